/*
 * Produces an AggFreeBetsRepository from a BetslipFreebetsDataModule: get passes the stored module
 * to the static provide method, which calls the module's no-argument method.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.pelrora.freebets.api.domain.repositories.aggFreeBets.AggFreeBetsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideAggFreeBetsRepositoryFactory implements Factory<AggFreeBetsRepository> {
  private final BetslipFreebetsDataModule module;

  public BetslipFreebetsDataModule_ProvideAggFreeBetsRepositoryFactory(
      BetslipFreebetsDataModule module) {
    this.module = module;
  }

  @Override
  public AggFreeBetsRepository get() {
    return provideAggFreeBetsRepository(module);
  }

  public static BetslipFreebetsDataModule_ProvideAggFreeBetsRepositoryFactory create(
      BetslipFreebetsDataModule module) {
    return new BetslipFreebetsDataModule_ProvideAggFreeBetsRepositoryFactory(module);
  }

  public static AggFreeBetsRepository provideAggFreeBetsRepository(
      BetslipFreebetsDataModule instance) {
    // A null return from the module fails here with NullPointerException instead of reaching code
    // that uses the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideAggFreeBetsRepository());
  }
}
