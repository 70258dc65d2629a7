package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.core.i18n.Strings

/**
 * Entry content for a [BarStockRoute]. It wraps the route body in [Opaque].
 */
internal class BarStockOpaqueContent(
    private val strings: Strings,
    private val backStack: SnapshotStateList<NavKey>,
) : @Composable (BarStockRoute) -> Unit {
    @Composable
    override operator fun invoke(key: BarStockRoute) {
        Opaque { AppNavigationBarStockPinEntry(strings, backStack, key)() }
    }
}
