/*
 * Wires the new station type host's back and prefix callbacks to edits of a shared back stack of
 * navigation keys.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey

internal class NewStationTypeHostContent(
    private val backStack: SnapshotStateList<NavKey>,
) {
    @Composable
    operator fun invoke() {
        // Back pops only while at least two keys remain, so the root key is never removed; keying
        // remember on backStack keeps this lambda across recompositions.
        val onBack = remember(backStack) { { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) } }
        // Replaces the current screen with the created station type.
        val onPrefix = remember(backStack) { { prefix: String ->
            if (backStack.isNotEmpty()) backStack.removeAt(backStack.lastIndex)
            backStack.push(StationTypeRoute(prefix))
        } }
        NewStationTypeHost(onBack = onBack, onPrefix = onPrefix)
    }
}
