/*
 * Shows TuyaScreen inside Opaque and maps its three callbacks onto the shared back stack: back,
 * open a setup step, or open devices.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.feature.settings.tuya.TuyaScreen

internal class TuyaRouteEntry(
    private val backStack: SnapshotStateList<NavKey>,
) : @Composable (TuyaRoute) -> Unit {
    @Composable
    override fun invoke(it: TuyaRoute) {
        Opaque {
            TuyaScreen(
                onBack = remember(backStack) { { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) } },
                onStep = remember(backStack) { { step: Int -> backStack.push(TuyaSetupRoute(step)) } },
                onDevices = remember(backStack) { { backStack.push(TuyaDevicesRoute) } },
            )
        }
    }
}
