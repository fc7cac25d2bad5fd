/*
 * Presenter contract: the base view and model pairing plus copy and close actions.
 */
package com.norlenor.android.norlenor.ui.payment.password.mvp.base

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IPaymentPasswordPresenter: IPresenter<IPaymentPasswordView, IPaymentPasswordModel> {
    fun onPaymentPasswordCopy(password: String)
    fun onClose()
}
