package uz.clubtime.desktop

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$DesktopReportPagesKt` {
    /**
     * One shared instance is stored, so every caller gets the same lambda object with key
     * -1497571437.
     */
    @Suppress("UNCHECKED_CAST")
    private var reportsHeadingInstance: Function2<Composer?, Int, Unit> = composableLambdaInstance(
        -1497571437,
        false,
        ReportsHeadingContent
    ) as Function2<Composer?, Int, Unit>

    /**
     * Returns the single stored instance, typed with non-null Composer.
     */
    val reportsHeadingLambda: Function2<Composer, Int, Unit>
        get() = reportsHeadingInstance
}
