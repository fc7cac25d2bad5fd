/*
 * Builds the ExoPlayer download stack for the Dagger graph from the folder passed to the
 * constructor. That folder holds the SimpleCache and the legacy action files, and it is also bound
 * as File and String. The HTTP factory and the cache combine into a CacheDataSource.Factory. That
 * factory feeds the DownloadManager and the media source fetcher. The tracker sits on top of the
 * manager, mapper and license helper. Dagger resolves this order from parameters, so a new
 * provider only needs to declare its inputs.
 */
package tech.galvatix.player.downloader.di

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.ActionFileUpgradeUtil
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors
import javax.inject.Singleton
import tech.galvatix.player.common.data.ConnectManager
import tech.galvatix.player.common.domain.content.MediaSourceHelper
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.downloader.domain.CacheDirSpaceHelper
import tech.galvatix.player.downloader.video.CacheMediaSourceFetcher
import tech.galvatix.player.downloader.video.VideoDownloadMapper
import tech.galvatix.player.downloader.video.VideoDownloadTracker
import tech.galvatix.player.downloader.video.startdownloadhelper.LicenseDownloadHelper
import tech.galvatix.player.uma.domain.interactor.UmaInteractorInput

/**
 * dagger module, which provide dependencies for downloader
 */
@Module
class DownloadModule(private val downloadFolder: File) {

    /**
     * An unqualified String binding, so any other unqualified String provider in the same
     * component would be a duplicate binding.
     */
    @Singleton
    @Provides
    fun provideDownloadsPath(): String {
        return downloadFolder.absolutePath
    }

    @Singleton
    @Provides
    fun provideCacheDirSpaceHelper(): CacheDirSpaceHelper {
        // Uses path rather than absolutePath, so a relative folder stays relative here, unlike the
        // String binding above.
        return CacheDirSpaceHelper(downloadFolder.path)
    }

    @Singleton
    @Provides
    fun provideVideoDownloadMapper(
        cacheDirSpaceHelper: CacheDirSpaceHelper,
        downloadFolder: File,
        gson: Gson
    ): VideoDownloadMapper {
        // The downloadFolder argument comes from the provideDownloadFolder binding, which returns
        // the same File as this module's field.
        return VideoDownloadMapper(gson, downloadFolder, cacheDirSpaceHelper)
    }

    @Singleton
    @Provides
    fun provideNotificationBuilder(context: Context): NotificationCompat.Builder {
        // Notification channels exist only from API 26, and on older versions the channel id given
        // to NotificationCompat.Builder is not used, so the empty id is harmless there.
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(context)
        } else {
            ""
        }

