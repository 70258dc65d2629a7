package uz.clubtime.presentation.navigation

import androidx.compose.runtime.Composable
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.presentation.components.Page

@Composable
fun PayProcessScreen(args: PayProcessRoute, onBack: () -> Unit, onComplete: (String) -> Unit) = Page(args.planName, onBack) {}
