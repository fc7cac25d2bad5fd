/*
 * Holds an error's message and code plus per-field errors, every part nullable.
 */
package com.norlenor.android.norlenor.dataClasses.universalerrors

data class UniversalErrors (
    val msg: String?,
    val code: String?,
    val fields: List<UniversalErrorFiled>?
)
