/*
 * Wraps the app shell in OnboardingHost and gives it a ShellArgs built from the supplied callbacks
 * and the current values of the language and theme state holders.
 */
package uz.clubtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import uz.clubtime.core.i18n.AppLanguage
import uz.clubtime.core.theme.ThemeMode
import uz.clubtime.presentation.feature.onboarding.OnboardingHost

@Composable
internal fun AppOnboardingContent(
    shell: @Composable (ShellArgs) -> Unit,
    changeLanguage: (AppLanguage) -> Unit,
    changeTheme: (ThemeMode) -> Unit,
    doLogout: (Boolean) -> Unit,
    language: MutableState<AppLanguage>,
    themeMode: MutableState<ThemeMode>,
) = OnboardingHost {
    shell(
        ShellArgs(
            onLogout = { doLogout(false) },
            onForceLogout = { doLogout(true) },
            onChangeLanguage = changeLanguage,
            onChangeTheme = changeTheme,
            currentLanguage = language.value,
            currentTheme = themeMode.value,
        ),
    )
}
