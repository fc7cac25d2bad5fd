/*
 * Fills the presenter, navigation router and analytics manager fields of a
 * LiveBetFullEventsV2Fragment. Each Provider is stored once at construction. injectMembers then
 * takes one instance from each, in the order presenter, router, analytics manager, and writes it
 * through a static setter. The setters assign the fields directly, so those fields must be visible
 * from this package.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2;

import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsPresenter;
import com.tortavan.modules.features.api.navigation.data.Router;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link LiveBetFullEventsV2Fragment}.
 */
public final class LiveBetFullEventsV2Fragment_MembersInjector implements MembersInjector<LiveBetFullEventsV2Fragment> {
  private final Provider<ILiveBetFullEventsPresenter> presenterProvider;

  private final Provider<Router> navigationRouterProvider;

  private final Provider<ILineAnalyticsManager> lineAnalyticsManagerProvider;

  public LiveBetFullEventsV2Fragment_MembersInjector(
      Provider<ILiveBetFullEventsPresenter> presenterProvider,
      Provider<Router> navigationRouterProvider,
      Provider<ILineAnalyticsManager> lineAnalyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.navigationRouterProvider = navigationRouterProvider;
    this.lineAnalyticsManagerProvider = lineAnalyticsManagerProvider;
  }

  /**
   * create does the same as the constructor; it only returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<LiveBetFullEventsV2Fragment> create(
      Provider<ILiveBetFullEventsPresenter> presenterProvider,
      Provider<Router> navigationRouterProvider,
      Provider<ILineAnalyticsManager> lineAnalyticsManagerProvider) {
    return new LiveBetFullEventsV2Fragment_MembersInjector(presenterProvider, navigationRouterProvider, lineAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(LiveBetFullEventsV2Fragment instance) {
    // A new get() on each injection means each fragment receives whatever the Provider returns at
    // that moment; injecting the same fragment again overwrites all three fields.
    injectPresenter(instance, presenterProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectLineAnalyticsManager(instance, lineAnalyticsManagerProvider.get());
  }

  /**
   * The static setters can be called alone to put a presenter, router or manager on a fragment
   * without any Provider.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.LiveBetFullEventsV2Fragment.presenter")
  public static void injectPresenter(LiveBetFullEventsV2Fragment instance,
      ILiveBetFullEventsPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.LiveBetFullEventsV2Fragment.navigationRouter")
  public static void injectNavigationRouter(LiveBetFullEventsV2Fragment instance,
      Router navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.LiveBetFullEventsV2Fragment.lineAnalyticsManager")
  public static void injectLineAnalyticsManager(LiveBetFullEventsV2Fragment instance,
      ILineAnalyticsManager lineAnalyticsManager) {
    instance.lineAnalyticsManager = lineAnalyticsManager;
  }
}
