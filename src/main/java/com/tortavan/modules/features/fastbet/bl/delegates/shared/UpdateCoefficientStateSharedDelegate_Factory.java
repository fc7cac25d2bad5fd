/*
 * Builds UpdateCoefficientStateSharedDelegate objects for Dagger from a DispatchersProvider
 * provider and a GetCoefficientChangedTypeSharedDelegate provider. get() resolves both and passes
 * them to newInstance, which calls the constructor. The coefficient-type dependency is also used
 * by FreezeCoefficientUpdateSharedDelegate_Factory, and its own factory needs no inputs.
 */
package com.tortavan.modules.features.fastbet.bl.delegates.shared;

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCoefficientStateSharedDelegate_Factory implements Factory<UpdateCoefficientStateSharedDelegate> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetCoefficientChangedTypeSharedDelegate> getCoefficientChangedTypeSharedDelegateProvider;

  public UpdateCoefficientStateSharedDelegate_Factory(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetCoefficientChangedTypeSharedDelegate> getCoefficientChangedTypeSharedDelegateProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getCoefficientChangedTypeSharedDelegateProvider = getCoefficientChangedTypeSharedDelegateProvider;
  }

  @Override
  public UpdateCoefficientStateSharedDelegate get() {
    // Dispatchers are resolved first and a new delegate is constructed on each call; the
    // coefficient-type delegate it receives is whatever instance that provider supplies.
    return newInstance(dispatchersProvider.get(), getCoefficientChangedTypeSharedDelegateProvider.get());
  }

  public static UpdateCoefficientStateSharedDelegate_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetCoefficientChangedTypeSharedDelegate> getCoefficientChangedTypeSharedDelegateProvider) {
    return new UpdateCoefficientStateSharedDelegate_Factory(dispatchersProvider, getCoefficientChangedTypeSharedDelegateProvider);
  }

  public static UpdateCoefficientStateSharedDelegate newInstance(DispatchersProvider dispatchers,
      GetCoefficientChangedTypeSharedDelegate getCoefficientChangedTypeSharedDelegate) {
    return new UpdateCoefficientStateSharedDelegate(dispatchers, getCoefficientChangedTypeSharedDelegate);
  }
}
