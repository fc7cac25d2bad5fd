/*
 * Supplies the header view for a list position, or null; invalidate discards any headers an
 * implementation holds.
 */
package com.tortavan.stickyheadersrecyclerview.caching

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal interface HeaderProvider {

    fun getHeader(recyclerView: RecyclerView, position: Int): View?

    fun invalidate()
}
