/*
 * Wraps the server time, translation and server check requests into Rx Observables for the
 * presenter. Each method builds its request from one of the three services created at
 * construction, runs the network work off the main thread and maps the raw body into the type the
 * presenter consumes. Time and server check results arrive on the Android main thread, while
 * translation results stay on the io scheduler. No state is kept between calls, so the methods can
 * be called in any order.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.mvp

import com.norlenor.android.norlenor.dataClasses.ApplicationLocale
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.CodeResponse
import com.norlenor.android.norlenor.network.response.TimeResponse
import com.norlenor.android.norlenor.network.response.TranslateResponse
import com.norlenor.android.norlenor.network.response.TranslateTsResponse
import com.norlenor.android.norlenor.network.services.ServerCheckService
import com.norlenor.android.norlenor.network.services.TimeCheckService
import com.norlenor.android.norlenor.network.services.TranslateService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class TimeCheckFragmentModel
    @Inject constructor() : ITimeCheckFragmentModel {
    // The services are built once per model with different createService flags, so each request
    // type goes through its own service instance.
    private val service: TimeCheckService = createService(TimeCheckService::class.java)

    private val checkServerService =
        createService(ServerCheckService::class.java, isCheckServer = true)

    private val translateService = createService(TranslateService::class.java, isTranslate = true)

    // Unlike the other requests, this one skips checkNetworkIsConnected and emits the whole
    // response after its data has been passed to checkGlobalError.
    override fun checkTimeFullResponse(): Observable<BaseResponse<TimeResponse>> {
        return service.checkTime()
            .subscribeOn(Schedulers.io())
            .map {
                it.data?.error
                checkGlobalError(it.data)
                return@map it
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    // Only the data part of the response is emitted, after the connectivity check wraps the
    // request.
    override fun checkTime(): Observable<TimeResponse?> {
        return checkNetworkIsConnected(service.checkTime())
            .subscribeOn(Schedulers.newThread())
            .map {
                return@map it.data
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    // Results are observed on io rather than the main thread, because the presenter only writes
    // them into StringsManager.
    override fun checkTranslate(locale: ApplicationLocale): Observable<TranslateResponse> {
        return checkNetworkIsConnected(locale.updateTranslateMethod(translateService))
            .subscribeOn(Schedulers.io())
            .map {
                // The locale name is attached to the body so the presenter knows which language
                // the translations belong to.
                return@map TranslateResponse(it, locale.localeName)
            }
            .observeOn(Schedulers.io())
    }


    // If the last eleven characters are "1234567890}", the result is 1234567890; any non-numeric
    // slice gives a null timestamp instead of an error.
    override fun checkTranslateTs(): Observable<TranslateTsResponse> {
        return checkNetworkIsConnected(translateService.getTranslateTs())
            .subscribeOn(Schedulers.newThread())
            .map {
                // the timestamp is read from the end of the body, without its last character
                return@map TranslateTsResponse(
                    it.string().takeLast(11).dropLast(1)
                        .toLongOrNull()
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    // The CodeResponse is passed through unchanged; the only work here is the connectivity check
    // and the thread switch.
    override fun serverCheck(): Observable<CodeResponse> {
        return checkNetworkIsConnected(checkServerService.checkServer())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun onDestroy() {

    }

}
