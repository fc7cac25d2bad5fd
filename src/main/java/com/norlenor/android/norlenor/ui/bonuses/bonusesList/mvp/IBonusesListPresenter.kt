/*
 * Declares the presenter contract for a bonuses list screen, which loads entries from an offset
 * and can request archived ones.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IBonusesListPresenter: IPresenter<IBonusesListFragmentView, IBonusesListModel> {
    fun getBonusesList(offset: Int, isArchive: Boolean)
}
