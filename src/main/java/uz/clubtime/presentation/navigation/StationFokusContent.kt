/*
 * Shows the focus screen for one station and maps its navigation events onto the shared back stack
 * or onto a bottom tab change.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.stations.StationFokusScreen

internal class StationFokusContent(
    private val backStack: SnapshotStateList<NavKey>,
    private val tabSwitched: MutableState<Boolean>,
    private val currentTab: MutableState<BottomTab>,
) {
    @Composable operator fun invoke(key: StationFokusRoute) = Opaque {
        // Pops only if another entry lies beneath, so the root screen stays.
        val onBack = remember(backStack) { { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) } }
        // Each of these three callbacks pushes a new route built from the id, or passes on the
        // route, that the screen hands back.
        val onManualSession = remember(backStack) { { id: String -> backStack.push(ManualSessionRoute(id)) } }
        val onReservationEdit = remember(backStack) { { it: ReservationEditRoute -> backStack.push(it) } }
        val onStationReservations = remember(backStack) { { it: String -> backStack.push(StationReservationsRoute(it)) } }
        // These have no remember keys because tabSwitched and currentTab are fixed for this
        // object's life. They go through goTab instead of the back stack.
        val onDashboard = remember { { goTab(tabSwitched, currentTab, BottomTab.DASHBOARD) } }
        val onSettings = remember { { goTab(tabSwitched, currentTab, BottomTab.SETTINGS) } }
        StationFokusScreen(key.stationId, onBack, onManualSession, onReservationEdit, onStationReservations, onDashboard, onSettings)
    }
}
