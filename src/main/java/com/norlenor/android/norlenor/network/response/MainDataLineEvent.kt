/*
 * Describes one main event line with its order, its name and a Long-keyed map of BlocksEvent
 * blocks, plus ISO fields and order types taken from their JSON keys; the class is open, so
 * subclasses can extend it.
 */
package com.norlenor.android.norlenor.network.response

import com.norlenor.android.norlenor.dataClasses.ICanOpenBets
import com.google.gson.annotations.SerializedName
import java.util.HashMap

open class MainDataLineEvent(var order: Int?,
                        var name: String?=null,
                        var data: HashMap<Long, BlocksEvent>?=null,
                        @SerializedName("iso_f") var isoFValue : String? = null,
                        @SerializedName("iso_s") var isoSValue : String? = null,
                        is_open: Int?=-3,
                        @SerializedName("order_type") val orderType: List<String>? = null)
    : ICanOpenBets(is_open)
