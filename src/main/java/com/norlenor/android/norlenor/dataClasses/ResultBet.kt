/*
 * Holds one bet entry's values, all nullable and null by default except the three false Boolean
 * flags; del is read from the JSON key "del" through Gson.
 */
package com.norlenor.android.norlenor.dataClasses

import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, which Gson calls;
 * fields missing from JSON keep these defaults.
 */
class ResultBet(
    var kf: Double? = null,
    var symb: String? = null,
    var ps: Int? = null,
    var md: Long? = null,
    // defaults to the nanosecond timestamp at creation
    var updateMd: Long? = TimeCheckFragmentPresenter.getTimeStampNano(),
    var lvt: String? = null,
    var st: Int? = null,
    @SerializedName("del")
    var del : Int? = null,
    var isChanged : Boolean = false,
    var isWasChanged : Boolean = false,
    var isInBasket : Boolean = false,
    var changeParameter : Boolean? = null,
    var eventId : Long? = null
)
