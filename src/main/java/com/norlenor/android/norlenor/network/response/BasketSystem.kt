/*
 * Basket system record. Only max and both acs_fb lists have defaults, so callers must pass every
 * other field.
 */
package com.norlenor.android.norlenor.network.response

data class BasketSystem(
    val id: Long?,
    val name: String?,
    val var_num: String?,
    val bets_cnt: String?,
    val kf: Double?,
    val ex_cnt: String?,
    val max: Double? = null,
    val min: Double?,
    val acs_fb_smpl: List<Long>? = null,
    val acs_fb_vip: List<Long>? = null
)
