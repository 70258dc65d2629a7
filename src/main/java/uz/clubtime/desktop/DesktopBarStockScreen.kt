package uz.clubtime.desktop

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/** The stock table's header row as a lazy item's content. */
object StockHeaderItem : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = (stockHeader as (Composer, Int) -> Unit)(composer, 0)
}
