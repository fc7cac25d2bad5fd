/*
 * One page of InteractiveBet rows with paging counts, typed as an ErrorDataResponse subtype.
 */
package com.norlenor.android.norlenor.network.response

data class InteractiveBetsResponse(
        val md: String?,
        val page: Int?,
        val per_page: Int?,
        val rows: List<InteractiveBet>?,
        val total_items: Int?,
        val total_pages: Int?
) : ErrorDataResponse()
