/*
 * Renders the bar product detail destination by passing strings, back stack and route key to the
 * PIN-gated detail composable inside Opaque.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.core.i18n.Strings

/**
 * `entry<BarProductRoute>` body, wrapped in `Opaque {}`.
 */
@Composable
internal fun BarProductDetailEntryContent(
    strings: Strings,
    backStack: SnapshotStateList<NavKey>,
    key: BarProductRoute,
) {
    Opaque { BarProductDetailPinGateContent(strings, backStack, key) }
}
