/*
 * Supplies FreebetsCardListRepository from FreebetsCardListAppProvideModule, which needs no
 * inputs. The factory therefore has no fields, and create() always returns one shared factory.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di;

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreebetsCardListAppProvideModule_ProvideFreebetsCardListRepositoryFactory implements Factory<FreebetsCardListRepository> {
  @Override
  public FreebetsCardListRepository get() {
    return provideFreebetsCardListRepository();
  }

  public static FreebetsCardListAppProvideModule_ProvideFreebetsCardListRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FreebetsCardListRepository provideFreebetsCardListRepository() {
    return Preconditions.checkNotNullFromProvides(FreebetsCardListAppProvideModule.INSTANCE.provideFreebetsCardListRepository());
  }

  /**
   * A lazy holder: the JVM creates INSTANCE once, and thread-safely, when create() first touches
   * this class, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final FreebetsCardListAppProvideModule_ProvideFreebetsCardListRepositoryFactory INSTANCE = new FreebetsCardListAppProvideModule_ProvideFreebetsCardListRepositoryFactory();
  }
}
