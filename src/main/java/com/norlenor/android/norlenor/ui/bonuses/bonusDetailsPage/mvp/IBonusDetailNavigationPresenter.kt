/*
 * Presenter contract for opening the terms screen of one bonus.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp

interface IBonusDetailNavigationPresenter {
    fun openBonusTermsScreen(bonusId: Long)
}
