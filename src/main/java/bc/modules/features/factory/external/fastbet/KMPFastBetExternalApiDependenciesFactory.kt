/*
 * Builds fast-bet external API dependencies by passing the held key-value storage dependencies to
 * buildFastbetExternalApiDependencies; each build call delegates anew, and nothing is cached here.
 */
package bc.modules.features.factory.external.fastbet

import bc.core.api.keyvaluestorage.di.KMPKeyValueStorageDependencies
import bc.modules.features.api.external.fastbet.KMPFastBetExternalApiDependencies
import bc.modules.features.impl.external.fastbet.di.buildFastbetExternalApiDependencies

class KMPFastBetExternalApiDependenciesFactory(
    private val keyValueStorageDependencies: KMPKeyValueStorageDependencies
) {

    fun build(): KMPFastBetExternalApiDependencies =

        buildFastbetExternalApiDependencies(
            keyValueStorageDependencies = keyValueStorageDependencies
        )
}
