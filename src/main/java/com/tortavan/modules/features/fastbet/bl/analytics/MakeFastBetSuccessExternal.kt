/*
 * Builds a general add-to-bet analytics event from raw, mostly nullable values, converting each to
 * a string or integer flag while filling params.
 */
package com.tortavan.modules.features.fastbet.bl.analytics

import com.tortavan.modules.celebrity.analytics.api.AnalyticsEvent

class MakeFastBetSuccessExternal(
    screenName: String,
    mainBannerIdentifier: String?,
    coefficient: Double?,
    eventId: Long?,
    isFavorite: Boolean,
    isLive: Boolean,
    gamePeriod: String,
    sportId: Long?,
    hasVideo: Int?,
    templateId: String?,
    filterId: Long?,
    outcomeName: String?,
    viewType: String,
) : AnalyticsEvent {

    companion object {
        private const val INTEGER_FALSE = 0
        private const val INTEGER_TRUE = 1
    }

    override val name: String = "bet_00_add_event"

    /**
     * Nullable numbers become their toString form or an empty string, so those keys are always
     * present; coefficient 1.85 gives "1.85", null gives "".
     */
    override val params: Map<String, Any?> =
        buildMap {
            put("screen", screenName)
            put("k", coefficient?.toString() ?: "")
            put("event_id", eventId?.toString() ?: "")
            put("fav_event", if (isFavorite) INTEGER_TRUE else INTEGER_FALSE)
            put("event_type", if (isLive) "live" else "line")
            put("game_period", gamePeriod)
            put("sport_id", sportId?.toString() ?: "")
            // hasVideo is sent under the status key as its string form.
            put("status", hasVideo?.toString() ?: "")
            put("bet_cat", templateId ?: "")
            put("bet_group", filterId?.toString() ?: "")
            // outcomeName is put as is, so null stays a null value rather than an empty string.
            put("bet_outcome", outcomeName)
            // isAuthorized is always true regardless of input.
            put("isAuthorized", true)
            put("type", viewType)
            // item is added only when mainBannerIdentifier is non-null, unlike every other key.
            mainBannerIdentifier?.let { put("item", it) }
        }
}
