/*
 * Produces a BetslipActiveFreebetsRepository: get forwards the stored BetslipFreebetsDataModule to
 * the static provide method, which calls the module's no-argument method.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.pelrora.freebets.api.domain.repositories.BetslipActiveFreebetsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideBetslipActiveFreebetsRepositoryFactory implements Factory<BetslipActiveFreebetsRepository> {
  private final BetslipFreebetsDataModule module;

  public BetslipFreebetsDataModule_ProvideBetslipActiveFreebetsRepositoryFactory(
      BetslipFreebetsDataModule module) {
    this.module = module;
  }

  @Override
  public BetslipActiveFreebetsRepository get() {
    return provideBetslipActiveFreebetsRepository(module);
  }

  public static BetslipFreebetsDataModule_ProvideBetslipActiveFreebetsRepositoryFactory create(
      BetslipFreebetsDataModule module) {
    return new BetslipFreebetsDataModule_ProvideBetslipActiveFreebetsRepositoryFactory(module);
  }

  public static BetslipActiveFreebetsRepository provideBetslipActiveFreebetsRepository(
      BetslipFreebetsDataModule instance) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException at
    // this point rather than later at the first use of the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideBetslipActiveFreebetsRepository());
  }
}
