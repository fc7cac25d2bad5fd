/*
 * Supplies IdentificationSetTypeResponseMapper.Base to Dagger through a no-argument constructor.
 * The factory keeps no state, so create() lazily builds one copy in InstanceHolder and returns it
 * every time. get() simply forwards to newInstance().
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.identification;

import dagger.internal.Factory;

public final class IdentificationSetTypeResponseMapper_Base_Factory implements Factory<IdentificationSetTypeResponseMapper.Base> {
  @Override
  public IdentificationSetTypeResponseMapper.Base get() {
    return newInstance();
  }

  public static IdentificationSetTypeResponseMapper_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdentificationSetTypeResponseMapper.Base newInstance() {
    // Each call allocates a fresh mapper; sharing, if any, must come from outside this factory.
    return new IdentificationSetTypeResponseMapper.Base();
  }

  private static final class InstanceHolder {
    private static final IdentificationSetTypeResponseMapper_Base_Factory INSTANCE = new IdentificationSetTypeResponseMapper_Base_Factory();
  }
}
