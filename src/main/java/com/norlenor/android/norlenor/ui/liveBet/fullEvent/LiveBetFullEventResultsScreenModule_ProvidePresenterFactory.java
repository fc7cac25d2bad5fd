/*
 * Produces the ILiveBetFullEventsPresenter for the full-event screen. The module, a Provider of
 * LiveBetFullEventsPresenter and a Provider of LiveBetFullEventsUnionEventsPresenter are kept from
 * construction. Each get() takes one presenter from each Provider and passes both to the module's
 * providePresenter. The module decides which object comes back; this factory only forwards the two
 * and rejects a null result through checkNotNullFromProvides, which throws instead of returning
 * null. No instance is cached here, so any reuse depends on the Providers' scopes.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent;

import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsPresenter;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetFullEventsPresenter;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetFullEventsUnionEventsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link LiveBetFullEventResultsScreenModule} provides with {@code providePresenter}.
 */
public final class LiveBetFullEventResultsScreenModule_ProvidePresenterFactory implements Factory<ILiveBetFullEventsPresenter> {
  private final LiveBetFullEventResultsScreenModule module;

  private final Provider<LiveBetFullEventsPresenter> liveBetFullEventsPresenterProvider;

  private final Provider<LiveBetFullEventsUnionEventsPresenter> unionPresenterProvider;

  public LiveBetFullEventResultsScreenModule_ProvidePresenterFactory(
      LiveBetFullEventResultsScreenModule module,
      Provider<LiveBetFullEventsPresenter> liveBetFullEventsPresenterProvider,
      Provider<LiveBetFullEventsUnionEventsPresenter> unionPresenterProvider) {
    this.module = module;
    this.liveBetFullEventsPresenterProvider = liveBetFullEventsPresenterProvider;
    this.unionPresenterProvider = unionPresenterProvider;
  }

  @Override
  public ILiveBetFullEventsPresenter get() {
    // Both presenters are requested on every get(), whatever providePresenter does with them.
    return providePresenter(module, liveBetFullEventsPresenterProvider.get(), unionPresenterProvider.get());
  }

  public static LiveBetFullEventResultsScreenModule_ProvidePresenterFactory create(
      LiveBetFullEventResultsScreenModule module,
      Provider<LiveBetFullEventsPresenter> liveBetFullEventsPresenterProvider,
      Provider<LiveBetFullEventsUnionEventsPresenter> unionPresenterProvider) {
    return new LiveBetFullEventResultsScreenModule_ProvidePresenterFactory(module, liveBetFullEventsPresenterProvider, unionPresenterProvider);
  }

  public static ILiveBetFullEventsPresenter providePresenter(
      LiveBetFullEventResultsScreenModule instance,
      LiveBetFullEventsPresenter liveBetFullEventsPresenter,
      LiveBetFullEventsUnionEventsPresenter unionPresenter) {
    // Static, so the module binding can be called with presenters already in hand; the null check
    // still applies.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(liveBetFullEventsPresenter, unionPresenter));
  }
}
