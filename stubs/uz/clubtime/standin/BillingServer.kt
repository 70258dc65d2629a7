// Stand-in for the subscription billing service (unreachable here): plans, promo codes, saved cards
// and payments. Every charge and autopay answers unpaid; only a test's own call marks one paid.
package uz.clubtime.standin

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.staticCompositionLocalOf

data class Plan(val code: String, val name: String, val days: Int, val lifetime: Boolean, val price: Long)

data class Payment(val id: String, val planName: String, val amount: Long, val time: Long, val paid: Boolean = false)

class BillingServer {
    val plans = listOf(
        Plan("monthly", "Monthly", 30, false, 99_000),
        Plan("yearly", "Yearly", 365, false, 990_000),
        Plan("lifetime", "Lifetime", 0, true, 2_990_000),
    )

    /** Promo code → percent off; none is known unless a test adds one. */
    val promos = mutableMapOf<String, Int>()
    val cards = mutableStateListOf<String>()
    val payments = mutableStateListOf<Payment>()

    /** The discount of [promo] on [price], or null for an unknown code. */
    fun discount(promo: String, price: Long) = promos[promo]?.let { price * it / 100 }

    fun charge(planName: String, amount: Long) = Payment("R${payments.size + 1}", planName, amount, System.currentTimeMillis()).also { payments += it }

    fun autopay(planCode: String, promo: String?, card: String): Boolean = false

    fun markPaid(id: String) {
        val i = payments.indexOfFirst { it.id == id }
        payments[i] = payments[i].copy(paid = true)
    }
}

val LocalBilling = staticCompositionLocalOf { BillingServer() }
