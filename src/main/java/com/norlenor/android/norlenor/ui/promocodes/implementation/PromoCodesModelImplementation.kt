/*
 * Wraps the promo-code activation request from PromoCodesService so it is subscribed on the io
 * scheduler, and passes each response on unchanged after handing its data to checkGlobalError.
 */
package com.norlenor.android.norlenor.ui.promocodes.implementation

import android.content.Context

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.base.mvp.IsOnlineInfoDataClass
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.responses.PromoCodesResponse
import com.norlenor.android.norlenor.network.services.PromoCodesService
import com.norlenor.android.norlenor.ui.promocodes.base.IPromoCodesModel

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PromoCodesModelImplementation @Inject constructor(
    private val service: PromoCodesService
) : IPromoCodesModel {
    /**
     * The map step returns the same response object it receives, so the presenter gets exactly
     * what the service emitted; the presenter switches to the main thread itself.
     */
    override fun activatePromoCode(promoCode: String?): Observable<BaseResponse<PromoCodesResponse>> = checkNetworkIsConnected(service.postActivatePromoCode(promoCode))
        .subscribeOn(Schedulers.io())
        .map {
            val errorResponse = it.data?.error
            val globalError = checkGlobalError(it.data)
            it
        }
}
