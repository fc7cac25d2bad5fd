/*
 * Provides typed read streams over a Preferences DataStore. Each subscribe method builds a typed
 * key from the string name and passes it to getFlow. getFlow maps every Preferences snapshot the
 * store emits to the value under that key, or to null when the key is absent.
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
import bc.core.api.keyvaluestorage.domain.KMPStreamableStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

public class KMPStreamableStorageImpl(
    private val dataStore: DataStore<Preferences>,
) : KMPStreamableStorage {
    override fun subscribeToBooleanValue(key: String): Flow<Boolean?> = getFlow(booleanPreferencesKey(key))

    override fun subscribeToStringValue(key: String): Flow<String?> = getFlow(stringPreferencesKey(key))

    override fun subscribeToIntValue(key: String): Flow<Int?> = getFlow(intPreferencesKey(key))

    override fun subscribeToLongValue(key: String): Flow<Long?> = getFlow(longPreferencesKey(key))

    override fun subscribeToDoubleValue(key: String): Flow<Double?> = getFlow(doublePreferencesKey(key))

    override fun subscribeToFloatValue(key: String): Flow<Float?> = getFlow(floatPreferencesKey(key))

    /**
     * A change to any key produces a new snapshot, so this flow also re-emits when only other keys
     * changed, often repeating an equal value.
     */
    private fun <T> getFlow(key: Preferences.Key<T>): Flow<T?> = dataStore.data.map { it[key] }
}
