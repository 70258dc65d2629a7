/*
 * Renders the station report screen, giving it a back action that pops the shared back stack.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey

@Composable
internal fun StationReportRouteContent(
    backStack: SnapshotStateList<NavKey>,
) = Opaque {
    // Pops the top entry, but never the root one
    val onBack: () -> Unit = remember(backStack) {
        { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) }
    }
    // The remembered lambda is keyed on the list, so a new back stack instance yields a fresh one.
    uz.clubtime.presentation.feature.reports.StationReportScreen(onBack = onBack)
}
