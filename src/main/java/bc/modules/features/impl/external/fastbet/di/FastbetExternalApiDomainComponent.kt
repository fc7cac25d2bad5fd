/*
 * Declares the injection graph for the FastBet external API. Storage dependencies arrive as a
 * component parameter, and the provider methods map the repository implementation to its interface
 * and supply Json.
 */
package bc.modules.features.impl.external.fastbet.di

import bc.core.api.keyvaluestorage.di.KMPKeyValueStorageDependencies
import bc.modules.features.api.external.fastbet.KMPFastBetExternalApiDependencies
import bc.modules.features.api.external.fastbet.KMPFastBetExternalApiRepository
import bc.modules.features.impl.external.fastbet.FastBetExternalApiRepositoryImpl

import kotlinx.serialization.json.Json

import me.tatarka.inject.annotations.Component
import me.tatarka.inject.annotations.Provides

@Component
@ComponentScope
internal abstract class FastbetExternalApiDomainComponent(
    @Component val keyValueStorageDependencies: KMPKeyValueStorageDependencies,
) : KMPFastBetExternalApiDependencies {
    @Provides
    fun bindFastbetExternalApiRepositoryImpl(impl: FastBetExternalApiRepositoryImpl): KMPFastBetExternalApiRepository = impl

    /**
     * Returns the default-configured kotlinx.serialization Json object, which is the same object
     * on every call.
     */
    @Provides
    fun bindJson(): Json = Json
}
