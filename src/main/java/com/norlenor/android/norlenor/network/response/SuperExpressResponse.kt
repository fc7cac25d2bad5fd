/*
 * Paged super express listing: currency and its icon, groups keyed by Int, paging counters and a
 * totos list. per_page is a String, while the other counters are Int.
 */
package com.norlenor.android.norlenor.network.response

data class SuperExpressResponse(
    val cur: String?,
    val cur_ico: String?,
    val groups: Map<Int,GroupSuperExpressItem>?,
    val page: Int?,
    val per_page: String?,
    val total_current: Int?,
    val total_items: Int?,
    val total_page: Int?,
    val totos: List<TotosSuperExpressItem>?
): ErrorDataResponse()
