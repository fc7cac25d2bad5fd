/*
 * Closed set of scoreboard layout kinds as singleton objects, one of them UNKNOWN.
 */
package com.norlenor.android.norlenor.ui.liveBet

sealed interface ScoreboardType {
    object UNKNOWN : ScoreboardType
    object CENTRAL_COUNT_VIEW : ScoreboardType
    object CENTRAL_VIEW : ScoreboardType
    object CENTRAL_FIGHT_VIEW : ScoreboardType
    object TABLE_VIEW : ScoreboardType
}
