/*
 * Treats the text as true only when it is exactly "true" or "1".
 */
package com.norlenor.android.norlenor.base.utils

fun String?.toBooleanStr(): Boolean = equals("true") || equals("1")

@JvmName("toBooleanStrOf")
fun toBooleanStr(value: String?): Boolean = value.toBooleanStr()
