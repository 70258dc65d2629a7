package uz.clubtime.presentation.feature.stations

import androidx.compose.runtime.Composable
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.presentation.components.Page

@Composable
fun StationTypesScreen(onBack: () -> Unit, onPrefix: (String) -> Unit, onNewStation: () -> Unit) = Page(LocalStrings.current.stationTypesTitle, onBack) {}

@Composable
fun NewStationTypeScreen(onBack: () -> Unit, onOpen: (String) -> Unit) = Page(LocalStrings.current.newStationType, onBack) {}

@Composable
fun StationTypeDetailScreen(prefix: String, onBack: () -> Unit, onOpen: (String) -> Unit) = Page(prefix, onBack) {}
