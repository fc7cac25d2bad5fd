/*
 * Writes typed values into a Preferences DataStore. Each put method turns the string name into a
 * typed key of the matching type and hands it, with the value, to putValue. putValue performs one
 * DataStore edit, so every call suspends until that single write has been applied, replacing any
 * earlier value under the key.
 */
package bc.core.impl.keyvaluestorage.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import bc.core.api.keyvaluestorage.domain.KMPWritableStorage

public class KMPWritableStorageImpl(
    private val dataStore: DataStore<Preferences>,
) : KMPWritableStorage {
    override suspend fun putBoolean(
        key: String,
        value: Boolean,
    ): Unit = putValue(booleanPreferencesKey(key), value)

    override suspend fun putString(
        key: String,
        value: String,
    ): Unit = putValue(stringPreferencesKey(key), value)

    override suspend fun putInt(
        key: String,
        value: Int,
    ): Unit = putValue(intPreferencesKey(key), value)

    override suspend fun putLong(
        key: String,
        value: Long,
    ): Unit = putValue(longPreferencesKey(key), value)

    override suspend fun putDouble(
        key: String,
        value: Double,
    ): Unit = putValue(doublePreferencesKey(key), value)

    override suspend fun putFloat(
        key: String,
        value: Float,
    ): Unit = putValue(floatPreferencesKey(key), value)

    private suspend inline fun <T> putValue(
        key: Preferences.Key<T>,
        value: T,
    ) {
        // edit runs the block on a mutable copy and commits it atomically. If the write fails, the
        // exception reaches the caller of the put method and the stored data is left as it was.
        dataStore.edit { preferences ->
            preferences[key] = value
        }
    }
}
