package uz.clubtime.presentation.feature.stations

import androidx.compose.runtime.Composable
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.presentation.components.Page
import uz.clubtime.presentation.navigation.ReservationEditRoute

@Composable
fun StationFokusScreen(
    stationId: String,
    onBack: () -> Unit,
    onManualSession: (String) -> Unit,
    onReservationEdit: (ReservationEditRoute) -> Unit,
    onStationReservations: (String) -> Unit,
    onDashboard: () -> Unit,
    onSettings: () -> Unit,
) = Page(stationId, onBack) {}

@Composable
fun ManualSessionScreen(stationId: String, onBack: () -> Unit) = Page(LocalStrings.current.manualSession, onBack) {}
