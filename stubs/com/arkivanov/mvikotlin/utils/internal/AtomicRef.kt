// Stand-in for MVIKotlin 3.x utils-internal (com.arkivanov.mvikotlin:utils-internal), which is not
// served on Maven Central. Only the members this project calls, written from its callers.
package com.arkivanov.mvikotlin.utils.internal

import java.util.concurrent.atomic.AtomicReference

/** A thread-safe holder of one value. */
class AtomicRef<T>(initialValue: T) {
    private val ref = AtomicReference(initialValue)

    var value: T
        get() = ref.get()
        set(value) = ref.set(value)

    fun compareAndSet(expected: T, new: T): Boolean = ref.compareAndSet(expected, new)
}

fun <T> atomic(value: T): AtomicRef<T> = AtomicRef(value)

/** An empty holder: it reads as null until [initialize] sets it. */
@Suppress("UNCHECKED_CAST")
fun <T> atomic(): AtomicRef<T> = AtomicRef(null as T)

/** Sets the value once; a second call fails. */
fun <T> AtomicRef<T>.initialize(value: T) {
    check(compareAndSet(null as T, value)) { "Already initialized" }
}

fun <T : Any> AtomicRef<out T?>.requireValue(): T =
    value ?: throw IllegalStateException("Not initialized")

/** Replaces the value with [update] of it, atomically, and returns the old value. */
inline fun <T> AtomicRef<T>.getAndUpdate(update: (T) -> T): T {
    while (true) {
        val old = value
        if (compareAndSet(old, update(old))) return old
    }
}
