/*
 * Carries the bet-header fields that BetResponse inherits, each mapped by Gson from its
 * SerializedName key. It extends StickDelegate with an empty stick id until id_bt is assigned.
 */
package com.norlenor.android.norlenor.network.response

import com.norlenor.android.norlenor.base.adapters.StickDelegate
import com.google.gson.annotations.SerializedName

open class BetResponseTop : StickDelegate("") {
    @SerializedName("dt_bt")
    var dt_bt: String? = null

    @SerializedName("id_bt")
    var id_bt: Long? = null
        set(value) {
            field = value
            // Keeps stickId equal to the text form of the bet id. Kotlin's toString turns a null
            // id into the text "null".
            stickId = value.toString()
        }

    /**
     * Read from the "bnum" key, not from "id_bt".
     */
    @SerializedName("bnum")
    var idBt: Long? = null

    @SerializedName("comments")
    var betComment: String? = null

    @SerializedName("is_vip")
    var is_vip: Int? = null

    @SerializedName("id_vip_request")
    var id_vip_request: Long? = null

    @SerializedName("system_info")
    var system_info: String? = null

    @SerializedName("amount_decline_flag")
    var amount_decline_flag: String? = null

    @SerializedName("id_sstm")
    var id_sstm: String? = null

    @SerializedName("st_vip")
    var st_vip: Int? = null

    /**
     * Has no SerializedName key and starts at 0.
     */
    var listSize: Int = 0

    // The bet's coefficient, copied onto the header row; BetResponse reads it from the answer.
    @Transient
    open var kf: Double? = null
}
