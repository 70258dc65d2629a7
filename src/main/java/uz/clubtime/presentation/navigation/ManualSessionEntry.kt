/*
 * Shows the manual session screen for the route's station, wrapped in Opaque.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.stations.ManualSessionScreen

@Composable
internal fun ManualSessionEntry(key: ManualSessionRoute, backStack: SnapshotStateList<NavKey>) {
    Opaque {
        ManualSessionScreen(
            stationId = key.stationId,
            onBack = remember(backStack) { { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) } },
        )
    }
}
