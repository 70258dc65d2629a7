/*
 * Runs the charge step of the payment flow: it charges billing once for the route's plan and
 * amount, then watches that payment and reports its id once it is paid.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.core.money
import uz.clubtime.presentation.components.Page
import uz.clubtime.standin.LocalBilling

/** Charges once and shows the billing answer; a paid charge completes with its receipt id. */
@Composable
fun PayProcessScreen(args: PayProcessRoute, onBack: () -> Unit, onComplete: (String) -> Unit) {
    val s = LocalStrings.current
    val billing = LocalBilling.current
    // Keyed on args, so recomposition does not charge again, while new route arguments do.
    val id = remember(args) { billing.charge(args.planName, args.finalAmount).id }
    val paid = billing.payments.first { it.id == id }.paid
    // Runs when paid changes, so onComplete fires once on the switch to paid, not on every redraw.
    LaunchedEffect(paid) { if (paid) onComplete(id) }
    Page(args.planName, onBack) {
        item { Text("${money(args.finalAmount)} · " + if (paid) s.paid else s.unpaid) }
    }
}
