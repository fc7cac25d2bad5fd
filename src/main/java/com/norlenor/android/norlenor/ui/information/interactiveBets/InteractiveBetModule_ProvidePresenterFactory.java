/*
 * Supplies IInteractiveBetPresenter instances for Dagger. The get method asks its provider for a
 * concrete InteractiveBetPresenter, passes it to the module's providePresenter, and returns what
 * the module hands back. The static providePresenter can also be called with a presenter that is
 * already built, which skips the provider.
 */
package com.norlenor.android.norlenor.ui.information.interactiveBets;

import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.IInteractiveBetPresenter;
import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.InteractiveBetPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractiveBetModule_ProvidePresenterFactory implements Factory<IInteractiveBetPresenter> {
  private final InteractiveBetModule module;

  private final Provider<InteractiveBetPresenter> presenterProvider;

  public InteractiveBetModule_ProvidePresenterFactory(InteractiveBetModule module,
      Provider<InteractiveBetPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IInteractiveBetPresenter get() {
    // The null check lives in the static helper, so get and direct callers behave the same way.
    return providePresenter(module, presenterProvider.get());
  }

  public static InteractiveBetModule_ProvidePresenterFactory create(InteractiveBetModule module,
      Provider<InteractiveBetPresenter> presenterProvider) {
    return new InteractiveBetModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static IInteractiveBetPresenter providePresenter(InteractiveBetModule instance,
      InteractiveBetPresenter presenter) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
