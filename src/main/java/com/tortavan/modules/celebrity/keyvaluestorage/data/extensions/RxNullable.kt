package com.tortavan.modules.celebrity.keyvaluestorage.data.extensions

/**
 * Wrapper for emitting null values in RxJava
 *
 * In RxJava null values are not allowed to emit
 *
 * @param data emitted data
 */
data class RxNullable<T>(val data: T?)
