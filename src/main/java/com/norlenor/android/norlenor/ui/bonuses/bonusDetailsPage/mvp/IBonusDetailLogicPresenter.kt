/*
 * Presenter contract for loading one bonus's information by its id.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp

interface IBonusDetailLogicPresenter {
    fun loadBonusInfo(bonusId: Long)
}
