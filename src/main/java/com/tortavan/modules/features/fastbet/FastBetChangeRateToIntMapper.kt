/*
 * Converts FastBetChangeRate values to and from the fixed integer indexes 0 to 3, so a chosen rate
 * can be held as a plain Int. fromInt and toInt undo each other over those four indexes.
 */
package com.tortavan.modules.features.fastbet

import com.tortavan.modules.features.fastbet.data.model.FastBetChangeRate

class FastBetChangeRateToIntMapper {
    /**
     * Any index outside 0..3, such as 4 or -1, throws IllegalStateException through error instead
     * of falling back to a default.
     */
    fun fromInt(changeRateInt: Int): FastBetChangeRate {
        return when (changeRateInt) {
            RATE_CHANGE_ALWAYS_INDEX -> FastBetChangeRate.Always
            RATE_CHANGE_NEVER_INDEX -> FastBetChangeRate.Never
            RATE_CHANGE_INCREASE_INDEX -> FastBetChangeRate.Increase
            RATE_CHANGE_INCREASE_AND_TEN_PERCENT_DOWN_INDEX -> FastBetChangeRate.IncreaseAndTenPercentDown
            else -> error("Can't process $changeRateInt as change rate index")
        }
    }

    fun toInt(changeRate: FastBetChangeRate): Int {
        // The when has no else branch, so adding a FastBetChangeRate case without an index here
        // stops compilation.
        return when (changeRate) {
            FastBetChangeRate.Always -> RATE_CHANGE_ALWAYS_INDEX
            FastBetChangeRate.Never -> RATE_CHANGE_NEVER_INDEX
            FastBetChangeRate.Increase -> RATE_CHANGE_INCREASE_INDEX
            FastBetChangeRate.IncreaseAndTenPercentDown -> RATE_CHANGE_INCREASE_AND_TEN_PERCENT_DOWN_INDEX
        }
    }

    /**
     * Both directions share these constants: for example, Increase maps to 2 and 2 maps back to
     * Increase.
     */
    companion object {
        private const val RATE_CHANGE_ALWAYS_INDEX = 0
        private const val RATE_CHANGE_NEVER_INDEX = 1
        private const val RATE_CHANGE_INCREASE_INDEX = 2
        private const val RATE_CHANGE_INCREASE_AND_TEN_PERCENT_DOWN_INDEX = 3
    }
}
