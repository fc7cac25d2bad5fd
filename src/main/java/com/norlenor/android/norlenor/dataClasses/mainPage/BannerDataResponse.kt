/*
 * One entry of a banner's data map, with every field nullable, so any of them may be absent.
 */
package com.norlenor.android.norlenor.dataClasses.mainPage

data class BannerDataResponse(
    val id: String?,
    val name: String?,
    val cnt: String?,
    val id_sp: Long?,
    val jp: String?,
    val cur: String?,
    val cur_ico: String?,
    val prefix: String?
)
