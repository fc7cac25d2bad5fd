/*
 * Holds a currency icon string and a balance, compared by value.
 */
package com.tortavan.modules.celebrity.userinfo.data.api.model

data class UserInfoMoney (val currencyIco: String, val balance: Double)
