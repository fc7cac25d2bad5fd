/*
 * Plain record of nullable basket-entry fields; any of them may be absent.
 */
package com.norlenor.android.norlenor.dataClasses.cart

data class BasketShortShortItem(

    val id_ev: Long?,
    val ps: Int?,
    val kf: Double?,
    val is_live: Int?,
    val s: String?,
    val fora: String?
)
