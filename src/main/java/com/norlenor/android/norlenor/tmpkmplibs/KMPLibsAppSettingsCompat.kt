/*
 * Pushes the current display settings into a KMP app settings repository: the bet number flag, the
 * time zone, the kf display type, the events displaying type and the theme. Its three dependencies
 * are built lazily on first use. Each build is wrapped so that a failure gives null instead of an
 * exception. updateAppSettings first cancels the previous job. Then, only when all three
 * dependencies exist, it launches a coroutine on the application main scope that reads the
 * providers and saves an AppSettings.
 */
package com.norlenor.android.norlenor.tmpkmplibs

import bc.core.api.logger.di.KMPLoggerDependencies
import bc.core.factory.keyvaluestorage.KeyValueStorageDependenciesFactory
import bc.factory.logger.LoggerDependenciesFactory
import bc.modules.features.api.external.appsettings.KMPAppSettingsRepository
import bc.modules.features.factory.external.appsettings.KMPAppSettingsExternalApiDependenciesFactory

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.diapi.AppDependenciesProvider
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.norlenor.android.norlenor.commonplatformdataproviders.appThemeProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.appTimeZoneProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.eventsDisplayingTypeProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.isBetNumberProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.kfDisplayTypeProvider
import com.norlenor.android.norlenor.ui.TortaVanApp
import com.pelrora.settings.api.domain.model.AppSettings

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object KMPLibsAppSettingsCompat {
    /**
     * Holds the last launched save, kept so that the next updateAppSettings call can cancel a save
     * that is still running.
     */
    private var scheduledTask: Job? = null

    /**
     * Built only once. If building throws, null is cached and the repository stays unavailable for
     * the rest of the process.
     */
    private val kmpAppSettingsRepository: KMPAppSettingsRepository? by lazy {
        try {
            val loggerDependencies: KMPLoggerDependencies = LoggerDependenciesFactory().build()
            KMPAppSettingsExternalApiDependenciesFactory.build(
                loggerDependencies, KeyValueStorageDependenciesFactory().create(LoggerDependenciesFactory().build()),
            ).appSettingsRepository
        } catch (e: Throwable) {
            null
        }
    }

    internal val coroutineUtils: CoroutineUtilsDependencies? by lazy {
        try {
            // This is null while the app instance or its provider is unset. Because lazy caches
            // that null, first use before the app is ready leaves coroutineUtils null for good.
            TortaVanApp.tortaVanApp?.provider?.let { appDependenciesProvider: AppDependenciesProvider ->
                val loggerDependencies: LoggerDependencies = appDependenciesProvider
                CoroutineUtilsDependenciesFactory.build(
                    loggerDependencies = loggerDependencies,
                )
            }
        } catch (e: Throwable) {
            null
        }
    }

    private val dispatcherProvider: DispatchersProvider? by lazy {
        try {
            // Depends on coroutineUtils, so it is null whenever coroutineUtils is null.
            coroutineUtils?.dispatcherProvider
        } catch (e: Throwable) {
            null
        }
    }

    fun updateAppSettings() {
        try {
            scheduledTask?.cancel()
            // The lazy values are read into locals so that the null checks smart-cast them for use
            // inside the coroutine.
            val coroutineUtils = coroutineUtils
            val dispatcherProvider = dispatcherProvider
            val kmpAppSettingsRepository = kmpAppSettingsRepository
            if (coroutineUtils != null && dispatcherProvider != null && kmpAppSettingsRepository != null) {
                // The providers run inside the coroutine, so the saved settings reflect values at
                // the moment it runs, not at the moment of the call.
                scheduledTask = coroutineUtils.applicationScopes.applicationScopeMain.launch {
                    val appSettings = AppSettings(
                        isShowBetNumber = isBetNumberProvider(),
                        timeZone = appTimeZoneProvider(),
                        kfDisplayType = kfDisplayTypeProvider(),
                        eventsDisplayingType = eventsDisplayingTypeProvider(),
                        appTheme = appThemeProvider(),
                    )
                    dispatcherProvider.io()
                    kmpAppSettingsRepository.saveAppSettingsAsync(appSettings)
                }
            }
        } catch (e: Throwable) {
        }
    }
}
