/*
 * Gson model of the whole betslip reply, built on ErrorDataResponse, plus a conversion to the
 * local BetslipDbEntity. Only status and timestamp are non-nullable primitives. The trailing
 * fields default to null, so callers constructing it directly may omit them, as getEmptyResponse
 * does for a zero-status placeholder with empty lists.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetTypeDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.SingleVip

data class BetslipResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("sstms")
    val systemItems: List<BetslipSystemItemResponse>?,
    @SerializedName("bsks")
    val betslipItems: List<BetslipItemResponse>?,
    @SerializedName("bsks_out")
    val betslipOutItems: List<BetslipItemResponse>?,
    @SerializedName("bsks_out_bets")
    val betslipOutBetsItems: List<BetslipOutBetsItem>?,
    @SerializedName("ts")
    val timestamp: Long,
    @SerializedName("message")
    val message: String?,
    @SerializedName("id_type_bet")
    val idTypeBet: Int? = null,
    @SerializedName("id_system")
    val idSystem: Long? = null,
    @SerializedName("sum_max")
    val sumMax: Double? = null,
    @SerializedName("interval")
    val interval: String? = null,
    @SerializedName("wm")
    val withoutModification: Int? = null,
    @SerializedName("requests")
    val requests: String? = null,
    @SerializedName("req_interval")
    val reqInterval: Double? = null,
) : ErrorDataResponse() {
    companion object {
        fun getEmptyResponse(): BetslipResponse {
            return BetslipResponse(
                status = 0,
                systemItems = emptyList(),
                betslipItems = emptyList(),
                betslipOutItems = emptyList(),
                betslipOutBetsItems = emptyList(),
                timestamp = 0,
                message = null,
            )
        }
    }
}

fun BetslipResponse.toDbEntity(): BetslipDbEntity {
    return BetslipDbEntity(
        this.systemItems?.toDbEntity() ?: emptyList(),
        this.betslipOutItems?.toDbEntity() ?: this.betslipItems?.toDbEntity() ?: emptyList(),
        null,
        BetTypeDbEntity.BALANCE,
        0,
        null,
        BetTypeDbEntity.BALANCE,
        SingleVip(false, 0L, false),
        false,
        false,
        false,
        false
    )
}
