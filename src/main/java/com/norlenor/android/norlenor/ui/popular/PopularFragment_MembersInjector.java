/*
 * Fills five fields of an existing PopularFragment: its presenter, a swipe-to-refresh controller,
 * a widget tutorial view, a line analytics manager and a popular-screen event tracker. A provider
 * for each is stored when the injector is built. injectMembers then pulls one value from each
 * provider and routes it through a per-field static setter. The presenter is injected as the
 * concrete PopularFragmentPresenter, the same type that
 * PopularScreenModule_ProvidePresenterFactory takes before exposing it as ILiveBetEventsPresenter.
 */
package com.norlenor.android.norlenor.ui.popular;

import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.SwipeToRefreshController;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialView;
import com.norlenor.android.norlenor.ui.popular.events.IPopularEventTracker;
import com.norlenor.android.norlenor.ui.popular.mvp.PopularFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link PopularFragment}.
 */
public final class PopularFragment_MembersInjector implements MembersInjector<PopularFragment> {
  /**
   * Holds the presenter source, which each injectMembers call asks again, so reuse of one
   * presenter across fragments depends on that provider's scope.
   */
  private final Provider<PopularFragmentPresenter> popularPresenterProvider;

  private final Provider<SwipeToRefreshController> swipeToRefreshControllerProvider;

  private final Provider<IWidgetTutorialView> tutorialWidgetProvider;

  private final Provider<ILineAnalyticsManager> lineAnalyticManagerForPopularProvider;

  private final Provider<IPopularEventTracker> popularEventTrackerProvider;

  public PopularFragment_MembersInjector(
      Provider<PopularFragmentPresenter> popularPresenterProvider,
      Provider<SwipeToRefreshController> swipeToRefreshControllerProvider,
      Provider<IWidgetTutorialView> tutorialWidgetProvider,
      Provider<ILineAnalyticsManager> lineAnalyticManagerForPopularProvider,
      Provider<IPopularEventTracker> popularEventTrackerProvider) {
    // Stores providers only: nothing is fetched until injectMembers, and the constructor has no
    // effect beyond these assignments.
    this.popularPresenterProvider = popularPresenterProvider;
    this.swipeToRefreshControllerProvider = swipeToRefreshControllerProvider;
    this.tutorialWidgetProvider = tutorialWidgetProvider;
    this.lineAnalyticManagerForPopularProvider = lineAnalyticManagerForPopularProvider;
    this.popularEventTrackerProvider = popularEventTrackerProvider;
  }

  /**
   * Static entry point equivalent to the constructor; both take the five providers in the same
   * order as the fields.
   */
  public static MembersInjector<PopularFragment> create(
      Provider<PopularFragmentPresenter> popularPresenterProvider,
      Provider<SwipeToRefreshController> swipeToRefreshControllerProvider,
      Provider<IWidgetTutorialView> tutorialWidgetProvider,
      Provider<ILineAnalyticsManager> lineAnalyticManagerForPopularProvider,
      Provider<IPopularEventTracker> popularEventTrackerProvider) {
    return new PopularFragment_MembersInjector(popularPresenterProvider, swipeToRefreshControllerProvider, tutorialWidgetProvider, lineAnalyticManagerForPopularProvider, popularEventTrackerProvider);
  }

  @Override
  public void injectMembers(PopularFragment instance) {
    // Values are fetched and assigned one at a time in field order. A throwing get() stops the
    // sequence and leaves the later fields unset.
    injectPopularPresenter(instance, popularPresenterProvider.get());
    injectSwipeToRefreshController(instance, swipeToRefreshControllerProvider.get());
    injectTutorialWidget(instance, tutorialWidgetProvider.get());
    injectLineAnalyticManagerForPopular(instance, lineAnalyticManagerForPopularProvider.get());
    injectPopularEventTracker(instance, popularEventTrackerProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.popular.PopularFragment.popularPresenter")
  public static void injectPopularPresenter(PopularFragment instance,
      PopularFragmentPresenter popularPresenter) {
    // The field is written directly, so it must be visible from this package. The annotation names
    // the field by its full path.
    instance.popularPresenter = popularPresenter;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.popular.PopularFragment.swipeToRefreshController")
  public static void injectSwipeToRefreshController(PopularFragment instance,
      SwipeToRefreshController swipeToRefreshController) {
    instance.swipeToRefreshController = swipeToRefreshController;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.popular.PopularFragment.tutorialWidget")
  public static void injectTutorialWidget(PopularFragment instance,
      IWidgetTutorialView tutorialWidget) {
    instance.tutorialWidget = tutorialWidget;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.popular.PopularFragment.lineAnalyticManagerForPopular")
  public static void injectLineAnalyticManagerForPopular(PopularFragment instance,
      ILineAnalyticsManager lineAnalyticManagerForPopular) {
    instance.lineAnalyticManagerForPopular = lineAnalyticManagerForPopular;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.popular.PopularFragment.popularEventTracker")
  public static void injectPopularEventTracker(PopularFragment instance,
      IPopularEventTracker popularEventTracker) {
    // Like the other setters, this overwrites the field with no null check, so a repeated
    // injectMembers replaces every field with fresh values.
    instance.popularEventTracker = popularEventTracker;
  }
}
