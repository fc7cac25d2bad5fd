/*
 * Assembles a MakeFastBetUiDomainComponent for one fast-bet screen from the application's
 * dependency provider. create reads the provider from the application context and casts it to each
 * interface it needs. It builds the domain dependencies, which carry the screen arguments, through
 * buildMakeFastBetBlDependencies, and the small private builders each wrap one factory call that
 * feeds that domain step. Nothing is cached, so every create call builds new dependency objects
 * and a new component.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui.di

import android.content.Context

import com.tortavan.modules.celebrity.analytics.bl.AnalyticsDependenciesFactory
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.diapi.AppDependenciesProvider
import com.tortavan.modules.celebrity.diapi.AppDependenciesProviderHolder
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.ui.textutils.TextUtilsDependencies
import com.tortavan.modules.celebrity.ui.textutils.TextUtilsDependenciesFactory
import com.tortavan.modules.celebrity.uiresources.UiResourcesDependencies
import com.tortavan.modules.features.api.basket.BasketApiDependencies
import com.tortavan.modules.features.api.basket.BasketApiDependenciesFactory
import com.tortavan.modules.features.api.external.favorites.FavoritesExternalApiDependencies
import com.tortavan.modules.features.api.line.LineApiDependencies
import com.tortavan.modules.features.api.live.LiveApiDependencies
import com.tortavan.modules.features.api.live.bet.full.LiveBetFullApiDependencies
import com.tortavan.modules.features.api.navigation.NavigationApiDependencies
import com.tortavan.modules.features.api.navigation.NavigationMappersDependencies
import com.tortavan.modules.features.api.parser.ParserApiDependencies
import com.tortavan.modules.features.api.popular.PopularApiDependencies
import com.tortavan.modules.features.api.popular.PopularApiDependenciesFactory
import com.tortavan.modules.features.api.symb.SymbApiDependencies
import com.tortavan.modules.features.factory.NavigationApiDependenciesFactory
import com.tortavan.modules.features.factory.current.TimeApiDependenciesFactory
import com.tortavan.modules.features.factory.external.favorites.FavoritesExternalApiDependenciesFactory
import com.tortavan.modules.features.fastbet.bl.di.MakeFastBetDomainDependencies
import com.tortavan.modules.features.fastbet.bl.di.MakeFastBetDomainDependenciesFactory
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetArgumentsDomainModel
import com.tortavan.modules.features.impl.fullscreen.video.FullScreenVideoApiDependenciesFactory
import com.tortavan.modules.features.impl.line.LineApiDependenciesFactory
import com.tortavan.modules.features.impl.line.full.LineBetFullApiDependenciesFactory
import com.tortavan.modules.features.impl.live.LiveApiDependenciesFactory
import com.tortavan.modules.features.impl.live.full.bet.LiveBetFullIApiDependenciesFactory
import com.tortavan.modules.features.impl.symb.SymbApiDependenciesFactory

object MakeFastBetUiDomainComponentFactory {

    /**
     * Builds a new component on every call; the arguments are baked into the domain dependencies,
     * so a component only serves the arguments it was created with.
     */
    fun create(
        context: Context,
        argumentsDomainModel: MakeFastBetArgumentsDomainModel,
    ): MakeFastBetUiDomainComponent {
        // Goes through applicationContext, so any Context can be passed; the cast throws
        // ClassCastException when the Application does not implement
        // AppDependenciesProviderHolder.
        val appDependenciesProvider = context.applicationContext as AppDependenciesProviderHolder
        // The same provider object is cast below to several interfaces: core, logger, UI
        // resources, build config and navigation mappers. Each cast throws if the provider lacks
        // that interface.
        val coreDependencies = appDependenciesProvider.provider as CoreComponentDependencies
        // Domain layer dependencies; this is the only place argumentsDomainModel enters the
        // component.
        val makeFastBetDomainDependencies = buildMakeFastBetBlDependencies(
            coreDependencies,
            context,
            argumentsDomainModel
        )
        // Coroutine utilities are built from the provider's logger; the same logger is also passed
        // directly to the builder and to the navigation factory.
        val coroutineUtilsDependencies = CoroutineUtilsDependenciesFactory.build(
            appDependenciesProvider.provider as LoggerDependencies
        )
        val uiResourcesDependencies = appDependenciesProvider.provider as UiResourcesDependencies
        val textUtilsDependencies = TextUtilsDependenciesFactory.build()
        // DaggerMakeFastBetUiDomainComponent is the Dagger-generated implementation; each of the
        // eight setters must be called before build or build throws.
        return DaggerMakeFastBetUiDomainComponent.builder()
            .setDependencies(makeFastBetDomainDependencies)
            .setDependencies(uiResourcesDependencies)
            .setDependencies(appDependenciesProvider.provider as LoggerDependencies)
            .setDependencies(coroutineUtilsDependencies)
            .setDependencies(textUtilsDependencies)
            .setApplicationBuildConfigDependencies(
                appDependenciesProvider.provider as ApplicationBuildConfigDependencies
            )
            .setDependencies(
                NavigationApiDependenciesFactory.build(
                    appDependenciesProvider.provider as LoggerDependencies,
                    appDependenciesProvider.provider as NavigationMappersDependencies
                )
            )
            .setDependencies(FavoritesExternalApiDependenciesFactory.build(coreDependencies))
            .build()
    }

    /**
     * Collects every input MakeFastBetDomainDependenciesFactory needs. The core dependencies and
     * screen arguments pass through as given, and the basket and analytics dependencies are built
     * with the context. The line, live, popular, symb, video and time dependencies come from their
     * own factories. The core dependencies are also cast to ParserApiDependencies.
     */
    private fun buildMakeFastBetBlDependencies(
        appCoreComponentDependencies: CoreComponentDependencies,
        context: Context,
        argumentsDomainModel: MakeFastBetArgumentsDomainModel,
    ): MakeFastBetDomainDependencies {
        return MakeFastBetDomainDependenciesFactory.build(
            appCoreComponentDependencies = appCoreComponentDependencies,
            arguments = argumentsDomainModel,
            basketApiDependencies = createBasketDependencies(appCoreComponentDependencies, context),
            liveApiDependencies = buildLiveApiDependencies(),
            lineApiDependencies = buildLineApiDependencies(),
            popularApiDependencies = buildPopularApiDependencies(),
            liveBetFullApiDependencies = buildLiveBetFullApiDependencies(),
            symbApiDependencies = buildSymbApiDependencies(appCoreComponentDependencies),
            analyticsDependencies = AnalyticsDependenciesFactory.create(context),
            fullScreenVideoApiDependencies = FullScreenVideoApiDependenciesFactory.build(
                appCoreComponentDependencies
            ),
            lineBetFullApiDependencies = LineBetFullApiDependenciesFactory.build(),
            timeApiDependencies = TimeApiDependenciesFactory.build(appCoreComponentDependencies),
            parserApiDependencies = appCoreComponentDependencies as ParserApiDependencies
        )
    }

    /**
     * Symb dependencies need the core dependencies; the live, line, popular and live full bet
     * builders below take no arguments.
     */
    private fun buildSymbApiDependencies(
        appCoreComponentDependencies: CoreComponentDependencies,
    ): SymbApiDependencies {
        return SymbApiDependenciesFactory.build(appCoreComponentDependencies)
    }

    private fun buildLiveBetFullApiDependencies(): LiveBetFullApiDependencies {
        return LiveBetFullIApiDependenciesFactory.build()
    }

    private fun buildPopularApiDependencies(): PopularApiDependencies {
        return PopularApiDependenciesFactory.build()
    }

    private fun buildLineApiDependencies(): LineApiDependencies {
        return LineApiDependenciesFactory.build()
    }

    private fun buildLiveApiDependencies(): LiveApiDependencies {
        return LiveApiDependenciesFactory.build()
    }

    /**
     * Basket dependencies are the only ones here, besides analytics, that need the Context as well
     * as the core dependencies.
     */
    private fun createBasketDependencies(
        appCoreComponentDependencies: CoreComponentDependencies,
        context: Context
    ): BasketApiDependencies {
        return BasketApiDependenciesFactory.build(appCoreComponentDependencies, context)
    }
}
