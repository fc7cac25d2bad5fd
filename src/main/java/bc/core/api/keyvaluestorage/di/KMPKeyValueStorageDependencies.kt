/*
 * Dependency contract that gives consumers the key-value storage factory.
 */
package bc.core.api.keyvaluestorage.di

import bc.core.api.keyvaluestorage.KMPKeyValueStorageFactory

interface KMPKeyValueStorageDependencies {
    val keyValueStorageFactory: KMPKeyValueStorageFactory
}
