/*
 * Lets Dagger obtain CreateUserResponseMapper.Base, which has no dependencies. create() returns
 * the single factory stored in InstanceHolder. get() calls newInstance(), which constructs a fresh
 * mapper every time.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration;

import dagger.internal.Factory;

public final class CreateUserResponseMapper_Base_Factory implements Factory<CreateUserResponseMapper.Base> {
  @Override
  public CreateUserResponseMapper.Base get() {
    return newInstance();
  }

  public static CreateUserResponseMapper_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateUserResponseMapper.Base newInstance() {
    // No scoping is applied here; repeated calls yield distinct instances.
    return new CreateUserResponseMapper.Base();
  }

  private static final class InstanceHolder {
    private static final CreateUserResponseMapper_Base_Factory INSTANCE = new CreateUserResponseMapper_Base_Factory();
  }
}
