/*
 * Presenter contract for fetching bonuses from an offset, either current or archived.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp

interface IBonusListLogicPresenter {
    fun getBonusesList(offset: Int, isArchive: Boolean)
}
