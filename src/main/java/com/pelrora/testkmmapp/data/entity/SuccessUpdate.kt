/*
 * Pairs a value with a flag saying whether its update succeeded.
 */
package com.pelrora.testkmmapp.data.entity

data class SuccessUpdate<T>(
    val data: T,
    val isSuccessUpdate: Boolean,
)
