package uz.clubtime.presentation.feature.stations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Content lambda kept as a singleton so the same instance is reused on every composition. */
object `ComposableSingletons$StationActionSheetsKt` {
    @Suppress("UNCHECKED_CAST")
    internal val emptyDragHandle: Function2<Composer, Int, Unit> = run {
        // Empty body, so this slot renders nothing.
        val content: @Composable () -> Unit = {}
        // The cast is unchecked. A parameterless composable is invoked with only a Composer and an
        // Int.
        composableLambdaInstance(
            1611069317,
            false,
            content
        ) as Function2<Composer, Int, Unit>
    }
}
