package uz.clubtime.presentation.feature.expenses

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

@Composable
fun ExpensesScreen(onBack: () -> Unit) {
    val s = LocalStrings.current
    val store = LocalClubStore.current
    val title = remember { mutableStateOf("") }
    val amount = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    Page(s.expensesTitle, onBack) {
        item { Field(s.titleLabel, title) }
        item { Field(s.amount, amount) }
        item { ErrorText(error.value) }
        item { Button({ error.value = if (store.addExpense(title.value, amount.value.toLongOrNull() ?: 0)) null else s.invalid }) { Text(s.add) } }
        store.expenses.forEach { e -> item { Line("${fmtTime(e.time)} · ${e.title} · ${money(e.amount)}") } }
        item { Text("${s.total}: ${money(store.expenses.sumOf { it.amount })}") }
    }
}
