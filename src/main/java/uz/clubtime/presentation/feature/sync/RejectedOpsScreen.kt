package uz.clubtime.presentation.feature.sync

import androidx.compose.runtime.Composable
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.presentation.components.Page

@Composable
fun RejectedOpsScreen(onBack: () -> Unit) = Page(LocalStrings.current.rejectedTitle, onBack) {}
