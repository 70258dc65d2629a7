package uz.clubtime.desktop

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$DesktopReportPagesKt` {
    /**
     * The key passed is negative, -1497571437, while both names show an underscore where the sign
     * is.
     */
    @Suppress("UNCHECKED_CAST")
    private var lambda_1497571437: Function2<Composer?, Int, Unit> = composableLambdaInstance(
        -1497571437,
        false,
        DesktopReportPages1
    ) as Function2<Composer?, Int, Unit>

    /**
     * Returns the single stored instance, typed with non-null Composer.
     */
    val lambda_1497571437Billiard_ClubTime_v1_0_34: Function2<Composer, Int, Unit>
        // Getter is exposed under the module-mangled JVM name.
        @JvmName("getLambda\$_1497571437\$Billiard_ClubTime_v1_0_34")
        get() = lambda_1497571437
}
