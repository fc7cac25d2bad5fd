/*
 * Wraps one nullable news item and, unlike the other news responses, extends no base class.
 */
package com.norlenor.android.norlenor.network.response

data class NewsResponse(
        val news: NewsItemResponse?)
