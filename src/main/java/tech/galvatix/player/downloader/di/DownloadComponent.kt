package tech.galvatix.player.downloader.di

import android.content.Context
import dagger.Component
import java.io.File
import javax.inject.Singleton
import tech.galvatix.player.common.domain.content.MediaSourceHelperImpl
import tech.galvatix.player.di.ContextModule
import tech.galvatix.player.di.ExoDbProviderModule
import tech.galvatix.player.di.GsonModule
import tech.galvatix.player.di.NetworkModule
import tech.galvatix.player.di.VisitorModule
import tech.galvatix.player.downloader.UmaDownloaderImpl
import tech.galvatix.player.downloader.other.OtherDownloadService
import tech.galvatix.player.downloader.video.service.VideoDownloadService
import tech.galvatix.player.uma.UmaProvider

/**
 * dagger component, which inject dependencies to downloader-classes
 */
@Singleton
@Component(
    modules = [
        ContextModule::class,
        ExoDbProviderModule::class,
        DownloadModule::class,
        NetworkModule::class,
        GsonModule::class,
        VisitorModule::class,
        ConnectManagerModule::class,
        OtherDownloadableModule::class
    ]
)
interface DownloadComponent {

    fun inject(mediaSourceHelperImpl: MediaSourceHelperImpl)

    fun inject(downloader: UmaDownloaderImpl)

    fun inject(downloaderService: OtherDownloadService)

    fun inject(videoDownloadService: VideoDownloadService)

    fun inject(umaProvider: UmaProvider)

    companion object {
        /**
         * inits [DownloadComponent]
         * @param context app context
         * @param downloadFolder path of file, where downloads will be saved
         */
        fun init(context: Context, downloadFolder: File): DownloadComponent {
            // Each call builds a fresh graph, so @Singleton objects are shared only within one
            // returned component. ContextModule, DownloadModule and OtherDownloadableModule take
            // constructor arguments and must be passed here.
            return DaggerDownloadComponent.builder()
                .contextModule(ContextModule(context))
                .exoDbProviderModule(ExoDbProviderModule())
                .downloadModule(DownloadModule(downloadFolder))
                .networkModule(NetworkModule())
                .visitorModule(VisitorModule())
                .gsonModule(GsonModule())
                .connectManagerModule(ConnectManagerModule())
                .otherDownloadableModule(OtherDownloadableModule(context))
                .build()
        }
    }
}
