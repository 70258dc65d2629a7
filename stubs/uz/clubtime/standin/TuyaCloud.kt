// Stand-in for the Tuya cloud (unreachable here): projects by access id, their devices and on/off state.
package uz.clubtime.standin

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf

data class TuyaKeys(val accessId: String, val secret: String, val region: String)

class TuyaCloud {
    private val secrets = mutableMapOf<String, String>()
    private val states = mutableStateMapOf<String, Boolean>()

    /** The keys this client is connected with. */
    var keys by mutableStateOf<TuyaKeys?>(null)
        private set

    /** A project is bound to the first secret given for its access id; another secret is refused. */
    fun connect(k: TuyaKeys): Boolean {
        if (secrets.getOrPut(k.accessId) { k.secret } != k.secret) return false
        keys = k
        return true
    }

    private fun key(id: String) = keys?.let { "${it.accessId}/$id" }

    fun addDevice(id: String): Boolean {
        val key = key(id) ?: return false
        if (id.isNotBlank()) states.putIfAbsent(key, false)
        return id.isNotBlank()
    }

    /** This project's devices and whether each is on. */
    fun devices(): Map<String, Boolean> = keys?.let { k -> states.filterKeys { it.startsWith(k.accessId + "/") }.mapKeys { it.key.substringAfter('/') } }.orEmpty()

    fun setOn(id: String, on: Boolean) {
        key(id)?.takeIf { it in states }?.let { states[it] = on }
    }
}

val LocalTuya = staticCompositionLocalOf { TuyaCloud() }
