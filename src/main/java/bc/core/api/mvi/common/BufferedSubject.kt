/*
 * Delivers values sent from any thread to collectors of values on the main dispatcher, and keeps
 * the values sent before anyone subscribes. Each send launches a coroutine that, under
 * emitValueMutex, adds the value to cachedValues while that list still exists, then emits it. The
 * first subscription takes the list under the same mutex and replays it to its collector, after
 * which caching stops for good.
 */
package bc.core.api.mvi.common

import com.arkivanov.mvikotlin.utils.internal.AtomicRef
import com.arkivanov.mvikotlin.utils.internal.atomic
import com.arkivanov.mvikotlin.utils.internal.getAndUpdate
import bc.core.api.coroutines.KMPDispatchersProvider
import bc.core.api.logger.KMPLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BufferedSubject<T>(
    dispatchersProvider: KMPDispatchersProvider,
    logger: KMPLogger,
) {

    private val exceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // An uncaught failure in a launched send is logged as an error and does not cancel the
            // scope.
            logger.logError(exception)
        }
    }
    /**
     * SupervisorJob keeps one failed emission from cancelling later sends; failures go to the
     * logger.
     */
    private val scope = CoroutineScope(
        SupervisorJob()
                + dispatchersProvider.main()
                + exceptionHandler
    )

    // Values sent before the first subscription; replayed once to that subscriber, then set to null
    private val cachedValues: AtomicRef<MutableList<T>?> = atomic(mutableListOf())

    private val emitValueMutex = Mutex()

    /**
     * With no replay and no buffer, emit suspends until all current collectors take the value, and
     * returns at once when there are none.
     */
    private val valuesMutableFlow = MutableSharedFlow<T>()
    /**
     * Every subscription tries to drain the cache, but only the first finds a list; later
     * subscribers see only values emitted after they subscribe.
     */
    val values: Flow<T> = valuesMutableFlow.onSubscription { consumeCachedValues() }

    fun send(value: T) {
        scope.launch {
            // Caching happens under the same lock as draining, so a value is never both cached
            // after draining and missed.
            emitValueMutex.withLock { cachedValues.value?.add(value) }

            // MutableSharedFlow without replay suspends until subscribers take the value and drops
            // it when there are none, so the cache covers early sends.
            valuesMutableFlow.emit(value)
        }
    }

    private suspend fun FlowCollector<T>.consumeCachedValues() {
        val cachedValues = emitValueMutex.withLock {
            // Atomically takes the list and leaves null, so only the first subscriber replays it
            // and later sends stop caching.
            cachedValues.getAndUpdate { null }
        }

        cachedValues?.forEach { emit(it) }
    }
}
