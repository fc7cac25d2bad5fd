/*
 * Exposes a PopularFragmentPresenter as the ILiveBetEventsPresenter binding through
 * PopularScreenModule.providePresenter. PopularFragment_MembersInjector takes the same concrete
 * presenter type for PopularFragment's field.
 */
package com.norlenor.android.norlenor.ui.popular.mvp;

import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link PopularScreenModule} provides with {@code providePresenter}.
 */
public final class PopularScreenModule_ProvidePresenterFactory implements Factory<ILiveBetEventsPresenter> {
  private final PopularScreenModule module;

  private final Provider<PopularFragmentPresenter> popularFragmentPresenterProvider;

  public PopularScreenModule_ProvidePresenterFactory(PopularScreenModule module,
      Provider<PopularFragmentPresenter> popularFragmentPresenterProvider) {
    this.module = module;
    this.popularFragmentPresenterProvider = popularFragmentPresenterProvider;
  }

  @Override
  public ILiveBetEventsPresenter get() {
    // The presenter provider is called on every get(); whether the result is the same object each
    // time depends on that provider's scope.
    return providePresenter(module, popularFragmentPresenterProvider.get());
  }

  public static PopularScreenModule_ProvidePresenterFactory create(PopularScreenModule module,
      Provider<PopularFragmentPresenter> popularFragmentPresenterProvider) {
    return new PopularScreenModule_ProvidePresenterFactory(module, popularFragmentPresenterProvider);
  }

  public static ILiveBetEventsPresenter providePresenter(PopularScreenModule instance,
      PopularFragmentPresenter popularFragmentPresenter) {
    // A null from providePresenter raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(popularFragmentPresenter));
  }
}
