/*
 * Builds fresh coroutine scopes for UI or IO work. Each scope has its own supervisor job and an
 * exception handler that sends uncaught failures to the logger.
 */
package com.tortavan.modules.celebrity.coroutines.impl

import com.tortavan.modules.celebrity.coroutines.api.DefaultCoroutineScopeFactory
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class DefaultCoroutineScopeFactoryImpl(
    private val dispatchersProvider: DispatchersProvider,
    private val loggerProvider: () -> Logger
) : DefaultCoroutineScopeFactory {

    override fun createDefaultUiScope(): CoroutineScope {
        return CoroutineScope(createDefaultContext() + dispatchersProvider.main())
    }

    override fun createDefaultIoScope(): CoroutineScope {
        return CoroutineScope(createDefaultContext() + dispatchersProvider.io())
    }

    private fun createDefaultContext(): CoroutineContext {
        // The logger is fetched once per scope, so every failure in that scope goes to the same
        // logger instance.
        val logger = loggerProvider.invoke()

        val handler = object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(key = CoroutineExceptionHandler) {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                logger.recordExceptionToServer(exception)
            }
        }

        // SupervisorJob keeps one failed child from cancelling its siblings, and each call creates
        // a new job, so cancelling one scope leaves the others running.
        return handler + SupervisorJob()
    }

}
