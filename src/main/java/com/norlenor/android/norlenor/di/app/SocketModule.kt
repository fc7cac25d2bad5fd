/*
 * Dagger module that binds several separate socket managers, each told apart by a qualifier: full
 * event, old live, new live, live results and users. For the first three, a qualified
 * `SocketRequests` binding is paired with a `SocketManager` built from it. Old and new live also
 * bind `ILiveBetSocketManager` to their concrete managers. No provider here carries a scope, so
 * Dagger calls the method again for each injection site and hands out a new `SocketManager` every
 * time.
 */
package com.norlenor.android.norlenor.di.app

import android.content.Context

import com.tortavan.modules.celebrity.diapi.ApplicationContext
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetSocketManager
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.LiveBetSocketManager
import com.norlenor.android.norlenor.ui.newLive.managers.NewLiveBetSocketManager
import com.norlenor.android.norlenor.ui.socket.ISocketManager
import com.norlenor.android.norlenor.ui.socket.SocketManager
import com.norlenor.android.norlenor.ui.socket.SocketRequests

import dagger.Provides

@dagger.Module
class SocketModule() {

    @Provides
    @FullEvent
    fun provideFullEventSocketRequests(): SocketRequests {
        return SocketRequests.fullEvent
    }

    /**
     * The qualified SocketRequests provider above fixes which request set this manager uses.
     */
    @Provides
    @FullEvent
    fun provideFullEventSocketManager(
        @FullEvent socketRequests: SocketRequests,
        @ApplicationContext context: Context
    ): ISocketManager {
        return SocketManager(socketRequests)
    }

    @Provides
    @OldLive
    fun provideSocketRequests(): SocketRequests {
        return SocketRequests.liveBet
    }

    @Provides
    @OldLive
    fun provideSocketManager(
        @OldLive socketRequests: SocketRequests,
        @ApplicationContext context: Context
    ): ISocketManager {
        return SocketManager(socketRequests)
    }

    /**
     * Binds the interface to the injected concrete class, so how `LiveBetSocketManager` is built
     * is left to Dagger.
     */
    @Provides
    @OldLive
    fun provideLiveBetSocketManager(liveBetSocketManager: LiveBetSocketManager): ILiveBetSocketManager {
        return liveBetSocketManager
    }

    @Provides
    @NewLive
    fun provideNewLiveSocketRequests(): SocketRequests {
        return SocketRequests.newLiveBet
    }

    @Provides
    @NewLive
    fun provideNewLiveSocketManager(
        @NewLive socketRequests: SocketRequests,
        @ApplicationContext context: Context
    ): ISocketManager {
        return SocketManager(socketRequests)
    }

    @Provides
    @NewLive
    fun provideNewLiveBetSocketManager(newLiveBetSocketManager: NewLiveBetSocketManager): ILiveBetSocketManager {
        return newLiveBetSocketManager
    }

    /**
     * Live results skips a separate qualified `SocketRequests` binding and passes `liveres`
     * directly through the named `requestBuilder` argument.
     */
    @Provides
    @LiveResultsSocketManager
    fun provideLiveResultsSocketManager(
        @ApplicationContext context: Context
    ): ISocketManager {
        return SocketManager(requestBuilder = SocketRequests.liveres)
    }

    @Provides
    @UsersSocketManager
    internal fun provideUsersSocketManager(
        @ApplicationContext context: Context
    ): ISocketManager {
        return SocketManager(requestBuilder = SocketRequests.USERS)
    }
}
