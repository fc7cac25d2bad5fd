/*
 * Concrete component that wires the graph by hand. Reading the repository builds the
 * implementation from the storage factory and the Json provider, then routes it through the
 * binding method.
 */
package bc.modules.features.impl.external.fastbet.di

import bc.core.api.keyvaluestorage.di.KMPKeyValueStorageDependencies
import bc.modules.features.api.external.fastbet.KMPFastBetExternalApiRepository
import bc.modules.features.impl.external.fastbet.FastBetExternalApiRepositoryImpl

import me.tatarka.inject.internal.LazyMap
import me.tatarka.inject.internal.ScopedComponent

internal class InjectFastbetExternalApiDomainComponent(
    keyValueStorageDependencies: KMPKeyValueStorageDependencies
) : FastbetExternalApiDomainComponent(keyValueStorageDependencies),
    ScopedComponent {
    /**
     * Required by the ScopedComponent interface this class implements.
     */
    override val _scoped: LazyMap = LazyMap()

    /**
     * This is a getter, not a stored value, so each read constructs a new repository; keep the
     * result if one instance is needed.
     */
    override val fastBetExternalApiRepository: KMPFastBetExternalApiRepository get() =
        bindFastbetExternalApiRepositoryImpl(
            FastBetExternalApiRepositoryImpl(
                keyValueStorageFactory = keyValueStorageDependencies.keyValueStorageFactory,
                json = bindJson()
            )
        )
}
