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
import uz.clubtime.presentation.feature.settings.AutopayCardSelectScreen
import uz.clubtime.presentation.navigation.AddCardRoute
import uz.clubtime.presentation.navigation.AutopayCardsRoute

/**
 * Shows the autopay card selection screen for one AutopayCardsRoute. It passes the route's
 * planCode and promo plus three callbacks that act on the shared back stack: one pops the top
 * entry, one calls push with AddCardRoute, and one pops down to the root. Each callback sits in
 * its own remembered slot that is rebuilt only when the back-stack object changes. None of the
 * callbacks reads key, so a new route needs no new callbacks.
 */
internal class AutopayCardsPageContent(
    private val key: AutopayCardsRoute,
    private val backStack: SnapshotStateList<NavKey>,
) : Function2<Composer, Int, Unit> {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        sourceInformation(composer, "C794@52144L67,795@52261L68,796@52376L70,791@51954L527:DesktopNavigation.kt#4nalgm")
        // When the low two bits of changed are exactly 2 and the composer can skip, the else
        // branch keeps the previous screen instead.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1567093032, changed, -1, "uz.clubtime.desktop.DesktopNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DesktopNavigation.kt:791)")
            }
            sourceInformationMarkerStart(composer, -1557109589, "CC(remember):DesktopNavigation.kt#9igjgp")
            // changed(backStack) is true only when a different list object is passed than the one
            // last stored.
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
            sourceInformationMarkerStart(composer, -1557105844, "CC(remember):DesktopNavigation.kt#9igjgp")
            val invalid2 = composer.changed(backStack)
            var value2 = composer.rememberedValue()
            if (invalid2 || value2 == Composer.Empty) {
                // Every call pushes another AddCardRoute, so two quick calls pass it to push
                // twice.
                val newValue: () -> Unit = { backStack.push(AddCardRoute) }
                composer.updateRememberedValue(newValue)
                value2 = newValue
            }
            val onAddCard = value2 as () -> Unit
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(composer, -1557102162, "CC(remember):DesktopNavigation.kt#9igjgp")
            val invalid3 = composer.changed(backStack)
            var value3 = composer.rememberedValue()
            if (invalid3 || value3 == Composer.Empty) {
                // Pops everything above the root entry.
                val newValue: () -> Unit = {
                    while (backStack.size > 1) {
                        backStack.removeAt(backStack.lastIndex)
                    }
                }
                composer.updateRememberedValue(newValue)
                value3 = newValue
            }
            val onClear = value3 as () -> Unit
            sourceInformationMarkerEnd(composer)
            // The three () -> Unit callbacks go in the order back, add card, clear. Swapping two
            // of them still compiles, so keep this order in step with the screen's parameters.
            // planCode and promo are read from the route on every run and handed to the screen as
            // they are.
            AutopayCardSelectScreen(key.planCode, key.promo, onBack, onAddCard, onClear, null, composer, 0, 32)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves all three remembered callbacks and the earlier screen untouched.
            composer.skipToGroupEnd()
        }
    }
}
