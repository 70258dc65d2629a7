/*
 * Shows the new station type screen in Opaque; opening a prefix pushes its edit route onto the
 * shared back stack.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.stations.NewStationTypeScreen

@Composable
internal fun NewStationTypeEntry(route: NewStationTypeRoute, backStack: SnapshotStateList<NavKey>) {
    Opaque {
        NewStationTypeScreen(
            onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
            onOpen = { prefix -> push(backStack, EditStationTypeRoute(prefix)) },
        )
    }
}
