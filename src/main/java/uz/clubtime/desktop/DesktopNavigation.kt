package uz.clubtime.desktop

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavKey
import uz.clubtime.ShellArgs
import uz.clubtime.presentation.navigation.AddCardRoute
import uz.clubtime.presentation.navigation.AppEntry
import uz.clubtime.presentation.navigation.AutopayCardsRoute
import uz.clubtime.presentation.navigation.BottomTab
import uz.clubtime.presentation.navigation.EditStationTypeRoute
import uz.clubtime.presentation.navigation.EntryContentKey
import uz.clubtime.presentation.navigation.HelpRoute
import uz.clubtime.presentation.navigation.HelpScreenContent
import uz.clubtime.presentation.navigation.NewStationTypeHostContent
import uz.clubtime.presentation.navigation.NewStationTypeRoute
import uz.clubtime.presentation.navigation.Opaque
import uz.clubtime.presentation.navigation.PayProcessContent
import uz.clubtime.presentation.navigation.PayProcessRoute
import uz.clubtime.presentation.navigation.ReportsRoute
import uz.clubtime.presentation.navigation.ReservationEditRoute
import uz.clubtime.presentation.navigation.StationReservationsRoute
import uz.clubtime.presentation.navigation.StationTypeRoute

/** A desktop page: opaque, with page padding. */
@Composable
fun OpaquePage(content: @Composable () -> Unit) = Opaque { Box(Modifier.padding(24.dp)) { content() } }

/** OpaquePage as the compiled-form classes call it. */
@JvmName("OpaquePageLowered")
fun OpaquePage(content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
    (@Composable { OpaquePage(content as @Composable () -> Unit) } as (Composer, Int) -> Unit)(composer, changed)

fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int) =
    composableLambda(composer, key, tracked, block)

/** The wide layout: desktop pages for some routes, the app's entries for the rest. */
@Composable
fun DesktopNavigation(
    backStack: SnapshotStateList<NavKey>,
    tabSwitched: MutableState<Boolean>,
    currentTab: MutableState<BottomTab>,
    args: ShellArgs,
) {
    val key = backStack.last()
    rememberSaveableStateHolder().SaveableStateProvider(EntryContentKey(key)) {
        when (key) {
            is AddCardRoute -> OpaquePage(AddCardScreenContent(backStack) as @Composable () -> Unit)
            is AutopayCardsRoute -> (AutopayCardsEntry(backStack) as @Composable (AutopayCardsRoute) -> Unit)(key)
            is StationReservationsRoute -> (StationReservationsEntry(backStack) as @Composable (StationReservationsRoute) -> Unit)(key)
            is EditStationTypeRoute -> EditStationTypeOpaque(backStack)(key)
            is ReservationEditRoute -> ReservationEditOpaque(backStack)(key)
            is StationTypeRoute -> StationTypeDetailOpaque(backStack)(key)
            is NewStationTypeRoute -> OpaquePage { NewStationTypeHostContent(backStack)() }
            is HelpRoute -> OpaquePage { HelpScreenContent(backStack)() }
            is PayProcessRoute -> OpaquePage { PayProcessContent(key, backStack)() }
            is ReportsRoute -> Opaque { DesktopReportPages(backStack) }
            else -> AppEntry(key, backStack, tabSwitched, currentTab, args)
        }
    }
}
