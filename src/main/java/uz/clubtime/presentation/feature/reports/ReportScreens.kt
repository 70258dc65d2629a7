package uz.clubtime.presentation.feature.reports

import androidx.compose.runtime.Composable
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.presentation.components.Page

@Composable
fun ReportsScreen(
    onBarReport: () -> Unit,
    onStationReport: () -> Unit,
    onReportHistory: () -> Unit,
    onShifts: () -> Unit,
    onReservationHistory: () -> Unit,
    onDebtors: () -> Unit,
    onExpenses: () -> Unit,
) = Page(LocalStrings.current.reportsTitle) {}

@Composable
fun BarReportScreen(onBack: () -> Unit) = Page(LocalStrings.current.barReport, onBack) {}

@Composable
fun StationReportScreen(onBack: () -> Unit) = Page(LocalStrings.current.stationReport, onBack) {}

@Composable
fun ReportHistoryScreen(onBack: () -> Unit) = Page(LocalStrings.current.reportHistory, onBack) {}

@Composable
fun ShiftsScreen(onBack: () -> Unit) = Page(LocalStrings.current.shiftsTitle, onBack) {}

@Composable
fun ReservationHistoryScreen(onBack: () -> Unit) = Page(LocalStrings.current.reservationHistory, onBack) {}
