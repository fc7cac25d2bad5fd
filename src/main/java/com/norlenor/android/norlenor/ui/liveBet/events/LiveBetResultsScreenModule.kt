/*
 * Dagger module that binds the live events MVP interfaces to their concrete classes. A request for
 * ILiveBetEventsPresenter or ILiveBetEventsModel receives the injected LiveBetEventsPresenter or
 * LiveBetEventsModel instance passed into these methods.
 */
package com.norlenor.android.norlenor.ui.liveBet.events

import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsModel
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsPresenter
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.LiveBetEventsModel
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.LiveBetEventsPresenter
import dagger.Module
import dagger.Provides

@Module
class LiveBetResultsScreenModule {

    @Provides
    fun providePresenter(
        liveBetEventsPresenter: LiveBetEventsPresenter
    ): ILiveBetEventsPresenter = liveBetEventsPresenter

    @Provides
    fun provideModel(
        liveBetEventsModel: LiveBetEventsModel
    ): ILiveBetEventsModel = liveBetEventsModel
}
