/*
 * Dagger factory for the FreebetsMdAllRepository binding. It holds only the module, because the
 * module method takes no arguments.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.pelrora.freebets.api.domain.repositories.updates.FreebetsMdAllRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideFreebetsMdAllRepositoryFactory implements Factory<FreebetsMdAllRepository> {
  private final BetslipFreebetsDataModule module;

  public BetslipFreebetsDataModule_ProvideFreebetsMdAllRepositoryFactory(BetslipFreebetsDataModule module) {
    this.module = module;
  }

  @Override
  public FreebetsMdAllRepository get() {
    // Every call builds a new FreebetsMdAllRepositoryImpl. The single instance that @Singleton
    // promises has to come from whatever wraps this factory.
    return provideFreebetsMdAllRepository(module);
  }

  public static BetslipFreebetsDataModule_ProvideFreebetsMdAllRepositoryFactory create(BetslipFreebetsDataModule module) {
    return new BetslipFreebetsDataModule_ProvideFreebetsMdAllRepositoryFactory(module);
  }

  public static FreebetsMdAllRepository provideFreebetsMdAllRepository(BetslipFreebetsDataModule instance) {
    // Throws NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFreebetsMdAllRepository());
  }
}
