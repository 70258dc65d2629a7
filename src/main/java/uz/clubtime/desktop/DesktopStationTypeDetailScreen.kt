package uz.clubtime.desktop

import androidx.compose.runtime.Composable
import uz.clubtime.presentation.feature.stations.StationTypeDetailScreen

/** The wide layout shows the same station-type detail. */
@Composable
fun DesktopStationTypeDetailScreen(prefix: String, onBack: () -> Unit, onSelectStation: (String) -> Unit) =
    StationTypeDetailScreen(prefix, onBack, onSelectStation)
