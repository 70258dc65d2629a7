/*
 * Shows the add-card screen and gives it two callbacks that both remove the top back-stack entry,
 * but never the root. Each callback is kept in the composition and rebuilt only when a different
 * back-stack list object arrives, so later recompositions hand the screen the same instances. When
 * the caller's flags allow a skip, the body is bypassed and the earlier output stays.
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
import uz.clubtime.presentation.feature.settings.AddCardScreen

internal class AddCardScreenContent(
    private val backStack: SnapshotStateList<NavKey>,
) : Function2<Composer, Int, Unit> {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        sourceInformation(composer, "C801@52747L67,803@52982L67,800@52687L397:DesktopNavigation.kt#4nalgm")
        // The body runs unless the low two bits of changed are exactly 2 and the composer agrees
        // to skip; a changed of 0 gives 0, which is not 2, so the first argument is true.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-2021549815, changed, -1, "uz.clubtime.desktop.DesktopNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DesktopNavigation.kt:800)")
            }
            sourceInformationMarkerStart(composer, -1384151028, "CC(remember):DesktopNavigation.kt#9igjgp")
            val invalid = composer.changed(backStack)
            var value = composer.rememberedValue()
            // On the first run rememberedValue returns Composer.Empty, so a callback is built and
            // stored; after that it is rebuilt only when changed(backStack) reports a different
            // list.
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
            sourceInformationMarkerStart(composer, -1384143508, "CC(remember):DesktopNavigation.kt#9igjgp")
            val invalid2 = composer.changed(backStack)
            var value2 = composer.rememberedValue()
            if (invalid2 || value2 == Composer.Empty) {
                val newValue: () -> Unit = {
                    if (backStack.size > 1) {
                        backStack.removeAt(backStack.lastIndex)
                    }
                }
                composer.updateRememberedValue(newValue)
                value2 = newValue
            }
            sourceInformationMarkerEnd(composer)
            // Both callbacks pop one entry, so either one returns to the page underneath.
            AddCardScreen(onBack, value2 as () -> Unit, null, composer, 0, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the callbacks and the screen's earlier output in place.
            composer.skipToGroupEnd()
        }
    }
}
