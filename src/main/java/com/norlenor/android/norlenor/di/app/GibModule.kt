/*
 * Binds the Gib manager interface and the recorder that reports the SDK's exceptions. Both
 * provides live in the companion object, so Dagger calls them statically and the interface module
 * is never instantiated. The recorder is an anonymous object built on each injection, and it only
 * forwards to ErrorLogger.
 */
package com.norlenor.android.norlenor.di.app

import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import com.norlenor.android.norlenor.base.utils.gib.GibManagerImplementation
import com.norlenor.android.norlenor.base.utils.gib.IGibErrorsExceptionsRecorder
import com.norlenor.android.norlenor.base.utils.gib.IGibManager
import dagger.Module
import dagger.Provides

@Module
interface GibModule {
    companion object {
        /**
         * With AppScope there is one manager per application graph, shared by everyone who injects
         * IGibManager.
         */
        @AppScope
        @Provides
        fun bindGibManager(gibManagerImplementation: GibManagerImplementation): IGibManager =
            gibManagerImplementation

        /**
         * Failures of the fingerprint SDK go to the app's error reporting.
         */
        @Provides
        fun provideGibErrorsExceptionsRecorder(): IGibErrorsExceptionsRecorder =
            object : IGibErrorsExceptionsRecorder {
                // Each recorded throwable goes straight to ErrorLogger's server reporting, with
                // nothing filtered here.
                override fun recordException(throwable: Throwable) = ErrorLogger.recordExceptionToServer(throwable)
            }
    }
}
