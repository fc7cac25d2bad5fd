/*
 * Bundles a categories list with an optional latest-news list and an optional full news entry, and
 * extends ErrorDataResponse.
 */
package com.norlenor.android.norlenor.network.response

data class NewsListItemResponse(
        val categories: List<NewsCategory>,
        val last_news: List<NewsItemResponse>?,
        val news: NewsItemFullResponse?) : ErrorDataResponse()
