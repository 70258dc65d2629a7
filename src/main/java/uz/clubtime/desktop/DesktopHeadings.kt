package uz.clubtime.desktop

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uz.clubtime.core.i18n.LocalStrings

// Kept apart from the files whose lambda singletons the first commit already holds.

/** The stock table's header row. */
internal val stockHeader: @Composable () -> Unit = {
    val s = LocalStrings.current
    Row {
        Text(s.name, Modifier.weight(1f), style = MaterialTheme.typography.labelLarge)
        Text(s.quantity, style = MaterialTheme.typography.labelLarge)
    }
}

/** The reports page heading. */
internal val reportsHeading: @Composable () -> Unit = {
    Text(LocalStrings.current.reportsTitle, Modifier.padding(16.dp), style = MaterialTheme.typography.headlineMedium)
}
