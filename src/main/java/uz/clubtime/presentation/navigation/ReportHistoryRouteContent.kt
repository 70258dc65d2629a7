/*
 * Renders the report history screen for a ReportHistoryRoute entry, wrapped in Opaque, with a back
 * action that pops the shared back stack.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.reports.ReportHistoryScreen

internal class ReportHistoryRouteContent(
    private val backStack: SnapshotStateList<NavKey>,
) : @Composable (ReportHistoryRoute) -> Unit {

    @Composable
    override fun invoke(key: ReportHistoryRoute) = Opaque {
        // The size check keeps the root entry: with two entries, back drops to one; with one
        // entry, the stack is left unchanged.
        val onBack = remember(backStack) {
            { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) }
        }
        ReportHistoryScreen(onBack = onBack)
    }
}
