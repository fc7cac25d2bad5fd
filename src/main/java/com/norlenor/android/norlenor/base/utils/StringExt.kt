/*
 * Null-safe String helpers that treat null, empty and whitespace-only strings alike, either
 * picking a fallback or running a lambda, plus first-letter title-casing.
 */
package com.norlenor.android.norlenor.base.utils

import java.util.Locale

/**
 * Only the first character changes, using the default locale; an empty string is returned
 * unchanged.
 */
fun String.titleCase() = replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

inline fun String?.ifBlankRun(ifBlank: () -> Unit) {
    if (this == null || isBlank()) {
        ifBlank()
    }
}

/**
 * Returns the lambda's result, or null without calling it when the string is blank.
 */
inline fun <T> String?.ifNotBlankRun(ifNotBlank: (String) -> T): T? {
    return if (this == null || isBlank()) null else ifNotBlank(this)
}

inline fun String?.ifNotBlank(ifNotBlank: (String) -> Unit, noinline ifBlank: (() -> Unit)? = null) {
    if (this != null && isNotBlank()) {
        ifNotBlank(this)
    } else {
        ifBlank?.invoke()
    }
}

fun String?.ifBlankStr(defValue: String) =
    if (this == null || this.isBlank()) {
        defValue
    } else {
        this
    }

/**
 * Keeps the generic type, so a nullable default can be returned: " " ifBlankThen null yields null.
 */
infix fun <T : String?> T.ifBlankThen(defValue: T): T =
    if (this == null || this.isBlank()) defValue else this

/**
 * stringOne unless it is null or blank, else stringTwo.
 */
@JvmName("ifBlankStrOf")
fun ifBlankStr(stringOne: String?, stringTwo: String): String = stringOne.ifBlankStr(stringTwo)
