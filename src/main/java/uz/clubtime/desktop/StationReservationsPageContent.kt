/*
 * Shows the reservations screen for one station. It passes the route's stationId plus two
 * callbacks: one pops the top back-stack entry unless only the root remains, and one calls push
 * with whatever edit route the screen supplies. Both callbacks are stored in the composition and
 * rebuilt only when a different back-stack object arrives, since neither of them reads key.
 */
package uz.clubtime.desktop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.navigation.push
import uz.clubtime.presentation.feature.reservations.StationReservationsScreen
import uz.clubtime.presentation.navigation.ReservationEditRoute
import uz.clubtime.presentation.navigation.StationReservationsRoute

/**
 * Fixed per instance; StationReservationsEntry creates a new instance with the current route on
 * each of its runs.
 */
internal class StationReservationsPageContent(
    private val key: StationReservationsRoute,
    private val backStack: SnapshotStateList<NavKey>,
) : Function2<Composer, Int, Unit> {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        sourceInformation(composer, "C478@27089L67,479@27207L22,476@26954L310:DesktopNavigation.kt#4nalgm")
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1356154686, changed, -1, "uz.clubtime.desktop.DesktopNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DesktopNavigation.kt:476)")
            }
            sourceInformationMarkerStart(composer, 1889568481, "CC(remember):DesktopNavigation.kt#9igjgp")
            // First run finds Composer.Empty and stores a new callback; later runs reuse it while
            // the same list object is passed.
            val invalid = composer.changed(backStack)
            var value = composer.rememberedValue()
            if (invalid || value == Composer.Empty) {
                val newValue: () -> Unit = {
                    if (backStack.size > 1) {
                        backStack.removeAt(backStack.lastIndex)
                    }
                }
                composer.updateRememberedValue(newValue)
                value = newValue
            }
            val onBack = value as () -> Unit
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(composer, 1889572212, "CC(remember):DesktopNavigation.kt#9igjgp")
            val invalid2 = composer.changed(backStack)
            var value2 = composer.rememberedValue()
            if (invalid2 || value2 == Composer.Empty) {
                // The route comes from the screen, so this page doesn't build or check it; each
                // call pushes whatever it receives.
                val newValue: (ReservationEditRoute) -> Unit = { backStack.push(it) }
                composer.updateRememberedValue(newValue)
                value2 = newValue
            }
            val onEdit = value2 as (ReservationEditRoute) -> Unit
            sourceInformationMarkerEnd(composer)
            // stationId is read fresh from key on every run and passed unchanged.
            StationReservationsScreen(key.stationId, onBack, onEdit, null, composer, 0, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the stored callbacks and the screen's earlier output.
            composer.skipToGroupEnd()
        }
    }
}
