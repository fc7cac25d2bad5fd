/*
 * Gson model for one entry of the bsks_out_bets list, exposing a bet type derived from the numeric
 * bonus_type.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses

import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetTypeEntity
import com.google.gson.annotations.SerializedName

data class BetslipOutBetsItem(
    @SerializedName("sum")
    val sum: Double,
    @SerializedName("bonus_sum")
    val bonusSum: Double,
    @SerializedName("bonus_type")
    val bonusType: Int,
    @SerializedName("item")
    val item: String?,
    @SerializedName("ids")
    val ids: Int,
    @SerializedName("id_freebet")
    val freebetId: Long?
) {
    companion object {
        private const val BONUS_CONST = 2
        private const val FREEBET_CONST = 4
    }

    /**
     * bonusType 2 gives BONUS and 4 gives FREEBET. Every other value, such as 0 or 3, falls back
     * to BALANCE.
     */
    val betType: BetTypeEntity get() {
        return if (bonusType == BONUS_CONST) {
            BetTypeEntity.BONUS
        } else if (bonusType == FREEBET_CONST)
            BetTypeEntity.FREEBET
        else
            BetTypeEntity.BALANCE
    }
}
