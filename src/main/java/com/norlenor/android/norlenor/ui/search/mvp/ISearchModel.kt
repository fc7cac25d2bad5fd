/*
 * Contract for the search data source. One call takes the query text, the page as a string and two
 * Int flags, and returns an Observable of the wrapped search response.
 */
package com.norlenor.android.norlenor.ui.search.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.SearchResponse
import io.reactivex.Observable

interface ISearchModel : IModel {

    fun search(message: String, page: String, isLine: Int, isLive: Int) : Observable<BaseResponse<SearchResponse>>
}
