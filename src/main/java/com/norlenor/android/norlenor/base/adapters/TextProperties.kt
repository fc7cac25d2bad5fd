/*
 * Bundles four Int color values into one immutable, comparable value.
 */
package com.norlenor.android.norlenor.base.adapters

data class TextProperties(
    val colorNormal: Int,
    val colorIncrease: Int,
    val colorLess: Int,
    val colorCheckOut: Int
)
