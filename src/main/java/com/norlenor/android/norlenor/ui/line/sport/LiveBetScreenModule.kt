/*
 * Dagger module with the same shape as LineScreenModule, but it supplies the live-bet title
 * resource, LiveBetFragmentModel and LiveBetFragmentPresenter. The providers are unscoped, so each
 * injection gets a new model or presenter.
 */
package com.norlenor.android.norlenor.ui.line.sport

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.liveBet.sport.mvp.LiveBetFragmentModel
import com.norlenor.android.norlenor.ui.liveBet.sport.mvp.LiveBetFragmentPresenter
import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentModel
import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentPresenter
import dagger.Module
import dagger.Provides

@Module
class LiveBetScreenModule {
    @Provides
    internal fun provideTitle(): Int{
        return R.string.nav_drawer_live_bet
    }

    @Provides
    internal fun provideModel(): ISportsFragmentModel{
        return LiveBetFragmentModel()
    }

    @Provides
    internal fun providePresenter(): ISportsFragmentPresenter {
        return LiveBetFragmentPresenter()
    }
}
