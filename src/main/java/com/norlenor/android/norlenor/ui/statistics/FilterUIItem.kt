/*
 * Parcelable filter entry for the statistics screen; the id is 0 when the source has no stat event
 * id.
 */
package com.norlenor.android.norlenor.ui.statistics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterUIItem(
    val id: Long,
    val isMainEvent: Boolean,
    val statName: String,
    val statLink: String,
) : Parcelable
