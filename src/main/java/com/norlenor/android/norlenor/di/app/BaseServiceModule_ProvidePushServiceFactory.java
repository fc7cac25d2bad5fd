/*
 * Supplies a PushService by calling BaseServiceModule.providePushService(), either on the held
 * module through get() or on a module passed to the static method.
 */
package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.network.services.PushService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseServiceModule_ProvidePushServiceFactory implements Factory<PushService> {
  private final BaseServiceModule module;

  public BaseServiceModule_ProvidePushServiceFactory(BaseServiceModule module) {
    this.module = module;
  }

  @Override
  public PushService get() {
    // Each get() calls the module method again, because no service is kept here.
    return providePushService(module);
  }

  public static BaseServiceModule_ProvidePushServiceFactory create(BaseServiceModule module) {
    return new BaseServiceModule_ProvidePushServiceFactory(module);
  }

  public static PushService providePushService(BaseServiceModule instance) {
    // If the module method returns null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePushService());
  }
}
