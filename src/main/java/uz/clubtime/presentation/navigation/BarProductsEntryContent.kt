package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.core.i18n.Strings

/**
 * `entry<BarProductsRoute>` body, wrapped in `Opaque {}`. The PIN gate and content live in
 * the sibling `*Content` composables.
 */
@Composable
internal fun BarProductsEntryContent(
    strings: Strings,
    backStack: SnapshotStateList<NavKey>,
) {
    // The whole gate, including its title and back handling, sits inside Opaque, not only the
    // list.
    Opaque { BarProductsPinGateContent(strings, backStack) }
}
