// Stand-in for the club's sign-in server (no server can be reached here): keeps accounts' sessions,
// devices and synced preferences in its own preferences node.
package uz.clubtime.standin

import java.util.prefs.Preferences
import uz.clubtime.domain.repository.AuthRepository

class SignInServer(
    private val node: Preferences,
    private val pendingOps: () -> Int,
    private val device: String = "Desktop " + System.getProperty("user.name"),
) : AuthRepository {
    private val session get() = node.get("session", null)

    private fun devicesOf(login: String) = node.get("devices.$login", "").split('\n').filter { it.isNotEmpty() }

    override fun login(login: String, password: String): Boolean {
        if (login.isBlank() || password.isEmpty()) return false
        node.put("session", login)
        node.put("devices.$login", (devicesOf(login) - device + device).joinToString("\n"))
        return true
    }

    override fun logout(force: Boolean): Boolean {
        if (!force && pendingOps() > 0) return false
        node.remove("session")
        return true
    }

    override suspend fun pushPrefs(language: String, theme: String) {
        val login = session ?: error("not signed in")
        node.put("prefs.$login", "$language/$theme")
    }

    override fun devices(): List<String> = session?.let(::devicesOf).orEmpty()

    override fun signOut(device: String) {
        val login = session ?: return
        node.put("devices.$login", (devicesOf(login) - device).joinToString("\n"))
    }
}
