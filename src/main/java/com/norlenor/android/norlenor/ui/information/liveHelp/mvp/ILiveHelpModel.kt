/*
 * Contract for the live help data calls. Each method returns an RxJava Observable wrapping the
 * server's BaseResponse, so nothing runs until a caller subscribes. LiveHelpModel implements it,
 * and LiveHelpModule provides it to the presenter.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.LiveHelpAddMessageResponse
import com.norlenor.android.norlenor.network.response.LiveHelpGroupResponse
import com.norlenor.android.norlenor.network.response.LiveHelpResponse
import io.reactivex.Observable

interface ILiveHelpModel: IModel {
    fun getOperators(): Observable<BaseResponse<LiveHelpGroupResponse>>
    fun getMail(
        message: String,
        mail: String,
        name: String,
        uid: String
    ): Observable<BaseResponse<LiveHelpResponse>>

    fun getUser(
        login: String,
        uid: String,
        groupid: String,
        useragent: String,
        urlhost: String,
        message: String
    ): Observable<BaseResponse<LiveHelpAddMessageResponse>>

    /**
     * With message left null, LiveHelpModel fetches the current message list. With a non-null
     * message, it posts that message instead. Both calls return the same response type.
     */
    fun getMessageList(
        id: String,
        token: String,
        message: String? = null
    ): Observable<BaseResponse<LiveHelpAddMessageResponse>>

    fun getHistory(
        id: String,
        token: String,
        mail: String
    ):  Observable<BaseResponse<LiveHelpResponse>>

    /**
     * Takes no arguments, so the service call has to identify the dialog to end on its own.
     */
    fun close(): Observable<BaseResponse<LiveHelpResponse>>
}
