package uz.clubtime.presentation.feature.settings

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.presentation.components.Page

@Composable
fun MyCardsScreen(onBack: () -> Unit, onAddCard: () -> Unit) = Page(LocalStrings.current.myCards, onBack) {}

@Composable
fun AddCardScreen(onBack: () -> Unit, onClose: () -> Unit, modifier: Modifier = Modifier) = Page(LocalStrings.current.addCard, onBack) {}

@JvmName("AddCardScreenLowered")
fun AddCardScreen(onBack: () -> Unit, onClose: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    (@Composable { AddCardScreen(onBack, onClose, modifier ?: Modifier) } as (Composer, Int) -> Unit)(composer, changed)

@Composable
fun AutopayCardSelectScreen(
    planCode: String,
    promo: String?,
    onBack: () -> Unit,
    onAddCard: () -> Unit,
    onPopToRoot: () -> Unit,
    modifier: Modifier = Modifier,
) = Page(LocalStrings.current.autopay, onBack) {}

@JvmName("AutopayCardSelectScreenLowered")
fun AutopayCardSelectScreen(planCode: String, promo: String?, onBack: () -> Unit, onAddCard: () -> Unit, onPopToRoot: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    (@Composable { AutopayCardSelectScreen(planCode, promo, onBack, onAddCard, onPopToRoot, modifier ?: Modifier) } as (Composer, Int) -> Unit)(composer, changed)
