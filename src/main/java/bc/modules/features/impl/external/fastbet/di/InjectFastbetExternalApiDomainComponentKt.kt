/*
 * Gives the component class a create factory, so callers write
 * FastbetExternalApiDomainComponent::class.create(...) without naming the concrete subclass.
 */
@file:JvmName("InjectFastbetExternalApiDomainComponentKt")

package bc.modules.features.impl.external.fastbet.di

import bc.core.api.keyvaluestorage.di.KMPKeyValueStorageDependencies
import kotlin.reflect.KClass

internal fun KClass<FastbetExternalApiDomainComponent>.create(keyValueStorageDependencies: KMPKeyValueStorageDependencies): FastbetExternalApiDomainComponent = InjectFastbetExternalApiDomainComponent(keyValueStorageDependencies)
