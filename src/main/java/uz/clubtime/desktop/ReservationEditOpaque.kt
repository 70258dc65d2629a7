/*
 * Renders the reservation editor for a ReservationEditRoute inside OpaquePage and holds the shared
 * back stack so that back can close it.
 */
package uz.clubtime.desktop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.reservations.ReservationEditScreen
import uz.clubtime.presentation.navigation.ReservationEditRoute

class ReservationEditOpaque(private val backStack: SnapshotStateList<NavKey>) :
    @Composable (ReservationEditRoute) -> Unit {
    @Composable
    override fun invoke(key: ReservationEditRoute) {
        // Back removes the top entry only while more than one remains, so a lone editor stays on
        // screen.
        OpaquePage {
            ReservationEditScreen(
                route = key,
                onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
            )
        }
    }
}
