/*
 * Returns the default, main, unconfined and IO coroutine dispatchers through methods
 * implementations can override.
 */
package bc.core.api.coroutines

import kotlinx.coroutines.CoroutineDispatcher

interface KMPDispatchersProvider {
    fun default(): CoroutineDispatcher
    fun main(): CoroutineDispatcher
    fun unconfined(): CoroutineDispatcher
    fun io(): CoroutineDispatcher
}
