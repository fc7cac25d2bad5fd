/*
 * Plain holder for a bets-summary header with paging fields; it has no Room annotations, and every
 * property defaults to null.
 */
package com.norlenor.android.norlenor.db.room.entities

data class SummaryBetsListEntity(
    val id: Long?=null,
    val show_message_for_bel:String?=null,
    val show_message_for_bel2:String?=null,
    var bkey:String?=null,
    var total_pages: Int?=null,
    var total_items: Int?=null,
    var per_page: String?=null,
    var md: String?=null,
    var date:String?=null
)
