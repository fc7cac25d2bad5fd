/*
 * Supplies the IInfoPresenter that InfoFragment_MembersInjector passes to setPresenter. get draws
 * an InfoPresenter from its provider, hands it to the module's providePresenter, and returns the
 * module's result under the interface type.
 */
package com.norlenor.android.norlenor.ui.information.staticPages.mvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link InfoModule} provides with {@code providePresenter}.
 */
public final class InfoModule_ProvidePresenterFactory implements Factory<IInfoPresenter> {
  private final InfoModule module;

  private final Provider<InfoPresenter> presenterProvider;

  public InfoModule_ProvidePresenterFactory(InfoModule module,
      Provider<InfoPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IInfoPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static InfoModule_ProvidePresenterFactory create(InfoModule module,
      Provider<InfoPresenter> presenterProvider) {
    return new InfoModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static IInfoPresenter providePresenter(InfoModule instance, InfoPresenter presenter) {
    // A null from the module becomes a NullPointerException here, so InfoFragment never receives a
    // null presenter from this binding.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
