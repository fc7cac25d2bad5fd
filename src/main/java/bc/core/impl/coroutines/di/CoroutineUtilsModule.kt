/*
 * Implements coroutine utility dependencies. Dispatcher providers and scope factories are built
 * anew on each property read, while application scopes are created once, cached in the companion
 * and shared by every module instance. The logger is fetched through a lambda, and the first
 * caller's dispatcher provider fixes the cached scopes' dispatchers.
 */
package bc.core.impl.coroutines.di

import bc.core.api.coroutines.KMPApplicationScopes
import bc.core.api.coroutines.KMPCoroutineUtilsDependencies
import bc.core.api.coroutines.KMPDefaultCoroutineScopeFactory
import bc.core.api.coroutines.KMPDispatchersProvider
import bc.core.api.logger.KMPLogger
import bc.core.api.logger.di.KMPLoggerDependencies
import bc.core.impl.coroutines.DefaultCoroutineScopeFactoryImpl
import bc.core.impl.coroutines.DispatcherProviderImpl
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class CoroutineUtilsModule(
    private val loggerDependencies: KMPLoggerDependencies,
    private val dispatchersProviderFactory: () -> KMPDispatchersProvider = { DispatcherProviderImpl() },
) : KMPCoroutineUtilsDependencies {
    // Invokes the factory on every read, and with the default factory that is a new
    // DispatcherProviderImpl each time.
    override val dispatcherProvider: KMPDispatchersProvider
        get() {
            return dispatchersProviderFactory.invoke()
        }

    // Later modules receive the cached scopes even if they were given different dispatchers or
    // loggers.
    override val applicationScopes: KMPApplicationScopes
        get() = createOrGetCached(
            dispatchersProvider = dispatcherProvider,
            loggerProvider = { loggerDependencies.kmpLogger },
        )

    override val defaultScopeFactory: KMPDefaultCoroutineScopeFactory
        get() = DefaultCoroutineScopeFactoryImpl(dispatcherProvider, { loggerDependencies.kmpLogger })

    companion object {
        // This process-wide cache is guarded by mutex and is never cleared in this code.
        private var applicationScopes: KMPApplicationScopes? = null
        private val mutex = Mutex()

        fun createOrGetCached(
            dispatchersProvider: KMPDispatchersProvider,
            loggerProvider: () -> KMPLogger,
        ): KMPApplicationScopes {
            // runBlocking holds the calling thread until the lock is taken, so a plain getter can
            // use it. The elvis builds scopes only when the cache is empty.
            return runBlocking {
                mutex.withLock {
                    (applicationScopes ?: provideApplicationScopes(dispatchersProvider, loggerProvider))
                        .also { applicationScopes = it }
                }
            }
        }

        private fun provideApplicationScopes(
            dispatchersProvider: KMPDispatchersProvider,
            loggerProvider: () -> KMPLogger,
        ): KMPApplicationScopes {
            val logger = loggerProvider.invoke()

            val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    // Failures in application scopes go to throwIfDebug, unlike the default scope
                    // factory, which only logs them.
                    logger.throwIfDebug(exception)
                }
            }

            // Each scope gets its own SupervisorJob, so cancelling one leaves the others running,
            // but all three share one handler and logger.
            return KMPApplicationScopes(
                CoroutineScope(SupervisorJob() + dispatchersProvider.default() + exceptionHandler),
                CoroutineScope(SupervisorJob() + dispatchersProvider.io() + exceptionHandler),
                CoroutineScope(SupervisorJob() + dispatchersProvider.main() + exceptionHandler),
            )
        }
    }
}
