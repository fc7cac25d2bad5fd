/*
 * Supplies the standard kotlinx.coroutines dispatchers for main, IO, default and unconfined work;
 * each call returns the shared Dispatchers objects.
 */
package bc.core.impl.coroutines

import bc.core.api.coroutines.KMPDispatchersProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class DispatcherProviderImpl : KMPDispatchersProvider {

    override fun main(): CoroutineDispatcher = Dispatchers.Main
    override fun io(): CoroutineDispatcher = Dispatchers.IO
    override fun default(): CoroutineDispatcher = Dispatchers.Default
    override fun unconfined(): CoroutineDispatcher = Dispatchers.Unconfined
}
