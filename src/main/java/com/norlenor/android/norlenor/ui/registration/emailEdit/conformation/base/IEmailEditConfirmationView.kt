/*
 * Callbacks the presenter uses to report results to the screen. Every parameter has a default, so
 * callers may omit any of them. The news callbacks default timeout to 0, which the fragment treats
 * as no cooldown, while blockingTimer defaults to null, meaning no server-given wait.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.base

import com.norlenor.android.norlenor.base.mvp.IView

interface IEmailEditConfirmationView : IView<IEmailEditConfirmationPresenter> {

    fun resendCodeSuccess(message: String? = null)

    fun resendCodeFailed(message: String? = null, errorCode: String? = null, blockingTimer: Int? = null)

    fun confirmEmailSuccess(message: String? = null)

    fun confirmEmailFailed(message: String? = null, blockingTimer: Int? = null, errorCode: String? = null)

    fun subscribeToNewsSuccess(message: String? = null, timeout: Int? = 0)

    fun unsubscribeToNewsSuccess(message: String? = null, timeout: Int? = 0)

    fun subscribeToNewsFailed(message: String? = null, timeout: Int? = 0)

    fun unsubscribeToNewsFailed(message: String? = null, timeout: Int? = 0)
}
