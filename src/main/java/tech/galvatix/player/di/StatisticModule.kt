/*
 * Assembles statistics reporting: a device id from DeviceIdFactory feeds both the HTTP-backed
 * statistics repository and TemplateParams, while the isMobile flag given to the module's
 * constructor reaches only TemplateParams. StatisticHolder then combines template params, playback
 * params and the interactor into one singleton.
 */
package tech.galvatix.player.di

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder
import tech.galvatix.player.components.statistic.StatisticHolder
import tech.galvatix.player.components.statistic.data.repository.impl.StatisticRepositoryImpl
import tech.galvatix.player.components.statistic.domain.interactor.StatisticInteractor
import tech.galvatix.player.components.statistic.domain.interactor.StatisticInteractorImpl
import tech.galvatix.player.components.statistic.utils.DeviceIdFactory
import tech.galvatix.player.components.templateparam.TemplateParams
import tech.galvatix.player.components.templateparam.TemplateParamsHolder

@Module
class StatisticModule(
    private val isMobile: Boolean
) {

    @Provides
    @Singleton
    fun provideStatisticHolder(
        context: Context,
        deviceId: String,
        httpClient: OkHttpClient,
        playbackParamsHolder: PlaybackParamsHolder,
        templateParamsHolder: TemplateParamsHolder,
    ): StatisticHolder {
        // The repository sends through the injected OkHttpClient and tags requests with the same
        // device id used for TemplateParams.
        val statisticInteractor: StatisticInteractor = StatisticInteractorImpl(
            StatisticRepositoryImpl(httpClient, deviceId),
            59
        )
        return StatisticHolder(templateParamsHolder, playbackParamsHolder, statisticInteractor)
    }

    @Provides
    @Singleton
    fun provideDeviceId(context: Context, playerPreferences: PlayerPreferences): String =
        DeviceIdFactory(context, playerPreferences).getDeviceId()

    @Provides
    @Singleton
    fun provideTemplateParams(context: Context, deviceId: String): TemplateParams {
        // isMobile is fixed when the module is created, not read from the device here.
        return TemplateParams(context, deviceId, isMobile)
    }

}
