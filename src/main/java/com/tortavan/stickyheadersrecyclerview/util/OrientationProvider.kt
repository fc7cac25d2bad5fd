/*
 * Reports a RecyclerView's orientation, which HeaderViewCache compares with RecyclerView.VERTICAL,
 * and whether its layout is reversed.
 */
package com.tortavan.stickyheadersrecyclerview.util

import androidx.recyclerview.widget.RecyclerView

interface OrientationProvider {

    fun getOrientation(recyclerView: RecyclerView): Int

    fun isReverseLayout(recyclerView: RecyclerView): Boolean
}
