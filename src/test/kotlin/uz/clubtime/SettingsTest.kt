/*
 * UI tests for login, language and theme, logout and device sign-out, run against the club's
 * SignInServer, which keeps sessions, device lists and pushed preferences under the club's
 * "server" preferences node.
 */
@file:OptIn(ExperimentalTestApi::class)

package uz.clubtime

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import kotlin.test.assertEquals
import org.junit.Test
import uz.clubtime.core.i18n.AppLanguage
import uz.clubtime.data.SyncOp
import uz.clubtime.presentation.navigation.DevicesRoute

class SettingsTest {
    @Test
    fun loginRefusesEmptyFieldsThenShowsTheShell() = runComposeUiTest {
        val club = Club()
        app(club)
        // With both fields empty, the login is refused with a message.
        click("OK")
        onNodeWithText("Enter login and password").assertExists()
        type("Login", "club1")
        type("Password", "pw")
        click("OK")
        // The password field is gone once the shell replaces the login screen.
        onNodeWithText("Password").assertDoesNotExist()
        assertEquals("club1", club.prefs.login)
        // Login records the club's device name, "Test PC".
        assertEquals(listOf("Test PC"), club.auth.devices())
    }

    @Test
    fun languageAndThemeAreSavedAndPushedForTheLogin() = runComposeUiTest {
        val club = Club()
        club.auth.login("club1", "pw")
        // Signed in at the server and in the prefs, so app() opens the shell directly.
        club.prefs.login = "club1"
        app(club)
        tab("Settings")
        click("Help")
        onNodeWithText("Add station types", substring = true).assertExists()
        tab("Settings")
        click("Русский")
        // Clicked by its Russian label, since the language has already switched.
        click("Тёмная")
        waitForIdle()
        onNodeWithText("Язык").assertExists()
        assertEquals(AppLanguage.RU, club.prefs.language)
        // pushPrefs stores language/theme under prefs.<login>.
        assertEquals("ru/DARK", club.node.node("server").get("prefs.club1", null))
    }

    @Test
    fun logoutIsRefusedWhilePendingThenForced() = runComposeUiTest {
        val club = Club()
        club.auth.login("club1", "pw")
        club.prefs.login = "club1"
        // One pending op: logout without force reads store.pending.size and refuses.
        club.store.pending += SyncOp("expense", "1", 5, 0)
        app(club)
        tab("Settings")
        click("Log out")
        onNodeWithText("Unsynced changes are pending").assertExists()
        click("Log out anyway")
        onNodeWithText("Password").assertExists()
        assertEquals(null, club.prefs.login)
    }

    @Test
    fun devicesCanBeSignedOut() = runComposeUiTest {
        val club = Club()
        club.auth.login("club1", "pw")
        nav(club, DevicesRoute)
        click("Sign out")
        onNodeWithText("Test PC").assertDoesNotExist()
        assertEquals(emptyList(), club.auth.devices())
    }
}
