/*
 * Lists what a dependency graph must supply: a ready KeyValueStorage instance and a factory for
 * creating further named stores.
 */
package com.tortavan.modules.celebrity.keyvaluestorage.api.di

import com.tortavan.modules.celebrity.keyvaluestorage.api.KeyValueStorageFactory
import com.tortavan.modules.celebrity.keyvaluestorage.api.data.KeyValueStorage

interface KeyValueStorageDependencies {
	val keyValueStorage: KeyValueStorage

	val keyValueStorageFactory: KeyValueStorageFactory
}
