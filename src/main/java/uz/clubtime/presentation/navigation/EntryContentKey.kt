package uz.clubtime.presentation.navigation

import androidx.navigation3.runtime.defaultContentKey

/**
 * Content key provider for a [androidx.navigation3.runtime.NavEntry]. It uses Navigation 3's
 * default content key.
 */
object EntryContentKey : (Any) -> Any {
  /**
   * Delegating keeps keys identical to those of entries using Navigation 3's default.
   */
  override fun invoke(key: Any): Any = defaultContentKey(key)
}
