/*
 * Supplies RegistrationVersionResponseMapper.Base to Dagger, with no dependencies to inject.
 * create() returns the single factory that InstanceHolder builds lazily on first use. get()
 * delegates to the static newInstance(), which constructs a new Base for every request.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration;

import dagger.internal.Factory;

public final class RegistrationVersionResponseMapper_Base_Factory implements Factory<RegistrationVersionResponseMapper.Base> {
  @Override
  public RegistrationVersionResponseMapper.Base get() {
    return newInstance();
  }

  public static RegistrationVersionResponseMapper_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationVersionResponseMapper.Base newInstance() {
    // Because nothing is cached here, two injections receive two different mapper objects.
    return new RegistrationVersionResponseMapper.Base();
  }

  private static final class InstanceHolder {
    private static final RegistrationVersionResponseMapper_Base_Factory INSTANCE = new RegistrationVersionResponseMapper_Base_Factory();
  }
}
