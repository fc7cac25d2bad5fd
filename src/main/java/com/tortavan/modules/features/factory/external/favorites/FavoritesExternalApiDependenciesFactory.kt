/*
 * Assembles FavoritesExternalApiDependencies by viewing one CoreComponentDependencies object
 * through several narrower interfaces. It passes those views, together with coroutine and MVI core
 * dependencies made through their factories, to buildFavoritesExternalApiBlDependencies. Nothing
 * is cached here, so every call goes through those factories again.
 */
package com.tortavan.modules.features.factory.external.favorites

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies
import com.tortavan.modules.celebrity.keyvaluestorage.api.di.KeyValueStorageDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependenciesFactory
import com.tortavan.modules.features.api.external.favorites.FavoritesExternalApiDependencies
import com.tortavan.modules.features.impl.external.favorites.di.buildFavoritesExternalApiBlDependencies

object FavoritesExternalApiDependenciesFactory {

	fun build(coreComponentDependencies: CoreComponentDependencies): FavoritesExternalApiDependencies {
		// The core component must also implement LoggerDependencies,
		// ApplicationBuildConfigDependencies and KeyValueStorageDependencies; if it does not,
		// these casts throw ClassCastException while building.
		val loggerDependencies = coreComponentDependencies as LoggerDependencies
		return buildFavoritesExternalApiBlDependencies(
			coroutineUtilsDependencies = CoroutineUtilsDependenciesFactory.build(loggerDependencies),
			loggerDependencies = loggerDependencies,
			mviCoreDependencies = MviCoreDependenciesFactory.build(
				loggerDependencies,
				coreComponentDependencies as ApplicationBuildConfigDependencies
			),
			keyValueStorageDependencies = coreComponentDependencies as KeyValueStorageDependencies
		)
	}

}
