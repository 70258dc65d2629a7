/*
 * Renders the shifts screen for a ShiftsRoute entry, wrapped in Opaque, with a back action on the
 * shared navigation back stack.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.reports.ShiftsScreen

internal class ShiftsRouteContent(
    private val backStack: SnapshotStateList<NavKey>,
) : @Composable (ShiftsRoute) -> Unit {

    @Composable
    override fun invoke(key: ShiftsRoute) = Opaque {
        // Pops the top entry only while more than one remains, so the stack never becomes empty.
        val onBack = remember(backStack) {
            { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) }
        }
        ShiftsScreen(onBack = onBack)
    }
}
