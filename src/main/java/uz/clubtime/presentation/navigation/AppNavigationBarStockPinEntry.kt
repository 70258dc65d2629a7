/*
 * Shows the stock screen for a BarStockRoute behind StockPinGate: the back action goes to the gate
 * itself, and the stock content is composed inside the gate's content lambda. Navigation only
 * mutates the shared back stack, where closing pops the top entry and the open callbacks push
 * product, category or single-product routes on top.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.core.i18n.Strings
import uz.clubtime.presentation.components.StockPinGate
import uz.clubtime.presentation.feature.bar.BarStockScreen

internal class AppNavigationBarStockPinEntry(
    private val strings: Strings,
    private val backStack: SnapshotStateList<NavKey>,
    private val key: BarStockRoute,
) {
    @Composable
    operator fun invoke() {
        // The size check keeps the bottom entry, so on a one-entry stack the pop does nothing and
        // the stack never becomes empty.
        val pop: () -> Unit = remember(backStack) {
            { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) }
        }
        StockPinGate(
            title = strings.modeStock,
            onBack = pop,
        ) {
            val popStock: () -> Unit = remember(backStack) {
                { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) }
            }
            val openProducts: () -> Unit = remember(backStack) {
                { backStack.push(BarProductsRoute) }
            }
            val openCategories: () -> Unit = remember(backStack) {
                { backStack.push(BarCategoriesRoute) }
            }
            // Each product id becomes its own BarProductRoute, so opening two products stacks two
            // entries.
            val openProduct: (String) -> Unit = remember(backStack) {
                { id -> backStack.push(BarProductRoute(id)) }
            }
            BarStockScreen(
                onClose = popStock,
                sort = key.sort,
                onOpenProducts = openProducts,
                onOpenCategories = openCategories,
                onOpenProduct = openProduct,
            )
        }
    }
}
