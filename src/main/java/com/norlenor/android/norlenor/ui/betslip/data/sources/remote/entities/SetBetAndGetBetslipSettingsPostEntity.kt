/*
 * Turns betslip settings, plus the bets_kf_type string, into a JSON string with Gson under the
 * annotated wire names. The caller supplies the Gson instance, so its configuration shapes the
 * output.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.remote.entities

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * The flags here are Boolean, so Gson writes them as true or false, unlike the Int flags in
 * BetslipSaveSettingsPostEntity.
 */
data class SetBetAndGetBetslipSettingsPostEntity(
        @SerializedName("remember_bet")
        val rememberBet: Boolean,
        @SerializedName("clear_cart")
        val clearCart: Boolean,
        @SerializedName("fsum_1")
        val fastBet1: Double,
        @SerializedName("fsum_2")
        val fastBet2: Double,
        @SerializedName("show_warning")
        val showWarning: Boolean,
        @SerializedName("cart_kf_type")
        val coefChangeType: Int,
        @SerializedName("auto_vip_tg")
        val autoVipTg: Boolean,
        @SerializedName("bets_kf_type")
        val betsKfType: String
) {
    @Throws
    fun getJsonRepresentation(gsonInstance: Gson): String {
        // A failure during serialization returns an empty string instead of throwing.
        return try {
            gsonInstance.toJson(this)
        } catch (e: Exception) {
            ""
        }
    }
}
