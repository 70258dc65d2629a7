package uz.clubtime.core.prefs

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import java.util.prefs.Preferences
import uz.clubtime.core.i18n.AppLanguage
import uz.clubtime.core.theme.ThemeMode

/** Settings kept on this computer; the node is passed in so tests use their own. */
class AppPreferences(private val node: Preferences) {
    var language: AppLanguage
        get() = AppLanguage.entries.firstOrNull { it.code == node.get("language", "") } ?: AppLanguage.UZ
        set(v) = node.put("language", v.code)
    var theme: ThemeMode
        get() = ThemeMode.entries.firstOrNull { it.name == node.get("theme", "") } ?: ThemeMode.SYSTEM
        set(v) = node.put("theme", v.name)
    var stockPin: String?
        get() = node.get("stockPin", null)
        set(v) = if (v == null) node.remove("stockPin") else node.put("stockPin", v)

    private var loginState by mutableStateOf(node.get("login", null))

    /** The logged-in login, observed by the onboarding host. */
    var login: String?
        get() = loginState
        set(v) {
            if (v == null) node.remove("login") else node.put("login", v)
            loginState = v
        }
}

val LocalAppPreferences = staticCompositionLocalOf<AppPreferences> { error("no AppPreferences") }
