/*
 * Builds SendCodeResponseMapper.Base for Dagger through a no-argument constructor. create()
 * returns one shared stateless factory from InstanceHolder. get() forwards to newInstance(),
 * creating a new mapper on each call.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration;

import dagger.internal.Factory;

public final class SendCodeResponseMapper_Base_Factory implements Factory<SendCodeResponseMapper.Base> {
  @Override
  public SendCodeResponseMapper.Base get() {
    return newInstance();
  }

  public static SendCodeResponseMapper_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendCodeResponseMapper.Base newInstance() {
    // No instance is reused; every call returns a distinct object.
    return new SendCodeResponseMapper.Base();
  }

  private static final class InstanceHolder {
    private static final SendCodeResponseMapper_Base_Factory INSTANCE = new SendCodeResponseMapper_Base_Factory();
  }
}
