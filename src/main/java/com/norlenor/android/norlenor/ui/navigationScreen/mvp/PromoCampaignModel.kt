/*
 * Sends a promo code through a service built by createService and prepares the reply for the UI.
 * The request is subscribed on a new thread and results are observed on the Android main thread,
 * so subscribers can touch views directly. Each reply passes through checkGlobalError and is then
 * re-emitted unchanged.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.CheckAccountReplenishmentResponse
import com.norlenor.android.norlenor.network.services.PromoCampaignService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PromoCampaignModel
@Inject constructor() : IPromoCampaignModel{
    // Created once per model instance, at construction.
    private val campService = createService(PromoCampaignService::class.java, true, false)

    override fun sendPromoCode(promoCode: String): Observable<BaseResponse<CheckAccountReplenishmentResponse>> =
        checkNetworkIsConnected(campService.sendPromoCode(promoCode))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { serverResponse ->
                    serverResponse.data?.error.let { checkGlobalError(serverResponse.data) }
                    // The map returns the response itself, so checkGlobalError only has side
                    // effects; anything it throws reaches the subscriber's error callback instead.
                    serverResponse
                }
}
