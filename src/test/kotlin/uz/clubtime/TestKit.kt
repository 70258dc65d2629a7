/*
 * Fixtures shared by the UI tests: Club holds one test's clock, store, preferences and services,
 * app() draws the whole app from it, and nav() draws a chosen back stack with the club's objects
 * as composition locals. State kept in Club outlives a runComposeUiTest block.
 */
@file:OptIn(ExperimentalTestApi::class)

package uz.clubtime

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavKey
import java.util.prefs.Preferences
import uz.clubtime.core.i18n.AppLanguage
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.core.prefs.AppPreferences
import uz.clubtime.core.prefs.LocalAppPreferences
import uz.clubtime.data.ClubStore
import uz.clubtime.data.LocalClubStore
import uz.clubtime.desktop.DesktopNavigation
import uz.clubtime.domain.repository.LocalAuth
import uz.clubtime.presentation.navigation.AppNavigation
import uz.clubtime.presentation.navigation.BottomTab
import uz.clubtime.standin.BillingServer
import uz.clubtime.standin.LocalBilling
import uz.clubtime.standin.LocalSync
import uz.clubtime.standin.LocalTuya
import uz.clubtime.standin.SignInServer
import uz.clubtime.standin.SyncServer
import uz.clubtime.standin.TuyaCloud

/** A fresh club for one test: its own preference nodes, store (with a settable clock) and stand-ins. */
class Club {
    /**
     * The store's clock in epoch milliseconds; tests move time by adding to it.
     */
    var now = 1_800_000_000_000L
    /**
     * The lambda reads now at each call, so later changes reach the store.
     */
    val store = ClubStore { now }
    /**
     * A node unique to this run, so saved settings from other tests are not seen.
     */
    val node: Preferences = Preferences.userRoot().node("uz/clubtime/test/" + System.nanoTime())
    val prefs = AppPreferences(node.node("app")).apply { language = AppLanguage.EN }
    /**
     * Reads the live pending count, so logout without force follows the queue.
     */
    val auth = SignInServer(node.node("server"), { store.pending.size }, "Test PC")
    val tuya = TuyaCloud()
    val sync = SyncServer()
    val billing = BillingServer()
}

/**
 * Default shell arguments for nav(): four empty callbacks, English and the light theme.
 */
val noArgs = ShellArgs({}, {}, {}, {}, AppLanguage.EN, uz.clubtime.core.theme.ThemeMode.LIGHT)

/** The whole app in a narrow window. */
fun ComposeUiTest.app(club: Club) = setContent { Box(Modifier.width(600.dp)) { App(club.prefs, club.store, club.auth) } }

/** Draws [keys] as a back stack through the app (or, [wide], the desktop) layout. */
fun ComposeUiTest.nav(club: Club, vararg keys: NavKey, wide: Boolean = false, args: ShellArgs = noArgs): SnapshotStateList<NavKey> {
    // The first key lies at the bottom; tests read this list after clicks.
    val backStack = mutableStateListOf(*keys)
    val tab = mutableStateOf(BottomTab.DASHBOARD)
    val switched = mutableStateOf(false)
    // Content can be set only once per runComposeUiTest, so nav() is called once per block.
    setContent {
        // LocalTuya, LocalSync and LocalBilling default to fresh objects; providing the club's own
        // lets tests see what the screens did.
        CompositionLocalProvider(
            LocalAppPreferences provides club.prefs,
            LocalClubStore provides club.store,
            LocalAuth provides club.auth,
            LocalTuya provides club.tuya,
            LocalSync provides club.sync,
            LocalBilling provides club.billing,
        ) {
            if (wide) DesktopNavigation(backStack, switched, tab, args) else AppNavigation(backStack, switched, tab, args)
        }
    }
    return backStack
}

/**
 * Matches an editable node carrying the label; the new text replaces any earlier entry.
 */
fun ComposeUiTest.type(label: String, text: String) = onNode(hasSetTextAction() and hasText(label)).performTextReplacement(text)

/**
 * Exact full text; fails when no node or several nodes match.
 */
fun ComposeUiTest.click(text: String) = onNodeWithText(text).performClick()

/** Taps a bottom-bar tab. */
fun ComposeUiTest.tab(text: String) = onNode(hasText(text) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
