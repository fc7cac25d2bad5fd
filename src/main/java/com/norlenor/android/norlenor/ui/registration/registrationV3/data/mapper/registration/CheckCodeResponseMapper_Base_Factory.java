/*
 * Builds CheckCodeResponseMapper.Base for Dagger with its no-argument constructor. create()
 * returns one stateless factory kept in InstanceHolder. get() delegates to newInstance(),
 * producing a new mapper on each call.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration;

import dagger.internal.Factory;

public final class CheckCodeResponseMapper_Base_Factory implements Factory<CheckCodeResponseMapper.Base> {
  @Override
  public CheckCodeResponseMapper.Base get() {
    return newInstance();
  }

  public static CheckCodeResponseMapper_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckCodeResponseMapper.Base newInstance() {
    // Every call returns a distinct object; nothing here is reused.
    return new CheckCodeResponseMapper.Base();
  }

  private static final class InstanceHolder {
    private static final CheckCodeResponseMapper_Base_Factory INSTANCE = new CheckCodeResponseMapper_Base_Factory();
  }
}
