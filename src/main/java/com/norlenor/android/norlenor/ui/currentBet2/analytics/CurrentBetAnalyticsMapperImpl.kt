/*
 * Converts raw bet fields into the analytics values the manager puts in its parameter maps. A
 * live-status integer becomes a Type, and a bet-type id string becomes a BetType string.
 */
package com.norlenor.android.norlenor.ui.currentBet2.analytics

import com.norlenor.android.norlenor.const_.response.TypeId
import com.norlenor.android.norlenor.ui.currentBet2.analytics.CurrentBetAnalyticsConsts.BetType
import com.norlenor.android.norlenor.ui.currentBet2.analytics.CurrentBetAnalyticsConsts.Type
import javax.inject.Inject

class CurrentBetAnalyticsMapperImpl @Inject constructor()
    : ICurrentBetAnalyticsMapper {
    override fun mapLiveStatus(liveStatus: Int): Type {
        return if (liveStatus == 1) {
            Type.LIVE
        } else {
            Type.LINE
        }
    }

    /**
     * A null or unrecognised id falls through to else and returns an empty string, not an error.
     * The cashout map then logs bet_type with an empty value.
     */
    override fun mapBetType(betTypeId: String?): String {
        return when (betTypeId) {
            TypeId.SINGLE.value -> BetType.SINGLE.value
            TypeId.EXPRESS.value -> BetType.EXPRESS.value
            TypeId.SYSTEM.value -> BetType.SYSTEM.value
            else -> ""
        }
    }
}
