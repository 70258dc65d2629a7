package uz.clubtime

import uz.clubtime.core.i18n.AppLanguage
import uz.clubtime.core.theme.ThemeMode

/** What the shell hands the screens: session and appearance callbacks and the current choices. */
data class ShellArgs(
    val onLogout: () -> Unit,
    val onForceLogout: () -> Unit,
    val onChangeLanguage: (AppLanguage) -> Unit,
    val onChangeTheme: (ThemeMode) -> Unit,
    val currentLanguage: AppLanguage,
    val currentTheme: ThemeMode,
)
