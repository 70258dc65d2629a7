/*
 * Shows the reservation edit screen, handing it the whole route key, inside Opaque.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.reservations.ReservationEditScreen

@Composable
internal fun ReservationEditEntry(key: ReservationEditRoute, backStack: SnapshotStateList<NavKey>) {
    Opaque {
        ReservationEditScreen(
            route = key,
            onBack = remember(backStack) { { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) } },
        )
    }
}
