package uz.clubtime.presentation.feature.settings

import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import uz.clubtime.core.fmtTime
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.core.money
import uz.clubtime.presentation.components.ErrorText
import uz.clubtime.presentation.components.Field
import uz.clubtime.presentation.components.Line
import uz.clubtime.presentation.components.Page
import uz.clubtime.presentation.navigation.PayProcessRoute
import uz.clubtime.presentation.navigation.PayProcessScreen
import uz.clubtime.standin.LocalBilling
import uz.clubtime.standin.Payment

/** Plans with the promo applied; a plan opens the payment method, or autopay. */
@Composable
fun PaywallSheet(
    onDismiss: () -> Unit,
    promo: String?,
    onPayMethod: (String, String?, Long, Long) -> Unit,
    onPaymentHistory: () -> Unit,
    onAutopay: (String, String?) -> Unit,
    onMyCards: () -> Unit,
) {
    val s = LocalStrings.current
    val billing = LocalBilling.current
    val code = remember { mutableStateOf(promo ?: "") }
    val applied = remember { mutableStateOf<String?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    Page(s.subscriptionTitle, onDismiss) {
        item { Field(s.promo, code) }
        item { ErrorText(error.value) }
        item {
            Button({
                val c = code.value.trim()
                val known = c.isEmpty() || billing.discount(c, 0) != null
                applied.value = c.takeIf { known && c.isNotEmpty() }
                error.value = if (known) null else s.promoUnknown
            }) { Text(s.apply) }
        }
        billing.plans.forEach { p ->
            val disc = applied.value?.let { billing.discount(it, p.price) } ?: 0
            item {
                Line("${p.name} · ${money(p.price - disc)}", { onPayMethod(p.code, applied.value, disc, p.price - disc) }) {
                    TextButton({ onAutopay(p.code, applied.value) }) { Text(s.autopay) }
                }
            }
        }
        item { TextButton(onPaymentHistory) { Text(s.paymentHistory) } }
        item { TextButton(onMyCards) { Text(s.myCards) } }
    }
}

@Composable
fun PayMethodScreen(
    planCode: String,
    promoCode: String?,
    discount: Long,
    finalAmount: Long,
    onBack: () -> Unit,
    onPay: (String, Boolean, Int, Long, String, Long, Long) -> Unit,
    onClose: () -> Unit,
) {
    val s = LocalStrings.current
    val plan = LocalBilling.current.plans.first { it.code == planCode }
    val method = remember { mutableStateOf(0) }
    Page(s.payMethod, onBack) {
        item { Text("${plan.name} · ${money(plan.price)} − ${money(discount)} = ${money(finalAmount)}") }
        s.methods.forEachIndexed { i, m -> item { FilterChip(method.value == i, { method.value = i }, { Text(m) }) } }
        item { Button({ onPay(plan.name, plan.lifetime, plan.days, plan.price, promoCode ?: "", discount, finalAmount) }) { Text(s.pay) } }
    }
}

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

internal fun Payment.label(paidText: String, unpaidText: String) = "${fmtTime(time)} · $planName · ${money(amount)} · ${if (paid) paidText else unpaidText}"

@Composable
fun PaymentHistoryScreen(onBack: () -> Unit, onMyCards: () -> Unit) {
    val s = LocalStrings.current
    val payments = LocalBilling.current.payments
    Page(s.paymentHistory, onBack) {
        payments.forEach { item { Line(it.label(s.paid, s.unpaid)) } }
        item { TextButton(onMyCards) { Text(s.myCards) } }
    }
}

@Composable
fun PaymentReceiptScreen(receiptId: String, onBack: () -> Unit) {
    val s = LocalStrings.current
    val payment = LocalBilling.current.payments.firstOrNull { it.id == receiptId }
    Page("${s.receipt} $receiptId", onBack) { if (payment != null) item { Text(payment.label(s.paid, s.unpaid)) } }
}
