package uz.clubtime.desktop

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavKey
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.presentation.navigation.ReportsEntry
import uz.clubtime.presentation.navigation.ReportsRoute

/** The reports page heading. */
object DesktopReportPages1 : @Composable () -> Unit {
    @Composable
    override fun invoke() =
        Text(LocalStrings.current.reportsTitle, Modifier.padding(16.dp), style = MaterialTheme.typography.headlineMedium)
}

@Composable
fun DesktopReportPages(backStack: SnapshotStateList<NavKey>) = Column {
    (`ComposableSingletons$DesktopReportPagesKt`.lambda_1497571437Billiard_ClubTime_v1_0_34 as @Composable () -> Unit)()
    ReportsEntry(backStack)(ReportsRoute)
}
