/*
 * Renders the reservations list for the station named in a ReservationsRoute, wrapped in Opaque,
 * wiring back to pop the shared stack and edit to add a ReservationEditRoute.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.reservations.ReservationsScreen

internal class ReservationsRouteContent(
    private val backStack: SnapshotStateList<NavKey>,
) : @Composable (ReservationsRoute) -> Unit {

    @Composable
    override fun invoke(key: ReservationsRoute) = Opaque {
        val onBack = remember(backStack) {
            { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) }
        }
        // Remembered per backStack instance so ReservationsScreen gets a stable callback; each
        // edit request passes its route to backStack.push.
        val onEdit = remember(backStack) {
            { route: ReservationEditRoute -> backStack.push(route) }
        }
        ReservationsScreen(
            stationId = key.stationId,
            onBack = onBack,
            onEdit = onEdit,
        )
    }
}
