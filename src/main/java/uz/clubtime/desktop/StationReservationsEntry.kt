/*
 * Builds the navigation entry for a StationReservationsRoute. It checks whether the route key
 * changed, then wraps a fresh StationReservationsPageContent for that key and the shared back
 * stack in a remembered composable lambda and passes it to OpaquePage.
 */
package uz.clubtime.desktop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.navigation.StationReservationsRoute

internal class StationReservationsEntry(
    private val backStack: SnapshotStateList<NavKey>,
) : Function3<StationReservationsRoute, Composer, Int, Unit> {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(key: StationReservationsRoute, composer: Composer, changed: Int) {
        sourceInformation(composer, "CN(key)476@26906L360,476@26895L371:DesktopNavigation.kt#4nalgm")
        var dirty = changed
        // The key is compared only when the caller left its state unset: 4 means it differs from
        // last time, 2 means it is equal.
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(key)) 4 else 2)
        }
        // With changed 0 and an equal key, dirty is 2; 2 masked with 19 is 2, not 18, so the body
        // runs. Only flags masking to exactly 18 allow a skip.
        if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-842529989, dirty, -1, "uz.clubtime.desktop.DesktopNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DesktopNavigation.kt:476)")
            }
            // The same integer is used as the trace key inside StationReservationsPageContent.
            OpaquePage(rememberComposableLambda(1356154686, true, StationReservationsPageContent(key, backStack), composer, 54), composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
