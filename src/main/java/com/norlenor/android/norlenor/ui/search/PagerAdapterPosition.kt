/*
 * Ties the live and line search pages to pager indices 0 and 1.
 */
package com.norlenor.android.norlenor.ui.search

enum class PagerAdapterPosition(val value: Int) {
    LIVE(0),
    LINE(1)
}
