/*
 * Builds UrlManagerImpl objects from a Context supplied by a Provider. get() resolves the Context
 * at call time and passes it to newInstance, which callers that already hold a Context can also
 * use directly.
 */
package com.norlenor.android.norlenor.base.utils.networkUtil;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlManagerImpl_Factory implements Factory<UrlManagerImpl> {
  private final Provider<Context> contextProvider;

  public UrlManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UrlManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static UrlManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new UrlManagerImpl_Factory(contextProvider);
  }

  public static UrlManagerImpl newInstance(Context context) {
    return new UrlManagerImpl(context);
  }
}
