/*
 * Lets Dagger build IdentificationDocsResponseMapper.Base, which takes no constructor arguments.
 * create() returns one shared stateless factory from InstanceHolder. get() and newInstance() each
 * construct a new Base on every call.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.identification;

import dagger.internal.Factory;

public final class IdentificationDocsResponseMapper_Base_Factory implements Factory<IdentificationDocsResponseMapper.Base> {
  @Override
  public IdentificationDocsResponseMapper.Base get() {
    return newInstance();
  }

  public static IdentificationDocsResponseMapper_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdentificationDocsResponseMapper.Base newInstance() {
    // There is no scoping or caching here; two calls produce two distinct mapper objects.
    return new IdentificationDocsResponseMapper.Base();
  }

  private static final class InstanceHolder {
    private static final IdentificationDocsResponseMapper_Base_Factory INSTANCE = new IdentificationDocsResponseMapper_Base_Factory();
  }
}
