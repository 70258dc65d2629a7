package uz.clubtime.desktop

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uz.clubtime.core.i18n.LocalStrings

/** The stock table's header row. */
object DesktopBarStockScreenLambda341507800 : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val s = LocalStrings.current
        Row {
            Text(s.name, Modifier.weight(1f), style = MaterialTheme.typography.labelLarge)
            Text(s.quantity, style = MaterialTheme.typography.labelLarge)
        }
    }
}
