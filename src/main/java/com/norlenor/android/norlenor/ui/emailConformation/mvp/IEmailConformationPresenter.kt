/*
 * Presenter contract for the email confirmation screen, whose confirmEmail accepts paramUID,
 * verifyCode and promoCode, any of which may be null.
 */
package com.norlenor.android.norlenor.ui.emailConformation.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IEmailConformationPresenter :
    IPresenter<IEmailConformationFragmentView, IEmailConformationModel> {

    fun confirmEmail(
        paramUID: String?,
        verifyCode: String?,
        promoCode: String?
    )
}
