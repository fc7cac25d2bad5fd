/*
 * Builds PackageManagerProviderImpl objects from a Context held behind a Provider. get() asks the
 * Provider for the Context each time and hands it to newInstance. The static create and
 * newInstance let callers build the factory or the object without calling a constructor
 * themselves.
 */
package com.norlenor.android.norlenor.base.utils.packageManager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageManagerProviderImpl_Factory
    implements Factory<PackageManagerProviderImpl> {
  private final Provider<Context> contextProvider;

  public PackageManagerProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManagerProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PackageManagerProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new PackageManagerProviderImpl_Factory(contextProvider);
  }

  public static PackageManagerProviderImpl newInstance(Context context) {
    return new PackageManagerProviderImpl(context);
  }
}
