/*
 * Converts the app's network UserInfo into the userinfo module's UserInfo, filling every nullable
 * field with a default so the module model receives non-null values.
 */
package com.norlenor.android.norlenor.data

import com.tortavan.modules.celebrity.userinfo.data.api.model.UserInfo
import com.tortavan.modules.celebrity.userinfo.data.api.model.UserInfoMoney

class AppUserInfoMapper {

    fun fromApp(
        appUserInfo: com.norlenor.android.norlenor.network.response.UserInfo
    ): UserInfo {
        // Example: a user with null money and null min_bet_live maps to minBetLive 10.0, balance
        // 0.0, and empty strings for the currency icon and analytics id.
        return UserInfo(
            minBetLive = appUserInfo.min_bet_live ?: 10.0,
            money = UserInfoMoney(
                currencyIco = appUserInfo.money?.cur_ico ?: CURRENCY_ICO_DEFAULT_VALUE,
                balance = appUserInfo.money?.avail ?: 0.0
            ),
            googleAnalyticsID = appUserInfo.analyticsUserId ?: ""
        )
    }

    companion object {

        private const val CURRENCY_ICO_DEFAULT_VALUE = ""
    }
}
