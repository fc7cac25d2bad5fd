/*
 * Carries optional categories, a news list and pager data; every field is a nullable var, so it
 * can be reassigned after parsing.
 */
package com.norlenor.android.norlenor.network.response

data class NewsListResponse(var categories: List<NewsCategory>?,
                            var news: ArrayList<NewsItemResponse>?,
                            var pager: PagerResponse?) : ErrorDataResponse()
