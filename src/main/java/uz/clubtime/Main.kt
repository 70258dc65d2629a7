package uz.clubtime

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState

fun main() = application {
    Window(::exitApplication, rememberWindowState(size = DpSize(1100.dp, 760.dp)), title = "ClubTime") { App() }
}
