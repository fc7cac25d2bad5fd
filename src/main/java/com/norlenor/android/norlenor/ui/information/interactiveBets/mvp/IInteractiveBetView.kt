/*
 * Lists the callbacks the presenter uses to report results. Each request has a success method and
 * a failure method, and the payments step also has a loading one.
 */
package com.norlenor.android.norlenor.ui.information.interactiveBets.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.network.response.InteractiveBetsResponse

interface IInteractiveBetView : IView<IInteractiveBetPresenter> {

    /**
     * The item is nullable, so implementations must handle a response with no content.
     */
    fun interactiveBetUploaded(item: InteractiveBetsResponse?)

    fun interactiveBetUploadedFailed()

    fun interactiveBetCancelSuccess()

    fun interactiveBetCancelFailed()

    fun paymentsProviderSuccess(url: String)

    fun paymentsProviderFailed()

    fun showPaymentsProviderLoading()
}
