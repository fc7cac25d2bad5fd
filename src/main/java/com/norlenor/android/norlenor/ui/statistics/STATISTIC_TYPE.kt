/*
 * The kinds of statistics screen; ANYBODY makes the fragment open its URL directly.
 */
package com.norlenor.android.norlenor.ui.statistics

enum class STATISTIC_TYPE {
    LINE,
    LIVE,
    CALENDAR,
    ANYBODY
}
