/*
 * Implements every storage interface by forwarding each call unchanged to one of four helpers, all
 * built around the single DataStore given to the constructor. Reads go to the readable helper,
 * writes to the writable one, deletions to the removable one and subscriptions to the streamable
 * one. Because the helpers share that DataStore, values written through one are the ones the
 * others read and observe. Results and exceptions from the helpers reach callers as they are, and
 * apart from the subscriptions every method suspends and needs a coroutine.
 */
package com.tortavan.modules.celebrity.keyvaluestorage.impl.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.tortavan.modules.celebrity.keyvaluestorage.api.data.KeyValueStorage
import com.tortavan.modules.celebrity.keyvaluestorage.api.data.ReadableStorage
import com.tortavan.modules.celebrity.keyvaluestorage.api.data.RemovableStorage
import com.tortavan.modules.celebrity.keyvaluestorage.api.data.StreamableStorage
import com.tortavan.modules.celebrity.keyvaluestorage.api.data.WritableStorage

internal class KeyValueStorageImpl(
    dataStore: DataStore<Preferences>
) : KeyValueStorage,
    WritableStorage,
    ReadableStorage,
    StreamableStorage,
    RemovableStorage
    {

    // The helpers are created once, at construction, and never replaced, so they are the only
    // state this object holds.
    private val writableStorage = WritableStorageImpl(dataStore)
    private val readableStorage = ReadableStorageImpl(dataStore)
    private val streamableStorage = StreamableStorageImpl(dataStore)
    private val removableStorage = RemovableStorageImpl(dataStore)

    // getBoolean(key) is declared Boolean?, so callers of the one-argument form must handle null,
    // while the defValue form leaves the fallback to the reader helper.
    override suspend fun getBoolean(key: String): Boolean? = readableStorage.getBoolean(key)

    override suspend fun getBoolean(key: String, defValue: Boolean) = readableStorage.getBoolean(key, defValue)

    // Kotlin picks an overload by its parameter list, so the order in which the overloads appear
    // has no effect.
    override suspend fun getDouble(key: String, defValue: Double) = readableStorage.getDouble(key, defValue)

    override suspend fun getDouble(key: String) = readableStorage.getDouble(key)

    override suspend fun getFloat(key: String, defValue: Float) = readableStorage.getFloat(key, defValue)

    override suspend fun getFloat(key: String) = readableStorage.getFloat(key)

    override suspend fun getInt(key: String, defValue: Int) = readableStorage.getInt(key, defValue)

    override suspend fun getInt(key: String) = readableStorage.getInt(key)

    override suspend fun getLong(key: String, defValue: Long) = readableStorage.getLong(key, defValue)

    override suspend fun getLong(key: String) = readableStorage.getLong(key)

    override suspend fun getString(key: String, defValue: String) = readableStorage.getString(key, defValue)

    override suspend fun getString(key: String) = readableStorage.getString(key)

    // An expression body takes the helper's return type, which must stay compatible with the
    // WritableStorage declaration.
    override suspend fun putBoolean(key: String, value: Boolean) = writableStorage.putBoolean(key, value)

    override suspend fun putDouble(key: String, value: Double) = writableStorage.putDouble(key, value)

    override suspend fun putFloat(key: String, value: Float) = writableStorage.putFloat(key, value)

    override suspend fun putInt(key: String, value: Int) = writableStorage.putInt(key, value)

    override suspend fun putLong(key: String, value: Long)  = writableStorage.putLong(key, value)

    // Only putString accepts a nullable value, and the writer helper decides what a null does.
    override suspend fun putString(key: String, value: String?)  = writableStorage.putString(key, value)

    // The spread operator passes the caller's keys on as varargs, and a call with no keys passes
    // an empty array through.
    override suspend fun remove(vararg keys: String) = removableStorage.remove(*keys)

    override suspend fun removeAll() = removableStorage.removeAll()

    // The subscription methods are not suspend functions: they just return the helper's result, so
    // they can be called outside a coroutine.
    override fun subscribeToBooleanValue(key: String) = streamableStorage.subscribeToBooleanValue(key)

    override fun subscribeToDoubleValue(key: String) = streamableStorage.subscribeToDoubleValue(key)

    override fun subscribeToFloatValue(key: String) = streamableStorage.subscribeToFloatValue(key)

    override fun subscribeToIntValue(key: String) = streamableStorage.subscribeToIntValue(key)

    override fun subscribeToLongValue(key: String) = streamableStorage.subscribeToLongValue(key)

    // Every subscription is looked up by key name alone and served by the same shared DataStore.
    override fun subscribeToStringValue(key: String) = streamableStorage.subscribeToStringValue(key)
}
