/*
 * Callbacks through which the presenter hands the view either the loaded PromoItem or a failure
 * with an optional server message.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.network.response.PromoItem

interface IBonusDetailsFragmentView : IView<IBonusDetailsPresenter> {
    fun showBonusInformation(promoItem: PromoItem)
    fun loadingBonusInformationFailed(errorMessage: String?)
}
