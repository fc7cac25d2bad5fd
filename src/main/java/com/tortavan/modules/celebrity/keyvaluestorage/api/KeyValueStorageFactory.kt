/*
 * Creates named key-value stores, either persistent KeyValueStorage instances or in-memory ones
 * typed as the narrower InMemoryKeyValueStorage.
 */
package com.tortavan.modules.celebrity.keyvaluestorage.api

import com.tortavan.modules.celebrity.keyvaluestorage.api.data.InMemoryKeyValueStorage
import com.tortavan.modules.celebrity.keyvaluestorage.api.data.KeyValueStorage

interface KeyValueStorageFactory {
	fun createPersistence(storageName: String): KeyValueStorage
	fun createInMemory(storageName: String): InMemoryKeyValueStorage
}
