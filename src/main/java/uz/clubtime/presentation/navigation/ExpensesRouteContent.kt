/*
 * Renders the expenses screen with a back action popping the shared back stack.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey

@Composable
internal fun ExpensesRouteContent(
    backStack: SnapshotStateList<NavKey>,
) = Opaque {
    // Pops the top entry, but never the root one
    val onBack: () -> Unit = remember(backStack) {
        { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) }
    }
    // Removal goes through the snapshot list, so composables reading the back stack recompose
    // after each pop.
    uz.clubtime.presentation.feature.expenses.ExpensesScreen(
        onBack = onBack,
    )
}
