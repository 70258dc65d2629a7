package uz.clubtime.presentation.feature.reports

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import uz.clubtime.core.dayOf
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.core.money
import uz.clubtime.data.LocalClubStore
import uz.clubtime.presentation.components.Line
import uz.clubtime.presentation.components.Page
import uz.clubtime.presentation.feature.reservations.label

@Composable
fun ReportsScreen(
    onBarReport: () -> Unit,
    onStationReport: () -> Unit,
    onReportHistory: () -> Unit,
    onShifts: () -> Unit,
    onReservationHistory: () -> Unit,
    onDebtors: () -> Unit,
    onExpenses: () -> Unit,
) {
    val s = LocalStrings.current
    val links = listOf(
        s.barReport to onBarReport, s.stationReport to onStationReport, s.reportHistory to onReportHistory, s.shiftsTitle to onShifts,
        s.reservationHistory to onReservationHistory, s.debtorsTitle to onDebtors, s.expensesTitle to onExpenses,
    )
    Page(s.reportsTitle) { links.forEach { (label, open) -> item { Line(label, open) } } }
}

/** Today's sales per product. */
@Composable
fun BarReportScreen(onBack: () -> Unit) {
    val s = LocalStrings.current
    val store = LocalClubStore.current
    val today = store.sales.filter { dayOf(it.time) == dayOf(store.clock()) }
    Page(s.barReport, onBack) {
        today.groupBy { it.productId }.forEach { (id, sales) ->
            val name = store.products.firstOrNull { it.id == id }?.name ?: id
            item { Line("$name · ${s.quantity} ${sales.size} · ${money(sales.sumOf { it.price })}") }
        }
        item { Text("${s.total}: ${money(today.sumOf { it.price })}") }
    }
}

/** Today's sessions per station. */
@Composable
fun StationReportScreen(onBack: () -> Unit) {
    val s = LocalStrings.current
    val store = LocalClubStore.current
    val today = store.sessions.filter { it.end != null && dayOf(it.end) == dayOf(store.clock()) }
    Page(s.stationReport, onBack) {
        today.groupBy { it.stationId }.toSortedMap().forEach { (id, list) ->
            val minutes = list.sumOf { (it.end!! - it.start) / 60_000 }
            item { Line("$id · ${s.count} ${list.size} · $minutes min · ${money(list.sumOf { it.amount })}") }
        }
        item { Text("${s.total}: ${money(today.sumOf { it.amount })}") }
    }
}

@Composable
fun ReportHistoryScreen(onBack: () -> Unit) {
    val s = LocalStrings.current
    val days = LocalClubStore.current.days()
    Page(s.reportHistory, onBack) {
        days.forEach { d ->
            item { Line("${d.day} · ${s.stationsLabel} ${money(d.stations)} · ${s.barTitle} ${money(d.bar)} · ${s.expensesTitle} ${money(d.expenses)} · ${s.net} ${money(d.net)}") }
        }
    }
}

/** Past reservations, newest first. */
@Composable
fun ReservationHistoryScreen(onBack: () -> Unit) {
    val store = LocalClubStore.current
    val past = store.reservations.filter { it.end <= store.clock() }.sortedByDescending { it.start }
    Page(LocalStrings.current.reservationHistory, onBack) { past.forEach { item { Line(it.label()) } } }
}
