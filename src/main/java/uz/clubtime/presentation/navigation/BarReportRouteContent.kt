/*
 * Renders the bar report screen, wiring its back action to pop the shared back stack list.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey

@Composable
internal fun BarReportRouteContent(
    backStack: SnapshotStateList<NavKey>,
) = Opaque {
    // Pops the top entry, but never the root one
    val onBack: () -> Unit = remember(backStack) {
        { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) }
    }
    // The screen gets the same lambda across recompositions unless a different list is passed.
    uz.clubtime.presentation.feature.reports.BarReportScreen(onBack = onBack)
}
