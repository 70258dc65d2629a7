/*
 * Wraps the bar products list in StockPinGate under the products title. The gate and the list both
 * get back handlers that pop the same back stack.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.core.i18n.Strings
import uz.clubtime.presentation.components.StockPinGate

/** Products list under the stock PIN gate. */
@Composable
internal fun BarProductsPinGateContent(
    strings: Strings,
    backStack: SnapshotStateList<NavKey>,
) {
    // At stack size one this does nothing, so the root entry is kept.
    val onBack = remember(backStack) {
        { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) }
    }
    StockPinGate(title = strings.productsTitle, onBack = onBack) {
        BarProductsScreenContent(backStack)
    }
}
