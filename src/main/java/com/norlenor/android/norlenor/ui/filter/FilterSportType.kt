/*
 * Names the two filter modes, line and live.
 */
package com.norlenor.android.norlenor.ui.filter

enum class FilterSportType{
    SORT_LINE,
    SORT_LIVE
}
