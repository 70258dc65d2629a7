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

    val stations get() = types.flatMap { it.stations }

    fun typeOf(stationId: String) = types.firstOrNull { stationId in it.stations }

    fun openSession(stationId: String) = sessions.firstOrNull { it.stationId == stationId && it.end == null }

    /** What a running session costs now. */
    fun runningAmount(s: Session) = sessionAmount(typeOf(s.stationId)?.pricePerHour ?: 0, (clock() - s.start) / 60_000)

    private fun valid(t: StationType) = t.prefix.isNotBlank() && t.name.isNotBlank() && t.pricePerHour > 0 && t.count > 0

    /** Refused when a field is empty or not positive, or the prefix is taken. */
    fun addType(t: StationType): Boolean {
        if (!valid(t) || types.any { it.prefix == t.prefix }) return false
        types += t
        queue("type", t.prefix, t.pricePerHour)
        return true
    }

    /** Saves [t] over the type [oldPrefix]; a new prefix renames its stations in sessions and reservations. */
    fun updateType(oldPrefix: String, t: StationType): Boolean {
        val old = types.firstOrNull { it.prefix == oldPrefix } ?: return false
        if (!valid(t) || (t.prefix != oldPrefix && types.any { it.prefix == t.prefix })) return false
        types.replace(old, t)
        fun rename(id: String) = if (id in old.stations) t.prefix + id.removePrefix(oldPrefix) else id
        sessions.indices.forEach { sessions[it] = sessions[it].copy(stationId = rename(sessions[it].stationId)) }
        reservations.indices.forEach { reservations[it] = reservations[it].copy(stationId = rename(reservations[it].stationId)) }
        queue("type", t.prefix, t.pricePerHour)
        return true
    }

    fun deleteType(prefix: String) {
        types.removeAll { it.prefix == prefix }
        queue("type", prefix)
    }

    fun startSession(stationId: String): Boolean {
        if (typeOf(stationId) == null || openSession(stationId) != null) return false
        val s = Session(newId(), stationId, clock())
        sessions += s
        queue("session", s.id)
        return true
    }

    /** Ends the running session, paid, or as a debt of [debtor] (who must be named). */
    fun stopSession(stationId: String, debtor: String? = null): Boolean {
        val s = openSession(stationId) ?: return false
        if (debtor != null && debtor.isBlank()) return false
        val amount = runningAmount(s)
        sessions.replace(s, s.copy(end = clock(), amount = amount, debtor = debtor?.trim()))
        if (debtor != null) debts += Debt(newId(), debtor.trim(), amount, clock())
        queue("session", s.id, amount)
        return true
    }

    /** Records a past session, paid; [minutes] must be positive. */
    fun addManualSession(stationId: String, start: Long, minutes: Long): Boolean {
        val type = typeOf(stationId) ?: return false
        if (minutes <= 0) return false
        val s = Session(newId(), stationId, start, start + minutes * 60_000, sessionAmount(type.pricePerHour, minutes))
        sessions += s
        queue("session", s.id, s.amount)
        return true
    }

    fun overlaps(r: Reservation) =
        reservations.any { it.id != r.id && it.stationId == r.stationId && it.start < r.end && r.start < it.end }

    /** Adds (empty id) or replaces [r]; refused without a customer, with minutes ≤ 0 or overlapping. */
    fun saveReservation(r: Reservation): Boolean {
        if (r.customer.isBlank() || r.minutes <= 0 || overlaps(r)) return false
        val old = reservations.firstOrNull { it.id == r.id }
        val saved = if (old == null) r.copy(id = newId()) else r
        if (old == null) reservations += saved else reservations.replace(old, saved)
        queue("reservation", saved.id)
        return true
    }

    fun deleteReservation(id: String) {
        reservations.removeAll { it.id == id }
        queue("reservation", id)
    }

    fun addCategory(name: String): Boolean {
        if (name.isBlank() || categories.any { it.name == name.trim() }) return false
        val c = Category(newId(), name.trim())
        categories += c
        queue("category", c.id)
        return true
    }

    /** Refused while a product uses it. */
    fun deleteCategory(id: String): Boolean {
        if (products.any { it.categoryId == id }) return false
        categories.removeAll { it.id == id }
        queue("category", id)
        return true
    }

    private fun validProduct(p: Product) = p.name.isNotBlank() && p.price > 0 && categories.any { it.id == p.categoryId }

    fun addProduct(name: String, categoryId: String, price: Long): Boolean {
        val p = Product(newId(), name.trim(), categoryId, price)
        if (!validProduct(p)) return false
        products += p
        queue("product", p.id, price)
        return true
    }

    fun updateProduct(id: String, categoryId: String, price: Long): Boolean {
        val old = products.firstOrNull { it.id == id } ?: return false
        val p = old.copy(categoryId = categoryId, price = price)
        if (!validProduct(p)) return false
        products.replace(old, p)
        queue("product", id, price)
        return true
    }

    /** Adds [qty] (> 0) to the stock. */
    fun receive(id: String, qty: Int): Boolean {
        val old = products.firstOrNull { it.id == id } ?: return false
        if (qty <= 0) return false
        products.replace(old, old.copy(stock = old.stock + qty))
        queue("product", id, old.price)
        return true
    }

    fun deleteProduct(id: String) {
        products.removeAll { it.id == id }
        queue("product", id)
    }

    /** Sells one: a sale at today's price, stock less one; refused at stock 0. */
    fun sell(productId: String): Boolean {
        val p = products.firstOrNull { it.id == productId } ?: return false
        if (p.stock <= 0) return false
        products.replace(p, p.copy(stock = p.stock - 1))
        val sale = Sale(newId(), productId, p.price, clock())
        sales += sale
        queue("sale", sale.id, p.price)
        return true
    }

    /** Takings in [from]..[to]: paid sessions, bar sales and repaid debts. */
    fun takings(from: Long, to: Long) =
        sessions.filter { it.debtor == null && it.end != null && it.end in from..to }.sumOf { it.amount } +
            sales.filter { it.time in from..to }.sumOf { it.price } +
            debts.filter { it.paidAt != null && it.paidAt in from..to }.sumOf { it.amount }

    /** One line a day, newest first: stations (by session end), bar and expenses. */
    fun days(): List<DayTotals> =
        (sessions.mapNotNull { it.end } + sales.map { it.time } + expenses.map { it.time }).map(::dayOf).distinct().sortedDescending().map { d ->
            DayTotals(
                d,
                sessions.filter { it.end?.let(::dayOf) == d }.sumOf { it.amount },
                sales.filter { dayOf(it.time) == d }.sumOf { it.price },
                expenses.filter { dayOf(it.time) == d }.sumOf { it.amount },
            )
        }

    /** Only one shift is open at a time. */
    fun openShift(cash: Long): Boolean {
        if (cash < 0 || shifts.any { it.closed == null }) return false
        val s = Shift(newId(), clock(), cash)
        shifts += s
        queue("shift", s.id, cash)
        return true
    }

    fun closeShift() {
        val s = shifts.firstOrNull { it.closed == null } ?: return
        shifts.replace(s, s.copy(closed = clock()))
        queue("shift", s.id, s.openingCash + takings(s.opened, clock()))
    }

    fun repay(debtId: String) {
        val d = debts.firstOrNull { it.id == debtId && it.paidAt == null } ?: return
        debts.replace(d, d.copy(paidAt = clock()))
        queue("debt", d.id, d.amount)
    }

    fun addExpense(title: String, amount: Long): Boolean {
        if (title.isBlank() || amount <= 0) return false
        val e = Expense(newId(), title.trim(), amount, clock())
        expenses += e
        queue("expense", e.id, amount)
        return true
    }

    /** Sends every pending op; refused ones are kept with their reason. Answers (accepted, rejected). */
    fun sync(send: (SyncOp) -> String?): Pair<Int, Int> {
        val answers = pending.map { it to send(it) }
        pending.clear()
        answers.forEach { (op, reason) -> if (reason != null) rejected += RejectedOp(op, reason) }
        return answers.count { it.second == null } to answers.count { it.second != null }
    }

    private fun queue(kind: String, id: String, amount: Long? = null) {
        pending += SyncOp(kind, id, amount, clock())
    }

    private fun <T> MutableList<T>.replace(old: T, new: T) = set(indexOf(old), new)
}

val LocalClubStore = staticCompositionLocalOf<ClubStore> { error("no ClubStore") }
