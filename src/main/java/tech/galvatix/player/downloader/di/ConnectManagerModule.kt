/*
 * Binds a ConnectManager built from the graph's Context, and @Singleton keeps one instance per
 * component for every class that injects it.
 */
package tech.galvatix.player.downloader.di

import android.content.Context
import dagger.Module
import dagger.Provides
import tech.galvatix.player.common.data.ConnectManager
import javax.inject.Singleton

/**
 * dagger module, which provides [ConnectManager] to other modules
 */
@Module
class ConnectManagerModule {

    @Singleton
    @Provides
    fun provideConnectManager(context: Context): ConnectManager {
        return ConnectManager(context)
    }
}
