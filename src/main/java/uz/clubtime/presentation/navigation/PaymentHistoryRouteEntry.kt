/*
 * Shows payment history inside Opaque, with back popping the stack and my-cards handing
 * MyCardsRoute to backStack.push.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey

import uz.clubtime.presentation.feature.settings.PaymentHistoryScreen

internal class PaymentHistoryRouteEntry(
    private val backStack: SnapshotStateList<NavKey>,
) {
    @Composable
    operator fun invoke(it: PaymentHistoryRoute) {
        Opaque {
            // The size check keeps the last key on the stack, and keying remember on backStack
            // reuses both lambdas until the stack instance changes.
            val onBack = remember(backStack) { { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) } }
            val onMyCards = remember(backStack) { { backStack.push(MyCardsRoute) } }
            PaymentHistoryScreen(onBack = onBack, onMyCards = onMyCards)
        }
    }
}
