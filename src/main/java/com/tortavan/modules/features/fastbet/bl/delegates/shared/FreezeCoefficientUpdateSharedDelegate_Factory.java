/*
 * Builds FreezeCoefficientUpdateSharedDelegate objects for Dagger from a single
 * GetCoefficientChangedTypeSharedDelegate provider. get() resolves the provider and passes the
 * value to newInstance, which calls the constructor. The dependency's own factory needs no inputs,
 * so this delegate has no deeper chain behind it.
 */
package com.tortavan.modules.features.fastbet.bl.delegates.shared;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreezeCoefficientUpdateSharedDelegate_Factory implements Factory<FreezeCoefficientUpdateSharedDelegate> {
  private final Provider<GetCoefficientChangedTypeSharedDelegate> getCoefficientChangedTypeSharedDelegateProvider;

  public FreezeCoefficientUpdateSharedDelegate_Factory(
      Provider<GetCoefficientChangedTypeSharedDelegate> getCoefficientChangedTypeSharedDelegateProvider) {
    this.getCoefficientChangedTypeSharedDelegateProvider = getCoefficientChangedTypeSharedDelegateProvider;
  }

  @Override
  public FreezeCoefficientUpdateSharedDelegate get() {
    // A new FreezeCoefficientUpdateSharedDelegate is built on each call, and it receives whatever
    // instance the provider supplies.
    return newInstance(getCoefficientChangedTypeSharedDelegateProvider.get());
  }

  public static FreezeCoefficientUpdateSharedDelegate_Factory create(
      Provider<GetCoefficientChangedTypeSharedDelegate> getCoefficientChangedTypeSharedDelegateProvider) {
    return new FreezeCoefficientUpdateSharedDelegate_Factory(getCoefficientChangedTypeSharedDelegateProvider);
  }

  public static FreezeCoefficientUpdateSharedDelegate newInstance(
      GetCoefficientChangedTypeSharedDelegate getCoefficientChangedTypeSharedDelegate) {
    return new FreezeCoefficientUpdateSharedDelegate(getCoefficientChangedTypeSharedDelegate);
  }
}
