/*
 * Provides CupisDocsResponseMapper.Base to Dagger with a no-argument constructor. create() returns
 * one stateless factory held in InstanceHolder. get() forwards to newInstance(), so each request
 * builds a new mapper.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration;

import dagger.internal.Factory;

public final class CupisDocsResponseMapper_Base_Factory implements Factory<CupisDocsResponseMapper.Base> {
  @Override
  public CupisDocsResponseMapper.Base get() {
    return newInstance();
  }

  public static CupisDocsResponseMapper_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CupisDocsResponseMapper.Base newInstance() {
    // Each call allocates a separate object; this factory keeps no instance between calls.
    return new CupisDocsResponseMapper.Base();
  }

  private static final class InstanceHolder {
    private static final CupisDocsResponseMapper_Base_Factory INSTANCE = new CupisDocsResponseMapper_Base_Factory();
  }
}
