/*
 * Tells Dagger which classes to build for the presenter and model interfaces, so injecting
 * IBonusesListPresenter yields a BonusesListPresenter wired to a BonusesListModel.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusesList

import com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp.BonusesListModel
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp.BonusesListPresenter
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp.IBonusesListModel
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp.IBonusesListPresenter
import dagger.Binds
import dagger.Module

@Module
abstract class BonusesListFragmentScreenModule {
    @Binds
    abstract fun provideBonusesListPresenter(bonusesListPresenter: BonusesListPresenter): IBonusesListPresenter

    @Binds
    abstract fun provideBonusesListModel(bonusesListModule: BonusesListModel): IBonusesListModel
}
