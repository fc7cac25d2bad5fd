/*
 * Holds one token in a process-wide StateFlow backed by a named key-value store. Construction
 * blocks to load any saved token into the flow, and setToken blocks, updates the flow, then writes
 * or deletes the stored copy under a shared mutex.
 */
package bc.core.network.impl

import bc.core.api.keyvaluestorage.KMPKeyValueStorageFactory
import bc.core.api.keyvaluestorage.domain.KMPKeyValueStorage
import bc.core.api.network.domain.storage.KMPTokenStorage
import bc.core.network.ObserveTokenStorage
import bc.core.network.SetTokenStorage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class KMPTokenStorageImpl(
    keyValueStorageFactory: KMPKeyValueStorageFactory,
) : KMPTokenStorage, SetTokenStorage, ObserveTokenStorage {

    private val store: KMPKeyValueStorage = keyValueStorageFactory
        .createPersistence(storageName = KMP_TOKEN_STORAGE_NAME)

    override val tokenFlow: StateFlow<String?>
        get() = tokenStorage.asStateFlow()

    override val token: String? get() = tokenStorage.value

    init {
        runBlocking {
            // No stored value leaves the shared flow untouched, so building a new instance never
            // clears a token already held in memory.
            store.getString(KMP_TOKEN_VALUE_KEY)?.let { tokenStorage.emit(it) }
        }
    }

    override fun setToken(token: String?) = runBlocking {
        mutex.withLock {
            tokenStorage.value = token
            // Null deletes the key rather than storing it, so a later construction finds nothing
            // to load.
            if (token == null) {
                store.remove(arrayOf(KMP_TOKEN_VALUE_KEY))
            } else {
                store.putString(KMP_TOKEN_VALUE_KEY, token)
            }
        }
    }

    companion object {
        private const val KMP_TOKEN_STORAGE_NAME = "KMP_TOKEN_STORAGE_NAME"
        private const val KMP_TOKEN_VALUE_KEY = "KMP_TOKEN_VALUE_KEY"
        /**
         * Shared by all instances, so each observer sees the same token.
         */
        private val tokenStorage: MutableStateFlow<String?> = MutableStateFlow(null)
        private val mutex = Mutex()
    }

}
