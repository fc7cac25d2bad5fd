/*
 * Fills twelve fields of an existing PopularRedesignFragment: a banners presenter, a widget
 * tutorial view, analytics managers, routers, a fast-bet label mapper, a network connection
 * checker, a free-bets repository, and a favorites store with its label handler. Each dependency
 * arrives as a Provider through the constructor or create. injectMembers asks every provider for
 * one value and passes it to a static setter that writes the field. Fields are set strictly in the
 * order listed in injectMembers. Two of the providers yield Router, and they stay separate all the
 * way into two distinct fields.
 */
package com.norlenor.android.norlenor.ui.popularRedesign;

import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialView;
import com.norlenor.android.norlenor.ui.line2.mappers.AddFastBetUiLabelToFastBetEventDataMapper;
import com.norlenor.android.norlenor.ui.popularRedesign.banners.mvp.IBannersPresenter;
import com.pelrora.favorites.api.FavoritesAnalyticsLabelHandler;
import com.pelrora.favorites.impl.FavoritesStore;
import com.pelrora.freebets.api.domain.repositories.aggFreeBets.AggFreeBetsRepository;
import com.pelrora.line.analytics.ILine2AnalyticsManager;
import com.pelrora.popular.analytics.IPopularAnalyticsManager;
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker;
import com.tortavan.modules.features.api.navigation.data.Router;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link PopularRedesignFragment}.
 */
public final class PopularRedesignFragment_MembersInjector implements MembersInjector<PopularRedesignFragment> {
  /**
   * Supplies the IBannersPresenter, so this fragment's presenter is typed as the banners
   * presenter, not the popular-screen presenter that PopularFragment receives.
   */
  private final Provider<IBannersPresenter> presenterProvider;

  private final Provider<IWidgetTutorialView> tutorialWidgetProvider;

  /**
   * This is the same ILineAnalyticsManager type that PopularFragment receives under the same field
   * name. ILine2AnalyticsManager further down is a separate type with its own provider.
   */
  private final Provider<ILineAnalyticsManager> lineAnalyticManagerForPopularProvider;

  /**
   * First of two Router providers: it feeds navigationRouter, while routerProvider feeds router.
   * Nothing here checks whether they return the same object.
   */
  private final Provider<Router> navigationRouterProvider;

  private final Provider<AddFastBetUiLabelToFastBetEventDataMapper> addFastBetUiLabelToFastBetEventDataMapperProvider;

  private final Provider<IPopularAnalyticsManager> popularAnalyticsManagerProvider;

  private final Provider<ILine2AnalyticsManager> lineAnalyticsManagerProvider;

  /**
   * Supplies the NetworkConnectionChecker, which, like the others, is fetched once per injection
   * and not on each use by the fragment.
   */
  private final Provider<NetworkConnectionChecker> networkConnectionCheckerProvider;

  /**
   * Second Router provider, passed right after networkConnectionCheckerProvider in the
   * constructor. Because both Router parameters share a type, swapping them still compiles and
   * silently exchanges the two fields.
   */
  private final Provider<Router> routerProvider;

  private final Provider<AggFreeBetsRepository> aggFreeBetsRepositoryProvider;

  /**
   * FavoritesStore and its label handler come from separate providers and are set as the last two
   * fields.
   */
  private final Provider<FavoritesStore> favoritesStoreProvider;

  private final Provider<FavoritesAnalyticsLabelHandler> favoritesAnalyticsLabelHandlerProvider;

