/*
 * Fixed strings for summary-bet analytics: the event name, its parameter keys, and the values for
 * the name and type parameters.
 */
package com.norlenor.android.norlenor.ui.summaryBet2.analytics

object SummaryBetAnalyticsConsts {

    enum class Type(val value: String) {
        ALL("all"),
        WON("won"),
        LOST("lost"),
        CANCELLED("cancelled")
    }

    enum class Event(val value: String) {
        SORT_APPLY_FILTER("sort_mybets_apply_filter")
    }

    enum class Param(val value: String) {
        NAME("name"),
        TYPE("type")
    }

    /**
     * Values stored under the name key.
     */
    enum class Name(val value: String) {
        BET_TYPE("bet_type"),
        CALENDAR("calendar")
    }
}
