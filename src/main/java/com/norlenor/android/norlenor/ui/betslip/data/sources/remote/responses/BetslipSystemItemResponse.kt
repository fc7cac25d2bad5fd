/*
 * Holds one system-bet option as Gson parses it from JSON and converts it two ways. The database
 * entity keeps both freebet lists and turns a null list into an empty one. The domain entity
 * copies only the scalar fields and drops both lists. Outside this file, the database mapping is
 * reached only through the list converter, because the single-item mapper is private.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses

import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipSystemItemDbEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipSystemItemEntity
import com.google.gson.annotations.SerializedName

data class BetslipSystemItemResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("var_num")
    val variantsCount: Long,
    @SerializedName("bets_cnt")
    val outcomeCount: Long,
    @SerializedName("kf")
    val kf: Double,
    @SerializedName("ex_cnt")
    val outcomeCountForWin: Long,
    @SerializedName("max")
    val max: Double,
    @SerializedName("min")
    val min: Double,
    @SerializedName("acs_fb_smpl")
    val availFreebets: List<Long>?,

    @SerializedName("acs_fb_vip")
    val vipAvailFreebets: List<Long>?,
)

/**
 * Both freebet lists become empty lists when the server sends null, so the database entity never
 * gets null for them.
 */
private fun BetslipSystemItemResponse.toBetslipSystemItemDbEntity(): BetslipSystemItemDbEntity {
    return BetslipSystemItemDbEntity(
        id = this.id,
        name = this.name,
        variantsCount = this.variantsCount,
        outcomeCount = this.outcomeCount,
        kf = this.kf,
        outcomeCountForWin = this.outcomeCountForWin,
        max = this.max,
        min = this.min,
        availFreebets = this.availFreebets ?: emptyList(),
        vipAvailFreebets = this.vipAvailFreebets ?: emptyList(),
    )
}

/**
 * Maps each item in order, so an empty list gives an empty list.
 */
fun List<BetslipSystemItemResponse>.toDbEntity() = map { item ->
    item.toBetslipSystemItemDbEntity()
}

/**
 * Copies the eight scalar fields; availFreebets and vipAvailFreebets are not carried into the
 * domain entity.
 */
fun BetslipSystemItemResponse.toEntity(): BetslipSystemItemEntity {
    return BetslipSystemItemEntity(
        id = this.id,
        name = this.name,
        variantsCount = this.variantsCount,
        outcomeCount = this.outcomeCount,
        kf = this.kf,
        outcomeCountForWin = this.outcomeCountForWin,
        max = this.max,
        min = this.min,
    )
}
