/*
 * Entry point that turns key-value storage dependencies into the FastBet external API
 * dependencies.
 */
package bc.modules.features.impl.external.fastbet.di

import bc.core.api.keyvaluestorage.di.KMPKeyValueStorageDependencies
import bc.modules.features.api.external.fastbet.KMPFastBetExternalApiDependencies

public fun buildFastbetExternalApiDependencies(
    keyValueStorageDependencies: KMPKeyValueStorageDependencies
): KMPFastBetExternalApiDependencies {
    // The component is returned typed as the public dependencies interface, so callers never see
    // the internal component type.
    return FastbetExternalApiDomainComponent::class.create(
        keyValueStorageDependencies = keyValueStorageDependencies
    )
}
