/*
 * Loads promo pages from BonusesService and keeps every fetched item in an in-memory list.
 * getBonusesList uses that list's size and the last stored pager to choose between a server call
 * and a cached reply. A server call emits on the main thread. A cached reply is a single
 * BaseResponse emitted straight away.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp

import com.norlenor.android.norlenor.base.utils.toInt
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.PromoItem
import com.norlenor.android.norlenor.network.response.PromoPager
import com.norlenor.android.norlenor.network.response.PromosListResponse
import com.norlenor.android.norlenor.network.services.BonusesService
import com.norlenor.android.norlenor.singletones.LoginController
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BonusesListModel @Inject constructor() : IBonusesListModel {
    private val promoService = createService(BonusesService::class.java)
    /**
     * Grows with each fetched page and is never cleared here, so its size decides the next page
     * number.
     */
    private val bonuses = mutableListOf<PromoItem>()
    private var promoPager: PromoPager? = null

    override fun getBonusesList(offset: Int, isArchive: Boolean): Observable<BaseResponse<PromosListResponse>> {
        val offsetCalculated = calculatePaginationPage()

        // Request the server only when nothing is cached yet or the next page is needed
        return if (promoPager == null || (offsetCalculated > (promoPager?.current ?: 0) && offset > 0)) {
            // A cached pager blocks new requests unless the computed page is past the pager's
            // current page and the caller passed an offset above 0.
            promoService.getAllBonuses(
                LoginController.setttings?.paginationLimit ?: 10,
                offsetCalculated,
                isArchive.toInt()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { serverResponse: BaseResponse<PromosListResponse> ->
                    serverResponse.data?.error.let { checkGlobalError(serverResponse.data) }
                    // Items are appended and the pager is replaced. With 15 items cached and
                    // current page 2, the computed page is still 2, which is not above 2, so later
                    // calls replay the cache.
                    bonuses.addAll(serverResponse.data?.promo ?: emptyList())
                    promoPager = serverResponse.data?.pager
                    serverResponse
                }
        } else {
            Observable.just(BaseResponse(PromosListResponse(bonuses, promoPager)))
        }
    }

    private fun calculatePaginationPage(): Int {
        val pagination = LoginController.setttings?.paginationLimit ?: 10
        // Integer division gives the 1-based next page. With limit 10, 0 items gives page 1, and
        // 10 or 15 items give page 2.
        return (bonuses.size / pagination) + 1
    }
}
