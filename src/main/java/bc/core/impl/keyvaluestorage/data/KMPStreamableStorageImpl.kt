package bc.core.impl.keyvaluestorage.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import bc.core.api.keyvaluestorage.domain.KMPStreamableStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Read side of key-value storage over a preferences DataStore; every subscription is a cold flow
 * that starts reading only when collected.
 */
public class KMPStreamableStorageImpl(
    private val dataStore: DataStore<Preferences>,
) : KMPStreamableStorage {
    override fun subscribeToBooleanValue(key: String): Flow<Boolean?> = getFlow(PreferencesKeys.booleanKey(key))

    override fun subscribeToStringValue(key: String): Flow<String?> = getFlow(PreferencesKeys.stringKey(key))

    override fun subscribeToIntValue(key: String): Flow<Int?> = getFlow(PreferencesKeys.intKey(key))

    override fun subscribeToLongValue(key: String): Flow<Long?> = getFlow(PreferencesKeys.longKey(key))

    override fun subscribeToDoubleValue(key: String): Flow<Double?> = getFlow(PreferencesKeys.doubleKey(key))

    override fun subscribeToFloatValue(key: String): Flow<Float?> = getFlow(PreferencesKeys.floatKey(key))

    /**
     * Each emission maps the whole preferences snapshot to one key, so a write to any other key
     * also re-emits this value; an absent key, or one stored under another type, yields null.
     */
    private fun <T> getFlow(key: Preferences.Key<T>): Flow<T?> = dataStore.data.map { it[key] }
}
