/*
 * Wires the non-ExoPlayer downloader around a single database. DownloadDbHelper is opened with the
 * module's context and wrapped by DownloadRepositoryDbImpl. That repository is shared by
 * OtherDownloadInteractor and by CachedDownloadRepositoryDb, which in turn backs
 * OtherDownloadTracker. Every binding is @Singleton, so within one graph the interactor and the
 * tracker reach the same repository instance.
 */
package tech.galvatix.player.downloader.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import tech.galvatix.player.downloader.other.OtherDownloadTracker
import tech.galvatix.player.downloader.other.data.CachedDownloadRepositoryDb
import tech.galvatix.player.downloader.other.data.DownloadDbHelper
import tech.galvatix.player.downloader.other.data.DownloadRepositoryDbImpl
import tech.galvatix.player.downloader.other.domain.OtherDownloadInteractor

/**
 * dagger module, which provide dependencies for another downloader
 */
@Module
class OtherDownloadableModule(private val context: Context) {

    @Singleton
    @Provides
    fun provideDownloadRepositoryDb(db: DownloadDbHelper): DownloadRepositoryDbImpl {
        return DownloadRepositoryDbImpl(db)
    }

    @Singleton
    @Provides
    fun provideDownloadDb(): DownloadDbHelper {
        return DownloadDbHelper(context)
    }

    @Singleton
    @Provides
    fun provideOtherDownloadInteractor(repositoryDb: DownloadRepositoryDbImpl): OtherDownloadInteractor {
        // The OkHttpClient is created here instead of being injected, so it is owned by the
        // interactor alone.
        val okHttpClient = OkHttpClient()
        return OtherDownloadInteractor(okHttpClient, repositoryDb)
    }

    @Singleton
    @Provides
    fun provideCachedRepositoryDb(repositoryDb: DownloadRepositoryDbImpl): CachedDownloadRepositoryDb {
        return CachedDownloadRepositoryDb(repositoryDb)
    }

    @Singleton
    @Provides
    fun provideOtherDownlloadTracker(cachedRepositoryDb: CachedDownloadRepositoryDb): OtherDownloadTracker {
        // The tracker receives the cached wrapper, not DownloadRepositoryDbImpl directly.
        return OtherDownloadTracker(context, cachedRepositoryDb)
    }
}
