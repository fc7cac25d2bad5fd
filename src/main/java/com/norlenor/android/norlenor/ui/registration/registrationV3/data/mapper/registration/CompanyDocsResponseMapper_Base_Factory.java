/*
 * Supplies CompanyDocsResponseMapper.Base to Dagger through a no-argument constructor. create()
 * hands out one shared factory that InstanceHolder initializes lazily. Every get() call forwards
 * to newInstance() and so yields a new mapper.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration;

import dagger.internal.Factory;

public final class CompanyDocsResponseMapper_Base_Factory implements Factory<CompanyDocsResponseMapper.Base> {
  @Override
  public CompanyDocsResponseMapper.Base get() {
    return newInstance();
  }

  public static CompanyDocsResponseMapper_Base_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompanyDocsResponseMapper.Base newInstance() {
    // Nothing is cached between calls, so each returned Base is a separate object.
    return new CompanyDocsResponseMapper.Base();
  }

  private static final class InstanceHolder {
    private static final CompanyDocsResponseMapper_Base_Factory INSTANCE = new CompanyDocsResponseMapper_Base_Factory();
  }
}
