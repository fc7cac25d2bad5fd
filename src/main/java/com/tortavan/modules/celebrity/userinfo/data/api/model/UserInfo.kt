/*
 * Bundles a user's minimum live bet, money details and analytics ID.
 */
package com.tortavan.modules.celebrity.userinfo.data.api.model

data class UserInfo(
    val minBetLive: Double,
    val money: UserInfoMoney,
    val googleAnalyticsID: String
)
