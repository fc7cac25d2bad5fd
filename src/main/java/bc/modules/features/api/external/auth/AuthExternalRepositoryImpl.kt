/*
 * Keeps an authorization flag in a named in-memory key-value storage obtained from the injected
 * factory. setIsAuthorized writes the boolean under one fixed key while holding a mutex.
 * observeIsAuthorized subscribes to that same key and streams its values.
 */
package bc.modules.features.api.external.auth

import bc.core.api.keyvaluestorage.KMPKeyValueStorageFactory
import bc.core.api.keyvaluestorage.domain.KMPInMemoryKeyValueStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AuthExternalRepositoryImpl(
    keyValueStorageFactory: KMPKeyValueStorageFactory
) : AuthExternalRepository {

    companion object {
        /** Shared by all instances so that writes are serialized. */
        private val WRITE_MUTEX = Mutex()

        private const val STORAGE_KEY = "AUTH_EXTERNAL_REPOSITORY_STORAGE"

        private const val IS_AUTHORIZED_KEY = "AUTH_EXTERNAL_REPOSITORY_IS_AUTHORIZED_KEY"
    }

    private val storage: KMPInMemoryKeyValueStorage =
        keyValueStorageFactory.createInMemory(
            storageName = STORAGE_KEY
        )

    override suspend fun setIsAuthorized(isAuthorized: Boolean) {
        // The lock covers only the write; observeIsAuthorized never takes it.
        WRITE_MUTEX.withLock {
            storage.putBoolean(
                key = IS_AUTHORIZED_KEY,
                value = isAuthorized
            )
        }
    }

    override fun observeIsAuthorized(): Flow<Boolean> {
        // Null emissions from the subscription are dropped, so collectors receive only stored true
        // or false values.
        return storage.subscribeToBooleanValue(
            key = IS_AUTHORIZED_KEY
        ).filterNotNull()
    }
}
