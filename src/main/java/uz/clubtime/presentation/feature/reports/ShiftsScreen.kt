package uz.clubtime.presentation.feature.reports

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import uz.clubtime.core.fmtTime
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.core.money
import uz.clubtime.data.LocalClubStore
import uz.clubtime.presentation.components.ErrorText
import uz.clubtime.presentation.components.Field
import uz.clubtime.presentation.components.Line
import uz.clubtime.presentation.components.Page

/** Open and close the cashier shift; each shift shows its takings and expected cash. */
@Composable
fun ShiftsScreen(onBack: () -> Unit) {
    val s = LocalStrings.current
    val store = LocalClubStore.current
    val cash = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val open = store.shifts.any { it.closed == null }
    Page(s.shiftsTitle, onBack) {
        if (open) item { Button(store::closeShift) { Text(s.closeShift) } }
        else {
            item { Field(s.openingCash, cash) }
            item { ErrorText(error.value) }
            item { Button({ error.value = if (store.openShift(cash.value.toLongOrNull() ?: -1)) null else s.invalid }) { Text(s.openShift) } }
        }
        store.shifts.reversed().forEach { sh ->
            val takings = store.takings(sh.opened, sh.closed ?: store.clock())
            item {
                Line(
                    "${fmtTime(sh.opened)} – ${sh.closed?.let(::fmtTime) ?: "…"} · ${s.openingCash} ${money(sh.openingCash)} · " +
                        "${s.takings} ${money(takings)} · ${s.expected} ${money(sh.openingCash + takings)}",
                )
            }
        }
    }
}
