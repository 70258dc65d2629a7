package uz.clubtime.data

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.staticCompositionLocalOf
import uz.clubtime.core.dayOf

/** Price of [minutes] at [pricePerHour], by the minute. */
fun sessionAmount(pricePerHour: Long, minutes: Long): Long = pricePerHour * minutes / 60

/** The club's records for this run, as Compose state; every change queues one sync op. */
class ClubStore(val clock: () -> Long = System::currentTimeMillis) {
    val types = mutableStateListOf<StationType>()
    val sessions = mutableStateListOf<Session>()
    val reservations = mutableStateListOf<Reservation>()
    val categories = mutableStateListOf<Category>()
    val products = mutableStateListOf<Product>()
    val sales = mutableStateListOf<Sale>()
    val expenses = mutableStateListOf<Expense>()
    val debts = mutableStateListOf<Debt>()
    val shifts = mutableStateListOf<Shift>()
    val pending = mutableStateListOf<SyncOp>()
    val rejected = mutableStateListOf<RejectedOp>()
    private var nextId = 0

    private fun newId() = "${clock()}-${++nextId}"

    private fun queue(kind: String, id: String, amount: Long? = null) {
        pending += SyncOp(kind, id, amount, clock())
    }

    private fun <T> MutableList<T>.replace(old: T, new: T) = set(indexOf(old), new)
}

val LocalClubStore = staticCompositionLocalOf<ClubStore> { error("no ClubStore") }
