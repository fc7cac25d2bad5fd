/*
 * Produces a BetslipCheckedSingleFreebetsRepository: get sends the stored
 * BetslipFreebetsDataModule to the static provide method, which invokes the module's no-argument
 * method.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSingleFreebetsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideBetslipCheckedSingleFreebetsRepositoryFactory implements Factory<BetslipCheckedSingleFreebetsRepository> {
  private final BetslipFreebetsDataModule module;

  public BetslipFreebetsDataModule_ProvideBetslipCheckedSingleFreebetsRepositoryFactory(
      BetslipFreebetsDataModule module) {
    this.module = module;
  }

  @Override
  public BetslipCheckedSingleFreebetsRepository get() {
    // This factory keeps no result of its own, so the module method runs again on each get call.
    return provideBetslipCheckedSingleFreebetsRepository(module);
  }

  public static BetslipFreebetsDataModule_ProvideBetslipCheckedSingleFreebetsRepositoryFactory create(
      BetslipFreebetsDataModule module) {
    return new BetslipFreebetsDataModule_ProvideBetslipCheckedSingleFreebetsRepositoryFactory(module);
  }

  public static BetslipCheckedSingleFreebetsRepository provideBetslipCheckedSingleFreebetsRepository(
      BetslipFreebetsDataModule instance) {
    // A null from the module is rejected here with NullPointerException, so callers of get never
    // see a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideBetslipCheckedSingleFreebetsRepository());
  }
}
