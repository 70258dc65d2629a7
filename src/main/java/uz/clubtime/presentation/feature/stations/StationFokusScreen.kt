/*
 * Shows one station's state and its actions, and lets staff enter a past session by hand. The
 * station screen reads the open session from the store on each recomposition and redraws every
 * second through ticking, so the busy line shows live minutes and cost. Stopping opens a bottom
 * sheet where the session is closed either as paid or as a debt under a customer name, and the
 * sheet stays open while the store refuses. Navigation is left to the callbacks the caller passes
 * in.
 */
package uz.clubtime.presentation.feature.stations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uz.clubtime.core.fmtTime
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.core.money
import uz.clubtime.core.parseTime
import uz.clubtime.data.LocalClubStore
import uz.clubtime.data.sessionAmount
import uz.clubtime.presentation.components.ErrorText
import uz.clubtime.presentation.components.Field
import uz.clubtime.presentation.components.Page
import uz.clubtime.presentation.navigation.ReservationEditRoute
import uz.clubtime.presentation.navigation.running
import uz.clubtime.presentation.navigation.ticking

/** One station: start a session, stop and settle it, and links. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StationFokusScreen(
    stationId: String,
    onBack: () -> Unit,
    onManualSession: (String) -> Unit,
    onReservationEdit: (ReservationEditRoute) -> Unit,
    onStationReservations: (String) -> Unit,
    onDashboard: () -> Unit,
    onSettings: () -> Unit,
) {
    val s = LocalStrings.current
    val store = LocalClubStore.current
    // Re-read every second; reading it here makes the whole screen recompose on each tick, which
    // keeps the running line current.
    val now = ticking(store)
    val open = store.openSession(stationId)
    // Only opens the settle sheet; nothing is stopped until a button in the sheet succeeds.
    var settling by remember { mutableStateOf(false) }
    Page(stationId, onBack) {
        item { Text(if (open == null) s.free else "${s.busy} · ${store.running(open, now)}") }
        item {
            // Start goes straight to the store; the next recomposition finds the open session and
            // shows Stop instead.
            if (open == null) Button({ store.startSession(stationId) }) { Text(s.start) }
            else Button({ settling = true }) { Text(s.stop) }
        }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton({ onReservationEdit(ReservationEditRoute(stationId)) }) { Text(s.newReservation) }
                OutlinedButton({ onStationReservations(stationId) }) { Text(s.reservationsTitle) }
                OutlinedButton({ onManualSession(stationId) }) { Text(s.manualSession) }
            }
        }
        item {
            Row {
                TextButton(onDashboard) { Text(s.tabDashboard) }
                TextButton(onSettings) { Text(s.tabSettings) }
            }
        }
    }
    // Checking open as well keeps the sheet hidden once the session has closed.
    if (settling && open != null) {
        // Remembered inside the branch, so the typed name and the error are dropped when the sheet
        // closes and start empty the next time it opens.
        val debtor = remember { mutableStateOf("") }
        var error by remember { mutableStateOf<String?>(null) }
        val handle = `ComposableSingletons$StationActionSheetsKt`.emptyDragHandle as @Composable () -> Unit
        ModalBottomSheet({ settling = false }, dragHandle = handle) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("${s.amount}: ${money(store.runningAmount(open))}")
                // stopSession answers true when it closed the session, which closes the sheet; a
                // refusal keeps the sheet open with no message.
                Button({ settling = !store.stopSession(stationId) }) { Text(s.paid) }
                Field(s.customer, debtor)
                ErrorText(error)
                OutlinedButton({
                    // The same stop, but recorded against the typed name; a refusal keeps the
                    // sheet open and shows the invalid text.
                    settling = !store.stopSession(stationId, debtor.value)
                    if (settling) error = s.invalid
                }) { Text(s.debt) }
            }
        }
    }
}

/** Enters a past session; its amount is computed from the station's price. */
@Composable
fun ManualSessionScreen(stationId: String, onBack: () -> Unit) {
    val s = LocalStrings.current
    val store = LocalClubStore.current
    val start = remember { mutableStateOf(fmtTime(store.clock())) }
    val minutes = remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    // Empty or non-numeric minutes count as 0, so the amount preview never fails while typing.
    val mins = minutes.value.toLongOrNull() ?: 0
    Page("${s.manualSession} $stationId", onBack) {
        item { Field(s.startTime, start) }
        item { Field(s.minutes, minutes) }
        // Recomputed on each keystroke from the station type's hourly price; a station with no
        // type is priced at 0.
        item { Text("${s.amount}: ${money(sessionAmount(store.typeOf(stationId)?.pricePerHour ?: 0, mins))}") }
        item { ErrorText(error) }
        item {
            Button({
                // An unparsable start time and a refusal by the store both show the same invalid
                // message; only success leaves the screen.
                val at = parseTime(start.value)
                if (at != null && store.addManualSession(stationId, at, mins)) onBack() else error = s.invalid
            }) { Text(s.save) }
        }
    }
}
