package com.norlenor.android.norlenor.dataClasses.cart

/**
 * data class that represents short basket item
 */
data class BasketShortItem(

        val id_ev: Long?,
        val ps: Int?,
        val kf: Double?,
        val is_live: Int?,
        val t: String?,
        val s: String?,
        val fora: String?

)
