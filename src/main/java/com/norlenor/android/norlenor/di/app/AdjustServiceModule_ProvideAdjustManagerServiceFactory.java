/*
 * Supplies an AdjustManagerService by calling AdjustServiceModule.provideAdjustManagerService(),
 * either on the module held by this factory or on a module passed to the static method.
 */
package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.network.services.AdjustManagerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdjustServiceModule_ProvideAdjustManagerServiceFactory implements Factory<AdjustManagerService> {
  private final AdjustServiceModule module;

  public AdjustServiceModule_ProvideAdjustManagerServiceFactory(AdjustServiceModule module) {
    this.module = module;
  }

  @Override
  public AdjustManagerService get() {
    // Nothing is cached in this factory, so each get() calls the module method again, and whether
    // callers share one service depends on that method.
    return provideAdjustManagerService(module);
  }

  public static AdjustServiceModule_ProvideAdjustManagerServiceFactory create(
      AdjustServiceModule module) {
    return new AdjustServiceModule_ProvideAdjustManagerServiceFactory(module);
  }

  public static AdjustManagerService provideAdjustManagerService(AdjustServiceModule instance) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAdjustManagerService());
  }
}
