/*
 * Callbacks through which the live help screen is told about operator status, message sends,
 * history mail and dialog closing.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.network.response.LiveHelpAddMessageResponse

interface ILiveHelpView: IView<ILiveHelpPresenter> {
    /**
     * Every callback has an empty default body, so a view overrides only the events it handles.
     */
    fun operatorsOnline() {}
    fun operatorsOffline() {}
    fun userMailIsUploaded(response: LiveHelpAddMessageResponse?) {}
    /**
     * message is optional and defaults to null when no error text is supplied.
     */
    fun userMailUploadedFailed(message: String? = null) {}
    fun messageListUploaded(response: LiveHelpAddMessageResponse?) {}
    fun messageListUploadedFailed(message: String? = null) {}
    fun dialogCloseFailed() {}
    fun dialogCloseSuccess() {}
    fun operatorsLoadError() {}
    fun offlineMailSendFailed() {}
    fun offlineMailSendSuccess() {}

    fun messageHistorySendedSuccess() {}
    fun messageHistorySendedFailed() {}
    fun messageHistorySendedFailedNetworkDisconnected() {}
    fun messageSended() {}
}
