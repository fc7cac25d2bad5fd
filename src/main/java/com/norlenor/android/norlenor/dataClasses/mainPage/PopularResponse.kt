/*
 * Groups banners, news, live sports and line items into one object. Every property is mutable and
 * defaults to null, so an empty instance can be created and filled in later.
 */
package com.norlenor.android.norlenor.dataClasses.mainPage

import com.norlenor.android.norlenor.network.response.NewsItemResponse
import com.norlenor.android.norlenor.network.response.SportsResponse

data class PopularResponse(
    var banners: List<BannerResponse>? = null,
    var news: List<NewsItemResponse>? = null,
    var live: SportsResponse? = null,
    var line: List<Any>? = null
)
