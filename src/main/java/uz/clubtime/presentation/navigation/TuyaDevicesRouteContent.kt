/*
 * Shows the Tuya devices screen for its route, with back popping the shared back stack.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.settings.tuya.TuyaDevicesScreen

internal class TuyaDevicesRouteContent(
    private val backStack: SnapshotStateList<NavKey>
) {
    @Composable
    operator fun invoke(route: TuyaDevicesRoute) {
        Opaque {
            TuyaDevicesScreen(
                onBack = {
                    if (backStack.size > 1) {
                        // Pops only when an entry remains below, so the root screen is never
                        // removed.
                        backStack.removeAt(backStack.lastIndex)
                    }
                }
            )
        }
    }
}
