/*
 * Keeps one shared composable lambda that draws StockHeaderItem as a lazy list item, built once
 * and handed out through a read-only property.
 */
package uz.clubtime.desktop

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import uz.clubtime.core.uncheckedCast

object `ComposableSingletons$DesktopBarStockScreenKt` {
    private var stockHeaderInstance: Function3<LazyItemScope, Composer?, Int, Unit> =
        composableLambdaInstance(
            341507800,
            false,
            StockHeaderItem
        ).uncheckedCast<Function3<LazyItemScope, Composer?, Int, Unit>>()

    val stockHeaderLambda: Function3<LazyItemScope, Composer, Int, Unit>
        get() = stockHeaderInstance
}
