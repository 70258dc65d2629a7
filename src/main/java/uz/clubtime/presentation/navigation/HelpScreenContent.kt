/*
 * Renders the help screen as a composable function object whose back action pops the shared
 * navigation back stack.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.settings.HelpScreen

internal class HelpScreenContent(
    private val backStack: SnapshotStateList<NavKey>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Keyed on backStack, so the same lambda survives recomposition; when only one entry is
        // left, back does nothing.
        val onBack = remember(backStack) {
            { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) }
        }
        HelpScreen(onBack = onBack)
    }
}
