/*
 * Converts between the four UserInfoChangeRate values and the integer positions that legacy code
 * stores. The private index constants define the mapping in both directions, so the two methods
 * are inverses for indexes 0 to 3.
 */
package com.norlenor.android.norlenor.data

import com.tortavan.modules.celebrity.userinfo.data.api.model.UserInfoChangeRate

object LegacyRateChangeIndexToUserInfoChangeRate {

    private const val RATE_CHANGE_ALWAYS_INDEX = 0
    private const val RATE_CHANGE_NEVER_INDEX = 1
    private const val RATE_CHANGE_INCREASE_INDEX = 2
    private const val RATE_CHANGE_INCREASE_AND_TEN_PERCENT_DOWN_INDEX = 3

    fun fromLegacyPosition(index: Int): UserInfoChangeRate {
        // The index is reduced modulo 4 first, so 5 maps to Never and 6 to Increase. A negative
        // index that is not a multiple of 4 leaves -1 to -3, which reaches the else branch and
        // throws IllegalStateException.
        return when (index % 4) {
            RATE_CHANGE_ALWAYS_INDEX -> UserInfoChangeRate.Always
            RATE_CHANGE_NEVER_INDEX -> UserInfoChangeRate.Never
            RATE_CHANGE_INCREASE_INDEX -> UserInfoChangeRate.Increase
            RATE_CHANGE_INCREASE_AND_TEN_PERCENT_DOWN_INDEX -> UserInfoChangeRate.IncreaseAndTenPercentDown
            else -> error("Cannot process ${index % 4} as change rate index")
        }
    }

    /**
     * This when lists all four rates and has no else branch.
     */
    fun fromUserInfoChangeRate(userInfoChangeRate: UserInfoChangeRate): Int {
        return when (userInfoChangeRate) {
            UserInfoChangeRate.Always -> RATE_CHANGE_ALWAYS_INDEX
            UserInfoChangeRate.Never -> RATE_CHANGE_NEVER_INDEX
            UserInfoChangeRate.Increase -> RATE_CHANGE_INCREASE_INDEX
            UserInfoChangeRate.IncreaseAndTenPercentDown -> RATE_CHANGE_INCREASE_AND_TEN_PERCENT_DOWN_INDEX
        }
    }
}
