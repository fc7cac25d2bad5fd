/*
 * Keeps a mutex-guarded list of callbacks and forwards each GlobalError given to onError to all of
 * them. Registration blocks the calling thread until the lock is taken. Delivery runs in a
 * coroutine launched on the UI scope, so onError returns before any callback runs.
 */
package bc.core.impl.network.domain.storage

import bc.core.api.coroutines.KMPDefaultCoroutineScopeFactory
import bc.core.api.network.domain.errors.GlobalError
import bc.core.api.network.domain.model.KMPNetworkError
import bc.core.api.network.domain.storage.KMPGlobalErrorStorage
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class KMPGlobalErrorStorageImpl(
    scopeFactory: KMPDefaultCoroutineScopeFactory
) : KMPGlobalErrorStorage, KMPGlobalErrorHandler {
    private val callbackMutex = Mutex()
    private val callbacks = mutableListOf<KMPGlobalErrorStorage.Callback>()

    private val scope = scopeFactory.createDefaultUiScope()

    override fun addCallback(callback: KMPGlobalErrorStorage.Callback) {
        // runBlocking lets this non-suspending method take the suspending Mutex.
        runBlocking {
            callbackMutex.withLock {
                callbacks.add(callback)
            }
        }
    }

    override fun removeCallback(callback: KMPGlobalErrorStorage.Callback) {
        runBlocking {
            callbackMutex.withLock {
                callbacks.remove(callback)
            }
        }
    }

    override suspend fun onError(error: KMPNetworkError) {
        // Only global errors are forwarded to the registered callbacks
        val networkError = (error as? GlobalError) ?: return
        scope.launch {
            // The lock is held while every callback runs, so registration from other threads waits
            // until delivery ends.
            callbackMutex.withLock {
                callbacks.forEach { callback -> callback.onError(networkError) }
            }
        }
    }
}
