/*
 * Binds the global logger interface to StandardAndroidGlobalLogger.
 */
package com.norlenor.android.norlenor.di.app

import com.norlenor.android.norlenor.base.utils.globallogger.base.IGlobalLogger
import com.norlenor.android.norlenor.base.utils.globallogger.implementation.StandardAndroidGlobalLogger

import dagger.Module
import dagger.Provides

/**
 * Binds the logger that writes to Android's log.
 */
@Module
class GlobalLoggerModule {
    /**
     * The logger is referenced, not constructed, so all injections share that one instance.
     */
    @Provides
    fun provideGlobalLogger(): IGlobalLogger = StandardAndroidGlobalLogger
}
