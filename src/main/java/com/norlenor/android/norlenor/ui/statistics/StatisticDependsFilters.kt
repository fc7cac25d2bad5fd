/*
 * Parcelable wrapper that carries a list of FilterUIItem as a single bundle value.
 */
package com.norlenor.android.norlenor.ui.statistics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatisticDependsFilters(
    val list: List<FilterUIItem>
) : Parcelable
