package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.core.i18n.Strings
import uz.clubtime.presentation.components.StockPinGate
import uz.clubtime.presentation.feature.bar.BarCategoriesScreen

/** Bar categories screen shown behind the stock PIN gate. Back pops the
 *  top entry as long as more than one entry remains on the stack. */
internal class BarCategoriesEntry(
    private val strings: Strings,
    private val backStack: SnapshotStateList<NavKey>,
) {

    @Composable
    operator fun invoke(it: BarCategoriesRoute) {
        Opaque {
            // Gate and screen share one back rule: the last entry is never removed, so the back
            // stack cannot become empty. Pressing back on the root entry does nothing.
            StockPinGate(
                title = strings.categoriesTitle,
                onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
            ) {
                // Shown as the gate's content, so its back callback pops the same entry.
                BarCategoriesScreen(
                    onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                )
            }
        }
    }
}
