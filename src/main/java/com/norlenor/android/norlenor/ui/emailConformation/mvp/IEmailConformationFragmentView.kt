/*
 * Callbacks the presenter drives: loading is shown and dismissed around each request, then success
 * or failure is reported.
 */
package com.norlenor.android.norlenor.ui.emailConformation.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface IEmailConformationFragmentView : IView <IEmailConformationPresenter> {
    fun confirmEmailSuccess()

    fun confirmEmailFailed(message: String?)

    fun showLoading()

    fun dismissLoading()
}
