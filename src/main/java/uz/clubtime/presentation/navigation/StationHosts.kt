/*
 * Hosts the dashboard and the station screens that need store wiring. ticking supplies a clock
 * value that changes every second, and running formats a busy session from it; the dashboard and
 * the station screen both rely on this pair. The type hosts connect the shared type form to the
 * store and turn its answers into navigation.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavKey
import kotlinx.coroutines.delay
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.core.money
import uz.clubtime.data.ClubStore
import uz.clubtime.data.LocalClubStore
import uz.clubtime.data.Session
import uz.clubtime.presentation.components.Line
import uz.clubtime.presentation.components.Page
import uz.clubtime.presentation.feature.stations.NewStationTypeScreen
import uz.clubtime.presentation.feature.stations.StationTypeForm

@Composable
fun NewStationTypeHost(onBack: () -> Unit, onPrefix: (String) -> Unit) = NewStationTypeScreen(onBack, onPrefix)

@Composable
fun EditStationTypeHost(prefix: String, onBack: () -> Unit, onPrefixChange: (String) -> Unit) {
    val s = LocalStrings.current
    val store = LocalClubStore.current
    // Seeded with the type under this prefix, or empty if no type has it. A successful save with
    // the prefix unchanged closes the page, a changed prefix goes to onPrefixChange instead, and
    // delete always closes.
    StationTypeForm(
        "${s.edit} $prefix", onBack, store.types.firstOrNull { it.prefix == prefix },
        more = { item { OutlinedButton({ store.deleteType(prefix); onBack() }) { Text(s.delete) } } },
    ) { t ->
        store.updateType(prefix, t).also { if (it) if (t.prefix != prefix) onPrefixChange(t.prefix) else onBack() }
    }
}

/** The store's clock, read again every second, so running sessions tick. */
@Composable
internal fun ticking(store: ClubStore): Long {
    // produceState starts from the current clock and runs the loop in a coroutine tied to the
    // composition, so the loop stops when the caller leaves the screen.
    val now by produceState(store.clock()) {
        while (true) {
            delay(1000)
            value = store.clock()
        }
    }
    return now
}

/** "12 min · 6 000" for a running session. */
internal fun ClubStore.running(s: Session, now: Long) = "${(now - s.start) / 60_000} min · ${money(runningAmount(s))}"

/** The dashboard: every station, free or busy with its time and running cost. */
@Composable
fun AppNavigationStationsContent(backStack: SnapshotStateList<NavKey>, tabSwitched: MutableState<Boolean>, currentTab: MutableState<BottomTab>) {
    val s = LocalStrings.current
    val store = LocalClubStore.current
    val now = ticking(store)
    Page(s.tabDashboard) {
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button({ backStack.push(ReservationsRoute()) }) { Text(s.reservationsTitle) }
                // These switch tabs through goTab rather than pushing onto this stack.
                OutlinedButton({ goTab(tabSwitched, currentTab, BottomTab.BAR) }) { Text(s.tabBar) }
                OutlinedButton({ goTab(tabSwitched, currentTab, BottomTab.SETTINGS) }) { Text(s.tabSettings) }
            }
        }
        // Each station asks the store for its open session; none means free, and tapping pushes
        // that station's page.
        store.stations.forEach { id ->
            val open = store.openSession(id)
            item { Line("$id — " + if (open == null) s.free else "${s.busy} · ${store.running(open, now)}", { backStack.push(StationFokusRoute(id)) }) }
        }
    }
}
