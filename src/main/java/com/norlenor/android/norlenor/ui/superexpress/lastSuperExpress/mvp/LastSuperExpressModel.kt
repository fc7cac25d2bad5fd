/*
 * Implements the model by calling SuperExpressService endpoints. Each request runs through the
 * same pipeline: the checkNetworkIsConnected wrapper, subscription on the I/O scheduler, delivery
 * on the Android main thread, then a map that passes the response through checkGlobalError. After
 * that check the map emits the response object it received.
 */
package com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.ErrorDataResponse
import com.norlenor.android.norlenor.network.response.SuperExpressResponse
import com.norlenor.android.norlenor.network.response.SuperExpressResponseOne
import com.norlenor.android.norlenor.network.services.SuperExpressService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LastSuperExpressModel @Inject constructor() : ILastSuperExpressModel {
    /**
     * Built once per model instance and shared by all three requests.
     */
    val service = createService(SuperExpressService::class.java)

    /**
     * Arguments are forwarded positionally, so the first parameter reaches the service's first
     * parameter whatever either side names it.
     */
    override fun getLastSuperExpress(page: Int, type: Int): Observable<BaseResponse<SuperExpressResponse>> {
        return checkNetworkIsConnected(
            service.getLastSuperExpress(
                page,
                type
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                it.data?.error?.let { error ->

                }
                // The safe cast gives null whenever data is not an ErrorDataResponse, so ordinary
                // payloads reach checkGlobalError as null.
                checkGlobalError(it.data as? ErrorDataResponse)
                return@map it
            }
    }

    override fun getLastItemSuperExpress(
        id: Int,
        type: Int
    ): Observable<BaseResponse<SuperExpressResponseOne>> {
        // Same pipeline as getLastSuperExpress, with id and type sent to the item endpoint.
        return checkNetworkIsConnected(
            service.getLastItemSuperExpress(
                id,
                type
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                it.data?.error?.let { error ->
                }
                checkGlobalError(
                    it.data as? ErrorDataResponse
                )
                return@map it
            }
    }

    override fun getWinSuperExpress(
        id: Int,
        page: Int
    ): Observable<BaseResponse<SuperExpressResponseOne>> {
        // Same pipeline again, with id and page sent to the win endpoint.
        return checkNetworkIsConnected(
            service.getWinSuperExpress(
                id,
                page
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                it.data?.error?.let { error ->
                }
                checkGlobalError(
                    it.data as? ErrorDataResponse
                )
                return@map it
            }
    }
}
