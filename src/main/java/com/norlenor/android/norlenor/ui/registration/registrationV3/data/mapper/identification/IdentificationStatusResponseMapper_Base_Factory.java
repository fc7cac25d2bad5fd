/*
 * Provides IdentificationStatusResponseMapper.Base to Dagger without injecting any dependencies.
 * create() returns a single lazily initialized factory held in InstanceHolder. get() routes
 * through the static newInstance(), which constructs a new Base on every call.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.identification;

import dagger.internal.Factory;

public final class IdentificationStatusResponseMapper_Base_Factory implements Factory<IdentificationStatusResponseMapper.Base> {
  @Override
  public IdentificationStatusResponseMapper.Base get() {
    return newInstance();
  }

  public static IdentificationStatusResponseMapper_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdentificationStatusResponseMapper.Base newInstance() {
    // No instance is cached, so callers expecting one mapper must hold on to it themselves.
    return new IdentificationStatusResponseMapper.Base();
  }

  private static final class InstanceHolder {
    private static final IdentificationStatusResponseMapper_Base_Factory INSTANCE = new IdentificationStatusResponseMapper_Base_Factory();
  }
}
