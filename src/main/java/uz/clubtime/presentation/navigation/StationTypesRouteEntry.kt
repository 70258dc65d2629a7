/*
 * Shows the station types list inside Opaque and routes its three callbacks to the shared back
 * stack: going back, opening a type by prefix, and creating a new type.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey

import uz.clubtime.presentation.feature.stations.StationTypesScreen

internal class StationTypesRouteEntry(
    private val backStack: SnapshotStateList<NavKey>,
) {
    @Composable
    operator fun invoke(it: StationTypesRoute) {
        Opaque {
            val onBack = remember(backStack) { { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) } }
            // Unlike the new station type host, this keeps the list's own key in place and then
            // pushes StationTypeRoute with the chosen prefix.
            val onPrefix = remember(backStack) { { prefix: String -> backStack.push(StationTypeRoute(prefix)) } }
            val onNewStation = remember(backStack) { { backStack.push(NewStationTypeRoute) } }
            StationTypesScreen(onBack = onBack, onPrefix = onPrefix, onNewStation = onNewStation)
        }
    }
}
