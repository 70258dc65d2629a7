package uz.clubtime.presentation.feature.settings

import androidx.compose.runtime.Composable
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.presentation.components.Page
import uz.clubtime.presentation.navigation.PayProcessRoute
import uz.clubtime.presentation.navigation.PayProcessScreen

@Composable
fun PaywallSheet(
    onDismiss: () -> Unit,
    promo: String?,
    onPayMethod: (String, String?, Long, Long) -> Unit,
    onPaymentHistory: () -> Unit,
    onAutopay: (String, String?) -> Unit,
    onMyCards: () -> Unit,
) = Page(LocalStrings.current.subscriptionTitle, onDismiss) {}

@Composable
fun PayMethodScreen(
    planCode: String,
    promoCode: String?,
    discount: Long,
    finalAmount: Long,
    onBack: () -> Unit,
    onPay: (String, Boolean, Int, Long, String, Long, Long) -> Unit,
    onClose: () -> Unit,
) = Page(LocalStrings.current.payMethod, onBack) {}

/** The payment flow's last step as PayProcessContent calls it; completing closes the flow. */
@Composable
fun PayProcessScreen(
    planCode: String,
    planName: String,
    lifetime: Boolean,
    days: Int,
    baseAmount: Long,
    discount: Long,
    finalAmount: Long,
    promoCode: String,
    onBack: () -> Unit,
    onClose: () -> Unit,
) = PayProcessScreen(PayProcessRoute(planCode, planName, lifetime, days, baseAmount, discount, finalAmount, promoCode), onBack, onComplete = { onClose() })

@Composable
fun PaymentHistoryScreen(onBack: () -> Unit, onMyCards: () -> Unit) = Page(LocalStrings.current.paymentHistory, onBack) {}

@Composable
fun PaymentReceiptScreen(receiptId: String, onBack: () -> Unit) = Page(LocalStrings.current.receipt, onBack) {}
