/*
 * Wraps SyncRouteBody in Opaque for a SyncRoute, passing on only the shared back stack, not the
 * route itself.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey

internal class SyncRouteContent(
    private val backStack: SnapshotStateList<NavKey>,
) {
    @Composable
    operator fun invoke(route: SyncRoute) = Opaque {
        SyncRouteBody(backStack)
    }
}
