/*
 * Provides UpdateBetsilpActiveFreebetsCommandRepository from
 * BetslipFreebetsDataModule.provideUpdateBetsilpActiveFreebetsCommandRepository, which takes no
 * arguments. The factory therefore holds only the module. get() calls the static provide method
 * with it, which forwards to the module and throws if the result is null.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.pelrora.freebets.api.domain.repositories.updates.UpdateBetsilpActiveFreebetsCommandRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideUpdateBetsilpActiveFreebetsCommandRepositoryFactory implements Factory<UpdateBetsilpActiveFreebetsCommandRepository> {
  private final BetslipFreebetsDataModule module;

  public BetslipFreebetsDataModule_ProvideUpdateBetsilpActiveFreebetsCommandRepositoryFactory(BetslipFreebetsDataModule module) {
    this.module = module;
  }

  @Override
  public UpdateBetsilpActiveFreebetsCommandRepository get() {
    // With no providers to resolve, each get() simply calls the module method again. Any
    // single-instance behaviour comes from the module or the component, not from this class.
    return provideUpdateBetsilpActiveFreebetsCommandRepository(module);
  }

  public static BetslipFreebetsDataModule_ProvideUpdateBetsilpActiveFreebetsCommandRepositoryFactory create(BetslipFreebetsDataModule module) {
    return new BetslipFreebetsDataModule_ProvideUpdateBetsilpActiveFreebetsCommandRepositoryFactory(module);
  }

  public static UpdateBetsilpActiveFreebetsCommandRepository provideUpdateBetsilpActiveFreebetsCommandRepository(BetslipFreebetsDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateBetsilpActiveFreebetsCommandRepository());
  }
}
