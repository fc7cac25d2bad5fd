/*
 * Supplies the events presenter as ILiveBetEventsPresenter: get() takes a concrete
 * LiveBetEventsPresenter from its provider and hands it to the module's providePresenter, whose
 * result is returned unchanged once it passes a null check. The factory holds no instance of its
 * own, so repeated get() calls repeat both steps.
 */
package com.norlenor.android.norlenor.ui.liveBet.events;

import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsPresenter;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.LiveBetEventsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveBetResultsScreenModule_ProvidePresenterFactory implements Factory<ILiveBetEventsPresenter> {
  private final LiveBetResultsScreenModule module;

  /**
   * Called on every get(), so any reuse of one presenter across calls depends on how this provider
   * is scoped.
   */
  private final Provider<LiveBetEventsPresenter> liveBetEventsPresenterProvider;

  public LiveBetResultsScreenModule_ProvidePresenterFactory(
      LiveBetResultsScreenModule module, Provider<LiveBetEventsPresenter> liveBetEventsPresenterProvider) {
    this.module = module;
    this.liveBetEventsPresenterProvider = liveBetEventsPresenterProvider;
  }

  @Override
  public ILiveBetEventsPresenter get() {
    return providePresenter(module, liveBetEventsPresenterProvider.get());
  }

  public static LiveBetResultsScreenModule_ProvidePresenterFactory create(
      LiveBetResultsScreenModule module, Provider<LiveBetEventsPresenter> liveBetEventsPresenterProvider) {
    return new LiveBetResultsScreenModule_ProvidePresenterFactory(module, liveBetEventsPresenterProvider);
  }

  /** Proxies {@link LiveBetResultsScreenModule#providePresenter(LiveBetEventsPresenter)}. */
  public static ILiveBetEventsPresenter providePresenter(
      LiveBetResultsScreenModule instance, LiveBetEventsPresenter liveBetEventsPresenter) {
    // A null result throws NullPointerException here, so a presenter can never be injected as null
    // through this path.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(liveBetEventsPresenter));
  }
}
