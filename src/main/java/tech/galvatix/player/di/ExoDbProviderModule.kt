/*
 * Provides one ExoDatabaseProvider built on the application context and cached in a companion
 * field, so every instance of the module and every component share it.
 */
package tech.galvatix.player.di

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class ExoDbProviderModule {

    @Singleton
    @Provides
    fun provideExoDbProvider(context: Context): ExoDatabaseProvider {
        return exoDbProvider
            ?: ExoDatabaseProvider(context.applicationContext).also { exoDbProvider = it }
    }

    private companion object {
        var exoDbProvider: ExoDatabaseProvider? = null
    }
}
