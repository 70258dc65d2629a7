/*
 * Shows the payment process for a PayProcessRoute and maps its back and completion callbacks onto
 * the shared back stack.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey

internal class PayProcessRouteEntry(
    private val backStack: SnapshotStateList<NavKey>,
) {
    @Composable
    operator fun invoke(key: PayProcessRoute) {
        Opaque {
            PayProcessScreen(
                args = key,
                onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                onComplete = { receiptId ->
                    backStack.removeAt(backStack.lastIndex)
                    backStack.add(PaymentReceiptRoute(receiptId))
                },
            )
        }
    }
}
