/*
 * Presenter contract for the email-by-link screen, pairing its view and model through IPresenter.
 */
package com.norlenor.android.norlenor.ui.emailLinkConfirmation.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IConfirmEmailByLinkPresenter :
    IPresenter<IConfirmEmailByLinkView, IConfirmationEmailByLinkModel> {
    fun confirmEmail(emailHashCode: String)
}
