/*
 * Shows the paywall sheet for a PaywallRoute, wrapped in Opaque, and maps each sheet callback onto
 * the shared back stack. Dismiss removes the top entry. The plan, history, autopay and card
 * actions each hand a new route to push, and those routes carry the callback's plan, promo and
 * amount values unchanged.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.settings.PaywallSheet

internal class PaywallRouteContent(
    private val backStack: SnapshotStateList<NavKey>,
) {
    // поток оплаты.
    @Composable
    operator fun invoke(route: PaywallRoute) = Opaque {
        PaywallSheet(
            onDismiss = {
                // the root entry is never popped
                if (backStack.size > 1) {
                    // With three entries this leaves two; with just one, the guard skips the
                    // removal, so the sheet stays.
                    backStack.removeAt(backStack.lastIndex)
                }
            },
            promo = route.promo,
            // выбран тариф+промо → экран метода оплаты.
            onPayMethod = { planCode, promoCode, discount, finalAmount ->
                push(
                    backStack,
                    PayMethodRoute(planCode, promoCode, discount, finalAmount),
                )
            },
            // история платежей.
            onPaymentHistory = { push(backStack, PaymentHistoryRoute) },
            // автоплатёж → выбор карты.
            onAutopay = { planCode, promo ->
                push(backStack, AutopayCardsRoute(planCode, promo))
            },
            // «Мои карты».
            onMyCards = { push(backStack, MyCardsRoute) },
        )
    }
}
