/*
 * Parcelable FAQ text entry: an order, a title and message strings, read from keys matching the
 * property names.
 */
package com.norlenor.android.norlenor.network.response.loyaltyProgram

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FAQTextItem (
    val order: Int?,
    val title: String?,
    val msgs: List<String>?,
) : Parcelable
