package com.tortavan.modules.celebrity.keyvaluestorage.impl.data.inmemory

import com.tortavan.modules.celebrity.keyvaluestorage.api.data.StreamableStorage

import kotlinx.coroutines.flow.Flow

/**
 * Exposes the store's mutable flows typed as read-only Flow, so collectors cannot emit through
 * this API. Collection never ends on its own because shared flows never complete.
 */
internal class InMemoryStreamableStorageImpl(store: InMemoryDataStore):
    StreamableStorage, InMemoryDataStore by store {
    override fun subscribeToBooleanValue(key: String): Flow<Boolean> = booleanValues(key)

    override fun subscribeToStringValue(key: String): Flow<String> = stringValues(key)

    override fun subscribeToIntValue(key: String): Flow<Int> = intValues(key)

    override fun subscribeToLongValue(key: String): Flow<Long> = longValues(key)

    override fun subscribeToDoubleValue(key: String): Flow<Double> = doubleValues(key)

    override fun subscribeToFloatValue(key: String): Flow<Float> = floatValues(key)
}
