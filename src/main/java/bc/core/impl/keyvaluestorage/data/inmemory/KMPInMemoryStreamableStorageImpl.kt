/*
 * Exposes an in-memory store's contents as flows, where each subscribe method hands back the
 * store's per-key flow of the matching type. Delegation also forwards the store's own members.
 */
package bc.core.impl.keyvaluestorage.data.inmemory

import bc.core.api.keyvaluestorage.domain.KMPStreamableStorage
import kotlinx.coroutines.flow.Flow

internal class KMPInMemoryStreamableStorageImpl(
    private val store: KMPInMemoryDataStore
) : KMPStreamableStorage, KMPInMemoryDataStore by store {

    /**
     * The store's flow is returned unchanged, so its replay, nullability and duplicate handling
     * come from that flow.
     */
    override fun subscribeToBooleanValue(key: String): Flow<Boolean?> = store.booleanValues(key)

    override fun subscribeToStringValue(key: String): Flow<String?> = store.stringValues(key)

    override fun subscribeToIntValue(key: String): Flow<Int?> = store.intValues(key)

    override fun subscribeToLongValue(key: String): Flow<Long?> = store.longValues(key)

    override fun subscribeToDoubleValue(key: String): Flow<Double?> = store.doubleValues(key)

    override fun subscribeToFloatValue(key: String): Flow<Float?> = store.floatValues(key)

}
