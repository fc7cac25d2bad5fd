/*
 * Supplies the CoroutineDispatcher that the local data module calls its sort dispatcher. It is
 * built from CoroutineUtilsDependencies fetched at each get() call. The module chooses the
 * dispatcher; this class only fetches the input, forwards it and rejects a null result.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di;

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FreebetsCardListLocalDataModule_ProvideSortDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final Provider<CoroutineUtilsDependencies> coroutineUtilsDependenciesProvider;

  public FreebetsCardListLocalDataModule_ProvideSortDispatcherFactory(
      Provider<CoroutineUtilsDependencies> coroutineUtilsDependenciesProvider) {
    this.coroutineUtilsDependenciesProvider = coroutineUtilsDependenciesProvider;
  }

  @Override
  public CoroutineDispatcher get() {
    // Nothing is cached here: every call asks the provider again and runs the module method again.
    return provideSortDispatcher(coroutineUtilsDependenciesProvider.get());
  }

  public static FreebetsCardListLocalDataModule_ProvideSortDispatcherFactory create(
      Provider<CoroutineUtilsDependencies> coroutineUtilsDependenciesProvider) {
    return new FreebetsCardListLocalDataModule_ProvideSortDispatcherFactory(coroutineUtilsDependenciesProvider);
  }

  public static CoroutineDispatcher provideSortDispatcher(
      CoroutineUtilsDependencies coroutineUtilsDependencies) {
    // Public and static, so a caller that already holds a CoroutineUtilsDependencies can get the
    // dispatcher without a factory, with the same null check as get().
    return Preconditions.checkNotNullFromProvides(FreebetsCardListLocalDataModule.INSTANCE.provideSortDispatcher(coroutineUtilsDependencies));
  }
}
