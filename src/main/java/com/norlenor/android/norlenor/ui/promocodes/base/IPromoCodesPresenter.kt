/*
 * Presenter contract: the view passes it the entered code, possibly null, to activate.
 */
package com.norlenor.android.norlenor.ui.promocodes.base

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IPromoCodesPresenter : IPresenter<IPromoCodesView, IPromoCodesModel> {
    fun activatePromoCode(promoCode: String?)
}
