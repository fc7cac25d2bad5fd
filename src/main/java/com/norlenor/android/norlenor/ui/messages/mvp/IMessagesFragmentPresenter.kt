/*
 * Declares the messages presenter's actions, plus a busy flag that is set while a mark-as-read
 * request is pending.
 */
package com.norlenor.android.norlenor.ui.messages.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.dataClasses.messages.SmallMessageData

interface IMessagesFragmentPresenter : IPresenter<IMessagesFragmentView, IMessagesFragmentModel>{
    fun getMessages()
    fun getMarkMessageAsRead(smallMessageData: SmallMessageData, itemPosition: Int)
    var messageIsNowEditing: Boolean
}
