/*
 * Pushes the new theme name, paired with the stored language code, through auth.pushPrefs.
 */
package uz.clubtime

import uz.clubtime.core.prefs.AppPreferences
import uz.clubtime.core.theme.ThemeMode
import uz.clubtime.domain.repository.AuthRepository

internal suspend fun pushTheme(
    auth: AuthRepository,
    prefs: AppPreferences,
    mode: ThemeMode,
) {
    // Any failure is discarded by runCatching and never reaches the caller.
    runCatching { auth.pushPrefs(prefs.language.code, mode.name) }
}
