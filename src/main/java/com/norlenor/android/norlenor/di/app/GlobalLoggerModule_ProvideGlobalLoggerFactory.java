/*
 * Supplies an IGlobalLogger by calling GlobalLoggerModule.provideGlobalLogger(), either on the
 * module held by this factory or on a module passed to the static method.
 */
package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.base.utils.globallogger.base.IGlobalLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalLoggerModule_ProvideGlobalLoggerFactory implements Factory<IGlobalLogger> {
  private final GlobalLoggerModule module;

  public GlobalLoggerModule_ProvideGlobalLoggerFactory(GlobalLoggerModule module) {
    this.module = module;
  }

  @Override
  public IGlobalLogger get() {
    // Nothing is cached here, so each get() calls the module method again.
    return provideGlobalLogger(module);
  }

  public static GlobalLoggerModule_ProvideGlobalLoggerFactory create(GlobalLoggerModule module) {
    return new GlobalLoggerModule_ProvideGlobalLoggerFactory(module);
  }

  public static IGlobalLogger provideGlobalLogger(GlobalLoggerModule instance) {
    // If the module method returns null, this throws a NullPointerException, so consumers never
    // receive a null global logger.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalLogger());
  }
}
