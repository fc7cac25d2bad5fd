/*
 * Fills the dependency fields of a LineEventsFragment after the fragment has been constructed. The
 * injector holds four providers, and injectMembers() asks each one for a value in turn and passes
 * it to a matching static inject method, which writes it into the fragment. The static methods can
 * also be called on their own to set a single dependency. Values are fetched at injection time, so
 * each injectMembers() call gets whatever the providers hand out at that moment.
 */
package com.norlenor.android.norlenor.ui.line.events;

import com.tortavan.modules.features.api.navigation.data.Router;
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.SwipeToRefreshController;
import com.norlenor.android.norlenor.ui.line.events.mvp.ILineEventsPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LineEventsFragment_MembersInjector implements MembersInjector<LineEventsFragment> {
  /**
   * Providers are held rather than values, so each injection asks for a current instance; whether
   * that instance is new or shared depends on the provider.
   */
  private final Provider<ILineEventsPresenter> presenterProvider;

  private final Provider<SwipeToRefreshController> swipeToRefreshControllerProvider;

  private final Provider<ILineAnalyticsManager> lineAnalyticsManagerProvider;

  private final Provider<Router> routerProvider;

  public LineEventsFragment_MembersInjector(Provider<ILineEventsPresenter> presenterProvider,
      Provider<SwipeToRefreshController> swipeToRefreshControllerProvider,
      Provider<ILineAnalyticsManager> lineAnalyticsManagerProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.swipeToRefreshControllerProvider = swipeToRefreshControllerProvider;
    this.lineAnalyticsManagerProvider = lineAnalyticsManagerProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<LineEventsFragment> create(
      Provider<ILineEventsPresenter> presenterProvider,
      Provider<SwipeToRefreshController> swipeToRefreshControllerProvider,
      Provider<ILineAnalyticsManager> lineAnalyticsManagerProvider,
      Provider<Router> routerProvider) {
    return new LineEventsFragment_MembersInjector(presenterProvider, swipeToRefreshControllerProvider, lineAnalyticsManagerProvider, routerProvider);
  }

  @Override
  public void injectMembers(LineEventsFragment instance) {
    // The order is presenter, swipe controller, analytics manager, router; if a provider throws,
    // the fields after it are left unset.
    injectPresenter(instance, presenterProvider.get());
    injectSwipeToRefreshController(instance, swipeToRefreshControllerProvider.get());
    injectLineAnalyticsManager(instance, lineAnalyticsManagerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line.events.LineEventsFragment.presenter")
  public static void injectPresenter(LineEventsFragment instance, ILineEventsPresenter presenter) {
    // The fragment's presenter is an overriding property with a private backing field, so it is
    // written through its setter.
    instance.setPresenter(presenter);
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line.events.LineEventsFragment.swipeToRefreshController")
  public static void injectSwipeToRefreshController(LineEventsFragment instance,
      SwipeToRefreshController swipeToRefreshController) {
    // This is a direct field write, so the fragment's field must be visible to this package.
    instance.swipeToRefreshController = swipeToRefreshController;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line.events.LineEventsFragment.lineAnalyticsManager")
  public static void injectLineAnalyticsManager(LineEventsFragment instance,
      ILineAnalyticsManager lineAnalyticsManager) {
    instance.lineAnalyticsManager = lineAnalyticsManager;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line.events.LineEventsFragment.router")
  public static void injectRouter(LineEventsFragment instance, Router router) {
    // Calling this method directly bypasses routerProvider; the provider is only read inside
    // injectMembers().
    instance.router = router;
  }
}
