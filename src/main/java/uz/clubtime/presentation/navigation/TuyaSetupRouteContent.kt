/*
 * Shows the Tuya setup screen starting at the route's step, and pops the shared back stack on back
 * or on finishing setup.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.settings.tuya.TuyaSetupScreen

internal class TuyaSetupRouteContent(
    private val backStack: SnapshotStateList<NavKey>
) {
    /**
     * Setup tugagach: back stackdagi oxirgi ekranni olib tashlab, oldingi ekranga qaytadi.
     */
    @Composable
    operator fun invoke(key: TuyaSetupRoute) {
        Opaque {
            // Back and completion act the same here: each removes the top entry only if one
            // remains beneath, so the last screen stays.
            TuyaSetupScreen(
                initialStep = key.step,
                onBack = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                onSetupComplete = {
                    if (backStack.size > 1) backStack.removeAt(backStack.lastIndex)
                }

            )
        }
    }
}
