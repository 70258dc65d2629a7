package uz.clubtime.presentation.feature.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavKey
import uz.clubtime.ShellArgs
import uz.clubtime.core.i18n.AppLanguage
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.core.theme.ThemeMode
import uz.clubtime.domain.repository.LocalAuth
import uz.clubtime.presentation.components.ErrorText
import uz.clubtime.presentation.components.Line
import uz.clubtime.presentation.components.Page
import uz.clubtime.presentation.navigation.ContactRoute
import uz.clubtime.presentation.navigation.DevicesRoute
import uz.clubtime.presentation.navigation.HelpRoute
import uz.clubtime.presentation.navigation.PaywallRoute
import uz.clubtime.presentation.navigation.StationTypesRoute
import uz.clubtime.presentation.navigation.SyncRoute
import uz.clubtime.presentation.navigation.TuyaRoute

private val languageNames = listOf("O'zbekcha", "Русский", "English")

@Composable
fun SettingsScreen(args: ShellArgs, onOpen: (NavKey) -> Unit) {
    val s = LocalStrings.current
    var refused by remember { mutableStateOf(false) }
    val links = listOf(
        s.stationTypesTitle to StationTypesRoute, s.tuyaTitle to TuyaRoute, s.devicesTitle to DevicesRoute,
        s.syncTitle to SyncRoute, s.subscriptionTitle to PaywallRoute(), s.contactTitle to ContactRoute, s.helpTitle to HelpRoute,
    )
    Page(s.tabSettings) {
        links.forEach { (label, route) -> item { Line(label, { onOpen(route) }) } }
        item { Text(s.language) }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                AppLanguage.entries.forEach {
                    FilterChip(args.currentLanguage == it, { args.onChangeLanguage(it) }, { Text(languageNames[it.ordinal]) })
                }
            }
        }
        item { Text(s.theme) }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ThemeMode.entries.forEach {
                    FilterChip(args.currentTheme == it, { args.onChangeTheme(it) }, { Text(s.themeNames[it.ordinal]) })
                }
            }
        }
        item {
            Button({
                args.onLogout()
                refused = true
            }) { Text(s.logout) }
        }
        if (refused) {
            item { ErrorText(s.logoutRefused) }
            item { OutlinedButton(args.onForceLogout) { Text(s.logoutAnyway) } }
        }
    }
}

@Composable
fun ContactScreen(onBack: () -> Unit) = LocalStrings.current.let { s -> Page(s.contactTitle, onBack) { item { Text(s.contactText) } } }

@Composable
fun HelpScreen(onBack: () -> Unit) = LocalStrings.current.let { s -> Page(s.helpTitle, onBack) { item { Text(s.helpText) } } }

/** Devices signed in to this account; each can be signed out. */
@Composable
fun DevicesScreen(onBack: () -> Unit) {
    val s = LocalStrings.current
    val auth = LocalAuth.current
    var devices by remember { mutableStateOf(auth.devices()) }
    Page(s.devicesTitle, onBack) {
        devices.forEach { device ->
            item {
                Line(device) {
                    OutlinedButton({
                        auth.signOut(device)
                        devices = auth.devices()
                    }) { Text(s.signOut) }
                }
            }
        }
    }
}
