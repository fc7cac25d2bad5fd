/*
 * Callbacks the presenter drives: loading state around a request, then success with a message and
 * code, or failure with an optional blocking time.
 */
package com.norlenor.android.norlenor.ui.promocodes.base

import com.norlenor.android.norlenor.base.mvp.IView

interface IPromoCodesView : IView<IPromoCodesPresenter> {
    fun showLoading()
    fun hideLoading()
    fun onPromoCodeActivationSuccess(successMessage: String?, activatedPromoCode: String?)
    fun onPromoCodeActivationFail(errorMessage: String?, blockingTime: Int? = null)
}
