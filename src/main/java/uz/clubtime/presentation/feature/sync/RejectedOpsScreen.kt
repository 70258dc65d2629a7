/*
 * Lists the ops the sync refused, each with its time, kind, record id and reason, and lets the
 * user dismiss them one at a time by removing each from the store's rejected list.
 */
package uz.clubtime.presentation.feature.sync

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import uz.clubtime.core.fmtTime
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.data.LocalClubStore
import uz.clubtime.presentation.components.Line
import uz.clubtime.presentation.components.Page

@Composable
fun RejectedOpsScreen(onBack: () -> Unit) {
    val s = LocalStrings.current
    val store = LocalClubStore.current
    Page(s.rejectedTitle, onBack) {
        store.rejected.forEach { r ->
            item { Line("${fmtTime(r.op.time)} · ${r.op.kind} ${r.op.recordId} · ${r.reason}") { OutlinedButton({ store.rejected.remove(r) }) { Text(s.dismiss) } } }
        }
    }
}
