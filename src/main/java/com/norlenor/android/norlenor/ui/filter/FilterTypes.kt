/*
 * Lists the two filter kinds: live calendar and live results.
 */
package com.norlenor.android.norlenor.ui.filter

public enum class FilterTypes {
    LIVE_CALENDAR, LIVE_RESULTS
}
