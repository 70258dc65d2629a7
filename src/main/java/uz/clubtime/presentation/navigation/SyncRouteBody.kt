package uz.clubtime.presentation.navigation

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import androidx.compose.runtime.Composable
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.presentation.components.Page

@Composable
fun SyncRouteBody(backStack: SnapshotStateList<NavKey>) =
    Page(LocalStrings.current.syncTitle, { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) }) {}
