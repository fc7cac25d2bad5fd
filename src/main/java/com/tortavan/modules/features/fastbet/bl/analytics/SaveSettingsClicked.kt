/*
 * Builds the analytics event sent when fast-bet settings are saved, with the change-rate choice,
 * bet-sum hint and confirmation flag as parameters.
 */
package com.tortavan.modules.features.fastbet.bl.analytics

import com.tortavan.modules.celebrity.analytics.api.AnalyticsEvent
import com.tortavan.modules.features.fastbet.data.model.FastBetChangeRate

class SaveSettingsClicked(
    agreeType: FastBetChangeRate,
    usedFavoriteBetValue: String,
    shouldConfirm: Boolean,
) : AnalyticsEvent {
    companion object {
        private const val INT_VALUE_TRUE = 1
        private const val INT_VALUE_FALSE = 0
    }

    override val name: String = "fastbet_settings_on"

    /**
     * Maps each change-rate option to a fixed integer code; the `when` has no else, so adding an
     * option breaks the build until it is mapped here. This must stay above params because
     * initializers run top to bottom.
     */
    private val agreeTypeInt = when (agreeType) {
        FastBetChangeRate.Never -> 0
        FastBetChangeRate.Increase -> 2
        FastBetChangeRate.Always -> 6
        FastBetChangeRate.IncreaseAndTenPercentDown -> 8
    }
    override val params: Map<String, Any> = mutableMapOf(
        "agree_type" to agreeTypeInt,
        "bet_sum_hint" to usedFavoriteBetValue,
    ).also { params ->
        val statusValue = if (shouldConfirm) INT_VALUE_TRUE else INT_VALUE_FALSE
        params["status"] = statusValue
    }
}
