/*
 * Deletes entries from a Preferences DataStore, either chosen by name or all at once, each call as
 * one edit transaction.
 */
package com.tortavan.modules.celebrity.keyvaluestorage.impl.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import com.tortavan.modules.celebrity.keyvaluestorage.api.data.RemovableStorage

internal class RemovableStorageImpl(
    private val data: DataStore<Preferences>
) : RemovableStorage {
    override suspend fun remove(vararg keys: String) {
        data.edit { preferences ->
            val keySet = keys.toSet()
            // Matching is on the key name only, so a value of any type stored under a listed name
            // is removed. filterKeys returns a new map, so the forEach does not iterate the map it
            // is changing. Names that are absent are skipped.
            preferences.asMap()
                .filterKeys { key -> keySet.contains(key.name) }
                .forEach { preferences.remove(it.key) }
        }
    }

    override suspend fun removeAll() {
        data.edit { it.clear() }
    }
}
