/*
 * Supplies PasswordRestrictions for Dagger by calling
 * AuthPasswordModule.Companion.providePasswordRestrictions. This factory holds no state, so one
 * shared instance serves every create call, and each get calls the module method again.
 */
package com.norlenor.android.norlenor.ui.auth.password.di;

import com.norlenor.android.norlenor.ui.auth.password.validation.PasswordRestrictions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthPasswordModule_Companion_ProvidePasswordRestrictionsFactory implements Factory<PasswordRestrictions> {
  @Override
  public PasswordRestrictions get() {
    return providePasswordRestrictions();
  }

  public static AuthPasswordModule_Companion_ProvidePasswordRestrictionsFactory create() {
    // The nested holder class is initialized by the JVM the first time create touches INSTANCE, so
    // the factory object is created once, on demand.
    return InstanceHolder.INSTANCE;
  }

  public static PasswordRestrictions providePasswordRestrictions() {
    // checkNotNullFromProvides throws if the module method returns null. That stops a null from
    // being injected as PasswordRestrictions.
    return Preconditions.checkNotNullFromProvides(AuthPasswordModule.Companion.providePasswordRestrictions());
  }

  private static final class InstanceHolder {
    private static final AuthPasswordModule_Companion_ProvidePasswordRestrictionsFactory INSTANCE = new AuthPasswordModule_Companion_ProvidePasswordRestrictionsFactory();
  }
}
