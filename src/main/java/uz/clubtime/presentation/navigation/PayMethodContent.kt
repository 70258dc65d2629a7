/*
 * Connects the payment-method screen to the back stack. The route key supplies the plan code,
 * promo code, discount and final amount shown on the screen. The screen reports the user's choice
 * through onPay, which pushes a PayProcessRoute. onBack and onClose let the user leave one level
 * or return to the root.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.settings.PayMethodScreen

/** Select payment method. */
internal class PayMethodContent(private val backStack: SnapshotStateList<NavKey>) {
    @Composable
    operator fun invoke(key: PayMethodRoute) {
        Opaque {
            val onBack =
                remember(backStack) {
                    {
                        if (backStack.size > 1) backStack.removeAt(backStack.lastIndex)
                    }
                }
            // Keyed on key as well, so a new route rebuilds the lambda and never pushes a stale
            // planCode. The plan code comes from the route, while the other fields come from the
            // screen's arguments.
            val onPay =
                remember(backStack, key) {
                    { name: String, lifetime: Boolean, days: Int, base: Long, discountCode: String, disc: Long, total: Long ->
                        backStack.push(
                            PayProcessRoute(
                                planCode = key.planCode,
                                planName = name,
                                lifetime = lifetime,
                                days = days,
                                baseAmount = base,
                                discount = disc,
                                finalAmount = total,
                                promoCode = discountCode,
                            ),
                        )
                    }
                }
            // Pops every entry above the root; a five-entry stack shrinks to one, whereas onBack
            // removes only the top.
            val onClose = remember(backStack) { { while (backStack.size > 1) backStack.removeAt(backStack.lastIndex) } }
            PayMethodScreen(key.planCode, key.promoCode, key.discount, key.finalAmount, onBack, onPay, onClose)
        }
    }
}
