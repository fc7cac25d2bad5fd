/*
 * One banner, combining its keyed data entries and an optional event. link, extraLink and showMore
 * are mutable, and showMore defaults to false.
 */
package com.norlenor.android.norlenor.dataClasses.mainPage

import com.google.gson.annotations.SerializedName

data class BannerResponse(
    val cap: String?,
    @SerializedName("webp")
    val img: String?,
    val hd_au: Int?,
    var link: String?,
    var extraLink: String?,
    val data: Map<String, BannerDataResponse>?,
    val ids_ch: List<Long>?,
    val pos_sort: Int?,
    val event: BannerEventResponse?,
    var showMore: Boolean = false,
    val name_bt: String?
)
