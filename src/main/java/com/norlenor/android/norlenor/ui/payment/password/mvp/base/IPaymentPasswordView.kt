/*
 * View contract: the base presenter link plus closing and the copied-message confirmation.
 */
package com.norlenor.android.norlenor.ui.payment.password.mvp.base

import com.norlenor.android.norlenor.base.mvp.IView

interface IPaymentPasswordView: IView<IPaymentPasswordPresenter> {
    fun close()
    fun showCopiedMessage()
}
