/*
 * Pair of nullable message strings, msgF and msgN, both optional.
 */
package com.norlenor.android.norlenor.dataClasses.cart

data class basketMessage(
    val msgF: String?,
    val msgN: String?,
)
