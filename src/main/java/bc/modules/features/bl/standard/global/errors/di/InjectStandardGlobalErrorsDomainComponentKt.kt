/*
 * Lets callers write StandardGlobalErrorsDomainComponent::class.create(...) to obtain a component,
 * returning the concrete InjectStandardGlobalErrorsDomainComponent behind the abstract type.
 */
@file:JvmName("InjectStandardGlobalErrorsDomainComponentKt")

package bc.modules.features.bl.standard.global.errors.di

import bc.modules.features.internal.api.standard.global.errors.StandardGlobalErrorsInternalApiDependencies

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies

import kotlin.reflect.KClass

/**
 * Forwards the four dependencies by name unchanged; each call builds a new component with an empty
 * scoped cache, so stores are never shared between calls.
 */
fun KClass<StandardGlobalErrorsDomainComponent>.create(
    mviCoreDependencies: MviCoreDependencies,
    coroutineUtilsDependencies: CoroutineUtilsDependencies,
    loggerDependencies: LoggerDependencies,
    internalApiDependencies: StandardGlobalErrorsInternalApiDependencies
) : StandardGlobalErrorsDomainComponent = InjectStandardGlobalErrorsDomainComponent(
    mviCoreDependencies = mviCoreDependencies,
    coroutineUtilsDependencies = coroutineUtilsDependencies,
    loggerDependencies = loggerDependencies,
    internalApiDependencies = internalApiDependencies
)
