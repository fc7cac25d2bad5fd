/*
 * Null and exception helpers: a cast that yields null on type mismatch, a call run only on a
 * non-null receiver, and wrappers that turn a thrown Throwable into false, null or an empty
 * string.
 */
package com.pelrora.utlis

public inline fun <P : Any, reified C : P> P.simpleSafeCast(): C? = this as? C

public fun <T : Any> T?.nonNullCall(call: (T) -> Unit) {
    this?.let(call)
}

public fun safeCallWithFalse(call: () -> Boolean): Boolean = safeCallWithDefaultValue(call, defaultValue = false)

/**
 * Catches Throwable, so errors as well as exceptions become the default.
 */
private inline fun <T : Any> safeCallWithDefaultValue(call: () -> T, defaultValue: T): T {
    return try {
        call.invoke()
    } catch (throwable: Throwable) {
        defaultValue
    }
}

public fun <T : Any> safeCallWithNull(call: () -> T?): T? {
    return try {
        call.invoke()
    } catch (throwable: Throwable) {
        null
    }
}

public fun safeCallWithEmptyString(call: () -> String): String = safeCallWithDefaultValue(call, defaultValue = "")
