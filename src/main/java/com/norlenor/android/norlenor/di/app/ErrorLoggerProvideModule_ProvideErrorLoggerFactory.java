/*
 * Supplies an IErrorLogger by calling ErrorLoggerProvideModule.provideErrorLogger(), either on the
 * held module through get() or on a module passed to the static method.
 */
package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorLoggerProvideModule_ProvideErrorLoggerFactory implements Factory<IErrorLogger> {
  private final ErrorLoggerProvideModule module;

  public ErrorLoggerProvideModule_ProvideErrorLoggerFactory(ErrorLoggerProvideModule module) {
    this.module = module;
  }

  @Override
  public IErrorLogger get() {
    // No logger is cached in this factory, so each get() calls the module method again, and any
    // sharing comes from that method.
    return provideErrorLogger(module);
  }

  public static ErrorLoggerProvideModule_ProvideErrorLoggerFactory create(
      ErrorLoggerProvideModule module) {
    return new ErrorLoggerProvideModule_ProvideErrorLoggerFactory(module);
  }

  public static IErrorLogger provideErrorLogger(ErrorLoggerProvideModule instance) {
    // A null logger from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorLogger());
  }
}
