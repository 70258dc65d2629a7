/*
 * Shows the detail screen for the station type prefix in the route, inside Opaque; back pops and
 * opening goes to the edit route.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.stations.StationTypeDetailScreen

@Composable
internal fun StationTypeEntry(key: StationTypeRoute, backStack: SnapshotStateList<NavKey>) {
    Opaque {
        StationTypeDetailScreen(
            prefix = key.prefix,
            onBack = remember(backStack) { { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) } },
            onOpen = remember(backStack) { { prefix: String -> push(backStack, EditStationTypeRoute(prefix)) } },
        )
    }
}
