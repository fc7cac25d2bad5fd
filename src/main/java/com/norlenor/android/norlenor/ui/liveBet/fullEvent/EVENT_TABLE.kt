/*
 * Enumerates seven constants that tag kinds of full-event content; it declares no other members.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent

enum class EVENT_TABLE {
    INFO,
    VIDEO,
    GRAPHIC,
    STATISTIC,
    STATISTIC_TBL,
    PLAYERS,
    SCORE_MATCH
}
