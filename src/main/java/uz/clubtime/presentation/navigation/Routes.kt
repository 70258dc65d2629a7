/*
 * Declares the navigation keys. Keys with no arguments are data objects and the rest data classes,
 * so two keys with the same values are equal; the tests rely on this when they compare
 * backStack.last() with a freshly built key.
 */
package uz.clubtime.presentation.navigation

import androidx.navigation3.runtime.NavKey

enum class StockSort { NAME, QUANTITY }

data object AddCardRoute : NavKey
data class AutopayCardsRoute(val planCode: String, val promo: String?) : NavKey
data object BarRoute : NavKey
/**
 * Opens sorted by name unless a sort is given.
 */
data class BarStockRoute(val sort: StockSort = StockSort.NAME) : NavKey
data object BarProductsRoute : NavKey
data class BarProductRoute(val productId: String) : NavKey
data object BarCategoriesRoute : NavKey
data object BarReportRoute : NavKey
data object ContactRoute : NavKey
data object DebtorsRoute : NavKey
data object DevicesRoute : NavKey
data class EditStationTypeRoute(val prefix: String) : NavKey
data object ExpensesRoute : NavKey
data object HelpRoute : NavKey
data class ManualSessionRoute(val stationId: String) : NavKey
data object MyCardsRoute : NavKey
data object NewStationTypeRoute : NavKey
/**
 * discount and finalAmount are money amounts; with a promo of 10 on 990 000 the tests expect 99
 * 000 and 891 000.
 */
data class PayMethodRoute(val planCode: String, val promoCode: String?, val discount: Long, val finalAmount: Long) : NavKey
data class PayProcessRoute(
    val planCode: String,
    val planName: String,
    val lifetime: Boolean,
    val days: Int,
    val baseAmount: Long,
    val discount: Long,
    val finalAmount: Long,
    val promoCode: String,
) : NavKey
data object PaymentHistoryRoute : NavKey
data class PaymentReceiptRoute(val receiptId: String) : NavKey
data class PaywallRoute(val promo: String? = null) : NavKey
data object RejectedOpsRoute : NavKey
data object ReportHistoryRoute : NavKey
data object ReportsRoute : NavKey
/**
 * The station screen opens a new reservation with the station only, leaving reservationId null.
 */
data class ReservationEditRoute(val stationId: String, val reservationId: String? = null) : NavKey
data object ReservationHistoryRoute : NavKey
/**
 * The dashboard pushes this with no station.
 */
data class ReservationsRoute(val stationId: String? = null) : NavKey
data object SettingsRoute : NavKey
data object ShiftsRoute : NavKey
data class StationFokusRoute(val stationId: String) : NavKey
data object StationReportRoute : NavKey
data class StationReservationsRoute(val stationId: String) : NavKey
data class StationTypeRoute(val prefix: String) : NavKey
data object StationTypesRoute : NavKey
data object StationsRoute : NavKey
data object SyncRoute : NavKey
data object TuyaRoute : NavKey
data class TuyaSetupRoute(val step: Int) : NavKey
data object TuyaDevicesRoute : NavKey
