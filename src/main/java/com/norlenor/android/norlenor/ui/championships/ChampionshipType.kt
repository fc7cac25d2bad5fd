/*
 * Championship category each screen component reports through getChampionshipType.
 */
package com.norlenor.android.norlenor.ui.championships

enum class ChampionshipType {
    LIVE,
    LINE,
    LIVE_RESULTS,
    SUMMARY_BETS
}
