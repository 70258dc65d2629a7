/*
 * Exercises the payment flow in Compose UI tests with a Club fixture whose billing can be seeded
 * with promos and marked paid by hand. It covers promo codes on the paywall, charging and the
 * receipt, the wide-layout close, and saving cards and autopay.
 */
@file:OptIn(ExperimentalTestApi::class)

package uz.clubtime

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import kotlin.test.assertEquals
import org.junit.Test
import uz.clubtime.presentation.navigation.AutopayCardsRoute
import uz.clubtime.presentation.navigation.MyCardsRoute
import uz.clubtime.presentation.navigation.PayMethodRoute
import uz.clubtime.presentation.navigation.PayProcessRoute
import uz.clubtime.presentation.navigation.PaymentReceiptRoute
import uz.clubtime.presentation.navigation.PaywallRoute
import uz.clubtime.presentation.navigation.SettingsRoute

class PaymentsTest {
    @Test
    fun paywallRefusesUnknownPromoAndOpensThePayMethod() = runComposeUiTest {
        val club = Club()
        // A promo of 10 on CLUB; with the yearly price at 990 000 this gives the 99 000 discount
        // and 891 000 total asserted below.
        club.billing.promos["CLUB"] = 10
        val backStack = nav(club, SettingsRoute, PaywallRoute())
        // FREE is not in promos, so it is refused.
        type("Promo code", "FREE")
        click("Apply")
        onNodeWithText("Unknown promo code").assertExists()
        type("Promo code", "CLUB")
        click("Apply")
        click("Yearly · 891 000")
        assertEquals(PayMethodRoute("yearly", "CLUB", 99_000, 891_000), backStack.last())
    }

    @Test
    fun chargeStaysUnpaidUntilMarkedPaidThenShowsTheReceipt() = runComposeUiTest {
        val club = Club()
        val backStack = nav(club, SettingsRoute, PaywallRoute(), PayMethodRoute("yearly", null, 0, 990_000))
        // The charge starts unpaid and the page says so.
        click("Pay")
        onNodeWithText("990 000 · Payment not received").assertExists()
        // R1 is taken as the id of the first charge; marking it paid moves the stack to its
        // receipt.
        runOnIdle { club.billing.markPaid("R1") }
        waitForIdle()
        assertEquals(PaymentReceiptRoute("R1"), backStack.last())
        onNodeWithText("Yearly · 990 000 · Paid", substring = true).assertExists()
    }

    @Test
    fun desktopPayProcessClosesTheFlowWhenPaid() = runComposeUiTest {
        val club = Club()
        // In the wide layout a paid charge removes the paywall and the pay step, leaving settings
        // alone.
        val backStack = nav(club, SettingsRoute, PaywallRoute(), PayProcessRoute("monthly", "Monthly", false, 30, 99_000, 0, 99_000, ""), wide = true)
        runOnIdle { club.billing.markPaid("R1") }
        waitForIdle()
        assertEquals(listOf(SettingsRoute), backStack.toList())
    }

    @Test
    fun cardIsCheckedSavedMaskedAndAutopayAnswersUnpaid() {
        for (wide in listOf(true, false)) {
            val club = Club()
            runComposeUiTest {
                nav(club, SettingsRoute, MyCardsRoute, wide = wide)
                click("Add card")
                // Twelve digits and month 13 are both invalid, so Save shows the field error.
                type("Card number", "4111 1111 1111")
                type("Expiry (MM/YY)", "13/29")
                click("Save")
                onNodeWithText("Check the fields").assertExists()
                type("Card number", "4111 1111 1111 1111")
                type("Expiry (MM/YY)", "12/29")
                click("Save")
                // A saved card shows only its last four digits with the expiry.
                onNodeWithText("**** **** **** 1111 · 12/29").assertExists()
            }
            runComposeUiTest {
                val backStack = nav(club, SettingsRoute, AutopayCardsRoute("yearly", null), wide = wide)
                click("**** **** **** 1111 · 12/29")
                onNodeWithText("Payment not received").assertExists()
                // Autopay answers unpaid without navigating, so the stack keeps its two keys.
                assertEquals(2, backStack.size)
            }
        }
    }
}
