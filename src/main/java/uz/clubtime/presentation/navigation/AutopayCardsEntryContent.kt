/*
 * Shows AutopayCardSelectScreen for an AutopayCardsRoute inside Opaque, passing the route's
 * planCode and promo through and wiring three back-stack actions. Back removes one entry. Add-card
 * hands AddCardRoute to push. Pop-to-root keeps removing the top entry until one remains, so
 * entries [A, B, C] become [A].
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.settings.AutopayCardSelectScreen

class AutopayCardsEntryContent(
    private val backStack: SnapshotStateList<NavKey>,
) : @Composable (AutopayCardsRoute) -> Unit {
    @Composable
    override fun invoke(route: AutopayCardsRoute) {
        Opaque {
            val onBack: () -> Unit = remember(backStack) {
                { if (backStack.size > 1) { backStack.removeAt(backStack.lastIndex) } }
            }
            // AddCardRoute is passed as a value with no arguments, so neither planCode nor promo
            // reaches the add-card destination.
            val onAddCard: () -> Unit = remember(backStack) {
                { push(backStack, AddCardRoute) }
            }
            // Unwinds the back stack down to its root entry
            val onPopToRoot: () -> Unit = remember(backStack) {
                { while (backStack.size > 1) { backStack.removeAt(backStack.lastIndex) } }
            }
            AutopayCardSelectScreen(
                planCode = route.planCode,
                promo = route.promo,
                onBack = onBack,
                onAddCard = onAddCard,
                onPopToRoot = onPopToRoot,
            )
        }
    }
}
