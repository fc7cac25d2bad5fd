/*
 * Holds one fast-bet selection together with optional analytics details. Apart from the nested
 * analytics record, every field is a plain value; only name_ev and kf are var, so they can be
 * reassigned after the object is built.
 */
package com.tortavan.modules.features.fastbet.data.model

import com.tortavan.modules.features.api.events.model.BetCompositeId

/**
 * Both BetCompositeId fields and the two Boolean flags are required, while every other field may
 * be null.
 */
data class FastBetEventData(
    val compositeId: BetCompositeId,
    val id_pos: Int?,
    var name_ev: String?,
    var kf: Double?,
    val lvt: String?,
    val id_ch: Long?,
    val id_ev: Long?,
    val id_ev_update: Long?,
    val is_live: Int?,
    val type_ch: Long?,
    val sportId: Long?,
    val unCombinableOutcome: Boolean,
    val makeFastBetAnalyticsData: MakeFastBetAnalyticsData?,
    val additionalBasketItemId: BetCompositeId,
    val isDependOutcome: Boolean
) {

    /**
     * Every field is nullable, so any mix of video, banner, timing and filter details may be
     * missing.
     */
    data class MakeFastBetAnalyticsData(
        val videoType: String?,
        val videoIsEmbed: Int?,
        val videoUrl: String?,
        val startEventTime: String?,
        val templateId: String?,
        val currentTimeName: String?,
        val isMainBanner: Boolean?,
        val mainBannerIdentifier: String?,
        val currentBetFilterId: Long?,
        val isFullScreenVideo: Boolean?,
        val mainIdEvent: Long?
    )

}
