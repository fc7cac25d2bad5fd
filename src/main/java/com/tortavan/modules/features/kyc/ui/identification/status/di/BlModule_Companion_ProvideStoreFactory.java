/*
 * Supplies the Store by taking the IdentStatusBlDependencies bundle from a provider and passing it
 * to BlModule.Companion.provideStore. Each get resolves the bundle again and calls that module
 * method again. The result is checked for null before it is returned.
 */
package com.tortavan.modules.features.kyc.ui.identification.status.di;

import com.arkivanov.mvikotlin.core.store.Store;
import com.tortavan.modules.features.kyc.ui.identification.status.IdentStatusBlDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlModule_Companion_ProvideStoreFactory implements Factory<Store> {
  private final Provider<IdentStatusBlDependencies> blDependenciesProvider;

  public BlModule_Companion_ProvideStoreFactory(
      Provider<IdentStatusBlDependencies> blDependenciesProvider) {
    this.blDependenciesProvider = blDependenciesProvider;
  }

  @Override
  public Store get() {
    return provideStore(blDependenciesProvider.get());
  }

  public static BlModule_Companion_ProvideStoreFactory create(
      Provider<IdentStatusBlDependencies> blDependenciesProvider) {
    return new BlModule_Companion_ProvideStoreFactory(blDependenciesProvider);
  }

  public static Store provideStore(IdentStatusBlDependencies blDependencies) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers such as the binder factory never receive a null store.
    return Preconditions.checkNotNullFromProvides(BlModule.Companion.provideStore(blDependencies));
  }
}
