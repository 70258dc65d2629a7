/*
 * Shows the edit screen for one station type prefix and turns its back and rename events into pops
 * on the shared back stack.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey

internal class EditStationTypeContent(private val backStack: SnapshotStateList<NavKey>) {
    @Composable operator fun invoke(key: EditStationTypeRoute) = Opaque {
        // Pops only while more than one entry remains, so the last screen is never removed.
        val onBack = remember(backStack) { { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) } }
        // After a rename, the edit entry is popped; a StationTypeRoute under it is replaced with
        // one for newPrefix. For example, a stack ending in StationTypeRoute(a) and then the edit
        // route, renamed to b, ends with StationTypeRoute(b) pushed instead.
        val onPrefixChanged = remember(backStack) {
            { newPrefix: String ->
                if (backStack.size > 1) backStack.removeAt(backStack.lastIndex)
                // Replace the station type screen below with one for the renamed prefix
                if (backStack.lastOrNull() is StationTypeRoute) {
                    backStack.removeAt(backStack.lastIndex)
                    backStack.push(StationTypeRoute(newPrefix))
                }
            }
        }
        EditStationTypeHost(key.prefix, onBack, onPrefixChanged)
    }
}
