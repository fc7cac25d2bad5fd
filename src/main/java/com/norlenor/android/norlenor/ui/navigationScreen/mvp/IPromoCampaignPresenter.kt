/*
 * Presenter contract for the promo screen: submit a code, drop pending subscriptions.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IPromoCampaignPresenter : IPresenter<IPromoCampaignManagerView, IPromoCampaignModel> {

    fun sendPromoCode(promoCode: String)

    fun clearSubscriptions()

}
