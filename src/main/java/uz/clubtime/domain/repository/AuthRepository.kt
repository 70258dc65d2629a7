package uz.clubtime.domain.repository

import androidx.compose.runtime.staticCompositionLocalOf

/** The account server: sign-in, this account's devices and its synced preferences. */
interface AuthRepository {
    /** True when the pair is accepted; this device is then recorded. */
    fun login(login: String, password: String): Boolean

    /** False when refused (pending sync ops) unless [force]. */
    fun logout(force: Boolean): Boolean

    suspend fun pushPrefs(language: String, theme: String)

    fun devices(): List<String>

    fun signOut(device: String)
}

val LocalAuth = staticCompositionLocalOf<AuthRepository> { error("no AuthRepository") }
