/*
 * Builds a BioAuthorizationManagerImpl for Dagger from two logger providers. get() pulls one
 * IErrorLogger and one IGlobalLogger from the providers held since construction and passes them to
 * newInstance, which calls the constructor, while create() only wraps the providers in a new
 * factory.
 */
package com.norlenor.android.norlenor.base.utils.pinandbioauthorization.biomanager;

import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger;
import com.norlenor.android.norlenor.base.utils.globallogger.base.IGlobalLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BioAuthorizationManagerImpl_Factory implements Factory<BioAuthorizationManagerImpl> {
  private final Provider<IErrorLogger> errorLoggerProvider;

  private final Provider<IGlobalLogger> standardLoggerProvider;

  public BioAuthorizationManagerImpl_Factory(Provider<IErrorLogger> errorLoggerProvider,
      Provider<IGlobalLogger> standardLoggerProvider) {
    this.errorLoggerProvider = errorLoggerProvider;
    this.standardLoggerProvider = standardLoggerProvider;
  }

  @Override
  public BioAuthorizationManagerImpl get() {
    // Each call asks both providers again, so whether managers share loggers depends on how those
    // providers are scoped, and errorLogger is fetched before standardLogger.
    return newInstance(errorLoggerProvider.get(), standardLoggerProvider.get());
  }

  public static BioAuthorizationManagerImpl_Factory create(
      Provider<IErrorLogger> errorLoggerProvider, Provider<IGlobalLogger> standardLoggerProvider) {
    return new BioAuthorizationManagerImpl_Factory(errorLoggerProvider, standardLoggerProvider);
  }

  public static BioAuthorizationManagerImpl newInstance(IErrorLogger errorLogger,
      IGlobalLogger standardLogger) {
    return new BioAuthorizationManagerImpl(errorLogger, standardLogger);
  }
}
