/*
 * Holds seven nullable fields, five strings and two Ints, all without defaults.
 */
package com.norlenor.android.norlenor.network.response

data class GroupSuperExpressItem(
    val cnt: String?,
    val cur: String?,
    val cur_ico: String?,
    val id: Int?,
    val id_sp: Int?,
    val jp: String?,
    val name: String?
)
