/*
 * Reads typed values by string key from a Preferences DataStore, without writing anything. Each
 * typed getter wraps the key name in the matching typed preferences key and passes it to getValue,
 * which reads one snapshot of the store. Each overload taking defValue calls the nullable getter
 * and replaces null with the default.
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

import bc.core.api.keyvaluestorage.domain.KMPReadableStorage

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class KMPReadableStorageImpl(private val dataStore: DataStore<Preferences>) : KMPReadableStorage {

    // Boolean
    override suspend fun getBoolean(key: String): Boolean? = getValue(booleanPreferencesKey(key))
    /**
     * A key that was never stored reads as null, so getBoolean("x", true) returns true until "x"
     * is written.
     */
    override suspend fun getBoolean(key: String, defValue: Boolean): Boolean = getBoolean(key) ?: defValue

    // String
    override suspend fun getString(key: String): String? = getValue(stringPreferencesKey(key))
    override suspend fun getString(key: String, defValue: String): String = getString(key) ?: defValue

    // Int
    override suspend fun getInt(key: String): Int? = getValue(intPreferencesKey(key))
    override suspend fun getInt(key: String, defValue: Int): Int = getInt(key) ?: defValue

    // Long
    override suspend fun getLong(key: String): Long? = getValue(longPreferencesKey(key))
    override suspend fun getLong(key: String, defValue: Long): Long = getLong(key) ?: defValue

    // Double
    override suspend fun getDouble(key: String): Double? = getValue(doublePreferencesKey(key))
    override suspend fun getDouble(key: String, defValue: Double): Double = getDouble(key) ?: defValue

    // Float
    override suspend fun getFloat(key: String): Float? = getValue(floatPreferencesKey(key))
    override suspend fun getFloat(key: String, defValue: Float): Float = getFloat(key) ?: defValue

    /**
     * Takes only the first snapshot that dataStore.data emits, so the call waits for the store's
     * current contents and then returns instead of following later changes; firstOrNull gives null
     * if the flow ends without emitting.
     */
    private suspend inline fun <T> getValue(key: Preferences.Key<T>): T? {
        return dataStore.data.map { it[key] }.firstOrNull()
    }

}
