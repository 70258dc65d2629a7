/*
 * Pushes the new language code, paired with the stored theme name, through auth.pushPrefs.
 */
package uz.clubtime

import uz.clubtime.core.i18n.AppLanguage
import uz.clubtime.core.prefs.AppPreferences
import uz.clubtime.domain.repository.AuthRepository

internal suspend fun pushLanguage(
    auth: AuthRepository,
    lang: AppLanguage,
    prefs: AppPreferences,
) {
    // runCatching discards any thrown failure, so the caller never sees one.
    runCatching { auth.pushPrefs(lang.code, prefs.theme.name) }
}
