/*
 * Exposes stored values as Flows that emit again whenever the DataStore data changes. Each typed
 * subscribe method builds a typed key from the name and passes it to one shared mapping helper, so
 * every flow emits null while nothing is stored under that name.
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

import com.tortavan.modules.celebrity.keyvaluestorage.api.data.StreamableStorage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class StreamableStorageImpl(private val dataStore: DataStore<Preferences>) : StreamableStorage {

    override fun subscribeToBooleanValue(key: String): Flow<Boolean?> =
        getFlow(booleanPreferencesKey(key))

    override fun subscribeToStringValue(key: String): Flow<String?> = getFlow(stringPreferencesKey(key))

    override fun subscribeToIntValue(key: String): Flow<Int?> = getFlow(intPreferencesKey(key))

    override fun subscribeToLongValue(key: String): Flow<Long?> = getFlow(longPreferencesKey(key))

    override fun subscribeToDoubleValue(key: String): Flow<Double?> = getFlow(doublePreferencesKey(key))

    override fun subscribeToFloatValue(key: String): Flow<Float?> = getFlow(floatPreferencesKey(key))

    /**
     * The map runs on every DataStore update, including changes to unrelated keys, so a collector
     * can receive the same value several times in a row.
     */
    private fun <T> getFlow(key: Preferences.Key<T>): Flow<T?> = dataStore.data.map { it[key] }

}
