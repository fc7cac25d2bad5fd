/*
 * Builds a ready fast-bet domain graph for callers that hold the app core dependencies and the
 * feature APIs. It derives three dependency sets (MVI core, internal fast-bet API and coroutine
 * utilities) from the core object. It then hands them, together with every supplied API, to the
 * generated Dagger builder, binds the arguments and returns the component typed as
 * MakeFastBetDomainDependencies. Nothing is cached: each call builds new dependency sets and a new
 * component, and so a new scoped store.
 */
package com.tortavan.modules.features.fastbet.bl.di

import com.tortavan.modules.celebrity.analytics.api.AnalyticsDependencies
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies
import com.tortavan.modules.celebrity.keyvaluestorage.api.di.KeyValueStorageDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependenciesFactory
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies
import com.tortavan.modules.features.api.basket.BasketApiDependencies
import com.tortavan.modules.features.api.fullscreen.video.FullScreenVideoApiDependencies
import com.tortavan.modules.features.api.line.LineApiDependencies
import com.tortavan.modules.features.api.line.full.LineBetFullApiDependencies
import com.tortavan.modules.features.api.live.LiveApiDependencies
import com.tortavan.modules.features.api.live.bet.full.LiveBetFullApiDependencies
import com.tortavan.modules.features.api.parser.ParserApiDependencies
import com.tortavan.modules.features.api.popular.PopularApiDependencies
import com.tortavan.modules.features.api.symb.SymbApiDependencies
import com.tortavan.modules.features.api.time.current.TimeApiDependencies
import com.tortavan.modules.features.fastbet.FastBetInternalApiDependenciesFactory
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetArgumentsDomainModel

object MakeFastBetDomainDependenciesFactory {

    /**
     * Precondition: appCoreComponentDependencies must also implement LoggerDependencies,
     * ApplicationBuildConfigDependencies, KeyValueStorageDependencies and UserInfoApiDependencies.
     * Each of these is reached through an as cast, which throws ClassCastException if the object
     * does not implement that interface.
     */
    fun build(
        appCoreComponentDependencies: CoreComponentDependencies,
        arguments: MakeFastBetArgumentsDomainModel,
        basketApiDependencies: BasketApiDependencies,
        liveApiDependencies: LiveApiDependencies,
        lineApiDependencies: LineApiDependencies,
        popularApiDependencies: PopularApiDependencies,
        liveBetFullApiDependencies: LiveBetFullApiDependencies,
        symbApiDependencies: SymbApiDependencies,
        analyticsDependencies: AnalyticsDependencies,
        fullScreenVideoApiDependencies: FullScreenVideoApiDependencies,
        lineBetFullApiDependencies: LineBetFullApiDependencies,
        timeApiDependencies: TimeApiDependencies,
        parserApiDependencies: ParserApiDependencies
    ): MakeFastBetDomainDependencies {
        // The MVI core set is built from the logger and build-config views of the same core
        // object.
        val mviCoreDependencies = MviCoreDependenciesFactory
            .build(
                appCoreComponentDependencies as LoggerDependencies,
                appCoreComponentDependencies as ApplicationBuildConfigDependencies
            )
        // The internal API set takes the analytics dependencies passed in directly, while its
        // logger and key-value storage views again come from the core object.
        val fastBetInternalApiDependencies = FastBetInternalApiDependenciesFactory
            .build(
                appCoreComponentDependencies as LoggerDependencies,
                analyticsDependencies,
                appCoreComponentDependencies as KeyValueStorageDependencies
            )

        // Coroutine utilities need only the logger view.
        val coroutineUtilsDependencies = CoroutineUtilsDependenciesFactory
            .build(
                appCoreComponentDependencies as LoggerDependencies
            )
        // The logger view goes to the component directly as well as into the three derived sets.
        // All sixteen dependency types must be set in this chain or build() fails, and
        // bindArguments makes the arguments injectable inside the graph.
        return DaggerMakeFastBetDomainComponent.builder()
            .setDependencies(mviCoreDependencies)
            .setDependencies(fastBetInternalApiDependencies)
            .setDependencies(coroutineUtilsDependencies)
            .setDependencies(appCoreComponentDependencies as LoggerDependencies)
            .setDependencies(basketApiDependencies)
            .setDependencies(symbApiDependencies)
            .setDependencies(
                appCoreComponentDependencies as UserInfoApiDependencies
            )
            .setDependencies(liveApiDependencies)
            .setDependencies(lineApiDependencies)
            .setDependencies(popularApiDependencies)
            .setDependencies(liveBetFullApiDependencies)
            .setDependencies(analyticsDependencies)
            .setDependencies(fullScreenVideoApiDependencies)
            .setDependencies(lineBetFullApiDependencies)
            .setDependencies(timeApiDependencies)
            .setDependencies(parserApiDependencies)
            .bindArguments(arguments)
            .build()

    }
}
