/*
 * Supplies FreebetsCardListGlobalMdRepository through
 * FreebetsCardListAppProvideModule.provideGlobalMdRepository. With no dependencies, the factory is
 * stateless and shared.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di;

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListGlobalMdRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreebetsCardListAppProvideModule_ProvideGlobalMdRepositoryFactory implements Factory<FreebetsCardListGlobalMdRepository> {
  @Override
  public FreebetsCardListGlobalMdRepository get() {
    // Each call runs the module method, which constructs a new repository. Keeping one instance
    // per app therefore depends on the @Singleton scoping around this factory.
    return provideGlobalMdRepository();
  }

  public static FreebetsCardListAppProvideModule_ProvideGlobalMdRepositoryFactory create() {
    // Returns the holder's single factory instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static FreebetsCardListGlobalMdRepository provideGlobalMdRepository() {
    return Preconditions.checkNotNullFromProvides(FreebetsCardListAppProvideModule.INSTANCE.provideGlobalMdRepository());
  }

  private static final class InstanceHolder {
    private static final FreebetsCardListAppProvideModule_ProvideGlobalMdRepositoryFactory INSTANCE = new FreebetsCardListAppProvideModule_ProvideGlobalMdRepositoryFactory();
  }
}
