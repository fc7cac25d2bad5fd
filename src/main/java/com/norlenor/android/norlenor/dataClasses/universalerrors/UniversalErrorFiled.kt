/*
 * Pairs a field name with its error message; either may be null.
 */
package com.norlenor.android.norlenor.dataClasses.universalerrors

data class UniversalErrorFiled (
    val field: String?,
    val error: String?
)
