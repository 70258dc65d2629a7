package uz.clubtime

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavKey
import java.util.prefs.Preferences
import kotlinx.coroutines.launch
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.core.i18n.stringsFor
import uz.clubtime.core.prefs.AppPreferences
import uz.clubtime.core.prefs.LocalAppPreferences
import uz.clubtime.core.theme.ThemeMode
import uz.clubtime.data.ClubStore
import uz.clubtime.data.LocalClubStore
import uz.clubtime.desktop.DesktopNavigation
import uz.clubtime.domain.repository.AuthRepository
import uz.clubtime.domain.repository.LocalAuth
import uz.clubtime.presentation.navigation.AppNavigation
import uz.clubtime.presentation.navigation.BottomTab
import uz.clubtime.presentation.navigation.StationsRoute
import uz.clubtime.presentation.navigation.goTab
import uz.clubtime.standin.SignInServer

/** The whole app: settings, club data and stand-ins, theme and language, then onboarding and the shell. */
@Composable
fun App(
    prefs: AppPreferences = remember { AppPreferences(Preferences.userRoot().node("uz/clubtime/app")) },
    store: ClubStore = remember { ClubStore() },
    auth: AuthRepository = remember { SignInServer(Preferences.userRoot().node("uz/clubtime/server"), { store.pending.size }) },
) {
    val language = remember { mutableStateOf(prefs.language) }
    val themeMode = remember { mutableStateOf(prefs.theme) }
    val scope = rememberCoroutineScope()
    val dark = when (themeMode.value) {
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }
    CompositionLocalProvider(
        LocalStrings provides stringsFor(language.value),
        LocalAppPreferences provides prefs,
        LocalClubStore provides store,
        LocalAuth provides auth,
    ) {
        MaterialTheme(if (dark) darkColorScheme() else lightColorScheme()) {
            AppOnboardingContent(
                shell = { Shell(it) },
                changeLanguage = {
                    prefs.language = it
                    language.value = it
                    scope.launch { pushLanguage(auth, it, prefs) }
                },
                changeTheme = {
                    prefs.theme = it
                    themeMode.value = it
                    scope.launch { pushTheme(auth, prefs, it) }
                },
                doLogout = { force -> if (auth.logout(force)) prefs.login = null },
                language = language,
                themeMode = themeMode,
            )
        }
    }
}

/** Four tabs; the app layout on a narrow window, the desktop layout on a wide one. */
@Composable
fun Shell(args: ShellArgs) {
    val backStack = remember { mutableStateListOf<NavKey>(StationsRoute) }
    val currentTab = remember { mutableStateOf(BottomTab.DASHBOARD) }
    val tabSwitched = remember { mutableStateOf(false) }
    LaunchedEffect(tabSwitched.value) {
        if (tabSwitched.value) {
            backStack.clear()
            backStack.add(currentTab.value.root)
            tabSwitched.value = false
        }
    }
    val s = LocalStrings.current
    val labels = listOf(s.tabDashboard, s.tabBar, s.tabReports, s.tabSettings)
    Scaffold(bottomBar = {
        NavigationBar {
            BottomTab.entries.forEach { tab ->
                NavigationBarItem(currentTab.value == tab, { goTab(tabSwitched, currentTab, tab) }, icon = {}, label = { Text(labels[tab.ordinal]) })
            }
        }
    }) { padding ->
        BoxWithConstraints(Modifier.padding(padding)) {
            if (maxWidth >= 900.dp) DesktopNavigation(backStack, tabSwitched, currentTab, args)
            else AppNavigation(backStack, tabSwitched, currentTab, args)
        }
    }
}
