package uz.clubtime.presentation.feature.debts

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import uz.clubtime.core.fmtTime
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.core.money
import uz.clubtime.data.LocalClubStore
import uz.clubtime.presentation.components.Line
import uz.clubtime.presentation.components.Page

/** Unpaid debts by customer, with totals; repay marks one paid. */
@Composable
fun DebtorsScreen(onBack: () -> Unit) {
    val s = LocalStrings.current
    val store = LocalClubStore.current
    Page(s.debtorsTitle, onBack) {
        store.debts.filter { it.paidAt == null }.groupBy { it.customer }.forEach { (customer, debts) ->
            item { Text("$customer · ${s.total} ${money(debts.sumOf { it.amount })}") }
            debts.forEach { d -> item { Line("${fmtTime(d.time)} · ${money(d.amount)}") { OutlinedButton({ store.repay(d.id) }) { Text(s.repay) } } } }
        }
    }
}
