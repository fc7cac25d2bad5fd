/*
 * Supplies the navigation Router, building a RouterImpl on demand from the logger, the action
 * mapper and coroutine utilities, and caching it in a WeakReference held by this singleton. Each
 * read of router checks the cache first and calls createRepository only on a miss.
 */
package com.tortavan.modules.features.factory

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.features.api.navigation.NavigationApiDependencies
import com.tortavan.modules.features.api.navigation.NavigationMappersDependencies
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.impl.navigation.data.RouterImpl
import java.lang.ref.WeakReference

object NavigationApiDependenciesFactory {

    /**
     * Shared by every object that build returns, so while a router is still reachable it is handed
     * out regardless of which build call's dependencies belong to the reader.
     */
    private var routerRef: WeakReference<Router?> = WeakReference(null)

    fun build(loggerDependencies: LoggerDependencies, navigationDependencies: NavigationMappersDependencies): NavigationApiDependencies =
            object : NavigationApiDependencies {
                override val router: Router
                    @Synchronized
                    get() {
                        // The getter is synchronized on the anonymous object, so two reads through
                        // one instance cannot both miss and create two routers; the weak reference
                        // alone does not keep the router alive.
                        return routerRef.get() ?: createRepository(
                            loggerDependencies,
                            navigationDependencies
                        )
                            .also { routerRef = WeakReference(it) }
                    }
            }

    private fun createRepository(loggerDependencies: LoggerDependencies, navigationDependencies: NavigationMappersDependencies): Router {
        val coroutineUtilsDependencies: CoroutineUtilsDependencies = CoroutineUtilsDependenciesFactory.build(loggerDependencies)
        return RouterImpl(
            logger = loggerDependencies.logger,
            mapper = navigationDependencies.actionToModelMapper,
            mainDispatcherChecker = coroutineUtilsDependencies.mainDispatcherChecked,
            defaultCoroutineScopeFactory = coroutineUtilsDependencies.defaultScopeFactory
        )
    }

}
