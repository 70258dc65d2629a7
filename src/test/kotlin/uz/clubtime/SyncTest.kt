/*
 * UI tests for the sync screen: changes made through the store queue ops, Sync now sends them to
 * club.sync, and refused ones are listed with the server's reason.
 */
@file:OptIn(ExperimentalTestApi::class)

package uz.clubtime

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import kotlin.test.assertEquals
import org.junit.Test
import uz.clubtime.data.StationType
import uz.clubtime.data.SyncOp
import uz.clubtime.presentation.navigation.RejectedOpsRoute
import uz.clubtime.presentation.navigation.SettingsRoute
import uz.clubtime.presentation.navigation.SyncRoute

class SyncTest {
    @Test
    fun everyChangeQueuesOneOpAndSyncSendsThem() = runComposeUiTest {
        val club = Club()
        club.store.addType(StationType("B", "Billiard", 30_000, 1))
        club.store.addExpense("Rent", 10_000)
        club.store.addCategory("Drinks")
        nav(club, SettingsRoute, SyncRoute)
        // Three changes, three pending ops.
        onNodeWithText("Pending: 3").assertExists()
        click("Sync now")
        onNodeWithText("Accepted: 3 · Rejected operations: 0").assertExists()
        onNodeWithText("Pending: 0").assertExists()
    }

    @Test
    fun olderOrNonPositiveOpsAreRejectedWithAReasonAndDismissed() = runComposeUiTest {
        val club = Club()
        club.store.addType(StationType("B", "Billiard", 30_000, 1))
        // The server holds type B at now + 1, later than the store's clock, so the queued type op
        // is refused as older.
        club.sync.receive(SyncOp("type", "B", 30_000, club.now + 1))
        club.store.startSession("B1")
        // Stopped at the same instant: 0 minutes gives amount 0, refused as not positive.
        club.store.stopSession("B1")
        val backStack = nav(club, SettingsRoute, SyncRoute)
        click("Sync now")
        // Of the three queued ops, one is accepted.
        onNodeWithText("Accepted: 1 · Rejected operations: 2").assertExists()
        click("Rejected operations (2)")
        assertEquals(RejectedOpsRoute, backStack.last())
        onNodeWithText("the server holds a newer type", substring = true).assertExists()
        onNodeWithText("amount 0 is not positive", substring = true).assertExists()
        onAllNodesWithText("Dismiss")[0].performClick()
        // Dismissing one reason leaves one.
        assertEquals(1, club.store.rejected.size)
    }
}
