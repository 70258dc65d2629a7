/*
 * Shows HelpScreen for a HelpRoute key inside Opaque, passing a back action that pops the shared
 * stack.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.settings.HelpScreen

internal class HelpRouteEntry(
    private val backStack: SnapshotStateList<NavKey>,
) : @Composable (HelpRoute) -> Unit {
    @Composable
    override fun invoke(it: HelpRoute) {
        Opaque {
            HelpScreen(
                onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
            )
        }
    }
}
