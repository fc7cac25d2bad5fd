/*
 * Creates GetSymbExecutorDelegate objects around a GetSymbSharedDelegate taken from a stored
 * Provider; get() resolves it on each call, while newInstance() accepts one that is already built.
 */
package com.tortavan.modules.features.fastbet.bl.delegates;

import com.tortavan.modules.features.fastbet.bl.delegates.shared.GetSymbSharedDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSymbExecutorDelegate_Factory implements Factory<GetSymbExecutorDelegate> {
  private final Provider<GetSymbSharedDelegate> getSymbSharedDelegateProvider;

  public GetSymbExecutorDelegate_Factory(Provider<GetSymbSharedDelegate> getSymbSharedDelegateProvider) {
    this.getSymbSharedDelegateProvider = getSymbSharedDelegateProvider;
  }

  @Override
  public GetSymbExecutorDelegate get() {
    // A new executor delegate is built on every call, and whether the inner delegate is shared
    // depends only on the Provider's binding.
    return newInstance(getSymbSharedDelegateProvider.get());
  }

  public static GetSymbExecutorDelegate_Factory create(
      Provider<GetSymbSharedDelegate> getSymbSharedDelegateProvider) {
    return new GetSymbExecutorDelegate_Factory(getSymbSharedDelegateProvider);
  }

  public static GetSymbExecutorDelegate newInstance(GetSymbSharedDelegate getSymbSharedDelegate) {
    return new GetSymbExecutorDelegate(getSymbSharedDelegate);
  }
}
