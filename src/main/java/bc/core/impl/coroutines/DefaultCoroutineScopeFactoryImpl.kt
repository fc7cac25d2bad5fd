/*
 * Builds UI and IO coroutine scopes from one shared recipe: a fresh SupervisorJob and a handler
 * that logs uncaught exceptions, plus the matching dispatcher. Each call returns an independent
 * scope.
 */
package bc.core.impl.coroutines

import bc.core.api.coroutines.KMPDefaultCoroutineScopeFactory
import bc.core.api.coroutines.KMPDispatchersProvider
import bc.core.api.logger.KMPLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class DefaultCoroutineScopeFactoryImpl(
    private val dispatchersProvider: KMPDispatchersProvider,
    private val loggerProvider: () -> KMPLogger,
) : KMPDefaultCoroutineScopeFactory {

    override fun createDefaultUiScope(): CoroutineScope {
        return CoroutineScope(createDefaultContext() + dispatchersProvider.main())
    }

    override fun createDefaultIoScope(): CoroutineScope {
        return CoroutineScope(createDefaultContext() + dispatchersProvider.io())
    }

    /**
     * Asks the provider for the logger once per call, so each scope's handler keeps the logger it
     * was given at creation.
     */
    private fun createDefaultContext(): CoroutineContext {
        val logger = loggerProvider.invoke()

        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                logger.logError(exception)
            }
        }

        // SupervisorJob stops one failed child from cancelling its siblings; a new job per call
        // means cancelling one scope leaves the others running.
        return exceptionHandler + SupervisorJob()
    }
}
