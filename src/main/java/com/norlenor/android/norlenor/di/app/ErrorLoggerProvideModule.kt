/*
 * Exposes the ErrorLogger object under its interface.
 */
package com.norlenor.android.norlenor.di.app

import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger

import dagger.Module
import dagger.Provides

/**
 * Binds the app-wide error logger object.
 */
@Module
class ErrorLoggerProvideModule {
    /**
     * ErrorLogger is referenced as a value, not constructed, so every injection gets that same
     * instance.
     */
    @Provides
    fun provideErrorLogger(): IErrorLogger = ErrorLogger
}
