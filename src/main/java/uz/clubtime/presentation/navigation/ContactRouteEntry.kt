/*
 * Shows ContactScreen for a ContactRoute key inside Opaque and wires its back action to the shared
 * back stack.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.settings.ContactScreen

internal class ContactRouteEntry(
    private val backStack: SnapshotStateList<NavKey>,
) : @Composable (ContactRoute) -> Unit {
    @Composable
    override fun invoke(it: ContactRoute) {
        Opaque {
            // Back pops only when another key remains beneath, so the root is never removed;
            // remember keeps one lambda per backStack instance.
            ContactScreen(onBack = remember(backStack) { { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) } })
        }
    }
}
