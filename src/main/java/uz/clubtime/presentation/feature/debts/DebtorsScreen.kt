package uz.clubtime.presentation.feature.debts

import androidx.compose.runtime.Composable
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.presentation.components.Page

@Composable
fun DebtorsScreen(onBack: () -> Unit) = Page(LocalStrings.current.debtorsTitle, onBack) {}
