package uz.clubtime.presentation.feature.settings

import androidx.navigation3.runtime.NavKey
import androidx.compose.runtime.Composable
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.presentation.components.Page
import uz.clubtime.ShellArgs

@Composable
fun SettingsScreen(args: ShellArgs, onOpen: (NavKey) -> Unit) = Page(LocalStrings.current.tabSettings) {}

@Composable
fun ContactScreen(onBack: () -> Unit) = Page(LocalStrings.current.contactTitle, onBack) {}

@Composable
fun HelpScreen(onBack: () -> Unit) = Page(LocalStrings.current.helpTitle, onBack) {}

@Composable
fun DevicesScreen(onBack: () -> Unit) = Page(LocalStrings.current.devicesTitle, onBack) {}
