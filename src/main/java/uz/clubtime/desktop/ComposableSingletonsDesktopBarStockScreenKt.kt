package uz.clubtime.desktop

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import uz.clubtime.core.uncheckedCast

object `ComposableSingletons$DesktopBarStockScreenKt` {
    /**
     * One shared instance is stored, so every caller gets the same lambda object with key
     * 341507800; the cast only fixes its generic type.
     */
    @Suppress("UNCHECKED_CAST")
    private var lambda_341507800: Function3<LazyItemScope, Composer?, Int, Unit> =
        composableLambdaInstance(
            341507800,
            false,
            DesktopBarStockScreenLambda341507800
        ).uncheckedCast<Function3<LazyItemScope, Composer?, Int, Unit>>()

    /**
     * The declared type treats Composer as non-null, unlike the stored field.
     */
    val lambda341507800Billiard_ClubTime_v1_0_34: Function3<LazyItemScope, Composer, Int, Unit>
        // Getter is exposed under the module-mangled JVM name.
        @JvmName("getLambda\$341507800\$Billiard_ClubTime_v1_0_34")
        get() = lambda_341507800
}
