/*
 * Produces a BetslipActiveFreebetsHashRepository by calling a no-argument method on the stored
 * BetslipFreebetsDataModule each time get runs.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.pelrora.freebets.api.domain.repositories.updates.BetslipActiveFreebetsHashRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideBetslipActiveFreebetsHashRepositoryFactory implements Factory<BetslipActiveFreebetsHashRepository> {
  private final BetslipFreebetsDataModule module;

  public BetslipFreebetsDataModule_ProvideBetslipActiveFreebetsHashRepositoryFactory(
      BetslipFreebetsDataModule module) {
    this.module = module;
  }

  @Override
  public BetslipActiveFreebetsHashRepository get() {
    // No providers are involved, so the result depends only on what the module method returns for
    // each call.
    return provideBetslipActiveFreebetsHashRepository(module);
  }

  public static BetslipFreebetsDataModule_ProvideBetslipActiveFreebetsHashRepositoryFactory create(
      BetslipFreebetsDataModule module) {
    return new BetslipFreebetsDataModule_ProvideBetslipActiveFreebetsHashRepositoryFactory(module);
  }

  public static BetslipActiveFreebetsHashRepository provideBetslipActiveFreebetsHashRepository(
      BetslipFreebetsDataModule instance) {
    // Throws NullPointerException if the module hands back null, so the hash repository received
    // by callers is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideBetslipActiveFreebetsHashRepository());
  }
}
