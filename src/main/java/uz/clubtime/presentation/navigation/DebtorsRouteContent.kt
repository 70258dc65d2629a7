/*
 * Renders the debtors screen, whose back action removes the last key from the shared back stack.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey

@Composable
internal fun DebtorsRouteContent(
    backStack: SnapshotStateList<NavKey>,
) = Opaque {
    // Pops the top entry, but never the root one
    val onBack: () -> Unit = remember(backStack) {
        { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) }
    }
    // For keys [A, B, C], onBack drops C; for [A] alone it does nothing.
    uz.clubtime.presentation.feature.debts.DebtorsScreen(
        onBack = onBack,
    )
}
