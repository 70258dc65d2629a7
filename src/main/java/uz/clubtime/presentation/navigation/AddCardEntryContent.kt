/*
 * Shows AddCardScreen as a back-stack destination, wrapped in Opaque. Its back and close actions
 * both remove the top NavKey only while more than one entry exists, so with a single root entry
 * (or none) they do nothing.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.settings.AddCardScreen

class AddCardEntryContent(
    private val backStack: SnapshotStateList<NavKey>,
) : @Composable (AddCardRoute) -> Unit {
    @Composable
    override fun invoke(route: AddCardRoute) {
        Opaque {
            // Keyed on backStack, the same lambda survives recomposition until a different list is
            // passed in.
            val onBack: () -> Unit = remember(backStack) {
                { if (backStack.size > 1) { backStack.removeAt(backStack.lastIndex) } }
            }
            val onClose: () -> Unit = remember(backStack) {
                { if (backStack.size > 1) { backStack.removeAt(backStack.lastIndex) } }
            }
            AddCardScreen(onBack = onBack, onClose = onClose)
        }
    }
}
