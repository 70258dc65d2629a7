package uz.clubtime.presentation.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import androidx.compose.runtime.Composable
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.presentation.components.Page

@Composable
fun NewStationTypeHost(onBack: () -> Unit, onPrefix: (String) -> Unit) = Page(LocalStrings.current.newStationType, onBack) {}

@Composable
fun EditStationTypeHost(prefix: String, onBack: () -> Unit, onPrefixChange: (String) -> Unit) = Page(prefix, onBack) {}

@Composable
fun AppNavigationStationsContent(backStack: SnapshotStateList<NavKey>, tabSwitched: MutableState<Boolean>, currentTab: MutableState<BottomTab>) =
    Page(LocalStrings.current.tabDashboard) {}
