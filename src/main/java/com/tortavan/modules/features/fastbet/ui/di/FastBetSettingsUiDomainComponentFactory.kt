/*
 * Builds the settings UI component from the application's dependency provider and the screen
 * arguments. The application context must implement `AppDependenciesProviderHolder`, and its
 * provider is cast to several dependency interfaces. Any interface the provider lacks fails with
 * `ClassCastException` at that cast. Domain dependencies are built from the arguments, coroutine
 * utilities from the logger, and text utilities without inputs. All of them, together with the
 * provider's own interfaces, go into the generated Dagger builder. Each `create` call produces a
 * new component and new dependency objects.
 */
package com.tortavan.modules.features.fastbet.ui.di

import android.content.Context

import com.tortavan.modules.celebrity.analytics.bl.AnalyticsDependenciesFactory
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.diapi.AppDependenciesProviderHolder
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies
import com.tortavan.modules.celebrity.keyvaluestorage.api.di.KeyValueStorageDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.ui.textutils.TextUtilsDependenciesFactory
import com.tortavan.modules.celebrity.uiresources.UiResourcesDependencies
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies
import com.tortavan.modules.features.api.basket.BasketApiDependenciesFactory
import com.tortavan.modules.features.fastbet.bl.di.FastBetSettingsDomainDependencies
import com.tortavan.modules.features.fastbet.bl.di.FastBetSettingsDomainDependenciesFactory
import com.tortavan.modules.features.fastbet.bl.model.FastBetSettingsDomainArguments
import com.tortavan.modules.features.fastbet.bl.model.FastBetSettingsRulesDomainConfig
import com.tortavan.modules.features.fastbet.ui.models.FastBetSettingsArguments
import com.tortavan.modules.features.impl.fullscreen.video.FullScreenVideoApiDependenciesFactory

object FastBetSettingsUiDomainComponentFactory {

    fun create(
        context: Context,
        arguments: FastBetSettingsArguments
    ): FastBetSettingsUiDomainComponent {
        // The application context, not the given context, is the one expected to hold the
        // provider.
        val appDependencies = (context.applicationContext as AppDependenciesProviderHolder).provider

        val settingsDomainDependencies =
            buildFastBetSettingsDependencies(appDependencies as CoreComponentDependencies, context, arguments)

        // Coroutine utilities are built from the app provider's logger dependencies, the same
        // object that is passed again as the logger dependency below.
        val coroutineUtilsDependencies = CoroutineUtilsDependenciesFactory.build(
            loggerDependencies = appDependencies as LoggerDependencies
        )

        val textUtilsDependenciesFactory =
            TextUtilsDependenciesFactory.build()

        // The casts on `appDependencies` pick which builder overload receives the same provider
        // object each time.
        return DaggerFastBetSettingsUiDomainComponent
            .builder()
            .setDependencies(settingsDomainDependencies)
            .setDependencies(appDependencies as UiResourcesDependencies)
            .setDependencies(appDependencies as LoggerDependencies)
            .setDependencies(coroutineUtilsDependencies)
            .setDependencies(textUtilsDependenciesFactory)
            .setApplicationBuildConfigDependencies(appDependencies as ApplicationBuildConfigDependencies)
            .build()
    }

    /**
     * Builds the domain-layer dependencies. Some come from casts on the core dependencies, and
     * others (analytics, basket and full-screen video) are created fresh from the context or the
     * core dependencies.
     */
    private fun buildFastBetSettingsDependencies(
        appCoreComponentDependencies: CoreComponentDependencies,
        context: Context,
        arguments: FastBetSettingsArguments
    ): FastBetSettingsDomainDependencies {
        val rules = arguments.rulesConfig


        // The rules config is copied field by field from the UI arguments into the domain type, so
        // the domain layer doesn't depend on the UI argument model.
        // `errorStatusIdentificationRequired` is passed through unchanged.
        val dommainArgs = FastBetSettingsDomainArguments(
            rulesConfig = FastBetSettingsRulesDomainConfig(
                pageId = rules.pageId,
                revision = rules.revision,
                segment = rules.segment
            ),
            errorStatusIdentificationRequired = arguments.errorStatusIdentificationRequired
        )


        return FastBetSettingsDomainDependenciesFactory.build(
            loggerDependencies = appCoreComponentDependencies as LoggerDependencies,
            applicationBuildConfigDependencies = appCoreComponentDependencies as ApplicationBuildConfigDependencies,
            keyValueStorageDependencies = appCoreComponentDependencies as KeyValueStorageDependencies,
            userInfoApiDependencies = appCoreComponentDependencies as UserInfoApiDependencies,
            analyticsDependencies = AnalyticsDependenciesFactory.create(context),
            basketApiDependencies = BasketApiDependenciesFactory.build(
                coreComponentDependencies = appCoreComponentDependencies,
                context = context
            ),
            fullScreenApiDependencies = FullScreenVideoApiDependenciesFactory.build(appCoreComponentDependencies),
            domainArguments = dommainArgs
        )
    }

}
