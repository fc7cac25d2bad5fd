/*
 * Screen kinds that IChampionshipsScreenComponentItem.getType assigns to component entries.
 */
package com.norlenor.android.norlenor.ui.championships

enum class ChampionshipsType {
    LIVE_RESULTS,
    LIVE_CALENDAR,
    RESULTS,
    SUPER_EXPRESS,
    LINE
}
