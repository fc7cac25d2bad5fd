/*
 * Produces the ISuperExpressItemPresenter binding. Each get() pulls a SuperExpressItemPresenter
 * from presenterProvider and hands it to the SuperExpressItemModule that was stored at
 * construction. The module's providePresenter turns that object into the interface type, and a
 * null return throws.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link SuperExpressItemModule} provides with {@code providePresenter}.
 */
public final class SuperExpressItemModule_ProvidePresenterFactory implements Factory<ISuperExpressItemPresenter> {
  private final SuperExpressItemModule module;

  private final Provider<SuperExpressItemPresenter> presenterProvider;

  public SuperExpressItemModule_ProvidePresenterFactory(SuperExpressItemModule module,
      Provider<SuperExpressItemPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ISuperExpressItemPresenter get() {
    // The presenter is fetched before the module is called, so the provider's scoping decides
    // whether repeated get() calls share one presenter.
    return providePresenter(module, presenterProvider.get());
  }

  public static SuperExpressItemModule_ProvidePresenterFactory create(SuperExpressItemModule module,
      Provider<SuperExpressItemPresenter> presenterProvider) {
    return new SuperExpressItemModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ISuperExpressItemPresenter providePresenter(SuperExpressItemModule instance,
      SuperExpressItemPresenter presenter) {
    // checkNotNullFromProvides turns a null from the module into an exception at the point of
    // provision.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
