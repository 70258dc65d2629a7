package uz.clubtime.presentation.feature.settings.tuya

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import uz.clubtime.core.uncheckedCast

/**
 * Lazy list item lambda kept as a singleton so the same instance is reused
 * on every composition instead of being allocated again.
 */
object `ComposableSingletons$TuyaUiKt` {
    internal val checkboxLambda: Function3<LazyItemScope, Composer, Int, Unit> = run {
        // State is remembered per item, so it resets whenever the item leaves composition.
        val content: @Composable LazyItemScope.() -> Unit = {
            var item by remember { mutableStateOf(false) }
            Checkbox(
                checked = item,
                onCheckedChange = { checked: Boolean ->
                    item = checked
                }
            )
        }
        // The cast is unchecked and relies on the returned instance also being this Function3
        // shape.
        content.uncheckedCast<Function3<LazyItemScope, Composer, Int, Unit>>()
    }
}
