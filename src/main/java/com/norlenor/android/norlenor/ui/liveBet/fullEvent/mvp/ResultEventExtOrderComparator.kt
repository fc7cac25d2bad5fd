/*
 * Orders ResultEventExt items by order_ext read as an integer, with missing or non-numeric values
 * first; any other type throws ClassCastException.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp

import com.norlenor.android.norlenor.network.response.ResultEventExt

import kotlin.comparisons.compareValues

class ResultEventExtOrderComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as ResultEventExt).order_ext?.toIntOrNull(), (b as ResultEventExt).order_ext?.toIntOrNull())
}
