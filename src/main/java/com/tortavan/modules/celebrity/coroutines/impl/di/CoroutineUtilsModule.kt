/*
 * Wires the coroutine utilities from logger dependencies: a dispatcher provider, process-wide
 * application scopes, a factory for short-lived scopes and a main-thread checker. The application
 * scopes live in the companion object behind a lock, so every module instance returns the same
 * three scopes once the first set is built. The other properties build new objects on each read,
 * so callers that care about identity should keep the result rather than read the property again.
 */
package com.tortavan.modules.celebrity.coroutines.impl.di

import com.tortavan.modules.celebrity.coroutines.api.ApplicationScopes
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.coroutines.api.DefaultCoroutineScopeFactory
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.coroutines.api.MainDispatcherChecker
import com.tortavan.modules.celebrity.coroutines.impl.DefaultCoroutineScopeFactoryImpl
import com.tortavan.modules.celebrity.coroutines.impl.DispatcherProviderImpl
import com.tortavan.modules.celebrity.coroutines.impl.MainDispatcherCheckerImpl
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

internal class CoroutineUtilsModule(
    private val loggerDependencies: LoggerDependencies
) : CoroutineUtilsDependencies {

    companion object {
        val lock = ReentrantLock()
        /**
         * Null until the first createOrGetCached call. After that it holds the one shared set for
         * the life of the process.
         */
        private var applicationScopes: ApplicationScopes? = null

        fun createOrGetCached(
            dispatchersProvider: DispatchersProvider,
            loggerProvider: () -> Logger
        ): ApplicationScopes {
            // The lock makes the check and the assignment one step, so two threads racing on first
            // access cannot each build their own scopes. Later calls reuse the cached set and
            // ignore the arguments passed.
            lock.withLock {
                val applicationScopes: ApplicationScopes =
                    applicationScopes ?: provideApplicationScopes(dispatchersProvider, loggerProvider)

                this.applicationScopes = applicationScopes
                return applicationScopes
            }
        }

        private fun provideApplicationScopes(
            dispatchersProvider: DispatchersProvider,
            loggerProvider: () -> Logger
        ): ApplicationScopes {
            val logger = loggerProvider.invoke()

            // Unlike the per-scope factory, this handler calls throwIfDebug rather than recording
            // the exception to the server.
            val handler = object : CoroutineExceptionHandler,
                AbstractCoroutineContextElement(key = CoroutineExceptionHandler) {
                override fun handleException(
                    context: CoroutineContext,
                    exception: Throwable
                ) {
                    logger.throwIfDebug(exception)
                }
            }

            // Each scope gets its own SupervisorJob, so a failing child in one scope cancels
            // neither its siblings nor the other two scopes.
            return ApplicationScopes(
                applicationScopeDefault = CoroutineScope(
                    SupervisorJob()
                        .plus(dispatchersProvider.default())
                        .plus(handler)
                ),
                applicationScopeIo = CoroutineScope(
                    SupervisorJob()
                        .plus(dispatchersProvider.io())
                        .plus(handler)
                ),
                applicationScopeMain = CoroutineScope(
                    SupervisorJob()
                        .plus(dispatchersProvider.main())
                        .plus(handler)
                )
            )
        }
    }

    override val dispatcherProvider: DispatchersProvider get() {
        return DispatcherProviderImpl()
    }

    /**
     * Every read goes through the lock, and the dispatcher provider and logger lambda only matter
     * on the first read.
     */
    override val applicationScopes: ApplicationScopes get() {
        return createOrGetCached(
            dispatchersProvider = dispatcherProvider,
            loggerProvider = { loggerDependencies.logger }
        )
    }

    override val defaultScopeFactory: DefaultCoroutineScopeFactory get() {
        return DefaultCoroutineScopeFactoryImpl(
            dispatchersProvider = dispatcherProvider,
            loggerProvider = { loggerDependencies.logger }
        )
    }

    override val mainDispatcherChecked: MainDispatcherChecker get() {
        return MainDispatcherCheckerImpl(dispatcherProvider)
    }
}
