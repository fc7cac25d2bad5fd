/*
 * Dagger factory for BetslipRemoteSourceImpl that combines the betslip service, the live events
 * service and an RxJava Scheduler, resolving all three on each get and building a new source from
 * them.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.remote;

import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.services.BetslipService;
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.services.LiveEventsService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link BetslipRemoteSourceImpl}.
 */
public final class BetslipRemoteSourceImpl_Factory implements Factory<BetslipRemoteSourceImpl> {
  private final Provider<BetslipService> betslipServiceProvider;

  private final Provider<LiveEventsService> liveEventsServiceProvider;

  /**
   * Typed only as Scheduler, so which scheduler arrives depends entirely on how the component
   * binds this provider.
   */
  private final Provider<Scheduler> ioSchedulersProvider;

  public BetslipRemoteSourceImpl_Factory(Provider<BetslipService> betslipServiceProvider,
      Provider<LiveEventsService> liveEventsServiceProvider,
      Provider<Scheduler> ioSchedulersProvider) {
    this.betslipServiceProvider = betslipServiceProvider;
    this.liveEventsServiceProvider = liveEventsServiceProvider;
    this.ioSchedulersProvider = ioSchedulersProvider;
  }

  @Override
  public BetslipRemoteSourceImpl get() {
    // Resolution follows the constructor order of betslip service, live events service, then
    // scheduler; a failure in any provider stops construction.
    return newInstance(betslipServiceProvider.get(), liveEventsServiceProvider.get(), ioSchedulersProvider.get());
  }

  public static BetslipRemoteSourceImpl_Factory create(
      Provider<BetslipService> betslipServiceProvider,
      Provider<LiveEventsService> liveEventsServiceProvider,
      Provider<Scheduler> ioSchedulersProvider) {
    return new BetslipRemoteSourceImpl_Factory(betslipServiceProvider, liveEventsServiceProvider, ioSchedulersProvider);
  }

  /**
   * Skips the providers for callers that already hold the three objects.
   */
  public static BetslipRemoteSourceImpl newInstance(BetslipService betslipService,
      LiveEventsService liveEventsService, Scheduler ioSchedulers) {
    return new BetslipRemoteSourceImpl(betslipService, liveEventsService, ioSchedulers);
  }
}
