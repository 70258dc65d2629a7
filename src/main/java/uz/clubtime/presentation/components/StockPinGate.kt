package uz.clubtime.presentation.components

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.core.prefs.LocalAppPreferences

/** Shows [content] only after the stock PIN; the first use sets it. */
@Composable
fun StockPinGate(title: String, onBack: () -> Unit, content: @Composable () -> Unit) {
    val prefs = LocalAppPreferences.current
    val s = LocalStrings.current
    var open by remember { mutableStateOf(false) }
    if (open) return content()
    val pin = remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    val saved = prefs.stockPin
    Page(title, onBack) {
        item { Text(if (saved == null) s.pinSet else s.pinEnter) }
        item { Field(s.pin, pin, secret = true) }
        item { ErrorText(error) }
        item {
            Button({
                val p = pin.value
                when {
                    saved == null && p.length == 4 && p.all(Char::isDigit) -> { prefs.stockPin = p; open = true }
                    saved != null && p == saved -> open = true
                    else -> error = if (saved == null) s.invalid else s.pinWrong
                }
            }) { Text("OK") }
        }
    }
}
