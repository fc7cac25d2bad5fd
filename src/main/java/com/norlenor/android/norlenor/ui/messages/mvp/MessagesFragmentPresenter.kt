/*
 * Loads the message list and marks single messages read, then reports each result to the attached
 * view. The model and subscriptions come from Dagger components built inside the presenter. Every
 * request is added to those subscriptions, which detachView clears. A busy flag lets only one
 * mark-as-read request run at a time.
 */
package com.norlenor.android.norlenor.ui.messages.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.dataClasses.messages.SmallMessageData
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.UserMessagesResponse
import com.norlenor.android.norlenor.ui.messages.DaggerIMessagesScreenComponent
import com.norlenor.android.norlenor.ui.messages.IMessagesScreenComponent

import javax.inject.Inject

class MessagesFragmentPresenter
@Inject
constructor(

) : IMessagesFragmentPresenter {

    override var view: IMessagesFragmentView? = null
    override var messageIsNowEditing = false
    private val dependencyComponent: PresenterDependencyComponent =
        DaggerPresenterDependencyComponent.builder()
            .build()

    private val screenComponent: IMessagesScreenComponent =
        DaggerIMessagesScreenComponent.builder()
            .build()

    override val subscriptions = dependencyComponent.getSubscriptions()
    override var model: IMessagesFragmentModel = screenComponent.getModel()
    // Read on each access, so the navigator is null whenever no view is attached.
    private val navController get() = view?.getNavigationParent()

    override val navigator: NavController?
        get() = navController

    override fun getMessages() {
        // The dialog is closed in doAfterTerminate, which runs after either the success or the
        // error handler, so it closes whatever the outcome.
        view?.showLoadingDialog()
        subscriptions
            .add(
                model.getMessages()
                    .doAfterTerminate { view?.dismissLoadingDialog() }
                    .subscribe({
                        mapMessages(it)
                    },
                        {
                            checkError(it)
                            view?.messagesUploadFailed()
                            it.printStackTrace()
                        })
            )
    }

    override fun getMarkMessageAsRead(smallMessageData: SmallMessageData, itemPosition: Int) {
        // A second tap while a request is pending is ignored rather than queued.
        if(messageIsNowEditing){
            return
        }
        messageIsNowEditing = true
        subscriptions
            .add(
                // a message without an id is sent as -100
                model.getMarkMessageAsRead(smallMessageData.id ?: -100)
                    .doAfterTerminate { messageIsNowEditing = false }
                    .subscribe({
                        messageIsNowEditing = false
                        // A response whose ok is null or false counts as a failure, and only ok ==
                        // true reports success.
                        if (it.ok != null && it.ok == true) {
                            view?.messageMarkedAsReadSuccess(smallMessageData, itemPosition)
                        } else {
                            view?.messageMarkedAsReadError(itemPosition)
                        }
                    },
                        {
                            messageIsNowEditing = false
                            checkError(it)
                            view?.messageMarkedAsReadError(itemPosition)
                            it.printStackTrace()
                        })
            )
    }

    override fun attachView(view: IMessagesFragmentView) {
        this.view = view
    }

    override fun detachView(view: IMessagesFragmentView) {
        // Only the attached instance is dropped, and a different view leaves the reference alone.
        // Subscriptions are cleared in either case.
        if (this.view?.equals(view) == true) {
            this.view = null
        }

        subscriptions.clear()
        // Reset here so that a request cut short by clearing subscriptions cannot block later
        // mark-as-read calls.
        messageIsNowEditing = false
    }

    // When ok is true but msgs is null, the view gets an empty list instead of a failure. Messages
    // are sorted by descending dt, so dt values 30, 10, 20 arrive as 30, 20, 10.
    private fun mapMessages(it: BaseResponse<UserMessagesResponse>?) {
        if (it?.ok == true) {
            val messagesList = it.data?.msgs

            if (messagesList != null) {
                view?.messagesWereUploaded(messagesList.sortedByDescending { it.dt })
            } else {
                view?.messagesWereUploaded(ArrayList())
            }
        } else {
            view?.messagesUploadFailed()
        }
    }
}
