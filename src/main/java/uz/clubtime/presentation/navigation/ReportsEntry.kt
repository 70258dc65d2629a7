/*
 * Renders the reports hub and maps each of its seven callbacks to a push of one fixed report route
 * onto the shared back stack. Each route is an object, so repeated taps push the same key again.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.reports.ReportsScreen

/** Reports hub; each callback pushes the matching report route onto the
 *  back stack. */
internal class ReportsEntry(
    private val backStack: SnapshotStateList<NavKey>,
) {

    @Composable
    operator fun invoke(it: ReportsRoute) {
        Opaque {
            // This entry gives ReportsScreen only forward navigation; it passes no back callback.
            ReportsScreen(
                onBarReport = { backStack.push(BarReportRoute) },
                onStationReport = { backStack.push(StationReportRoute) },
                onReportHistory = { backStack.push(ReportHistoryRoute) },
                onShifts = { backStack.push(ShiftsRoute) },
                onReservationHistory = { backStack.push(ReservationHistoryRoute) },
                onDebtors = { backStack.push(DebtorsRoute) },
                onExpenses = { backStack.push(ExpensesRoute) },
            )
        }
    }
}
