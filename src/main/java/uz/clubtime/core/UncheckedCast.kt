package uz.clubtime.core

/**
 * A cast left to the JVM: a composable lambda is Function2..Function21 at once, and Kotlin's own
 * check of a cast to a function type reads its arity as 2.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.uncheckedCast(): T = this as T
