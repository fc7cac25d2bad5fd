/*
 * Provides the combined key-value storage by delegating the write, read, stream and remove
 * interfaces each to its own implementation. All four implementations are built over the same
 * DataStore instance, so they share one underlying store.
 */
package bc.core.impl.keyvaluestorage.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import bc.core.api.keyvaluestorage.domain.KMPKeyValueStorage
import bc.core.api.keyvaluestorage.domain.KMPReadableStorage
import bc.core.api.keyvaluestorage.domain.KMPRemovableStorage
import bc.core.api.keyvaluestorage.domain.KMPStreamableStorage
import bc.core.api.keyvaluestorage.domain.KMPWritableStorage

internal class KMPKeyValueStorageImpl(dataStore: DataStore<Preferences>) : KMPKeyValueStorage,
  KMPWritableStorage by KMPWritableStorageImpl(dataStore),
  KMPReadableStorage by KMPReadableStorageImpl(dataStore),
  KMPStreamableStorage by KMPStreamableStorageImpl(dataStore),
  KMPRemovableStorage by KMPRemovableStorageImpl(dataStore)
