/*
 * Shows the detail screen for the product ID carried in the route key, with back wired to the back
 * stack.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.bar.BarProductDetailScreen

/**
 * Bar product detail for the product named by [key].
 */
@Composable
internal fun BarProductDetailScreenContent(
    key: BarProductRoute,
    backStack: SnapshotStateList<NavKey>,
) {
    // Remembered per back stack, so recompositions reuse one lambda. It pops the top key only
    // while another key stays below it.
    val onBack = remember(backStack) {
        { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) }
    }
    BarProductDetailScreen(productId = key.productId, onBack = onBack)
}
