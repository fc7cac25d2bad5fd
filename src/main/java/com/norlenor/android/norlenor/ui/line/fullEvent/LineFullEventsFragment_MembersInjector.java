/*
 * Fills four dependencies of a LineFullEventsFragment once it exists: the presenter, the
 * swipe-to-refresh controller, the analytics manager and the router. The injector keeps one
 * provider per dependency, and injectMembers() pulls a value from each in that fixed order and
 * routes it through a static inject method. Each static method carries the field-name signature
 * and performs a single write, so it can also be used alone. Three of the fields are assigned
 * directly, while the presenter goes through setPresenter.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent;

import com.tortavan.modules.features.api.navigation.data.Router;
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.SwipeToRefreshController;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.ILineFullEventsPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LineFullEventsFragment_MembersInjector implements MembersInjector<LineFullEventsFragment> {
  /**
   * Providers are stored instead of values, so each injectMembers() call asks for its dependencies
   * again; whether instances are shared is decided by the providers.
   */
  private final Provider<ILineFullEventsPresenter> presenterProvider;

  private final Provider<SwipeToRefreshController> swipeToRefreshControllerProvider;

  private final Provider<ILineAnalyticsManager> lineAnalyticsManagerProvider;

  private final Provider<Router> routerProvider;

  public LineFullEventsFragment_MembersInjector(
      Provider<ILineFullEventsPresenter> presenterProvider,
      Provider<SwipeToRefreshController> swipeToRefreshControllerProvider,
      Provider<ILineAnalyticsManager> lineAnalyticsManagerProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.swipeToRefreshControllerProvider = swipeToRefreshControllerProvider;
    this.lineAnalyticsManagerProvider = lineAnalyticsManagerProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Static entry point that takes the providers in the constructor's order.
   */
  public static MembersInjector<LineFullEventsFragment> create(
      Provider<ILineFullEventsPresenter> presenterProvider,
      Provider<SwipeToRefreshController> swipeToRefreshControllerProvider,
      Provider<ILineAnalyticsManager> lineAnalyticsManagerProvider,
      Provider<Router> routerProvider) {
    return new LineFullEventsFragment_MembersInjector(presenterProvider, swipeToRefreshControllerProvider, lineAnalyticsManagerProvider, routerProvider);
  }

  @Override
  public void injectMembers(LineFullEventsFragment instance) {
    // If any provider throws, the fields after it in this sequence stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectSwipeToRefreshController(instance, swipeToRefreshControllerProvider.get());
    injectLineAnalyticsManager(instance, lineAnalyticsManagerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * The signature string must match the fragment's field name; the field is an overriding
   * property with a private backing field, so it is written through its setter.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragment.presenter")
  public static void injectPresenter(LineFullEventsFragment instance,
      ILineFullEventsPresenter presenter) {
    instance.setPresenter(presenter);
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragment.swipeToRefreshController")
  public static void injectSwipeToRefreshController(LineFullEventsFragment instance,
      SwipeToRefreshController swipeToRefreshController) {
    // A plain field write, so the fragment's field must not be private for this to compile.
    instance.swipeToRefreshController = swipeToRefreshController;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragment.lineAnalyticsManager")
  public static void injectLineAnalyticsManager(LineFullEventsFragment instance,
      ILineAnalyticsManager lineAnalyticsManager) {
    instance.lineAnalyticsManager = lineAnalyticsManager;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragment.router")
  public static void injectRouter(LineFullEventsFragment instance, Router router) {
    // routerProvider is read only during injectMembers(); calling this method directly skips the
    // provider.
    instance.router = router;
  }
}
