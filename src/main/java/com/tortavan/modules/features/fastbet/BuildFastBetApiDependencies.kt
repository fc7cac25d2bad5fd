/*
 * Builds the fast-bet internal API dependency object by handing analytics, coroutine and key-value
 * storage dependencies to the component's create function.
 */
package com.tortavan.modules.features.fastbet

import com.tortavan.modules.celebrity.analytics.api.AnalyticsDependencies
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.keyvaluestorage.api.di.KeyValueStorageDependencies
import com.tortavan.modules.features.fastbet.data.FastBetInternalApiDependencies
import com.tortavan.modules.features.fastbet.di.FastBetInternalApiComponent
import com.tortavan.modules.features.fastbet.di.create

/**
 * Arguments are passed by position, so their order must follow the parameter order of create.
 */
internal fun buildFastBetApiDependencies(
    analyticsDependencies: AnalyticsDependencies,
    coroutineUtilsDependencies: CoroutineUtilsDependencies,
    keyValueStorageDependencies: KeyValueStorageDependencies,
): FastBetInternalApiDependencies = FastBetInternalApiComponent::class.create(
    analyticsDependencies,
    coroutineUtilsDependencies,
    keyValueStorageDependencies,
)
