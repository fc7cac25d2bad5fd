/*
 * Maps the bonus detail presenter and model interfaces to their concrete classes, which Dagger
 * must be able to construct itself.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.BonusDetailsModel
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.BonusDetailsPresenter
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.IBonusDetailsModel
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.IBonusDetailsPresenter

import dagger.Module
import dagger.Provides

@Module
class BonusDetailModule {
    /**
     * FragmentsScope on each provider means one presenter and one model per component instance, so
     * everything injected from the same component shares them.
     */
    @Provides
    @FragmentsScope
    fun providePresenter(presenter: BonusDetailsPresenter): IBonusDetailsPresenter {
        return presenter
    }

    @Provides
    @FragmentsScope
    fun provideModel(model: BonusDetailsModel): IBonusDetailsModel {
        return model
    }
}
