/*
 * Actions the fragment asks of its presenter: loading state, submitting an address, and opening
 * the confirm page with the address and mode.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.edit.base

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IEmailEditPresenter : IPresenter<IEmailEditFragmentView, IEmailEditModel> {
    fun sendToEditEditEmail(emailValue: String)
    fun navigateToConfirmPage(emailValue: String?, emailStatusValue: String?)
    fun dataPreRequest()
}
