/*
 * Dagger module that binds the bonus details presenter and model interfaces to their concrete
 * classes, so injecting IBonusDetailsPresenter or IBonusDetailsModel yields BonusDetailsPresenter
 * or BonusDetailsModel; the abstract @Binds methods are never called and only tell Dagger how to
 * wire the graph.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage

import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.BonusDetailsModel
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.BonusDetailsPresenter
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.IBonusDetailsModel
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.IBonusDetailsPresenter
import dagger.Binds
import dagger.Module

@Module
abstract class BonusDetailFragmentScreenModule {

    @Binds
    abstract fun provideBonusDetailsPresenter(bonusDetailsPresenter: BonusDetailsPresenter): IBonusDetailsPresenter

    @Binds
    abstract fun provideBonusDetailsModel(bonusDetailsModel: BonusDetailsModel): IBonusDetailsModel
}
