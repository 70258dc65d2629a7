package uz.clubtime.desktop

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation3.runtime.NavKey
import uz.clubtime.presentation.navigation.ReportsEntry
import uz.clubtime.presentation.navigation.ReportsRoute

/** The reports page heading. */
object ReportsHeadingContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = (reportsHeading as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
fun DesktopReportPages(backStack: SnapshotStateList<NavKey>) = Column {
    (`ComposableSingletons$DesktopReportPagesKt`.reportsHeadingLambda as @Composable () -> Unit)()
    ReportsEntry(backStack)(ReportsRoute)
}
