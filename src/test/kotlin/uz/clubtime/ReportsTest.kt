/*
 * UI tests for the reports hub and its screens, run on a club filled by busy(). Each test draws a
 * back stack with nav and finds totals by text, so the sums built in busy() set every expected
 * string. The club outlives its runComposeUiTest blocks, so a debt repaid in one block stays
 * repaid in the next.
 */
@file:OptIn(ExperimentalTestApi::class)

package uz.clubtime

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import org.junit.Test
import uz.clubtime.core.dayOf
import uz.clubtime.data.Reservation
import uz.clubtime.data.StationType
import uz.clubtime.presentation.navigation.BarReportRoute
import uz.clubtime.presentation.navigation.DebtorsRoute
import uz.clubtime.presentation.navigation.ExpensesRoute
import uz.clubtime.presentation.navigation.ReportHistoryRoute
import uz.clubtime.presentation.navigation.ReportsRoute
import uz.clubtime.presentation.navigation.ReservationHistoryRoute
import uz.clubtime.presentation.navigation.ShiftsRoute
import uz.clubtime.presentation.navigation.StationReportRoute

class ReportsTest {
    /**
     * Milliseconds in a day; now minus this lands a record on the previous day.
     */
    private val day = 24 * 3_600_000L

    /** Yesterday: a 60-min session on B1; today: a 90-min debt session on B1, two Cola and an expense. */
    private fun Club.busy() = apply {
        store.addType(StationType("B", "Billiard", 30_000, 1))
        // 30 000 per hour × 60 / 60 = 30 000, which is yesterday's net in the days() check.
        store.addManualSession("B1", now - day, 60)
        // Ninety minutes later, stopping with a name leaves 30 000 × 90 / 60 = 45 000 as Ali's
        // debt.
        store.startSession("B1")
        now += 90 * 60_000
        store.stopSession("B1", "Ali")
        store.addCategory("Drinks")
        store.addProduct("Cola", store.categories[0].id, 8_000)
        // Five in stock, so both sales pass: 2 × 8 000 = 16 000 for the bar.
        store.receive(store.products[0].id, 5)
        repeat(2) { store.sell(store.products[0].id) }
        store.addExpense("Rent", 10_000)
        store.saveReservation(Reservation("", "B1", "Olim", "", now - day, 30))
    }

    @Test
    fun reportsAddUpTodayAndGroupPastDays() {
        val club = Club().busy()
        // Today's net: 45 000 + 16 000 − 10 000 = 51 000.
        val screens = mapOf(
            BarReportRoute to "Cola · Quantity 2 · 16 000",
            StationReportRoute to "B1 · Count 1 · 90 min · 45 000",
            ReportHistoryRoute to "${dayOf(club.now)} · Stations 45 000 · Bar 16 000 · Expenses 10 000 · Net 51 000",
            ReservationHistoryRoute to "Olim",
            DebtorsRoute to "Ali · Total 45 000",
        )
        // One runComposeUiTest per route, as content can be set only once per block.
        for ((route, text) in screens) runComposeUiTest {
            nav(club, ReportsRoute, route)
            onNodeWithText(text, substring = true).assertExists()
        }
        // Newest day first.
        assertEquals(listOf(51_000L, 30_000L), club.store.days().map { it.net })
    }

    @Test
    fun desktopReportsShowTheHeadingAboveTheHub() = runComposeUiTest {
        val backStack = nav(Club(), ReportsRoute, wide = true)
        onAllNodesWithText("Reports").assertCountEquals(2)
        click("Shifts")
        assertEquals(ShiftsRoute, backStack.last())
    }

    @Test
    fun shiftTakingsCountPaidSalesAndRepaidDebts() = runComposeUiTest {
        val club = Club().busy()
        // A minute on, so busy()'s sales are stamped before the shift opens; the takings below
        // leave them out.
        club.now += 60_000
        nav(club, ReportsRoute, ShiftsRoute)
        type("Opening cash", "100000")
        click("Open shift")
        assertFalse(club.store.openShift(5))
        // 8 000 for this Cola plus the repaid 45 000 make takings of 53 000; 100 000 + 53 000 =
        // 153 000 expected.
        club.store.sell(club.store.products[0].id)
        club.store.repay(club.store.debts[0].id)
        click("Close shift")
        onNodeWithText("Opening cash 100 000 · Takings 53 000 · Expected 153 000", substring = true).assertExists()
    }

    @Test
    fun debtIsRepaidAndExpensesNeedATitle() {
        val club = Club().busy()
        runComposeUiTest {
            nav(club, ReportsRoute, DebtorsRoute)
            click("Repay")
            onNodeWithText("Ali", substring = true).assertDoesNotExist()
        }
        runComposeUiTest {
            nav(club, ReportsRoute, ExpensesRoute)
            // Amount alone is refused; with a title, 5 000 joins the 10 000 rent for 15 000.
            type("Amount", "5000")
            click("Add")
            onNodeWithText("Check the fields").assertExists()
            type("Title", "Water")
            click("Add")
            onNodeWithText("Total: 15 000").assertExists()
        }
    }
}
