// Stand-in for the androidx.navigation3 runtime (served by no reachable registry): the two members this app calls.
package androidx.navigation3.runtime

/** A back-stack key. */
interface NavKey

/** Equal keys share saved state: the key's text is the content key. */
fun defaultContentKey(key: Any): Any = key.toString()
