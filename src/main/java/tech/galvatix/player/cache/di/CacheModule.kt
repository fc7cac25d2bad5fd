/*
 * Supplies the caching pieces to Dagger: a data-source factory that reads through a size-limited
 * SimpleCache and falls back to the network, and a download provider. The SimpleCache lives in a
 * companion field, so every module instance in the process reuses the first one created, with that
 * instance's folder and size limit. The provider's interactor is wired by hand here, from Gson and
 * OkHttpClient through the network client and repository, rather than through Dagger bindings.
 */
package tech.galvatix.player.cache.di

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton
import okhttp3.OkHttpClient
import tech.galvatix.player.components.statistic.utils.StatUtils
import tech.galvatix.player.downloader.video.UmaDownloadProvider
import tech.galvatix.player.pub.config.ProviderConfig
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.uma.data.repository.NetworkClient
import tech.galvatix.player.uma.data.repository.RepositoryNetwork
import tech.galvatix.player.uma.data.repository.impl.NetworkClientImpl
import tech.galvatix.player.uma.data.repository.impl.RepositoryNetworkImpl
import tech.galvatix.player.uma.domain.interactor.UmaInteractorInput
import tech.galvatix.player.uma.domain.interactor.impl.UmaInteractorImpl

@Module
internal class CacheModule(
    private val maxCacheSize: Long,
    private val cacheFolder: File
) {

    /**
     * Calls provideUmaInteractor directly, so each component builds its own interactor, HTTP
     * client and Gson; Singleton limits this to once per component.
     */
    @Provides
    @Singleton
    fun provideUmaProvider(context: Context) =
        UmaDownloadProvider(provideUmaInteractor(context))

    /**
     * Reads go through the shared cache first. With FLAG_IGNORE_CACHE_ON_ERROR, a cache read or
     * write error makes the rest of that request bypass the cache and go upstream. Upstream is a
     * DefaultDataSourceFactory nested in another, with HTTP requests carrying the injected user
     * agent.
     */
    @Provides
    @Singleton
    fun provideCacheDataSourceFactory(
        context: Context,
        exoDbProvider: ExoDatabaseProvider,
        userAgent: String
    ): CacheDataSource.Factory =
        CacheDataSource.Factory()
            .setCache(provideDownloadCache(exoDbProvider).apply { checkInitialization() })
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            .setUpstreamDataSourceFactory(
                DefaultDataSourceFactory(
                    context,
                    DefaultDataSourceFactory(
                        context,
                        DefaultHttpDataSource.Factory().setUserAgent(userAgent)
                    )
                )
            )

    /**
     * Creates the SimpleCache on first use and returns the stored one afterwards. The
     * LeastRecentlyUsedCacheEvictor drops the least recently read data once the total passes
     * maxCacheSize. Reuse also keeps a second SimpleCache from being opened on the same folder,
     * which SimpleCache refuses.
     */
    private fun provideDownloadCache(exoDbProvider: ExoDatabaseProvider): SimpleCache {
        var localInstance = simpleCache
        if (localInstance == null) {
            localInstance = SimpleCache(
                cacheFolder,
                LeastRecentlyUsedCacheEvictor(maxCacheSize),
                exoDbProvider
            )
            simpleCache = localInstance
        }
        return localInstance
    }

    /**
     * The network client gets a Handler bound to the main looper. The interactor is built with an
     * empty DRM type list and then given the default ProviderConfig before it is returned.
     */
    private fun provideUmaInteractor(context: Context): UmaInteractorInput {
        val gson = Gson()
        val okHttpClient = OkHttpClient().newBuilder().build()
        val networkClient = provideNetworkClient(okHttpClient = okHttpClient)
        val repositoryNetwork = provideRepository(networkClient = networkClient, gson = gson)
        return provideInteractorInput(
            context = context,
            gson = gson,
            drmTypes = emptyArray(),
            repository = repositoryNetwork
        ).also { it.setProviderConfig(ProviderConfig.default()) }
    }

    private fun provideInteractorInput(
        context: Context,
        gson: Gson,
        drmTypes: Array<String>,
        repository: RepositoryNetwork
    ) = UmaInteractorImpl(
        repository,
        drmTypes,
        StatUtils.getReferer(context),
        gson
    )

    private fun provideRepository(networkClient: NetworkClient, gson: Gson) =
        RepositoryNetworkImpl(
            client = networkClient,
            gson = gson
        )

    private fun provideNetworkClient(okHttpClient: OkHttpClient) = NetworkClientImpl(
        client = okHttpClient,
        uiHandler = Handler(Looper.getMainLooper())
    )

    companion object {
        // Process-wide and written only by provideDownloadCache. Once set, later cacheFolder and
        // maxCacheSize values have no effect.
        var simpleCache: SimpleCache? = null
        // Process-wide list shared through the companion by any code that reaches it.
        val cachedContents: MutableList<Content> = mutableListOf()

    }
}
