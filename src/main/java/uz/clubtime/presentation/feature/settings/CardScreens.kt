package uz.clubtime.presentation.feature.settings

import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.presentation.components.ErrorText
import uz.clubtime.presentation.components.Field
import uz.clubtime.presentation.components.Line
import uz.clubtime.presentation.components.Page
import uz.clubtime.standin.LocalBilling

@Composable
fun MyCardsScreen(onBack: () -> Unit, onAddCard: () -> Unit) {
    val s = LocalStrings.current
    val cards = LocalBilling.current.cards
    Page(s.myCards, onBack) {
        cards.toList().forEach { c -> item { Line(c) { OutlinedButton({ cards.remove(c) }) { Text(s.delete) } } } }
        item { Button(onAddCard) { Text(s.addCard) } }
    }
}

private val expiryFormat = Regex("(0[1-9]|1[0-2])/\\d\\d")

/** A 16-digit number and MM/YY expiry, saved masked. */
@Composable
fun AddCardScreen(onBack: () -> Unit, onClose: () -> Unit, modifier: Modifier = Modifier) {
    val s = LocalStrings.current
    val billing = LocalBilling.current
    val number = remember { mutableStateOf("") }
    val expiry = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    Page(s.addCard, onBack) {
        item { Field(s.cardNumber, number) }
        item { Field(s.expiry, expiry) }
        item { ErrorText(error.value) }
        item {
            Button({
                val digits = number.value.replace(" ", "")
                if (digits.length == 16 && digits.all(Char::isDigit) && expiryFormat.matches(expiry.value.trim())) {
                    billing.cards += "**** **** **** ${digits.takeLast(4)} · ${expiry.value.trim()}"
                    onClose()
                } else error.value = s.invalid
            }) { Text(s.save) }
        }
    }
}

@JvmName("AddCardScreenLowered")
fun AddCardScreen(onBack: () -> Unit, onClose: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    (@Composable { AddCardScreen(onBack, onClose, modifier ?: Modifier) } as (Composer, Int) -> Unit)(composer, changed)

/** Pick a saved card for autopay of the plan. */
@Composable
fun AutopayCardSelectScreen(
    planCode: String,
    promo: String?,
    onBack: () -> Unit,
    onAddCard: () -> Unit,
    onPopToRoot: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val s = LocalStrings.current
    val billing = LocalBilling.current
    val error = remember { mutableStateOf<String?>(null) }
    Page(s.autopay, onBack) {
        billing.cards.forEach { c -> item { Line(c, { if (billing.autopay(planCode, promo, c)) onPopToRoot() else error.value = s.unpaid }) } }
        item { ErrorText(error.value) }
        item { Button(onAddCard) { Text(s.addCard) } }
    }
}

@JvmName("AutopayCardSelectScreenLowered")
fun AutopayCardSelectScreen(planCode: String, promo: String?, onBack: () -> Unit, onAddCard: () -> Unit, onPopToRoot: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    (@Composable { AutopayCardSelectScreen(planCode, promo, onBack, onAddCard, onPopToRoot, modifier ?: Modifier) } as (Composer, Int) -> Unit)(composer, changed)
