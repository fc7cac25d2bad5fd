/*
 * Gives Dagger a RegistrationUserCreateService by delegating to
 * RegistrationCreateUserDataModule.Companion and checking the result for null. The factory is
 * stateless, so create() hands out one shared instance. Each get() goes through the static
 * provideRegistrationUserCreateService() and builds nothing it keeps.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.registration;

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.services.RegistrationUserCreateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationCreateUserDataModule_Companion_ProvideRegistrationUserCreateServiceFactory implements Factory<RegistrationUserCreateService> {
  @Override
  public RegistrationUserCreateService get() {
    return provideRegistrationUserCreateService();
  }

  public static RegistrationCreateUserDataModule_Companion_ProvideRegistrationUserCreateServiceFactory create(
      ) {
    // The holder-class idiom defers building the singleton until the first create() call and
    // relies on JVM class-initialization locking for thread safety.
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationUserCreateService provideRegistrationUserCreateService() {
    // A null from the companion provider is turned into a NullPointerException here instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(RegistrationCreateUserDataModule.Companion.provideRegistrationUserCreateService());
  }

  private static final class InstanceHolder {
    private static final RegistrationCreateUserDataModule_Companion_ProvideRegistrationUserCreateServiceFactory INSTANCE = new RegistrationCreateUserDataModule_Companion_ProvideRegistrationUserCreateServiceFactory();
  }
}
