/*
 * Carries a list of PromoItem values with a PromoPager, on top of ErrorDataResponse.
 */
package com.norlenor.android.norlenor.network.response

/**
 * promo is a var, so it can be replaced after parsing; pager cannot.
 */
data class PromosListResponse(
    var promo: List<PromoItem>?, val pager: PromoPager?
) : ErrorDataResponse()
