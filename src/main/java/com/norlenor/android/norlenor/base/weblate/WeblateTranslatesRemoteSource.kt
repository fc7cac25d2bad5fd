/*
 * Loads translation data from the translate service for a given component and language. Each
 * request goes through the connection checker's afterCheckConnection, is subscribed on the IO
 * scheduler, and is mapped to the data field of its reply.
 */
package com.norlenor.android.norlenor.base.weblate

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.afterCheckConnection
import com.norlenor.android.norlenor.base.weblate.services.WeblateTranslateService
import com.norlenor.android.norlenor.network.response.TranslateTsResponse

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class WeblateTranslatesRemoteSource @Inject constructor(
    private val weblateTranslateService: WeblateTranslateService,
    private val networkConnectionChecker: NetworkConnectionChecker
) : TranslatesRemoteSource {

    override fun loadTimestamp(componentName: String, language: String): Observable<TranslateTsResponse> {
        return networkConnectionChecker
            .afterCheckConnection(weblateTranslateService.getTranslateTs(componentName, language))
            .subscribeOn(Schedulers.io())
            .map { it.data ?: throw TimestampReplyNullThrowable() }
    }

    override fun loadTranslates(componentName: String, language: String): Observable<Map<String, String>> {
        return networkConnectionChecker
            .afterCheckConnection(weblateTranslateService.loadTranslates(componentName, language))
            .subscribeOn(Schedulers.io())
            .map { it.data ?: throw TranslateReplyNullThrowable() }
    }

}
