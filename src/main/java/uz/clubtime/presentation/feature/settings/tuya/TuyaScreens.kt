package uz.clubtime.presentation.feature.settings.tuya

import androidx.compose.runtime.Composable
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.presentation.components.Page

@Composable
fun TuyaScreen(onBack: () -> Unit, onStep: (Int) -> Unit, onDevices: () -> Unit) = Page(LocalStrings.current.tuyaTitle, onBack) {}

@Composable
fun TuyaSetupScreen(initialStep: Int, onBack: () -> Unit, onSetupComplete: () -> Unit) = Page(LocalStrings.current.tuyaTitle, onBack) {}

@Composable
fun TuyaDevicesScreen(onBack: () -> Unit) = Page(LocalStrings.current.tuyaTitle, onBack) {}
