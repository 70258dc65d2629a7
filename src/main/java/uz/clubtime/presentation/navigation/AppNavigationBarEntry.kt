/*
 * Renders the bar tab for a BarRoute entry by giving BarScreen three callbacks: one pushes a stock
 * route onto the shared back stack, and two switch the bottom tab through goTab using the shared
 * tabSwitched and currentTab states.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.bar.BarScreen

internal class AppNavigationBarEntry(
    private val backStack: SnapshotStateList<NavKey>,
    private val tabSwitched: MutableState<Boolean>,
    private val currentTab: MutableState<BottomTab>,
) {
    @Composable
    operator fun invoke(route: BarRoute) {
        Opaque {
            // Keyed on backStack, so the lambda is rebuilt only if a different list arrives; each
            // call pushes a fresh BarStockRoute built with its default arguments.
            val openStock: () -> Unit = remember(backStack) { { backStack.push(BarStockRoute()) } }
            // Remembered without keys, so BarScreen gets the same lambda instance across
            // recompositions.
            val goDashboard: () -> Unit = remember { {
                goTab(tabSwitched, currentTab, BottomTab.DASHBOARD)
            } }
            val goSettings: () -> Unit = remember { {
                goTab(tabSwitched, currentTab, BottomTab.SETTINGS)
            } }
            BarScreen(
                onOpenStock = openStock,
                onGoDashboard = goDashboard,
                onGoSettings = goSettings,
            )
        }
    }
}
