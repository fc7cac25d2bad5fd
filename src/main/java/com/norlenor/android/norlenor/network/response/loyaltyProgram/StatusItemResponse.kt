/*
 * Parcelable loyalty status tier that can be passed through an Intent or Bundle; Gson maps each
 * field by its exact name.
 */
package com.norlenor.android.norlenor.network.response.loyaltyProgram

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatusItemResponse(
    val id_stts:Int,
    val stts_name:String,
    val start_sum:Int,
    val end_sum:Int,
    val state_received:Boolean,
    val cashback:String,
    val img:String?
) : Parcelable
