/*
 * Callbacks the presenter uses to drive the blocking screen's loading and result display.
 */
package com.norlenor.android.norlenor.ui.blockingActivity.mvp

interface IAppBlockingView {
    fun showLoadingDialog()
    fun dismissLoadingDialog()
    fun checkTimeSuccessfully()
    fun checkTimeError(serverMessage: String?)
}
