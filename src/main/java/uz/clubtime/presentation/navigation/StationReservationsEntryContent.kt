/*
 * Shows StationReservationsScreen inside Opaque for the stationId carried by a
 * StationReservationsRoute. Back removes the top entry only when more than one is present. Opening
 * an edit hands the given ReservationEditRoute to push along with this same back stack.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.reservations.StationReservationsScreen

/** Станция бўйича банданлар рўйхати. */
class StationReservationsEntryContent(
    private val backStack: SnapshotStateList<NavKey>,
) : @Composable (StationReservationsRoute) -> Unit {
    @Composable
    override fun invoke(route: StationReservationsRoute) {
        Opaque {
            // Drops the top entry, but never the root one
            val onBack: () -> Unit = remember(backStack) {
                { if (backStack.size > 1) { backStack.removeAt(backStack.lastIndex) } }
            }
            // The screen builds the ReservationEditRoute, and this lambda only forwards it.
            // remember keeps one instance per backStack list.
            val onOpenEdit: (ReservationEditRoute) -> Unit = remember(backStack) {
                { r -> push(backStack, r) }
            }
            StationReservationsScreen(
                stationId = route.stationId,
                onBack = onBack,
                onOpenReservationEdit = onOpenEdit,
            )
        }
    }
}
