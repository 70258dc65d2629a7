/*
 * Wires the saved-cards screen to the shared back stack: it builds back and add-card callbacks
 * that change the stack and hands them to MyCardsScreen inside Opaque.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.settings.MyCardsScreen

/** Saved cards list. */
internal class MyCardsContent(private val backStack: SnapshotStateList<NavKey>) {
    @Composable
    operator fun invoke(it: MyCardsRoute) {
        Opaque {
            // The size check keeps the root entry, so back on the bottom screen does nothing.
            val onBack = remember(backStack) { { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) } }
            val onAddCard = remember(backStack) { { backStack.push(AddCardRoute) } }
            MyCardsScreen(onBack, onAddCard)
        }
    }
}
