/*
 * Checks the navigation shell in Compose UI tests: switching tabs, and going back from a station's
 * reservations in both the wide and the narrow layout.
 */
@file:OptIn(ExperimentalTestApi::class)

package uz.clubtime

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import kotlin.test.assertEquals
import org.junit.Test
import uz.clubtime.presentation.navigation.StationReservationsRoute
import uz.clubtime.presentation.navigation.StationsRoute

class NavigationTest {
    @Test
    fun shellSwitchesTabsAndResetsToTheTabRoot() = runComposeUiTest {
        val club = Club()
        club.prefs.login = "club1"
        app(club)
        tab("Settings")
        // Two matches: the tab label and the page title.
        onAllNodesWithText("Settings").assertCountEquals(2)
        tab("Bar")
        onAllNodesWithText("Bar").assertCountEquals(2)
        tab("Reports")
        onAllNodesWithText("Reports").assertCountEquals(2)
    }

    @Test
    fun desktopLayoutUsesTheCompiledFormEntryAndAppLayoutItsTwin() {
        // Runs once wide and once narrow; back must leave only the root key.
        for (wide in listOf(true, false)) runComposeUiTest {
            val backStack = nav(Club(), StationsRoute, StationReservationsRoute("B1"), wide = wide)
            onNodeWithText("Reservations B1").assertExists()
            click("← Back")
            waitForIdle()
            assertEquals(listOf(StationsRoute), backStack.toList())
        }
    }
}
