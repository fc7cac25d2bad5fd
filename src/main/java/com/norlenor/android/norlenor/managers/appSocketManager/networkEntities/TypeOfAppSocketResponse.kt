package com.norlenor.android.norlenor.managers.appSocketManager.networkEntities

import com.google.gson.annotations.SerializedName

//Поле"Type" принимаемое в данных с сокета
data class TypeOfAppSocketResponse(
    @SerializedName("type")
    val type : Int? = null
)
