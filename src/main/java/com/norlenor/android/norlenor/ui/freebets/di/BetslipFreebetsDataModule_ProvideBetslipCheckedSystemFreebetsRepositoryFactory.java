/*
 * Produces a BetslipCheckedSystemFreebetsRepository by handing the stored
 * BetslipFreebetsDataModule to the static provide method, which calls the module's no-argument
 * method.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSystemFreebetsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideBetslipCheckedSystemFreebetsRepositoryFactory implements Factory<BetslipCheckedSystemFreebetsRepository> {
  private final BetslipFreebetsDataModule module;

  public BetslipFreebetsDataModule_ProvideBetslipCheckedSystemFreebetsRepositoryFactory(
      BetslipFreebetsDataModule module) {
    this.module = module;
  }

  @Override
  public BetslipCheckedSystemFreebetsRepository get() {
    // Nothing is cached here; every get call goes back to the module method.
    return provideBetslipCheckedSystemFreebetsRepository(module);
  }

  public static BetslipFreebetsDataModule_ProvideBetslipCheckedSystemFreebetsRepositoryFactory create(
      BetslipFreebetsDataModule module) {
    return new BetslipFreebetsDataModule_ProvideBetslipCheckedSystemFreebetsRepositoryFactory(module);
  }

  public static BetslipCheckedSystemFreebetsRepository provideBetslipCheckedSystemFreebetsRepository(
      BetslipFreebetsDataModule instance) {
    // checkNotNullFromProvides raises NullPointerException on a null module result, so a null
    // repository never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideBetslipCheckedSystemFreebetsRepository());
  }
}
