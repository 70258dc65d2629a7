/*
 * Shows the sync page: how many ops are waiting, a button that sends them, the accepted and
 * refused counts from the last send, and a link to the refused list.
 */
package uz.clubtime.presentation.navigation

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.data.LocalClubStore
import uz.clubtime.presentation.components.Line
import uz.clubtime.presentation.components.Page
import uz.clubtime.standin.LocalSync

/** Pending count, sync now with its result, and the rejected ops. */
@Composable
fun SyncRouteBody(backStack: SnapshotStateList<NavKey>) {
    val s = LocalStrings.current
    val store = LocalClubStore.current
    val server = LocalSync.current
    // Null until a sync runs; because it is only remembered, it is gone once the page leaves the
    // screen.
    val result = remember { mutableStateOf<Pair<Int, Int>?>(null) }
    Page(s.syncTitle, { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) }) {
        item { Text("${s.pending}: ${store.pending.size}") }
        // sync is given the server's receive function, and the pair it returns is read as
        // accepted, then refused.
        item { Button({ result.value = store.sync(server::receive) }) { Text(s.syncNow) } }
        result.value?.let { (ok, refused) -> item { Text("${s.accepted}: $ok · ${s.rejectedTitle}: $refused") } }
        item { Line("${s.rejectedTitle} (${store.rejected.size})", { backStack.push(RejectedOpsRoute) }) }
    }
}
