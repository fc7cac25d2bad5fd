/*
 * Concrete subclass of the abstract app settings component that fills in the repository property,
 * plus a create extension on the component's KClass. Callers use that extension, as
 * buildKMPAppSettingsExternalApiDependencies does, and get the abstract type back without naming
 * this subclass.
 */
package bc.modules.features.impl.external.appsettings.di

import bc.core.api.coroutines.KMPCoroutineUtilsDependencies
import bc.core.api.keyvaluestorage.di.KMPKeyValueStorageDependencies
import bc.core.api.logger.di.KMPLoggerDependencies

class InjectKMPAppSettingsExternalApiDomainComponent(
    coroutineUtilsDependencies: KMPCoroutineUtilsDependencies,
    loggerDependencies: KMPLoggerDependencies,
    kmpKeyValueStorageDependencies: KMPKeyValueStorageDependencies
) : KMPAppSettingsExternalApiDomainComponent(
    coroutineUtilsDependencies = coroutineUtilsDependencies,
    loggerDependencies = loggerDependencies,
    kmpKeyValueStorageDependencies = kmpKeyValueStorageDependencies
), me.tatarka.inject.internal.ScopedComponent {
    override val _scoped: me.tatarka.inject.internal.LazyMap = me.tatarka.inject.internal.LazyMap()
    /**
     * A custom getter with no backing field, so each read constructs a new
     * KMPAppSettingsRepositoryImpl. That instance gets the keyValueStorageFactory from the
     * constructor-held storage dependencies and the Json from provideJson, and is then passed
     * through the interface binding.
     */
    override val appSettingsRepository: bc.modules.features.api.external.appsettings.KMPAppSettingsRepository get() = bindAppSettingsRepositoryImpl(bc.modules.features.impl.external.appsettings.data.KMPAppSettingsRepositoryImpl(keyValueStorageFactory = kmpKeyValueStorageDependencies.keyValueStorageFactory, json = provideJson()))
}

/**
 * Forwards the three bundles by name to the subclass constructor and returns it typed as the
 * abstract component.
 */
fun kotlin.reflect.KClass<bc.modules.features.impl.external.appsettings.di.KMPAppSettingsExternalApiDomainComponent>.create(coroutineUtilsDependencies: KMPCoroutineUtilsDependencies, loggerDependencies: KMPLoggerDependencies, kmpKeyValueStorageDependencies: KMPKeyValueStorageDependencies): KMPAppSettingsExternalApiDomainComponent {
    return InjectKMPAppSettingsExternalApiDomainComponent(coroutineUtilsDependencies = coroutineUtilsDependencies, loggerDependencies = loggerDependencies, kmpKeyValueStorageDependencies = kmpKeyValueStorageDependencies)
}
