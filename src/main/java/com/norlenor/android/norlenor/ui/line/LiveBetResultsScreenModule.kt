/*
 * Dagger module for ILiveBetEventsComponent with the same shape as
 * LiveBetFullEventResultsScreenModule, but it binds the live events presenter, model and managers.
 */
package com.norlenor.android.norlenor.ui.line

import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsModel
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsPresenter
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.LiveBetEventsModel
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.LiveBetEventsPresenter
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetRestApiManager
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetSocketManager
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.LiveBetRestApiManager
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.LiveBetSocketManager
import com.norlenor.android.norlenor.ui.socket.ISocketManager
import com.norlenor.android.norlenor.ui.socket.SocketManager
import com.norlenor.android.norlenor.ui.socket.SocketRequests

import dagger.Module
import dagger.Provides

@Module
class LiveBetResultsScreenModule {

    @Provides
    internal fun providePresenter(): ILiveBetEventsPresenter {
        return LiveBetEventsPresenter()
    }

    @Provides
    internal fun provideModel(): ILiveBetEventsModel {
        return LiveBetEventsModel()
    }

    @Provides
    internal fun provideSocketManager(): ISocketManager {
        // Passing SocketRequests.liveBet sets up the shared SocketManager class for this screen;
        // each request for ISocketManager builds another instance, so copies obtained separately
        // are never the same object.
        return SocketManager(SocketRequests.liveBet)
    }

    @Provides
    internal fun getLiveBetSocketManager(): ILiveBetSocketManager {
        return LiveBetSocketManager()
    }

    @Provides
    internal fun getRestApiManager(): ILiveBetRestApiManager {
        return LiveBetRestApiManager()
    }
}
