/*
 * Shows the rejected-operations screen for a RejectedOpsRoute inside Opaque; its only callback,
 * back, removes the top entry of the shared back stack.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.sync.RejectedOpsScreen

internal class RejectedOpsRouteContent(
    private val backStack: SnapshotStateList<NavKey>,
) {
    // отклонённые операции.
    @Composable
    operator fun invoke(route: RejectedOpsRoute) = Opaque {
        RejectedOpsScreen(
            onBack = {
                // the root entry is never popped
                if (backStack.size > 1) {
                    // A stack of two entries becomes one; a single entry is left in place.
                    backStack.removeAt(backStack.lastIndex)
                }
            },
        )
    }
}
