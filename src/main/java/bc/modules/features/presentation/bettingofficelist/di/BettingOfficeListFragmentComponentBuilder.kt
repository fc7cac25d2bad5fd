/*
 * Assembles BettingOfficeListFragmentComponent from one CoreComponentDependencies object, casting
 * it to the other interfaces it must also implement and deriving the rest through factories. The
 * coroutine utilities and navigation API reuse the core object as their logger. The business-logic
 * dependencies instead get a logger from LoggerDependenciesFactory, along with the core build
 * config and a network dependency set.
 */
package bc.modules.features.presentation.bettingofficelist.di

import bc.core.network.KMPNetworkDependenciesFactoryImpl
import bc.factory.logger.LoggerDependenciesFactory
import bc.modules.features.bl.bettingofficelist.di.buildBettingOfficeListBlDependencies
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.features.api.navigation.NavigationMappersDependencies
import com.tortavan.modules.features.factory.NavigationApiDependenciesFactory

/**
 * Precondition: the passed object must implement LoggerDependencies,
 * ApplicationBuildConfigDependencies and NavigationMappersDependencies, or a cast throws
 * ClassCastException. The first cast smart-casts the parameter, so the later loggerDependencies
 * arguments accept it without another cast.
 */
fun buildComponent(
    coreComponentDependencies: CoreComponentDependencies
): BettingOfficeListFragmentComponent =
    DaggerBettingOfficeListFragmentComponent.factory().build(
        loggerDependencies = coreComponentDependencies as LoggerDependencies,
        coroutineUtilsDependencies = CoroutineUtilsDependenciesFactory.build(
            loggerDependencies = coreComponentDependencies
        ),
        blDependencies = buildBettingOfficeListBlDependencies(
            loggerDependencies = LoggerDependenciesFactory().build(),
            applicationBuildConfig = (coreComponentDependencies as ApplicationBuildConfigDependencies).buildConfig,
            kmpNetworkDependencies = KMPNetworkDependenciesFactoryImpl().kmpNetworkDependencies
        ),
        applicationBuildConfigDependencies = coreComponentDependencies as ApplicationBuildConfigDependencies,
        navigationApiDependencies = NavigationApiDependenciesFactory.build(
            loggerDependencies = coreComponentDependencies,
            navigationDependencies = coreComponentDependencies as NavigationMappersDependencies
        )
    )
