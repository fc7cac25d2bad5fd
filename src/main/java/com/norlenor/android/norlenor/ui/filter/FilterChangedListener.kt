/*
 * Callback that FilterFullEventUnion invokes after a filter or dep-filter selection.
 */
package com.norlenor.android.norlenor.ui.filter

interface FilterChangedListener {
    fun onFilterChanged()
}
