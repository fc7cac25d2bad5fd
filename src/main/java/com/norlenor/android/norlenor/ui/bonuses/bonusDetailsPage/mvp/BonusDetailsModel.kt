/*
 * Fetches one bonus's details over the network. The request runs on the IO scheduler, and results
 * are delivered on the Android main thread. Each response passes through checkGlobalError before
 * it reaches the subscriber.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.PromoResponse
import com.norlenor.android.norlenor.network.services.BonusesService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BonusDetailsModel @Inject constructor() :
    IBonusDetailsModel {

    private val promoService: BonusesService = createService(BonusesService::class.java, true)

    override fun loadBonusDetail(bonusId: Long): Observable<BaseResponse<PromoResponse>> {
        return promoService.getBonusInformation(bonusId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { serverResponse ->
                serverResponse.data?.error
                // This runs on the main thread because observeOn comes before map, and the
                // response is then forwarded unchanged.
                checkGlobalError(serverResponse.data)
                serverResponse
            }
    }
}
