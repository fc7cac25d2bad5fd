/*
 * Declares how the presenter reports results back to the screen: either the fetched list or a load
 * failure, and success or error for marking a message read at a given list position.
 */
package com.norlenor.android.norlenor.ui.messages.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.dataClasses.messages.SmallMessageData
import com.norlenor.android.norlenor.network.response.MessageData

interface IMessagesFragmentView : IView<IMessagesFragmentPresenter>{
    fun messagesUploadFailed()
    fun messagesWereUploaded(messagesList: List<MessageData>)
    fun messageMarkedAsReadError(itemPosition: Int)
    fun messageMarkedAsReadSuccess(smallMessageData: SmallMessageData, itemPosition: Int)
}
