/*
 * Turns betslip settings into a JSON string for a request body, with Gson writing each field under
 * the wire name given in its annotation.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.remote.entities

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Flags are held as Int rather than Boolean, so Gson writes them as JSON numbers.
 */
data class BetslipSaveSettingsPostEntity (
        @SerializedName("remember_bet")
        val rememberBet: Int,
        @SerializedName("clear_cart")
        val clearCart: Int,
        @SerializedName("fsum_1")
        val fastBet1: Double,
        @SerializedName("fsum_2")
        val fastBet2: Double,
        @SerializedName("show_warning")
        val showWarning: Int,
        @SerializedName("cart_kf_type")
        val coefChangeType: Int,
        @SerializedName("auto_vip_tg")
        val autoVipTg: Int
) {
    @Throws
    fun getJsonRepresentation(): String {
        // Any exception during serialization is swallowed and becomes an empty string, so callers
        // must check for an empty result rather than catch.
        return try {
            gsonInstance.toJson(this)
        } catch (e: Exception) {
            ""
        }
    }

    companion object {
        /**
         * A single Gson is shared by every instance and reused on each call.
         */
        private val gsonInstance = Gson()
    }
}
