/*
 * Builds TimeApiDependencies from the core component by reading the key-value storage factory and
 * creating coroutine utilities once, then capturing both in an anonymous implementation whose
 * getter constructs CurrentTimeRepositoryImpl instances.
 */
package com.tortavan.modules.features.factory.current

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies
import com.tortavan.modules.celebrity.keyvaluestorage.api.KeyValueStorageFactory
import com.tortavan.modules.features.api.time.current.TimeApiDependencies
import com.tortavan.modules.features.api.time.current.data.CurrentTimeRepository
import com.tortavan.modules.features.impl.current.time.data.CurrentTimeRepositoryImpl

object TimeApiDependenciesFactory {

	fun build(
		coreComponentDependencies: CoreComponentDependencies,
	): TimeApiDependencies {
		val keyValueStorageFactory: KeyValueStorageFactory = coreComponentDependencies.keyValueStorageFactory
		// Created once per build call, so every repository from the same result takes its scope
		// factory from this single CoroutineUtilsDependencies object. Callers that need one
		// repository must keep the value they read.
		val scopeFactory: CoroutineUtilsDependencies = CoroutineUtilsDependenciesFactory.build(coreComponentDependencies)
		return object : TimeApiDependencies {

			// A new repository is created on every access.
			override val currentTimeRepository: CurrentTimeRepository
				get() = CurrentTimeRepositoryImpl(
					keyValueStorageFactory = keyValueStorageFactory,
					scopeFactory = scopeFactory.defaultScopeFactory
				)

		}
	}

}
