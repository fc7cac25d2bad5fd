package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

/**
 * Response для сокета VIP ставок
 */
data class VipSocketResponse (
    @SerializedName("id_bet")
    val idBet: String? = null,
    @SerializedName("id_vip_request")
    val idVipRequest: String? = null,
    @SerializedName("bnum")
    val bNum: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("max_sum")
    val maxSum: String? = null,
    @SerializedName("bet_sum")
    val betSum: String? = null,
    @SerializedName("money")
    val money: MoneyResponse? = null,
    @SerializedName("expire_dt")
    val expireDt: Long? = null,
)
