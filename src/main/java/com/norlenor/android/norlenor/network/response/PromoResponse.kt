/*
 * Wraps a single nullable PromoItem under the key promo, on top of ErrorDataResponse.
 */
package com.norlenor.android.norlenor.network.response

data class PromoResponse(
    val promo: PromoItem?
) : ErrorDataResponse()
