/*
 * Presenter contract for the bonus details screen, pairing its fragment view and model and adding
 * a load-by-id request.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IBonusDetailsPresenter : IPresenter<IBonusDetailsFragmentView, IBonusDetailsModel> {
    fun loadBonusInfo(bonusId: Long)
}
