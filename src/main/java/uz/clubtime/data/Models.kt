package uz.clubtime.data

data class StationType(val prefix: String, val name: String, val pricePerHour: Long, val count: Int) {
    val stations get() = (1..count).map { "$prefix$it" }
}

data class Session(val id: String, val stationId: String, val start: Long, val end: Long? = null, val amount: Long = 0, val debtor: String? = null)

data class Reservation(val id: String, val stationId: String, val customer: String, val phone: String, val start: Long, val minutes: Int) {
    val end get() = start + minutes * 60_000L
}

data class Category(val id: String, val name: String)

data class Product(val id: String, val name: String, val categoryId: String, val price: Long, val stock: Int = 0)

data class Sale(val id: String, val productId: String, val price: Long, val time: Long)

data class Expense(val id: String, val title: String, val amount: Long, val time: Long)

data class Debt(val id: String, val customer: String, val amount: Long, val time: Long, val paidAt: Long? = null)

data class Shift(val id: String, val opened: Long, val openingCash: Long, val closed: Long? = null)

/** One day's figures; net is stations and bar less expenses. */
data class DayTotals(val day: java.time.LocalDate, val stations: Long, val bar: Long, val expenses: Long) {
    val net get() = stations + bar - expenses
}

/** One change waiting to be sent to the sync server. */
data class SyncOp(val kind: String, val recordId: String, val amount: Long?, val time: Long)

data class RejectedOp(val op: SyncOp, val reason: String)
