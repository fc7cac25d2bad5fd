/*
 * Declares the messages data source: one call fetches the user's messages and the other marks one
 * message read by its id, both returning an observable wrapped response.
 */
package com.norlenor.android.norlenor.ui.messages.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.UserMessagesResponse

import io.reactivex.Observable

interface IMessagesFragmentModel : IModel {
    fun getMessages() : Observable<BaseResponse<UserMessagesResponse>>
    fun getMarkMessageAsRead(
        messageID: Long
    ) : Observable<BaseResponse<UserMessagesResponse>>
}
