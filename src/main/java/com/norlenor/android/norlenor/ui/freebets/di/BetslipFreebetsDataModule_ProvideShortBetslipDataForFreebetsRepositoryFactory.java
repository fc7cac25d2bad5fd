/*
 * Dagger factory for the short betslip data repository. It takes only the module, because the
 * module method has no inputs.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.pelrora.freebets.api.domain.repositories.ShortBetslipDataForFreebetsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideShortBetslipDataForFreebetsRepositoryFactory implements Factory<ShortBetslipDataForFreebetsRepository> {
  private final BetslipFreebetsDataModule module;

  public BetslipFreebetsDataModule_ProvideShortBetslipDataForFreebetsRepositoryFactory(BetslipFreebetsDataModule module) {
    this.module = module;
  }

  @Override
  public ShortBetslipDataForFreebetsRepository get() {
    // A new ShortBetslipDataForFreebetsRepositoryImpl on every call. For the subscribe use case
    // and the betslip to meet on one store, the caller must cache this result.
    return provideShortBetslipDataForFreebetsRepository(module);
  }

  public static BetslipFreebetsDataModule_ProvideShortBetslipDataForFreebetsRepositoryFactory create(BetslipFreebetsDataModule module) {
    return new BetslipFreebetsDataModule_ProvideShortBetslipDataForFreebetsRepositoryFactory(module);
  }

  public static ShortBetslipDataForFreebetsRepository provideShortBetslipDataForFreebetsRepository(BetslipFreebetsDataModule instance) {
    // Null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideShortBetslipDataForFreebetsRepository());
  }
}
