/*
 * Shows the payment-processing screen for one PayProcessRoute. Its fields are passed through
 * unchanged alongside back and close callbacks that trim the shared back stack.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.settings.PayProcessScreen

/** Processing payment. */
internal class PayProcessContent(
    private val key: PayProcessRoute,
    private val backStack: SnapshotStateList<NavKey>,
) {
    @Composable
    operator fun invoke() {
        val onBack = remember(backStack) { { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) } }
        // Unlike onBack, this loops until one entry remains; a three-entry stack loses two
        // entries, leaving only the root.
        val onClose = remember(backStack) { { while (backStack.size > 1) backStack.removeAt(backStack.lastIndex) } }
        PayProcessScreen(
            key.planCode,
            key.planName,
            key.lifetime,
            key.days,
            key.baseAmount,
            key.discount,
            key.finalAmount,
            key.promoCode,
            onBack,
            onClose,
        )
    }
}
