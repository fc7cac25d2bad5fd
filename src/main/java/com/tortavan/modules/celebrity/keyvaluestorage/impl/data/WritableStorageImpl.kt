/*
 * Writes typed values into a Preferences DataStore by name. Each put method turns the name into a
 * typed key and hands it to one inline helper. Every write is therefore its own edit transaction,
 * and it suspends until DataStore has completed the edit.
 */
package com.tortavan.modules.celebrity.keyvaluestorage.impl.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import com.tortavan.modules.celebrity.keyvaluestorage.api.data.WritableStorage

internal class WritableStorageImpl(private val dataStore: DataStore<Preferences>) : WritableStorage {

    override suspend fun putBoolean(key: String, value: Boolean) =
        putValue(booleanPreferencesKey(key), value)

    // A null string removes the key.
    override suspend fun putString(key: String, value: String?) {
        // A null value goes through a direct edit because putValue takes a Key<String>, which only
        // accepts a non-null String.
        if (value == null) dataStore.edit { it.remove(stringPreferencesKey(key)) }
        else putValue(stringPreferencesKey(key), value)
    }

    override suspend fun putInt(key: String, value: Int) = putValue(intPreferencesKey(key), value)

    override suspend fun putLong(key: String, value: Long) =
        putValue(longPreferencesKey(key), value)

    override suspend fun putDouble(key: String, value: Double) =
        putValue(doublePreferencesKey(key), value)

    override suspend fun putFloat(key: String, value: Float) =
        putValue(floatPreferencesKey(key), value)

    /**
     * Inlined into each caller. Writing a name again replaces its stored value, and separate put
     * calls are never grouped into one transaction.
     */
    private suspend inline fun <T> putValue(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }

}
