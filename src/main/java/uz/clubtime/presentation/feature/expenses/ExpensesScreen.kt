package uz.clubtime.presentation.feature.expenses

import androidx.compose.runtime.Composable
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.presentation.components.Page

@Composable
fun ExpensesScreen(onBack: () -> Unit) = Page(LocalStrings.current.expensesTitle, onBack) {}
