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
        // All values come from the route fixed when this instance was built, so they match what
        // PayMethodContent pushed.
        val planCode = key.planCode
        val planName = key.planName
        val lifetime = key.lifetime
        val days = key.days
        val baseAmount = key.baseAmount
        val discount = key.discount
        val finalAmount = key.finalAmount
        val promoCode = key.promoCode
        val onBack = remember(backStack) { { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) } }
        // Unwinds the whole flow back to the root entry, unlike onBack, which removes only the top
        // entry.
        val onClose = remember(backStack) { { while (backStack.size > 1) backStack.removeAt(backStack.lastIndex) } }
        PayProcessScreen(
            planCode,
            planName,
            lifetime,
            days,
            baseAmount,
            discount,
            finalAmount,
            promoCode,
            onBack,
            onClose,
        )
    }
}
