/*
 * Persists one domain string in a named key-value store and exposes it as a nullable property.
 * Reads and writes block the caller while holding a mutex shared by all instances.
 */
package bc.core.impl.network.domain.storage

import bc.core.api.keyvaluestorage.KMPKeyValueStorageFactory
import bc.core.api.network.domain.storage.KMPLastWorkingDomainsStorage
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class LastWorkingDomainStorageImpl(
    keyValueStorageFactory: KMPKeyValueStorageFactory
) : KMPLastWorkingDomainsStorage {
    /**
     * Each instance asks the factory for a store under the same fixed name.
     */
    private val storage = keyValueStorageFactory.createPersistence(LAST_WORKING_DOMAIN_STORAGE_NAME)

    override var lastWorkingDomain: String?
        get() = runBlocking {
            mutex.withLock {
                storage.getString(LAST_WORKING_DOMAIN_KEY)
            }
        }
        set(lastWorking) = runBlocking {
            // The same lock as the getter keeps a read from running in the middle of a write.
            mutex.withLock {
                // null forgets the domain.
                if (lastWorking == null) storage.remove(arrayOf(LAST_WORKING_DOMAIN_KEY))
                else storage.putString(LAST_WORKING_DOMAIN_KEY, lastWorking)
            }
        }

    private companion object {
        const val LAST_WORKING_DOMAIN_KEY = "LAST_WORKING_DOMAIN_KEY"
        const val LAST_WORKING_DOMAIN_STORAGE_NAME = "LAST_WORKING_DOMAIN_STORAGE_NAME"

        // Shared by all instances, since they use the same persistent storage
        val mutex = Mutex()
    }
}
