/*
 * Deletes entries from a Preferences DataStore, either those whose key names are listed or all of
 * them, each within one edit.
 */
package bc.core.impl.keyvaluestorage.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import bc.core.api.keyvaluestorage.domain.KMPRemovableStorage

internal class KMPRemovableStorageImpl(
    private val data: DataStore<Preferences>
) : KMPRemovableStorage {
    override suspend fun remove(keys: Array<String>) {
        data.edit { preferences ->
            preferences
                .asMap()
                .filter { it.key.name in keys.toSet() }
                .forEach { preferences.remove(it.key) }
        }
    }

    override suspend fun removeAll() {
        data.edit { it.clear() }
    }
}
