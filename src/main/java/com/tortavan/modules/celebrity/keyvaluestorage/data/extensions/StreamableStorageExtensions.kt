package com.tortavan.modules.celebrity.keyvaluestorage.data.extensions

import com.tortavan.modules.celebrity.keyvaluestorage.api.data.StreamableStorage

import io.reactivex.Flowable

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlowable

/**
 * RxJava 2 streams cannot emit null, so each value from the coroutine Flow is wrapped in
 * RxNullable before asFlowable turns it into a Flowable. An absent value then arrives wrapping the
 * given default instead of failing the stream.
 */
fun StreamableStorage.subscribeToBooleanValue(key: String, defValue: Boolean): Flowable<RxNullable<Boolean>> {
    return subscribeToBooleanValue(key).map { RxNullable(it ?: defValue) }.asFlowable()
}

/**
 * Same Flow-to-Flowable bridge as the Boolean variant, wrapping every emission in RxNullable.
 */
fun StreamableStorage.subscribeToStringValue(key: String, defValue: String): Flowable<RxNullable<String>> {
    return subscribeToStringValue(key).map { RxNullable(it ?: defValue) }.asFlowable()
}

fun StreamableStorage.subscribeToIntValue(key: String, defValue: Int): Flowable<RxNullable<Int>> {
    return subscribeToIntValue(key).map { RxNullable(it ?: defValue) }.asFlowable()
}

fun StreamableStorage.subscribeToLongValue(key: String, defValue: Long): Flowable<RxNullable<Long>> {
    return subscribeToLongValue(key).map { RxNullable(it ?: defValue) }.asFlowable()
}

fun StreamableStorage.subscribeToDoubleValue(key: String, defValue: Double): Flowable<RxNullable<Double>> {
    return subscribeToDoubleValue(key).map { RxNullable(it ?: defValue) }.asFlowable()
}

fun StreamableStorage.subscribeToFloatValue(key: String, defValue: Float): Flowable<RxNullable<Float>> {
    return subscribeToFloatValue(key).map { RxNullable(it ?: defValue) }.asFlowable()
}
