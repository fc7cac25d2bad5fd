/*
 * Implements ILiveHelpModel by wrapping each LiveHelpService call in the same pipeline. The call
 * passes through checkNetworkIsConnected, runs on the io scheduler, is observed on the Android
 * main thread, and is then handed to checkGlobalError. No state is kept between calls. The one
 * branching method is getMessageList, which picks between two service calls.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp.mvp

import com.norlenor.android.norlenor.network.checkGlobalError
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.LiveHelpAddMessageResponse
import com.norlenor.android.norlenor.network.response.LiveHelpGroupResponse
import com.norlenor.android.norlenor.network.response.LiveHelpResponse
import com.norlenor.android.norlenor.network.services.LiveHelpService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The service is injected, and LiveHelpModule creates it.
 */
class LiveHelpModel @Inject constructor(val service: LiveHelpService) : ILiveHelpModel {

    override fun getOperators(): Observable<BaseResponse<LiveHelpGroupResponse>> {
        // Because observeOn comes before map, the checkGlobalError step and the subscriber both
        // run on the main thread. Only the request itself runs on io.
        return checkNetworkIsConnected(service.getOperators())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { serverResponse ->
                serverResponse.data?.error.let { checkGlobalError(serverResponse.data) }
                serverResponse
            }
    }

    override fun getMail(
        message: String,
        mail: String,
        name: String,
        uid: String
    ): Observable<BaseResponse<LiveHelpResponse>> {
        // Same pipeline as getOperators, applied to the offline mail request.
        return checkNetworkIsConnected(service.getMail(message, mail, name, uid))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { serverResponse ->
                serverResponse.data?.error.let { checkGlobalError(serverResponse.data) }
                serverResponse
            }
    }

    override fun getUser(
        login: String,
        uid: String,
        groupid: String,
        useragent: String,
        urlhost: String,
        message: String
    ): Observable<BaseResponse<LiveHelpAddMessageResponse>> {
        // Same pipeline, applied to the request that starts a user's chat session with login,
        // group and client details.
        return checkNetworkIsConnected(service.getUser(login, uid, groupid, useragent, urlhost, message))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { serverResponse ->
                serverResponse.data?.error.let { checkGlobalError(serverResponse.data) }
                serverResponse
            }
    }

    override fun getMessageList(
        id: String,
        token: String,
        message: String?
    ): Observable<BaseResponse<LiveHelpAddMessageResponse>> {
        // The service call is chosen here. For example, getMessageList(id, token) polls through
        // service.getMessageList. getMessageList(id, token, "hi") posts through
        // service.sendMessage, and the result comes back through the same pipeline.
        val response =  if (message != null) {
            service.sendMessage(id, token, message)
        } else {
            service.getMessageList(id, token)
        }

        return checkNetworkIsConnected(response)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { serverResponse ->
                serverResponse.data?.error.let { checkGlobalError(serverResponse.data) }
                serverResponse
            }
    }

    override fun getHistory(
        id: String,
        token: String,
        mail: String
    ): Observable<BaseResponse<LiveHelpResponse>> {
        // Same pipeline, applied to the request that mails the chat history to the given address.
        return checkNetworkIsConnected(service.getHistory(id, token, mail))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { serverResponse ->
                serverResponse.data?.error.let { checkGlobalError(serverResponse.data) }
                serverResponse
            }
    }

    override fun close(): Observable<BaseResponse<LiveHelpResponse>> {
        // Same pipeline, applied to the request that closes the dialog.
        return checkNetworkIsConnected(service.close())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { serverResponse ->
                serverResponse.data?.error.let { checkGlobalError(serverResponse.data) }
                serverResponse
            }
    }
}
