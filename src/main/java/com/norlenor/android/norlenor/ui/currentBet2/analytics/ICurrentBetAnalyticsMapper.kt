/*
 * Turns a nullable bet type id into a label and a live status into a type constant.
 */
package com.norlenor.android.norlenor.ui.currentBet2.analytics

interface ICurrentBetAnalyticsMapper {

    fun mapBetType(betTypeId: String?): String

    fun mapLiveStatus(liveStatus: Int): CurrentBetAnalyticsConsts.Type
}
