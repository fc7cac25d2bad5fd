/*
 * Supplies the Dagger bindings for the app socket: a SocketManager bound to SocketRequests.USERS
 * and an AppSocketManager with its default foreground check. Neither method is scoped, so each
 * request creates a new instance.
 */
package com.norlenor.android.norlenor.managers.appSocketManager

import com.norlenor.android.norlenor.ui.socket.ISocketManager
import com.norlenor.android.norlenor.ui.socket.SocketManager
import com.norlenor.android.norlenor.ui.socket.SocketRequests
import dagger.Module
import dagger.Provides

@Module
class AppSocketManagerModule {

    @Provides
    internal fun provideSocketManager(): ISocketManager {
        return SocketManager(
            SocketRequests.USERS
        )
    }

    @Provides
    internal fun provideAppSocketManager(): IAppSocketManager  {
        return AppSocketManager()
    }
}