  /**
   * Parameter order matches the field order and the order used by create. With twelve parameters,
   * two of them the same Router type, a positional mistake is easy to miss.
   */
  public PopularRedesignFragment_MembersInjector(Provider<IBannersPresenter> presenterProvider,
      Provider<IWidgetTutorialView> tutorialWidgetProvider,
      Provider<ILineAnalyticsManager> lineAnalyticManagerForPopularProvider,
      Provider<Router> navigationRouterProvider,
      Provider<AddFastBetUiLabelToFastBetEventDataMapper> addFastBetUiLabelToFastBetEventDataMapperProvider,
      Provider<IPopularAnalyticsManager> popularAnalyticsManagerProvider,
      Provider<ILine2AnalyticsManager> lineAnalyticsManagerProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider,
      Provider<Router> routerProvider,
      Provider<AggFreeBetsRepository> aggFreeBetsRepositoryProvider,
      Provider<FavoritesStore> favoritesStoreProvider,
      Provider<FavoritesAnalyticsLabelHandler> favoritesAnalyticsLabelHandlerProvider) {
    // Only the providers are stored; no dependency is built until injectMembers calls get().
    this.presenterProvider = presenterProvider;
    this.tutorialWidgetProvider = tutorialWidgetProvider;
    this.lineAnalyticManagerForPopularProvider = lineAnalyticManagerForPopularProvider;
    this.navigationRouterProvider = navigationRouterProvider;
    this.addFastBetUiLabelToFastBetEventDataMapperProvider = addFastBetUiLabelToFastBetEventDataMapperProvider;
    this.popularAnalyticsManagerProvider = popularAnalyticsManagerProvider;
    this.lineAnalyticsManagerProvider = lineAnalyticsManagerProvider;
    this.networkConnectionCheckerProvider = networkConnectionCheckerProvider;
    this.routerProvider = routerProvider;
    this.aggFreeBetsRepositoryProvider = aggFreeBetsRepositoryProvider;
    this.favoritesStoreProvider = favoritesStoreProvider;
    this.favoritesAnalyticsLabelHandlerProvider = favoritesAnalyticsLabelHandlerProvider;
  }

  /**
   * Static factory with the same twelve parameters in the same order as the constructor,
   * forwarding them unchanged.
   */
  public static MembersInjector<PopularRedesignFragment> create(
      Provider<IBannersPresenter> presenterProvider,
      Provider<IWidgetTutorialView> tutorialWidgetProvider,
      Provider<ILineAnalyticsManager> lineAnalyticManagerForPopularProvider,
      Provider<Router> navigationRouterProvider,
      Provider<AddFastBetUiLabelToFastBetEventDataMapper> addFastBetUiLabelToFastBetEventDataMapperProvider,
      Provider<IPopularAnalyticsManager> popularAnalyticsManagerProvider,
      Provider<ILine2AnalyticsManager> lineAnalyticsManagerProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider,
      Provider<Router> routerProvider,
      Provider<AggFreeBetsRepository> aggFreeBetsRepositoryProvider,
      Provider<FavoritesStore> favoritesStoreProvider,
      Provider<FavoritesAnalyticsLabelHandler> favoritesAnalyticsLabelHandlerProvider) {
    return new PopularRedesignFragment_MembersInjector(presenterProvider, tutorialWidgetProvider, lineAnalyticManagerForPopularProvider, navigationRouterProvider, addFastBetUiLabelToFastBetEventDataMapperProvider, popularAnalyticsManagerProvider, lineAnalyticsManagerProvider, networkConnectionCheckerProvider, routerProvider, aggFreeBetsRepositoryProvider, favoritesStoreProvider, favoritesAnalyticsLabelHandlerProvider);
  }

