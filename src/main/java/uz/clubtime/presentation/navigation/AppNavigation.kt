/*
 * Holds the app's navigation: a back stack of NavKeys whose last entry is the page on screen, the
 * bottom tabs with their root keys, and the dispatch from each key to its page. AppNavigation
 * draws only the top key, wrapped so that each key keeps its own saved UI state, and AppEntry
 * picks the page by the key's type. Pages move by pushing onto or removing from the shared stack,
 * while tab changes go through goTab's two states.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.NavKey
import uz.clubtime.ShellArgs
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.presentation.feature.settings.PaymentReceiptScreen
import uz.clubtime.presentation.feature.reports.ReservationHistoryScreen
import uz.clubtime.presentation.feature.settings.SettingsScreen

/** A page that hides whatever lies below it. */
@Composable
fun Opaque(content: @Composable () -> Unit) = Surface(Modifier.fillMaxSize()) { content() }

/**
 * The top of the stack is the last element, so pushing appends.
 */
fun SnapshotStateList<NavKey>.push(key: NavKey) {
    add(key)
}

/**
 * The extension above and this function both take a list and a key, so on the JVM they would clash
 * as push with the same parameters; the separate JVM name keeps them apart.
 */
@JvmName("pushOnto")
fun push(backStack: SnapshotStateList<NavKey>, key: NavKey) = backStack.push(key)

/**
 * Each tab names the key its stack resets to.
 */
enum class BottomTab(val root: NavKey) { DASHBOARD(StationsRoute), BAR(BarRoute), REPORTS(ReportsRoute), SETTINGS(SettingsRoute) }

/** Switches tab; the shell then resets the stack to the tab's root and clears the flag. */
fun goTab(tabSwitched: MutableState<Boolean>, currentTab: MutableState<BottomTab>, tab: BottomTab) {
    // Only records the choice in the two states; no stack is touched here.
    currentTab.value = tab
    tabSwitched.value = true
}

/** Draws the top of the back stack, each key with its own saved state. */
@Composable
fun AppNavigation(
    backStack: SnapshotStateList<NavKey>,
    tabSwitched: MutableState<Boolean>,
    currentTab: MutableState<BottomTab>,
    args: ShellArgs,
) {
    // last() throws on an empty list, so the stack must always hold a key; the pops in this file
    // never remove the final one.
    val key = backStack.last()
    // The holder keeps the saveable state of each key it has shown, so a page covered by a push
    // gets its fields back when it is on top again.
    rememberSaveableStateHolder().SaveableStateProvider(EntryContentKey(key)) {
        AppEntry(key, backStack, tabSwitched, currentTab, args)
    }
}

@Composable
internal fun AppEntry(
    key: NavKey,
    backStack: SnapshotStateList<NavKey>,
    tabSwitched: MutableState<Boolean>,
    currentTab: MutableState<BottomTab>,
    args: ShellArgs,
) {
    val strings = LocalStrings.current
    // Back for the pages built here; it leaves the stack alone when only one key is left.
    val pop = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) }
    // NavKey is not a closed type, so this when needs no else branch, and a key with no branch
    // draws nothing.
    when (key) {
        is StationsRoute -> AppNavigationStationsEntry(backStack, tabSwitched, currentTab)(key)
        is StationFokusRoute -> StationFokusContent(backStack, tabSwitched, currentTab)(key)
        is StationTypesRoute -> StationTypesRouteEntry(backStack)(key)
        is StationTypeRoute -> StationTypeEntry(key, backStack)
        is NewStationTypeRoute -> NewStationTypeEntry(key, backStack)
        is EditStationTypeRoute -> EditStationTypeContent(backStack)(key)
        is ManualSessionRoute -> ManualSessionEntry(key, backStack)
        is ReservationsRoute -> ReservationsRouteContent(backStack)(key)
        is StationReservationsRoute -> StationReservationsEntryContent(backStack)(key)
        is ReservationEditRoute -> ReservationEditEntry(key, backStack)
        is BarRoute -> AppNavigationBarEntry(backStack, tabSwitched, currentTab)(key)
        is BarStockRoute -> BarStockOpaqueContent(strings, backStack)(key)
        is BarProductsRoute -> BarProductsEntryContent(strings, backStack)
        is BarProductRoute -> BarProductDetailEntryContent(strings, backStack, key)
        is BarCategoriesRoute -> BarCategoriesEntry(strings, backStack)(key)
        is ReportsRoute -> ReportsEntry(backStack)(key)
        is BarReportRoute -> BarReportRouteContent(backStack)
        is StationReportRoute -> StationReportRouteContent(backStack)
        is ReportHistoryRoute -> ReportHistoryRouteContent(backStack)(key)
        is ShiftsRoute -> ShiftsRouteContent(backStack)(key)
        is ReservationHistoryRoute -> Opaque { ReservationHistoryScreen(onBack = pop) }
        is DebtorsRoute -> DebtorsRouteContent(backStack)
        is ExpensesRoute -> ExpensesRouteContent(backStack)
        is SettingsRoute -> Opaque { SettingsScreen(args, onOpen = { backStack.push(it) }) }
        is ContactRoute -> ContactRouteEntry(backStack)(key)
        is HelpRoute -> HelpRouteEntry(backStack)(key)
        is DevicesRoute -> DevicesRouteEntry(backStack)(key)
        is TuyaRoute -> TuyaRouteEntry(backStack)(key)
        is TuyaSetupRoute -> TuyaSetupRouteContent(backStack)(key)
        is TuyaDevicesRoute -> TuyaDevicesRouteContent(backStack)(key)
        is SyncRoute -> SyncRouteContent(backStack)(key)
        is RejectedOpsRoute -> RejectedOpsRouteContent(backStack)(key)
        is PaywallRoute -> PaywallRouteContent(backStack)(key)
        is PayMethodRoute -> PayMethodContent(backStack)(key)
        is PayProcessRoute -> PayProcessRouteEntry(backStack)(key)
        is PaymentReceiptRoute -> Opaque { PaymentReceiptScreen(key.receiptId, onBack = pop) }
        is PaymentHistoryRoute -> PaymentHistoryRouteEntry(backStack)(key)
        is MyCardsRoute -> MyCardsContent(backStack)(key)
        is AddCardRoute -> AddCardEntryContent(backStack)(key)
        is AutopayCardsRoute -> AutopayCardsEntryContent(backStack)(key)
    }
}
