/*
 * Shows DevicesScreen for a DevicesRoute key inside Opaque, with back handled on the shared back
 * stack.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.settings.DevicesScreen

internal class DevicesRouteEntry(
    private val backStack: SnapshotStateList<NavKey>,
) : @Composable (DevicesRoute) -> Unit {
    @Composable
    override fun invoke(it: DevicesRoute) {
        Opaque {
            // With one entry left, back does nothing, so the stack never empties;
            // remember(backStack) reuses the lambda across recompositions.
            DevicesScreen(onBack = remember(backStack) { { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) } })
        }
    }
}
