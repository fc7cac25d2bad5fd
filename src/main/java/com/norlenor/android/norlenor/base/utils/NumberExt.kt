/*
 * Several spellings share one conversion. @JvmName gives each plain function its own JVM name,
 * since it would otherwise clash with its extension, both compiling to a static method taking the
 * same argument.
 */
package com.norlenor.android.norlenor.base.utils

/**
 * Null-safe conversions: a null number counts as 0, a flag is 1 for true and 0 for false.
 */
@JvmName("floatOf")
fun float_(value: Number?): Float = value?.toFloat() ?: 0f

fun Number?.float_(): Float = float_(this)

val Number?.float_: Float
    get() = float_(this)

fun Number?.float(): Float = float_(this)

val Long?.long_: Long
    get() = this ?: 0L

fun Boolean?.toInt(): Int = if (this == true) 1 else 0

@JvmName("toIntOf")
fun toInt(value: Boolean?): Int = value.toInt()

/**
 * Any value but 1, such as 2 or null, is false.
 */
fun Int?.toBoolean(): Boolean = this == 1

@JvmName("toBooleanOf")
fun toBoolean(value: Int?): Boolean = value.toBoolean()
