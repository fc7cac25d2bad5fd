/*
 * Adds `create` to the abstract component's class reference and returns the concrete subclass as
 * the abstract type, so callers never name the subclass.
 */
package bc.modules.features.impl.standard.global.errors.external.impl.di

import bc.modules.features.internal.api.standard.global.errors.StandardGlobalErrorsInternalApiDependencies

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies

import kotlin.reflect.KClass

/**
 * The KClass receiver is never read; it only ties this function to the component type. Parameters
 * are passed through positionally.
 */
internal fun KClass<StandardGlobalErrorsExternalApiDomainComponent>.create(
    mviCoreDependencies: MviCoreDependencies,
    coroutineUtilsDependencies: CoroutineUtilsDependencies,
    loggerDependencies: LoggerDependencies,
    standardGlobalErrorsInternalApiDependencies: StandardGlobalErrorsInternalApiDependencies,
    featureName: String
): StandardGlobalErrorsExternalApiDomainComponent = InjectStandardGlobalErrorsExternalApiDomainComponent(
    mviCoreDependencies,
    coroutineUtilsDependencies,
    loggerDependencies,
    standardGlobalErrorsInternalApiDependencies,
    featureName
)
