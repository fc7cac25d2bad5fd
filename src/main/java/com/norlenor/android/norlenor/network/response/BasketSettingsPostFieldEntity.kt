/*
 * Holds two basket flags and serialises them to JSON with one shared Gson instance.
 */
package com.norlenor.android.norlenor.network.response

import com.norlenor.android.norlenor.base.utils.toBooleanStr
import com.norlenor.android.norlenor.singletones.LoginController
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Both defaults read LoginController when an instance is built. clearCart falls back to true if
 * isNeedClearBasket is null.
 */
data class BasketSettingsPostFieldEntity(
    @SerializedName("remember_bet") val rememberBet: Boolean = LoginController.setttings?.remember_bet.toBooleanStr(),
    @SerializedName("clear_cart") val clearCart: Boolean = LoginController.isNeedClearBasket ?: true
) {
    fun getJsonRepresentation(): String {
        // Any serialisation exception returns an empty string instead of propagating.
        return try {
            gsonInstance.toJson(this)
        } catch (exception: Exception) {
            ""
        }
    }

    companion object {
        private val gsonInstance = Gson()
    }
}
