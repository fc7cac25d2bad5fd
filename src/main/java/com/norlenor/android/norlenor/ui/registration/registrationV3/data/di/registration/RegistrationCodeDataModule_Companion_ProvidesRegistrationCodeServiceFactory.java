/*
 * Supplies a RegistrationCodeService to Dagger by calling the provider on
 * RegistrationCodeDataModule.Companion and rejecting a null result. Callers get the one shared
 * factory from create() and then call get(). get() keeps no cached value, so each call runs the
 * provider again.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.registration;

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.services.RegistrationCodeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationCodeDataModule_Companion_ProvidesRegistrationCodeServiceFactory implements Factory<RegistrationCodeService> {
  @Override
  public RegistrationCodeService get() {
    return providesRegistrationCodeService();
  }

  public static RegistrationCodeDataModule_Companion_ProvidesRegistrationCodeServiceFactory create(
      ) {
    // InstanceHolder's static field is set when the holder class is first touched, so the instance
    // is built lazily; JVM class initialization keeps it to a single object across threads.
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationCodeService providesRegistrationCodeService() {
    // checkNotNullFromProvides throws a NullPointerException when the companion method returns
    // null, so null never reaches dependents.
    return Preconditions.checkNotNullFromProvides(RegistrationCodeDataModule.Companion.providesRegistrationCodeService());
  }

  private static final class InstanceHolder {
    private static final RegistrationCodeDataModule_Companion_ProvidesRegistrationCodeServiceFactory INSTANCE = new RegistrationCodeDataModule_Companion_ProvidesRegistrationCodeServiceFactory();
  }
}
