/*
 * Reads typed values from a Preferences DataStore by string key, one suspend call per lookup. Each
 * getter wraps the name in a typed key and passes it to a shared helper, which maps the store's
 * data flow to that key's entry and takes its first emission. The overloads that take defValue
 * return it whenever that result is null. No state is kept beyond the injected store.
 */
package com.tortavan.modules.celebrity.keyvaluestorage.impl.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import com.tortavan.modules.celebrity.keyvaluestorage.api.data.ReadableStorage

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Holds only the injected store, so every read starts a fresh collection of its data flow.
 */
class ReadableStorageImpl(
    private val dataStore: DataStore<Preferences>
) : ReadableStorage {

    /**
     * Returns null when the store has no entry under this name.
     */
    override suspend fun getBoolean(key: String): Boolean? = getValue(booleanPreferencesKey(key))

    /**
     * A stored false is returned as false; only a null result, meaning a missing entry, falls
     * through to defValue.
     */
    override suspend fun getBoolean(key: String, defValue: Boolean): Boolean = getValue(booleanPreferencesKey(key)) ?: defValue

    override suspend fun getString(key: String): String? = getValue(stringPreferencesKey(key))

    override suspend fun getString(key: String, defValue: String): String = getValue(stringPreferencesKey(key)) ?: defValue

    override suspend fun getInt(key: String): Int? = getValue(intPreferencesKey(key))

    override suspend fun getInt(key: String, defValue: Int): Int = getValue(intPreferencesKey(key)) ?: defValue

    override suspend fun getLong(key: String): Long? = getValue(longPreferencesKey(key))

    override suspend fun getLong(key: String, defValue: Long): Long = getValue(longPreferencesKey(key)) ?: defValue

    override suspend fun getDouble(key: String): Double? = getValue(doublePreferencesKey(key))

    override suspend fun getDouble(key: String, defValue: Double): Double = getValue(doublePreferencesKey(key)) ?: defValue

    override suspend fun getFloat(key: String): Float? = getValue(floatPreferencesKey(key))

    /**
     * Same pattern as the other typed pairs, with float-typed keys.
     */
    override suspend fun getFloat(key: String, defValue: Float): Float = getValue(floatPreferencesKey(key)) ?: defValue

    // First stored value for the key, or null when it is absent
    private suspend inline fun <T> getValue(key: Preferences.Key<T>) = dataStore.data.map { it[key] }.firstOrNull()

}
