/*
 * Sends the stored push token to the push service and returns the response stream. Network work
 * runs on the io scheduler and results arrive on the main thread. Each response passes through
 * checkGlobalError before reaching the caller.
 */
package com.norlenor.android.norlenor.ui.basket.bought.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.StatusResponse
import com.norlenor.android.norlenor.network.services.PushService
import com.norlenor.android.norlenor.singletones.LoginController

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class BoughtBetFragmentModel @Inject constructor(
) : IBoughtBetFragmentModel {

    /**
     * Created once per model instance, when the model is constructed.
     */
    private val pushService: PushService = createService(PushService::class.java, true)

    override fun subscribePushNotifications()
        : Observable<BaseResponse<StatusResponse>> {
        // LoginController.push_token is read at call time, so a token set after construction is
        // still sent.
        return checkNetworkIsConnected(pushService.sendToken(LoginController.push_token))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // If checkGlobalError throws, map turns the exception into onError for the
                // subscriber instead of emitting the response.
                checkGlobalError(it.data)
                return@map it
            }
    }
}