        // The builder is a singleton, so every consumer shares and mutates this one instance, and
        // a title or progress set by one caller stays until another caller overwrites it.
        val builder = NotificationCompat.Builder(context.applicationContext, channelId)
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
        // With no content intent, tapping the notification opens nothing.
        builder.setContentIntent(null)
        return builder
    }

    /**
     * Synchronized on the module instance so concurrent first calls do not register the channel at
     * the same time.
     */
    @Synchronized
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(context: Context): String {
        val notificationManager = NotificationManagerCompat.from(context.applicationContext)
        val notificationChannel = NotificationChannel(
            "UMA_DOWNLOAD_NOTIFICATION_CHANNEL_ID",
            "Uma download notification",
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            enableLights(false)
            enableVibration(false)
            setSound(null, null)
        }
        notificationManager.createNotificationChannel(notificationChannel)

        // Must equal the id used to create the channel above, or notifications are posted to a
        // channel that does not exist.
        return "UMA_DOWNLOAD_NOTIFICATION_CHANNEL_ID"
    }

    @Singleton
    @Provides
    fun provideDownloadFolder(): File {
        return downloadFolder
    }

    /**
     * A SimpleCache locks its directory, and only one instance per folder may be open in a
     * process, so this must stay a singleton. NoOpCacheEvictor never removes content, so downloads
     * stay until they are deleted explicitly.
     */
    @Singleton
    @Provides
    @Synchronized
    fun provideDownloadCache(exoDbProvider: ExoDatabaseProvider): SimpleCache {
        return SimpleCache(
            downloadFolder,
            NoOpCacheEvictor(),
            exoDbProvider
        )
    }

    /**
     * Provides implementation of [VideoDownloadTracker]
     *
     * @param context current context
     * @param cachedataSourceFactory configured datasource factory for download requests
     */
    @Singleton
    @Provides
    fun provideDownloadTracker(
        context: Context,
        cachedataSourceFactory: CacheDataSource.Factory,
        httpDataSourceFactory: HttpDataSource.Factory,
        umaInteractor: UmaInteractorInput,
        downloadManager: DownloadManager,
        connectManager: ConnectManager,
        gson: Gson,
        videoDownloadMapper: VideoDownloadMapper,
    ): VideoDownloadTracker {
        return VideoDownloadTracker(
            gson,
            context,
            downloadFolder,
            connectManager,
            downloadManager,
            umaInteractor,
            cachedataSourceFactory,
            videoDownloadMapper,
            LicenseDownloadHelper(httpDataSourceFactory)
        )
    }

    /**
     * Provides instance for downloads' management
     *
     * @param context current context
     * @param cacheDataSourceFactory configured datasource factory for download requests
     *
     * @return [DownloadManager] instance
     */
    @Singleton
    @Provides
    @Synchronized
    fun provideDownloadManager(
        context: Context,
        exoDbProvider: ExoDatabaseProvider,
        cacheDataSourceFactory: CacheDataSource.Factory
    ): DownloadManager {

        // The legacy action files are migrated into the database-backed index before the
        // DownloadManager reads it. Entries from the tracker file are marked completed, and the
        // other file's entries are not.
        val downloadIndex = DefaultDownloadIndex(exoDbProvider)
        upgradeActionFile(DOWNLOAD_ACTION_FILE, downloadIndex, /* addNewDownloadsAsCompleted= */ false)
        upgradeActionFile(DOWNLOAD_TRACKER_ACTION_FILE, downloadIndex, /* addNewDownloadsAsCompleted= */ true)

        // One worker thread, together with maxParallelDownloads of 1 below, means only one
        // download runs at a time and the rest wait in the queue.
        val downloadExecutor = Executors.newSingleThreadExecutor()

        val downloaderConstructorHelper = DefaultDownloaderFactory(cacheDataSourceFactory, downloadExecutor)

        val downloadManager = DownloadManager(context, downloadIndex, downloaderConstructorHelper)
        downloadManager.maxParallelDownloads = 1
        return downloadManager
    }

    /**
     * Provides a configured [DefaultHttpDataSource] for downloads
     *
     * @param context current context, for the player's user-agent
     */
    @Singleton
    @Provides
    fun provideHttpDataSourceFactory(context: Context): HttpDataSource.Factory {
        // The user agent combines the app's context with MediaSourceHelper.APP_NAME, and the
        // factory's other settings stay at their defaults.
        return DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(context.applicationContext, MediaSourceHelper.APP_NAME))
    }

    @Singleton
    @Provides
    fun provideCacheDataSourceFactory(
        httpDataSourceFactory: HttpDataSource.Factory,
        cache: SimpleCache
    ): CacheDataSource.Factory {
        // Rethrows any error the SimpleCache hit while initializing its index, so a broken cache
        // fails while the graph is being built rather than mid-download.
        cache.checkInitialization()
        // Reads are served from the cache first and fall back to the HTTP factory on a miss.
        return CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(httpDataSourceFactory)
    }

    private fun upgradeActionFile(
        fileName: String, downloadIndex: DefaultDownloadIndex, addNewDownloadsAsCompleted: Boolean
    ) {
        // The action file is deleted after a successful upgrade, and also on failure because
        // deleteOnFailure is true, so each file is processed at most once. An IOException is only
        // logged so that the DownloadManager can still be built.
        try {
            ActionFileUpgradeUtil.upgradeAndDelete(
                /* actionFile= */ File(downloadFolder, fileName),
                /* downloadIdProvider= */ null,
                downloadIndex,
                /* deleteOnFailure= */ true,
                addNewDownloadsAsCompleted
            )
        } catch (e: IOException) {
            Utils.printError(e)
        }
    }

    /**
     * Provide implementation of [CacheMediaSourceFetcher], which can create media source
     * for downloaded content
     * @see CacheMediaSourceFetcher
     */
    @Singleton
    @Provides
    fun provideCacheMediaSourceFetcher(
        context: Context,
        gson: Gson,
        videoDownloadTracker: VideoDownloadTracker,
        cacheDataSourceFactory: CacheDataSource.Factory,
    ): CacheMediaSourceFetcher {
        // The cached data source factory is the same instance the DownloadManager writes through,
        // so playback reads the downloaded data.
        return CacheMediaSourceFetcher(gson, videoDownloadTracker, cacheDataSourceFactory)
    }

    /**
     * These are names of legacy action files inside the download folder, used only by
     * upgradeActionFile.
     */
    private companion object {

        @Deprecated("")
        const val DOWNLOAD_ACTION_FILE = "actions"

        @Deprecated("")
        const val DOWNLOAD_TRACKER_ACTION_FILE = "tracked_actions"
    }
}
