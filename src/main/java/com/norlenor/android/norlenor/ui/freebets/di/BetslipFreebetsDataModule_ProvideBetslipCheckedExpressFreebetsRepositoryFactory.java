/*
 * Produces a BetslipCheckedExpressFreebetsRepository by passing the stored
 * BetslipFreebetsDataModule to the static provide method, which calls the module's no-argument
 * method.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.pelrora.freebets.api.domain.repositories.BetslipCheckedExpressFreebetsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideBetslipCheckedExpressFreebetsRepositoryFactory implements Factory<BetslipCheckedExpressFreebetsRepository> {
  private final BetslipFreebetsDataModule module;

  public BetslipFreebetsDataModule_ProvideBetslipCheckedExpressFreebetsRepositoryFactory(
      BetslipFreebetsDataModule module) {
    this.module = module;
  }

  @Override
  public BetslipCheckedExpressFreebetsRepository get() {
    // Each get repeats the module call; no result is cached by this factory.
    return provideBetslipCheckedExpressFreebetsRepository(module);
  }

  public static BetslipFreebetsDataModule_ProvideBetslipCheckedExpressFreebetsRepositoryFactory create(
      BetslipFreebetsDataModule module) {
    return new BetslipFreebetsDataModule_ProvideBetslipCheckedExpressFreebetsRepositoryFactory(module);
  }

  public static BetslipCheckedExpressFreebetsRepository provideBetslipCheckedExpressFreebetsRepository(
      BetslipFreebetsDataModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, keeping
    // null out of any use case that depends on this repository.
    return Preconditions.checkNotNullFromProvides(instance.provideBetslipCheckedExpressFreebetsRepository());
  }
}
