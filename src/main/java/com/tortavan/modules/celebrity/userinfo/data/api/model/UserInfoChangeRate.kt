/*
 * Lists four change-rate settings, Never, IncreaseAndTenPercentDown, Increase and Always, each a
 * singleton object.
 */
package com.tortavan.modules.celebrity.userinfo.data.api.model

sealed interface UserInfoChangeRate {
    object Never : UserInfoChangeRate
    object IncreaseAndTenPercentDown : UserInfoChangeRate
    object Increase : UserInfoChangeRate
    object Always : UserInfoChangeRate
}
