/*
 * UI tests for reservations on a club from booked(), which saves three bookings out of time order
 * so that lists must sort them. Each test checks the screen, the back stack and the store.
 */
@file:OptIn(ExperimentalTestApi::class)

package uz.clubtime

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import kotlin.test.assertEquals
import org.junit.Test
import uz.clubtime.core.parseTime
import uz.clubtime.data.Reservation
import uz.clubtime.data.StationType
import uz.clubtime.presentation.navigation.ReservationEditRoute
import uz.clubtime.presentation.navigation.ReservationsRoute
import uz.clubtime.presentation.navigation.StationFokusRoute
import uz.clubtime.presentation.navigation.StationReservationsRoute

class ReservationsTest {
    /**
     * B1 holds Ali 18:00–19:00 and Vali 19:00–19:30, and B2 holds Olim 17:00–18:00. The !! after
     * parseTime fails the test if a time does not parse.
     */
    private fun Club.booked() = apply {
        store.addType(StationType("B", "Billiard", 30_000, 2))
        store.saveReservation(Reservation("", "B1", "Vali", "", parseTime("2027-02-01 19:00")!!, 30))
        store.saveReservation(Reservation("", "B1", "Ali", "", parseTime("2027-02-01 18:00")!!, 60))
        store.saveReservation(Reservation("", "B2", "Olim", "", parseTime("2027-02-01 17:00")!!, 60))
    }

    @Test
    fun editRefusesBadInputAndOverlapThenSaves() = runComposeUiTest {
        val club = Club().booked()
        // No reservation id: saving adds a new booking, the fourth in the store.
        val backStack = nav(club, StationFokusRoute("B1"), ReservationEditRoute("B1"))
        type("Start (yyyy-MM-dd HH:mm)", "2027-02-01 18:30")
        click("Save")
        onNodeWithText("Check the fields").assertExists()
        // With a customer set, 18:30 now fails only because it falls inside Ali's 18:00–19:00 on
        // B1.
        type("Customer", "Sardor")
        click("Save")
        onNodeWithText("Overlaps another reservation").assertExists()
        type("Start (yyyy-MM-dd HH:mm)", "tomorrow")
        click("Save")
        onNodeWithText("Check the fields").assertExists()
        // 19:30 is where Vali's booking ends, so a start equal to an end is not an overlap.
        type("Start (yyyy-MM-dd HH:mm)", "2027-02-01 19:30")
        click("Save")
        assertEquals(listOf(StationFokusRoute("B1")), backStack.toList())
        assertEquals(4, club.store.reservations.size)
    }

    @Test
    fun stationListIsSortedInBothLayoutsAndOpensTheEdit() {
        for (wide in listOf(true, false)) runComposeUiTest {
            val club = Club().booked()
            val backStack = nav(club, StationFokusRoute("B1"), StationReservationsRoute("B1"), wide = wide)
            // Only rows with a ' · B' station part; their semantics text shows the order.
            val rows = onAllNodes(hasText(" · B", substring = true)).fetchSemanticsNodes().map { it.config.toString() }
            assertEquals(2, rows.size)
            // Ali at 18:00 comes before Vali at 19:00, though Vali was saved first.
            assert(rows[0].contains("Ali") && rows[1].contains("Vali"))
            click("2027-02-01 19:00 · B1 · Vali · 30 min")
            // reservations[0] is Vali, the first saved, so her row opens the edit with her id.
            assertEquals(ReservationEditRoute("B1", club.store.reservations[0].id), backStack.last())
        }
    }

    @Test
    fun allStationsListAndDelete() = runComposeUiTest {
        val club = Club().booked()
        nav(club, ReservationsRoute())
        onAllNodesWithText(" · ", substring = true).assertCountEquals(3)
        click("2027-02-01 17:00 · B2 · Olim · 60 min")
        click("Delete")
        onAllNodesWithText(" · ", substring = true).assertCountEquals(2)
        // The store keeps save order, unlike the sorted lists.
        assertEquals(listOf("Vali", "Ali"), club.store.reservations.map { it.customer })
    }
}
