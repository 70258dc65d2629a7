package uz.clubtime.presentation.feature.onboarding

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.core.prefs.LocalAppPreferences
import uz.clubtime.domain.repository.LocalAuth
import uz.clubtime.presentation.components.ErrorText
import uz.clubtime.presentation.components.Field
import uz.clubtime.presentation.components.Page
import uz.clubtime.presentation.navigation.Opaque

/** The login form while nobody is logged in, then [content]. */
@Composable
fun OnboardingHost(content: @Composable () -> Unit) {
    val prefs = LocalAppPreferences.current
    if (prefs.login != null) return content()
    val auth = LocalAuth.current
    val s = LocalStrings.current
    val login = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    Opaque { Page(s.loginTitle) {
        item { Field(s.login, login) }
        item { Field(s.password, password, secret = true) }
        item { ErrorText(error) }
        item {
            Button({
                val name = login.value.trim()
                when {
                    name.isEmpty() || password.value.isEmpty() -> error = s.loginEmpty
                    auth.login(name, password.value) -> prefs.login = name
                    else -> error = s.loginRefused
                }
            }) { Text("OK") }
        }
    } }
}
