/*
 * Shows the bar products list, wiring back to pop the back stack and a product tap to push a
 * detail route.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.bar.BarProductsScreen

/**
 * Bar products list stage — tapping a product pushes [BarProductRoute].
 */
@Composable
internal fun BarProductsScreenContent(backStack: SnapshotStateList<NavKey>) {
    val onBack = remember(backStack) {
        { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) }
    }
    // Keyed on backStack, so the screen gets the same callback across recompositions. For example,
    // a tap on ID "42" pushes BarProductRoute("42").
    val onProductClick = remember(backStack) {
        { id: String -> backStack.push(BarProductRoute(id)) }
    }
    BarProductsScreen(onBack = onBack, onProductClick = onProductClick)
}
