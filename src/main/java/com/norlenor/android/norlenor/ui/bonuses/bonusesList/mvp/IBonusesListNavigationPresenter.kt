/*
 * Navigation contract for the bonuses list: bonus detail and terms screens, the archive and a
 * titled web page; every bonus id it accepts is nullable.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp

interface IBonusesListNavigationPresenter {
    fun openBonusArchiveDetailScreen(bonusID: Long?, openRulesScreen: Boolean)

    fun openBonusTermsDetailScreen(bonusID: Long?)

    fun openWebViewScreen(lndLink: String, pageTitle: String)

    fun openArchiveScreen()

    fun openBonusDetailScreen(bonusID: Long?, openRulesScreen: Boolean)
}
