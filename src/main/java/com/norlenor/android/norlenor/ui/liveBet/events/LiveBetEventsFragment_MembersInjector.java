package com.norlenor.android.norlenor.ui.liveBet.events;

import com.tortavan.modules.features.api.navigation.data.Router;
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter, analytics manager and router fields of a LiveBetEventsFragment in one call.
 * It writes straight to the fields, so they must stay non-private and keep their names and types.
 */
public final class LiveBetEventsFragment_MembersInjector implements MembersInjector<LiveBetEventsFragment> {
  private final Provider<ILiveBetEventsPresenter> presenterProvider;

  private final Provider<ILineAnalyticsManager> lineAnalyticsManagerProvider;

  private final Provider<Router> routerProvider;

  public LiveBetEventsFragment_MembersInjector(
      Provider<ILiveBetEventsPresenter> presenterProvider,
      Provider<ILineAnalyticsManager> lineAnalyticsManagerProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.lineAnalyticsManagerProvider = lineAnalyticsManagerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<LiveBetEventsFragment> create(
      Provider<ILiveBetEventsPresenter> presenterProvider,
      Provider<ILineAnalyticsManager> lineAnalyticsManagerProvider,
      Provider<Router> routerProvider) {
    return new LiveBetEventsFragment_MembersInjector(presenterProvider, lineAnalyticsManagerProvider, routerProvider);
  }

  @Override
  public void injectMembers(LiveBetEventsFragment instance) {
    // The three fields are set in a fixed order. Each provider is asked once per injectMembers
    // call, so a provider that is not scoped hands this fragment its own new instance.
    injectPresenter(instance, presenterProvider.get());
    injectLineAnalyticsManager(instance, lineAnalyticsManagerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * These static setters let other generated code inject one field at a time without building the
   * injector.
   */
  public static void injectPresenter(LiveBetEventsFragment instance, ILiveBetEventsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLineAnalyticsManager(LiveBetEventsFragment instance, ILineAnalyticsManager lineAnalyticsManager) {
    instance.lineAnalyticsManager = lineAnalyticsManager;
  }

  public static void injectRouter(LiveBetEventsFragment instance, Router router) {
    instance.router = router;
  }
}
