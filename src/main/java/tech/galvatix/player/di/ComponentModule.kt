/*
 * Dagger module that provides player-level singletons: the playback and template parameter holders
 * and the error logging pair. The ErrorLoggerComponent reads the playback params holder that this
 * module creates. The repository it reports through combines Gson, an OkHttpClient and the device
 * id string, all taken from elsewhere in the graph.
 */
package tech.galvatix.player.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.components.errorlogger.ErrorLoggerComponent
import tech.galvatix.player.components.errorlogger.ErrorLoggerRepository
import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder
import tech.galvatix.player.components.playbackparam.PlaybackParamsHolderImpl
import tech.galvatix.player.components.templateparam.TemplateParams
import tech.galvatix.player.components.templateparam.TemplateParamsHolder
import tech.galvatix.player.components.templateparam.TemplateParamsHolderImpl
import tech.galvatix.player.pub.view.IPlayerController
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorOutput

@Module
internal open class ComponentModule {

    @Provides
    @Singleton
    fun providePlaybackParamsHolder(): PlaybackParamsHolder {
        return PlaybackParamsHolderImpl()
    }

    @Provides
    @Singleton
    fun provideErrorLoggerRepository(
        gson: Gson,
        deviceId: String,
        okHttpClient: OkHttpClient
    ): ErrorLoggerRepository {
        // The argument order differs from the parameter list: the client comes before the device
        // id.
        return ErrorLoggerRepository(gson, okHttpClient, deviceId)
    }

    @Provides
    @Singleton
    fun provideErrorLoggerComponent(
        playbackParamsHolder: PlaybackParamsHolder,
        errorLoggerRepository: ErrorLoggerRepository
    ): ErrorLoggerComponent {
        // Logging interval in milliseconds
        return ErrorLoggerComponent(10000L, errorLoggerRepository, playbackParamsHolder)
    }

    @Provides
    @Singleton
    fun provideTemplateParamsUpdateComponent(
        eventManager: EventManager,
        templateParams: TemplateParams,
        visitor: UmaPlayerVisitorOutput,
        playerController: IPlayerController,
        playerPreferences: PlayerPreferences
    ): TemplateParamsHolder {
        // Named arguments map visitor and playerPreferences onto umaVisitor and playerPreference,
        // whose names differ from the parameters here.
        return TemplateParamsHolderImpl(
            eventManager = eventManager,
            templateParams = templateParams,
            umaVisitor = visitor,
            playerPreference = playerPreferences,
            playerController = playerController
        )
    }
}
