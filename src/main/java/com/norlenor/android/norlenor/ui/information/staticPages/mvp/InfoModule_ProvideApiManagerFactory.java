/*
 * Provides the IInfoRestApiManager for the static pages screen. get takes an InfoRestApiManager
 * from its provider, passes it to the module's provideApiManager, and returns the module's result
 * typed as the interface. A manager exists only once get is called, not at create time.
 */
package com.norlenor.android.norlenor.ui.information.staticPages.mvp;

import com.norlenor.android.norlenor.ui.information.staticPages.mvp.managers.IInfoRestApiManager;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.managers.InfoRestApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link InfoModule} provides with {@code provideApiManager}.
 */
public final class InfoModule_ProvideApiManagerFactory implements Factory<IInfoRestApiManager> {
  private final InfoModule module;

  private final Provider<InfoRestApiManager> managerProvider;

  public InfoModule_ProvideApiManagerFactory(InfoModule module,
      Provider<InfoRestApiManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public IInfoRestApiManager get() {
    // Every get resolves the manager again, so whether callers share one manager depends on the
    // provider's scope.
    return provideApiManager(module, managerProvider.get());
  }

  public static InfoModule_ProvideApiManagerFactory create(InfoModule module,
      Provider<InfoRestApiManager> managerProvider) {
    return new InfoModule_ProvideApiManagerFactory(module, managerProvider);
  }

  public static IInfoRestApiManager provideApiManager(InfoModule instance,
      InfoRestApiManager manager) {
    // A null from provideApiManager makes checkNotNullFromProvides throw a NullPointerException,
    // so anything depending on IInfoRestApiManager gets an object or a failure at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideApiManager(manager));
  }
}
