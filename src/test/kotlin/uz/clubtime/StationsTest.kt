/*
 * UI tests for station types, the dashboard and sessions on a club from withTypes(), which gives
 * stations B1, B2 and P1. Money follows hourly price × minutes / 60, with minutes taken from
 * club.now, which only the tests move.
 */
@file:OptIn(ExperimentalTestApi::class)

package uz.clubtime

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import org.junit.Test
import uz.clubtime.data.StationType
import uz.clubtime.data.sessionAmount
import uz.clubtime.presentation.navigation.EditStationTypeRoute
import uz.clubtime.presentation.navigation.ManualSessionRoute
import uz.clubtime.presentation.navigation.NewStationTypeRoute
import uz.clubtime.presentation.navigation.StationFokusRoute
import uz.clubtime.presentation.navigation.StationTypeRoute
import uz.clubtime.presentation.navigation.StationTypesRoute
import uz.clubtime.presentation.navigation.StationsRoute

class StationsTest {
    private fun Club.withTypes() = apply {
        store.addType(StationType("B", "Billiard", 30_000, 2))
        store.addType(StationType("P", "PlayStation", 20_000, 1))
    }

    @Test
    fun amountIsPricePerHourByTheMinute() {
        // 30 000 × 90 / 60 = 45 000; 20 000 × 1 / 60 = 333.33…, kept as the whole 333.
        assertEquals(45_000, sessionAmount(30_000, 90))
        assertEquals(333, sessionAmount(20_000, 1))
    }

    @Test
    fun newTypeRefusesBadInputThenOpensTheType() = runComposeUiTest {
        val club = Club().withTypes()
        val backStack = nav(club, StationTypesRoute, NewStationTypeRoute)
        type("Prefix", "S")
        type("Name", "Snooker")
        type("Price per hour", "0")
        type("Stations", "2")
        // Price 0 is refused; at 25 000 the prefix B is then refused as taken.
        click("Save")
        onNodeWithText("Check the fields").assertExists()
        type("Price per hour", "25000")
        type("Prefix", "B")
        click("Save")
        onNodeWithText("This prefix is taken").assertExists()
        type("Prefix", "S")
        click("Save")
        // Saving swaps the new-type screen for the new type's edit screen.
        assertEquals(EditStationTypeRoute("S"), backStack.last())
        // S with 2 stations adds S1 and S2 after the existing stations.
        assertEquals(listOf("B1", "B2", "P1", "S1", "S2"), club.store.stations)
    }

    @Test
    fun renamingAPrefixKeepsItsSessionsAndReplacesTheDetail() {
        // Runs in the phone and desktop layouts, each on a fresh club.
        for (wide in listOf(false, true)) runComposeUiTest {
            val club = Club().withTypes()
            club.store.addManualSession("B1", club.now, 60)
            val backStack = nav(club, StationTypesRoute, StationTypeRoute("B"), EditStationTypeRoute("B"), wide = wide)
            type("Prefix", "BL")
            click("Save")
            waitForIdle()
            // The edit screen is popped, and the detail under it now names BL.
            assertEquals(listOf(StationTypesRoute, StationTypeRoute("BL")), backStack.toList())
            onNodeWithText("BL2").assertExists()
            // The session moves with its station: B1 became BL1.
            assertEquals("BL1", club.store.sessions.single().stationId)
        }
    }

    @Test
    fun dashboardShowsStationsAndSwitchesTabs() = runComposeUiTest {
        val club = Club().withTypes()
        club.store.startSession("B1")
        club.now += 30 * 60_000
        // With a login set, app() opens the shell instead of the login screen.
        club.prefs.login = "club1"
        app(club)
        // Thirty minutes at 30 000 per hour: 15 000.
        onNodeWithText("B1 — busy · 30 min · 15 000").assertExists()
        onNodeWithText("P1 — free").assertExists()
        click("B2 — free")
        onNodeWithText("Start").assertExists()
        tab("Dashboard")
        // "Bar" is both a dashboard button and a tab; roles tell them apart, and the button
        // selects the tab.
        onNode(hasText("Bar") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
        onNode(hasText("Bar") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).assertIsSelected()
    }

    @Test
    fun stoppingSettlesAsADebtWithAName() = runComposeUiTest {
        val club = Club().withTypes()
        nav(club, StationsRoute, StationFokusRoute("B1"))
        click("Start")
        club.now += 90 * 60_000
        click("Stop")
        // 90 minutes at 30 000 per hour: 45 000.
        onNodeWithText("Amount: 45 000").assertExists()
        click("Debt")
        // A debt needs a customer name.
        onNodeWithText("Check the fields").assertExists()
        type("Customer", "Ali")
        click("Debt")
        waitForIdle()
        assertEquals(45_000, club.store.debts.single { it.customer == "Ali" }.amount)
        // Settling closes the session, so B1 has no open one.
        assertEquals(null, club.store.openSession("B1"))
        onNodeWithText("free").assertExists()
    }

    @Test
    fun manualSessionIsComputedAndSaved() = runComposeUiTest {
        val club = Club().withTypes()
        val backStack = nav(club, StationFokusRoute("P1"), ManualSessionRoute("P1"))
        type("Start (yyyy-MM-dd HH:mm)", "2027-01-05 10:00")
        type("Minutes", "0")
        click("Save")
        // 0 minutes is refused.
        onNodeWithText("Check the fields").assertExists()
        type("Minutes", "90")
        // The amount is shown before saving: 20 000 × 90 / 60 = 30 000.
        onNodeWithText("Amount: 30 000").assertExists()
        click("Save")
        assertEquals(30_000, club.store.sessions.single().amount)
        // Saving pops the form, leaving the station detail.
        assertEquals(listOf(StationFokusRoute("P1")), backStack.toList())
        // The store refuses a type with an empty prefix.
        assertFalse(club.store.addType(StationType("", "x", 1, 1)))
    }
}
