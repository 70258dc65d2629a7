/*
 * Renders the stations tab for a StationsRoute by wrapping AppNavigationStationsContent in Opaque
 * and handing it the shared back stack and tab states.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey

internal class AppNavigationStationsEntry(
    private val backStack: SnapshotStateList<NavKey>,
    private val tabSwitched: MutableState<Boolean>,
    private val currentTab: MutableState<BottomTab>,
) {
    @Composable
    operator fun invoke(route: StationsRoute) {
        Opaque {
            // The same state objects are passed through, so changes the content makes reach every
            // holder of these states.
            AppNavigationStationsContent(
                backStack = backStack,
                tabSwitched = tabSwitched,
                currentTab = currentTab,
            )
        }
    }
}
