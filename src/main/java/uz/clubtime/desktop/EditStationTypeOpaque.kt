/*
 * Acts as the composable entry for EditStationTypeRoute and holds the shared navigation back stack
 * that both callbacks change. Back removes the top entry unless it is the only one left. A prefix
 * change closes the editor and replaces a StationTypeRoute beneath it with one that carries the
 * new prefix.
 */
package uz.clubtime.desktop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.navigation.push
import uz.clubtime.presentation.navigation.Opaque
import uz.clubtime.presentation.navigation.EditStationTypeHost
import uz.clubtime.presentation.navigation.EditStationTypeRoute
import uz.clubtime.presentation.navigation.StationTypeRoute

/**
 * Station-type editor shown inside [Opaque].
 */
class EditStationTypeOpaque(private val backStack: SnapshotStateList<NavKey>) :
    @Composable (EditStationTypeRoute) -> Unit {
    @Composable
    override fun invoke(key: EditStationTypeRoute) {
        Opaque {
            EditStationTypeHost(
                prefix = key.prefix,
                onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                // Close this editor and, if the route beneath is a station type, reopen it
                // under the new prefix.
                onPrefixChange = { newPrefix ->
                    if (backStack.size > 1) backStack.removeAt(backStack.lastIndex)
                    if (backStack.lastOrNull() is StationTypeRoute) {
                        // Example: [X, StationTypeRoute("A"), editor] with new prefix "B" ends as
                        // [X, StationTypeRoute("B")] after the push; with any other route beneath,
                        // only the editor is removed.
                        backStack.removeAt(backStack.lastIndex)
                        push(backStack, StationTypeRoute(newPrefix))
                    }
                },
            )
        }
    }
}
