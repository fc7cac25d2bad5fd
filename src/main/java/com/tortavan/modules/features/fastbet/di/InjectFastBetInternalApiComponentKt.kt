/*
 * Adds a create extension on the component's KClass, so callers write
 * FastBetInternalApiComponent::class.create(...) and receive the generated implementation, with
 * the three dependency objects passed through unchanged.
 */
package com.tortavan.modules.features.fastbet.di

import com.tortavan.modules.celebrity.analytics.api.AnalyticsDependencies
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.keyvaluestorage.api.di.KeyValueStorageDependencies

import kotlin.reflect.KClass

fun KClass<FastBetInternalApiComponent>.create(
    analyticsDependencies: AnalyticsDependencies,
    coroutineUtilsDependencies: CoroutineUtilsDependencies,
    keyValueStorageDependencies: KeyValueStorageDependencies,
): FastBetInternalApiComponent = InjectFastBetInternalApiComponent(
    analyticsDependencies,
    coroutineUtilsDependencies,
    keyValueStorageDependencies,
)
