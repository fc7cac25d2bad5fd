/*
 * Loads company news pages, category lists and popular news from InformationService, and caches
 * news per category id in memory. Pages of one category are merged into a single cached
 * NewsListResponse, and the shared categories list is filled by whichever response first carries
 * it, then copied into later responses that lack it. getNews can call itself once more to switch
 * to a category matched by path, or to the first category. Network work runs on the io scheduler
 * and results are delivered on the Android main thread.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.NewsCategory
import com.norlenor.android.norlenor.network.response.NewsListResponse
import com.norlenor.android.norlenor.network.services.InformationService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CompanyNewsModel @Inject constructor() : ICompanyNewsModel {

    val service = createService(InformationService::class.java)

    /**
     * Keyed by category id, where a null key means no category; the value gathers news across
     * pages, and its pager.page is the highest page merged so far.
     */
    private val itemsMap = HashMap<Long?, NewsListResponse?>()
    /**
     * Stays null until a response includes categories; while it is null, getNews asks the server
     * to include them.
     */
    private var categories: List<NewsCategory>? = null
    /**
     * Allows the fallback to the first category only once, and is reset after any emission that is
     * not a fallback.
     */
    private var firstLoad = true

    private val addCatParameter = "cat"
    private val newsLimitCount = 5

    override fun getNews(page: Int, cat: Long?, path: String?): Observable<BaseResponse<NewsListResponse>> =
        // Requested page is past the last known page: answer with an empty news list
        if (itemsMap[cat] != null && (itemsMap[cat]?.pager?.count ?: 0) < page) {
            // For example, with a cached pager count of 3 and page 4 requested, this returns an
            // empty news list with the cached pager and categories, and makes no network call.
            val response = BaseResponse(
                NewsListResponse(
                    itemsMap[cat]?.categories,
                    arrayListOf(), itemsMap[cat]?.pager
                )
            )
            Observable.just(response)
        } else {
            // Requested page is already cached
            if (itemsMap[cat] != null && (itemsMap[cat]?.pager?.page ?: 0) >= page) {
                // Emits the whole merged list for the category, not only the requested page.
                Observable.just(BaseResponse(itemsMap[cat]))
            } else {
                checkNetworkIsConnected(
                    service.getNews(
                        add = if (categories == null) addCatParameter else "",
                        cat = cat,
                        pg = page
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .map {
                        it.data?.error
                        checkGlobalError(it.data)
                        it
                    }
                    .map {

                        if (it.data?.categories != null){
                            categories = it.data?.categories
                        } else {
                            it.data?.categories = categories
                        }

                        // The first response is stored as it is; after that, only the next page
                        // within count is appended. With cached page 2 and count 5, a request for
                        // page 3 moves the cached page to 3 and appends the news; a request for
                        // page 5 is returned but not cached.
                        if (itemsMap[cat] == null) {
                            itemsMap[cat] = it.data
                        } else if (((itemsMap[cat]?.pager?.page
                                ?: 0) + 1) == page && (itemsMap[cat]?.pager?.count
                                ?: 0) >= page
                        ) {
                            itemsMap[cat]?.pager?.page = page
                            itemsMap[cat]?.news?.addAll(it.data?.news ?: arrayListOf())
                        }
                        it
                    }
                    .flatMap {
                        val category = categories?.find { category -> category.path == path }
                        val categoryById = categories?.find { category -> category.id_cat == cat }
                        val id = categories?.getOrNull(0)?.id_cat

                        // Requests again with the matched category's id, using the interface's
                        // default page and path.
                        if (path != null && category != null) {
                            getNews(cat = category.id_cat)
                        } else if (categoryById == null && (it.data?.news?.size == 0 || it.data?.news?.size == null)) {
                            // Unknown category with no news: fall back to the first category once
                            if (id != null && firstLoad) {
                                // Cleared before the nested call, so an empty result from the
                                // first category is emitted instead of falling back again.
                                firstLoad = false
                                getNews(cat = id)
                            } else {
                                firstLoad = true
                                Observable.just(it)
                            }
                        } else {
                            firstLoad = true
                            Observable.just(it)
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

    override fun getCategories(): Observable<BaseResponse<List<NewsCategory>>> {
        val request = service.getNews(add = addCatParameter)
        return checkNetworkIsConnected(request)
            .subscribeOn(Schedulers.io())
            .map { serverResponse ->
                serverResponse.data?.error
                checkGlobalError(serverResponse.data)
                serverResponse
            }
            .map {
                if (it.data?.categories != null) {
                    categories = it.data?.categories
                }
                // Wraps only the categories, which can be null if the response carried none.
                BaseResponse(it.data?.categories)
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Fetches five news items without caching; the error check runs after observeOn, so it happens
     * on the main thread.
     */
    override fun getPopular(): Observable<BaseResponse<NewsListResponse>> =
        checkNetworkIsConnected(service.getNews(lim = newsLimitCount))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { serverResponse ->
                serverResponse.data?.error
                checkGlobalError(serverResponse.data)
                serverResponse
            }
}
