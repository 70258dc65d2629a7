/*
 * Builds the navigation entry for an AutopayCardsRoute. It works out whether the route key
 * changed, then wraps a fresh AutopayCardsPageContent for that key and the shared back stack in a
 * remembered composable lambda and hands it to OpaquePage.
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
import uz.clubtime.presentation.navigation.AutopayCardsRoute

internal class AutopayCardsEntry(
    private val backStack: SnapshotStateList<NavKey>,
) : Function3<AutopayCardsRoute, Composer, Int, Unit> {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(key: AutopayCardsRoute, composer: Composer, changed: Int) {
        sourceInformation(composer, "CN(key)791@51910L573,791@51899L584:DesktopNavigation.kt#4nalgm")
        var dirty = changed
        // The key is compared only when the caller has not already reported its state: 4 marks it
        // changed, 2 unchanged.
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(key)) 4 else 2)
        }
        // With changed 0 and an equal key, dirty is 2, and 2 masked with 19 is 2, not 18, so the
        // body still runs; skipping needs the masked flags to be exactly 18.
        if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-970805531, dirty, -1, "uz.clubtime.desktop.DesktopNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DesktopNavigation.kt:791)")
            }
            // The same integer is used as the trace key inside AutopayCardsPageContent.
            OpaquePage(rememberComposableLambda(1567093032, true, AutopayCardsPageContent(key, backStack), composer, 54), composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
