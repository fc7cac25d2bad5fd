/*
 * Fills the presenter, analytics manager and router fields of a LineFullEventsFragmentV2. The
 * injector keeps three providers, and injectMembers() fetches one value from each, in that order,
 * and hands it to the matching static inject method, which assigns the field directly. The static
 * methods also work on their own to set a single field.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent;

import com.tortavan.modules.features.api.navigation.data.Router;
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.ILineFullEventsPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LineFullEventsFragmentV2_MembersInjector implements MembersInjector<LineFullEventsFragmentV2> {
  /**
   * Held as providers so that values are requested at injection time, not when this injector is
   * built.
   */
  private final Provider<ILineFullEventsPresenter> presenterProvider;

  private final Provider<ILineAnalyticsManager> lineAnalyticsManagerProvider;

  private final Provider<Router> routerProvider;

  public LineFullEventsFragmentV2_MembersInjector(
      Provider<ILineFullEventsPresenter> presenterProvider,
      Provider<ILineAnalyticsManager> lineAnalyticsManagerProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.lineAnalyticsManagerProvider = lineAnalyticsManagerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<LineFullEventsFragmentV2> create(
      Provider<ILineFullEventsPresenter> presenterProvider,
      Provider<ILineAnalyticsManager> lineAnalyticsManagerProvider,
      Provider<Router> routerProvider) {
    return new LineFullEventsFragmentV2_MembersInjector(presenterProvider, lineAnalyticsManagerProvider, routerProvider);
  }

  @Override
  public void injectMembers(LineFullEventsFragmentV2 instance) {
    // If a provider throws, injection stops here and the fields after it are left unset.
    injectPresenter(instance, presenterProvider.get());
    injectLineAnalyticsManager(instance, lineAnalyticsManagerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragmentV2.presenter")
  public static void injectPresenter(LineFullEventsFragmentV2 instance,
      ILineFullEventsPresenter presenter) {
    // Unlike LineFullEventsFragment, whose presenter is set through a setter, the V2 presenter is
    // a plain field assigned directly.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragmentV2.lineAnalyticsManager")
  public static void injectLineAnalyticsManager(LineFullEventsFragmentV2 instance,
      ILineAnalyticsManager lineAnalyticsManager) {
    instance.lineAnalyticsManager = lineAnalyticsManager;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragmentV2.router")
  public static void injectRouter(LineFullEventsFragmentV2 instance, Router router) {
    // A direct assignment, so the router field must be accessible from this package.
    instance.router = router;
  }
}
