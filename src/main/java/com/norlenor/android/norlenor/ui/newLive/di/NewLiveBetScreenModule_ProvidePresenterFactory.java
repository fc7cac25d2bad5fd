/*
 * Supplies INewLiveBetEventsPresenter by passing a NewLiveBetEventsPresenter from
 * presenterProvider through the module's providePresenter, and refuses a null result with
 * checkNotNullFromProvides. get() and the static providePresenter run the same path; the static
 * one takes both values directly.
 */
package com.norlenor.android.norlenor.ui.newLive.di;

import com.norlenor.android.norlenor.ui.newLive.mvp.INewLiveBetEventsPresenter;
import com.norlenor.android.norlenor.ui.newLive.mvp.NewLiveBetEventsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link NewLiveBetScreenModule} provides with {@code providePresenter}.
 */
public final class NewLiveBetScreenModule_ProvidePresenterFactory implements Factory<INewLiveBetEventsPresenter> {
  private final NewLiveBetScreenModule module;

  private final Provider<NewLiveBetEventsPresenter> presenterProvider;

  public NewLiveBetScreenModule_ProvidePresenterFactory(NewLiveBetScreenModule module,
      Provider<NewLiveBetEventsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public INewLiveBetEventsPresenter get() {
    // A new presenterProvider.get() happens on every call, so whether the fragment and others see
    // one presenter or several is decided by that provider and by any wrapper around this factory.
    return providePresenter(module, presenterProvider.get());
  }

  public static NewLiveBetScreenModule_ProvidePresenterFactory create(NewLiveBetScreenModule module,
      Provider<NewLiveBetEventsPresenter> presenterProvider) {
    return new NewLiveBetScreenModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static INewLiveBetEventsPresenter providePresenter(NewLiveBetScreenModule instance,
      NewLiveBetEventsPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
