/*
 * Keeps values in memory as one shared flow per key, in six maps, one per value type. The returned
 * flow is mutable, so a value is put by emitting into it and read by collecting it. A flow is made
 * on the first request, and each later request for the same key and type returns that same flow.
 * The same key under two types names two separate flows.
 */
package com.tortavan.modules.celebrity.keyvaluestorage.impl.data.inmemory

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * One flow per key and type, replaying the last value put. Removing a key emits null into its
 * flows, so the key holds no value again and its subscribers are told.
 */
internal class InMemoryDataStoreImpl : InMemoryDataStore {

    private val booleanValues = mutableMapOf<String, MutableSharedFlow<Boolean?>>()
    private val stringValues = mutableMapOf<String, MutableSharedFlow<String?>>()
    private val intValues = mutableMapOf<String, MutableSharedFlow<Int?>>()
    private val longValues = mutableMapOf<String, MutableSharedFlow<Long?>>()
    private val doubleValues = mutableMapOf<String, MutableSharedFlow<Double?>>()
    private val floatValues = mutableMapOf<String, MutableSharedFlow<Float?>>()

    /**
     * The in Nothing? projection lets one list hold all six maps and still emit null into any of
     * their flows, which is all remove and removeAll need.
     */
    private val allValues: List<Map<String, MutableSharedFlow<in Nothing?>>> =
        listOf(booleanValues, stringValues, intValues, longValues, doubleValues, floatValues)

    override fun booleanValues(key: String): MutableSharedFlow<Boolean?> = getOrCreate(booleanValues, key)

    override fun stringValues(key: String): MutableSharedFlow<String?> = getOrCreate(stringValues, key)

    override fun intValues(key: String): MutableSharedFlow<Int?> = getOrCreate(intValues, key)

    override fun longValues(key: String): MutableSharedFlow<Long?> = getOrCreate(longValues, key)

    override fun doubleValues(key: String): MutableSharedFlow<Double?> = getOrCreate(doubleValues, key)

    override fun floatValues(key: String): MutableSharedFlow<Float?> = getOrCreate(floatValues, key)

    override fun remove(keys: Array<out String>) = synchronized(this) {
        // Only flows that already exist are touched; a key never requested under a type is skipped
        // for that type.
        allValues.forEach { values -> keys.forEach { key -> values[key]?.tryEmit(null) } }
    }

    override fun removeAll() = synchronized(this) {
        allValues.forEach { values -> values.values.forEach { it.tryEmit(null) } }
    }

    private fun <T> getOrCreate(values: MutableMap<String, MutableSharedFlow<T>>, key: String): MutableSharedFlow<T> =
        synchronized(this) {
            // Runs under the same lock as remove and removeAll, since the maps are plain mutable
            // maps. With replay 1 a new collector first gets the last value; with DROP_OLDEST
            // tryEmit never fails, and the newest value replaces the old.
            values.getOrPut(key) { MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST) }
        }
}
