package com.tortavan.modules.celebrity.keyvaluestorage.impl.data.inmemory

import com.tortavan.modules.celebrity.keyvaluestorage.api.data.StreamableStorage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Exposes the store's mutable flows typed as read-only Flow, so collectors cannot emit through
 * this API. Collection never ends on its own because shared flows never complete.
 */
internal class InMemoryStreamableStorageImpl(store: InMemoryDataStore):
    StreamableStorage, InMemoryDataStore by store {
    override fun subscribeToBooleanValue(key: String): Flow<Boolean?> = booleanValues(key).nullWhileUnset()

    override fun subscribeToStringValue(key: String): Flow<String?> = stringValues(key).nullWhileUnset()

    override fun subscribeToIntValue(key: String): Flow<Int?> = intValues(key).nullWhileUnset()

    override fun subscribeToLongValue(key: String): Flow<Long?> = longValues(key).nullWhileUnset()

    override fun subscribeToDoubleValue(key: String): Flow<Double?> = doubleValues(key).nullWhileUnset()

    override fun subscribeToFloatValue(key: String): Flow<Float?> = floatValues(key).nullWhileUnset()

    /**
     * A key that holds no value yet is reported as null, as the persistent storage does, so
     * readers that combine several keys are not held back by one that was never written.
     */
    private fun <T> MutableSharedFlow<T>.nullWhileUnset(): Flow<T?> = flow {
        if (replayCache.isEmpty()) emit(null)
        emitAll(this@nullWhileUnset)
    }
}
