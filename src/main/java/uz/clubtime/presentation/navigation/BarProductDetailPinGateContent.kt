/*
 * Puts the detail for one route key behind StockPinGate, which is titled with the products title.
 * The gate and the detail screen each build their own back handler over the same back stack.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.core.i18n.Strings
import uz.clubtime.presentation.components.StockPinGate

/** Product detail under the stock PIN gate. */
@Composable
internal fun BarProductDetailPinGateContent(
    strings: Strings,
    backStack: SnapshotStateList<NavKey>,
    key: BarProductRoute,
) {
    // The size check keeps the last entry, so with one key on the stack back does nothing.
    val onBack = remember(backStack) {
        { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) }
    }
    StockPinGate(title = strings.productsTitle, onBack = onBack) {
        BarProductDetailScreenContent(key, backStack)
    }
}
