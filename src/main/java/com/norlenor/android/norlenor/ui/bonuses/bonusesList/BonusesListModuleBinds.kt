/*
 * Binds the bonuses list presenter and model interfaces to their concrete classes.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusesList

import com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp.BonusesListModel
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp.BonusesListPresenter
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp.IBonusesListModel
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp.IBonusesListPresenter

import dagger.Binds
import dagger.Module

@Module
interface BonusesListModuleBinds {
    @Binds
    fun bindsPresenter(presenter: BonusesListPresenter): IBonusesListPresenter

    @Binds
    fun bindsModel(model: BonusesListModel): IBonusesListModel
}
