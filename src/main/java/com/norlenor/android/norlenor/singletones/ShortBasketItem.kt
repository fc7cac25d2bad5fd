/*
 * Pairs event and update ids with an optional position and name.
 */
package com.norlenor.android.norlenor.singletones

data class ShortBasketItem(
    val pos: Int?,
    val lvName: String?,
    val idEvUpdate: Long,
    val idEvent: Long
)
