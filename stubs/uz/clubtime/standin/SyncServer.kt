// Stand-in for the club's sync server (unreachable here): keeps the newest accepted op per record.
package uz.clubtime.standin

import androidx.compose.runtime.staticCompositionLocalOf
import uz.clubtime.data.SyncOp

class SyncServer {
    private val held = mutableMapOf<String, Long>()

    /** Null when [op] is accepted and kept, else the reason it is refused. */
    fun receive(op: SyncOp): String? {
        val key = op.kind + "/" + op.recordId
        return when {
            op.amount != null && op.amount <= 0 -> "amount ${op.amount} is not positive"
            (held[key] ?: Long.MIN_VALUE) > op.time -> "the server holds a newer ${op.kind}"
            else -> null.also { held[key] = op.time }
        }
    }
}

val LocalSync = staticCompositionLocalOf { SyncServer() }
