/*
 * Outgoing socket message whose only field is act "sub_balance".
 */
package com.norlenor.android.norlenor.managers.appSocketManager.networkEntities

import com.google.gson.annotations.SerializedName

data class BalanceGetterEntity(
    @SerializedName("act")
    val act: String = "sub_balance"
)
