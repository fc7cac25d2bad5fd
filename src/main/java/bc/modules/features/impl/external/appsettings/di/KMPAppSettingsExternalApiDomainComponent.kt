/*
 * Declares the app settings domain component, which keeps three dependency bundles as
 * constructor-held parents. It also supplies two bindings: one maps the repository interface to
 * its implementation, and the other supplies a Json instance.
 */
package bc.modules.features.impl.external.appsettings.di

import bc.core.api.coroutines.KMPCoroutineUtilsDependencies
import bc.core.api.keyvaluestorage.di.KMPKeyValueStorageDependencies
import bc.core.api.logger.di.KMPLoggerDependencies
import bc.modules.features.api.external.appsettings.KMPAppSettingsRepository
import bc.modules.features.api.external.appsettings.di.KMPAppSettingsExternalApiDependencies
import bc.modules.features.impl.external.appsettings.data.KMPAppSettingsRepositoryImpl
import kotlinx.serialization.json.Json
import me.tatarka.inject.annotations.Component
import me.tatarka.inject.annotations.Provides

@ComponentScope
@Component
abstract class KMPAppSettingsExternalApiDomainComponent(
    @Component val coroutineUtilsDependencies: KMPCoroutineUtilsDependencies,
    @Component val loggerDependencies: KMPLoggerDependencies,
    @Component val kmpKeyValueStorageDependencies: KMPKeyValueStorageDependencies
) : KMPAppSettingsExternalApiDependencies {

    @Provides
    fun bindAppSettingsRepositoryImpl(
        impl: KMPAppSettingsRepositoryImpl
    ): KMPAppSettingsRepository {
        // Returns the implementation unchanged; the binding exists only so
        // KMPAppSettingsRepository can be resolved from KMPAppSettingsRepositoryImpl.
        return impl
    }

    @Provides
    fun provideJson(): Json {
        // Json here is the companion object, which is the kotlinx.serialization default
        // configuration instance.
        return Json
    }
}