  @Override
  public void injectMembers(PopularRedesignFragment instance) {
    // Assignment runs from the presenter first to the favorites label handler last. If any get()
    // throws, the fields after it are left unset on the fragment, while those before it keep their
    // new values.
    injectPresenter(instance, presenterProvider.get());
    injectTutorialWidget(instance, tutorialWidgetProvider.get());
    injectLineAnalyticManagerForPopular(instance, lineAnalyticManagerForPopularProvider.get());
    // navigationRouter is set here, and router only later, after networkConnectionChecker, each
    // from its own provider.
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectAddFastBetUiLabelToFastBetEventDataMapper(instance, addFastBetUiLabelToFastBetEventDataMapperProvider.get());
    injectPopularAnalyticsManager(instance, popularAnalyticsManagerProvider.get());
    injectLineAnalyticsManager(instance, lineAnalyticsManagerProvider.get());
    injectNetworkConnectionChecker(instance, networkConnectionCheckerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAggFreeBetsRepository(instance, aggFreeBetsRepositoryProvider.get());
    injectFavoritesStore(instance, favoritesStoreProvider.get());
    injectFavoritesAnalyticsLabelHandler(instance, favoritesAnalyticsLabelHandlerProvider.get());
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.popularRedesign.PopularRedesignFragment.presenter")
  public static void injectPresenter(PopularRedesignFragment instance,
      IBannersPresenter presenter) {
    // Each setter writes the field directly with no null check. The field must therefore be
    // reachable from this package, and a null from a provider is stored as is.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.popularRedesign.PopularRedesignFragment.tutorialWidget")
  public static void injectTutorialWidget(PopularRedesignFragment instance,
      IWidgetTutorialView tutorialWidget) {
    instance.tutorialWidget = tutorialWidget;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.popularRedesign.PopularRedesignFragment.lineAnalyticManagerForPopular")
  public static void injectLineAnalyticManagerForPopular(PopularRedesignFragment instance,
      ILineAnalyticsManager lineAnalyticManagerForPopular) {
    instance.lineAnalyticManagerForPopular = lineAnalyticManagerForPopular;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.popularRedesign.PopularRedesignFragment.navigationRouter")
  public static void injectNavigationRouter(PopularRedesignFragment instance,
      Router navigationRouter) {
    // Setting navigationRouter does not touch router; the two Router fields are independent here.
    instance.navigationRouter = navigationRouter;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.popularRedesign.PopularRedesignFragment.addFastBetUiLabelToFastBetEventDataMapper")
  public static void injectAddFastBetUiLabelToFastBetEventDataMapper(
      PopularRedesignFragment instance,
      AddFastBetUiLabelToFastBetEventDataMapper addFastBetUiLabelToFastBetEventDataMapper) {
    // The method and the field share the mapper's type name. The annotation above gives the
    // field's full path and must match it.
    instance.addFastBetUiLabelToFastBetEventDataMapper = addFastBetUiLabelToFastBetEventDataMapper;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.popularRedesign.PopularRedesignFragment.popularAnalyticsManager")
  public static void injectPopularAnalyticsManager(PopularRedesignFragment instance,
      IPopularAnalyticsManager popularAnalyticsManager) {
    instance.popularAnalyticsManager = popularAnalyticsManager;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.popularRedesign.PopularRedesignFragment.lineAnalyticsManager")
  public static void injectLineAnalyticsManager(PopularRedesignFragment instance,
      ILine2AnalyticsManager lineAnalyticsManager) {
    instance.lineAnalyticsManager = lineAnalyticsManager;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.popularRedesign.PopularRedesignFragment.networkConnectionChecker")
  public static void injectNetworkConnectionChecker(PopularRedesignFragment instance,
      NetworkConnectionChecker networkConnectionChecker) {
    instance.networkConnectionChecker = networkConnectionChecker;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.popularRedesign.PopularRedesignFragment.router")
  public static void injectRouter(PopularRedesignFragment instance, Router router) {
    // Writes the second Router field, which is paired with injectNavigationRouter only by type,
    // not by value.
    instance.router = router;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.popularRedesign.PopularRedesignFragment.aggFreeBetsRepository")
  public static void injectAggFreeBetsRepository(PopularRedesignFragment instance,
      AggFreeBetsRepository aggFreeBetsRepository) {
    instance.aggFreeBetsRepository = aggFreeBetsRepository;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.popularRedesign.PopularRedesignFragment.favoritesStore")
  public static void injectFavoritesStore(PopularRedesignFragment instance,
      FavoritesStore favoritesStore) {
    instance.favoritesStore = favoritesStore;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.popularRedesign.PopularRedesignFragment.favoritesAnalyticsLabelHandler")
  public static void injectFavoritesAnalyticsLabelHandler(PopularRedesignFragment instance,
      FavoritesAnalyticsLabelHandler favoritesAnalyticsLabelHandler) {
    // This is the last assignment in injectMembers. A second injectMembers call overwrites all
    // twelve fields with newly fetched values.
    instance.favoritesAnalyticsLabelHandler = favoritesAnalyticsLabelHandler;
  }
}
