/*
 * Dagger module for ILiveBetFullEventsComponent that provides the full-event presenter and model,
 * a SocketManager built with SocketRequests.fullEvent, and the full-event socket and REST
 * managers. None of the providers is scoped, so each injection point or accessor call gets its own
 * new object. The providers take no arguments, so no binding here depends on another one.
 */
package com.norlenor.android.norlenor.ui.line

import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsModel
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsPresenter
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetFullEventsModel
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetFullEventsPresenter
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.ILiveBetFullEventRestApiManager
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.ILiveBetFullEventSocketManager
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.LiveBetFullEventRestApiManager
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.LiveBetFullEventSocketManager
import com.norlenor.android.norlenor.ui.socket.ISocketManager
import com.norlenor.android.norlenor.ui.socket.SocketManager
import com.norlenor.android.norlenor.ui.socket.SocketRequests

import dagger.Module
import dagger.Provides

@Module
class LiveBetFullEventResultsScreenModule {

    @Provides
    internal fun providePresenter(): ILiveBetFullEventsPresenter {
        return LiveBetFullEventsPresenter()
    }

    @Provides
    internal fun provideModel(): ILiveBetFullEventsModel {
        return LiveBetFullEventsModel()
    }

    @Provides
    internal fun provideSocketManager(): ISocketManager {
        // The fullEvent request set is the only thing that makes this socket manager differ from
        // the one built in LiveBetResultsScreenModule.
        return SocketManager(SocketRequests.fullEvent)
    }

    @Provides
    internal fun getLiveBetSocketManager(): ILiveBetFullEventSocketManager {
        return LiveBetFullEventSocketManager()
    }

    @Provides
    internal fun getRestApiManager(): ILiveBetFullEventRestApiManager {
        return LiveBetFullEventRestApiManager()
    }
}
