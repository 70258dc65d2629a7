/*
 * Renders station-type detail for a StationTypeRoute inside Opaque and holds the shared back
 * stack. Back removes the top entry, and choosing a station pushes an EditStationTypeRoute built
 * from the chosen prefix.
 */
package uz.clubtime.desktop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.navigation.push
import uz.clubtime.presentation.navigation.Opaque
import uz.clubtime.presentation.navigation.EditStationTypeRoute
import uz.clubtime.presentation.navigation.StationTypeRoute

/**
 * Station-type detail shown inside [Opaque]; selecting a station pushes its edit route.
 */
class StationTypeDetailOpaque(private val backStack: SnapshotStateList<NavKey>) :
    @Composable (StationTypeRoute) -> Unit {
    /**
     * Each call renders from the key passed in; apart from the back stack, the instance keeps no
     * state between routes.
     */
    @Composable
    override fun invoke(key: StationTypeRoute) {
        Opaque {
            DesktopStationTypeDetailScreen(
                prefix = key.prefix,
                onBack = {
                    // Never pop the last remaining route.
                    if (backStack.size > 1) backStack.removeAt(backStack.lastIndex)
                },
                onSelectStation = { p -> push(backStack, EditStationTypeRoute(p)) },
            )
        }
    }
}
