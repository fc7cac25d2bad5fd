/*
 * Exposes each typed getter of ReadableStorage as an RxJava 2 Single by running the lookup inside
 * rxSingle with the given coroutine context. Every value type has two overloads: one with no
 * default, whose result is wrapped in RxNullable, and one with a default that emits the plain
 * value. The lookup runs again on each subscription, and anything it throws reaches the subscriber
 * as onError.
 */
package com.tortavan.modules.celebrity.keyvaluestorage.data.extensions

import com.tortavan.modules.celebrity.keyvaluestorage.api.data.ReadableStorage
import io.reactivex.Single
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx2.rxSingle

/**
 * An RxJava 2 Single cannot emit null, so the lookup result is wrapped in RxNullable instead of
 * being emitted directly; the context argument decides where the block runs.
 */
fun ReadableStorage.getBooleanSingle(
    key: String,
    context: CoroutineContext = EmptyCoroutineContext
): Single<RxNullable<Boolean>> = rxSingle(context) {
    RxNullable(getBoolean(key))
}

/**
 * Emits the getter's result for the given default without wrapping, since this overload's return
 * type is non-null.
 */
fun ReadableStorage.getBooleanSingle(
    key: String,
    defValue: Boolean,
    context: CoroutineContext = EmptyCoroutineContext
): Single<Boolean> = rxSingle(context) {
    getBoolean(key, defValue)
}

fun ReadableStorage.getStringSingle(
    key: String,
    context: CoroutineContext = EmptyCoroutineContext
): Single<RxNullable<String>> = rxSingle(context) {
    RxNullable(getString(key))
}

fun ReadableStorage.getStringSingle(
    key: String,
    defValue: String,
    context: CoroutineContext = EmptyCoroutineContext
): Single<String> = rxSingle(context) {
    getString(key, defValue)
}

fun ReadableStorage.getIntSingle(
    key: String,
    context: CoroutineContext = EmptyCoroutineContext
): Single<RxNullable<Int>> = rxSingle(context) {
    RxNullable(getInt(key))
}

fun ReadableStorage.getIntSingle(
    key: String,
    defValue: Int,
    context: CoroutineContext = EmptyCoroutineContext
): Single<Int> = rxSingle(context) {
    getInt(key, defValue)
}

fun ReadableStorage.getLongSingle(
    key: String,
    context: CoroutineContext = EmptyCoroutineContext
): Single<RxNullable<Long>> = rxSingle(context) {
    RxNullable(getLong(key))
}

fun ReadableStorage.getLongSingle(
    key: String,
    defValue: Long,
    context: CoroutineContext = EmptyCoroutineContext
): Single<Long> = rxSingle(context) {
    getLong(key, defValue)
}

fun ReadableStorage.getDoubleSingle(
    key: String,
    context: CoroutineContext = EmptyCoroutineContext
): Single<RxNullable<Double>> = rxSingle(context) {
    RxNullable(getDouble(key))
}

fun ReadableStorage.getDoubleSingle(
    key: String,
    defValue: Double,
    context: CoroutineContext = EmptyCoroutineContext
): Single<Double> = rxSingle(context) {
    getDouble(key, defValue)
}

fun ReadableStorage.getFloatSingle(
    key: String,
    context: CoroutineContext = EmptyCoroutineContext
): Single<RxNullable<Float>> = rxSingle(context) {
    RxNullable(getFloat(key))
}

/**
 * This pair has the same shape as the others. Passing a dispatcher as the context moves the read
 * off the thread that subscribes.
 */
fun ReadableStorage.getFloatSingle(
    key: String,
    defValue: Float,
    context: CoroutineContext = EmptyCoroutineContext
): Single<Float> = rxSingle(context) {
    getFloat(key, defValue)
}
