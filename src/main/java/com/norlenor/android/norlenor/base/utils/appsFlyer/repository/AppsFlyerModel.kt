/*
 * Sends link attribution values to a remote service and returns the response stream: the request
 * runs on the io scheduler, results arrive on the main thread, each response goes through
 * checkGlobalError, and the chain ends in checkNetworkIsConnected.
 */
package com.norlenor.android.norlenor.base.utils.appsFlyer.repository

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.AppsFlyerService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AppsFlyerModel @Inject constructor(

) : IAppsFlyerModel {

    private val service = createService(AppsFlyerService::class.java, true)

    override fun sendLinkData(
        icmID: String,
        refCode: String,
        clickID: String,
        subID: String,
        widgetID: String,
        teaserID: String,
        customParams: Map<String, String>
    ) = service.sendLinkData(
        icmID = icmID,
        refCode = refCode,
        clickID = clickID,
        subID = subID,
        widgetID = widgetID,
        teaserID = teaserID,
        customParams = customParams
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map { serverResponse ->

            serverResponse.data?.error.let {
                // checkGlobalError runs for every response, because a plain let runs whether or
                // not error is null.
                checkGlobalError(serverResponse.data)
            }

            serverResponse
        }
        .checkNetworkIsConnected()

}
