/*
 * Fetches messages and marks a message read through a messages network service, with each request
 * wrapped in a connectivity check. Both calls run the request on a new thread and deliver results
 * on the Android main thread. Each response is passed through checkGlobalError and then returned
 * unchanged.
 */
package com.norlenor.android.norlenor.ui.messages.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.UserMessagesResponse
import com.norlenor.android.norlenor.network.services.MessagesService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MessagesFragmentModel
@Inject
constructor(
) : IMessagesFragmentModel {

    private val service = createService(MessagesService::class.java, true)

    override fun getMessages(): Observable<BaseResponse<UserMessagesResponse>> {
        return checkNetworkIsConnected(service.getMessages())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                it.data?.error
                // This step runs on the main thread because it comes after observeOn. The response
                // is returned as is, so subscribers still see its ok flag and data.
                checkGlobalError(it.data)
                it
            }
    }

    override fun getMarkMessageAsRead(messageID: Long): Observable<BaseResponse<UserMessagesResponse>> {
        return checkNetworkIsConnected(service.getMarkMessageAsRead(messageID))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                it.data?.error
                checkGlobalError(it.data)
                it
            }
    }

    // Nothing to release here, because the model holds no subscriptions of its own.
    override fun onDestroy() {

    }
}
