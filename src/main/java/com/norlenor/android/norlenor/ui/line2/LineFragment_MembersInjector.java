/*
 * Fills the injected fields of LineFragment in the line2 package: the constructor stores seven
 * providers, and injectMembers reads each once per call and writes the value through a static
 * inject method that assigns the field directly. Because the providers are read only at injection
 * time, building the injector resolves nothing, and each injectMembers call can receive different
 * instances when a binding hands out new ones.
 */
package com.norlenor.android.norlenor.ui.line2;

import com.norlenor.android.norlenor.ui.line2.mappers.AddFastBetUiLabelToFastBetEventDataMapper;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics.IBottomMenuAnalyticsManager;
import com.pelrora.favorites.api.FavoritesAnalyticsLabelHandler;
import com.pelrora.favorites.impl.FavoritesStore;
import com.pelrora.line.analytics.ILine2AnalyticsManager;
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker;
import com.tortavan.modules.features.api.navigation.data.Router;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link LineFragment}.
 */
public final class LineFragment_MembersInjector implements MembersInjector<LineFragment> {
  /**
   * Provider fields are final and set once in the constructor, so one injector always feeds from
   * the same bindings.
   */
  private final Provider<ILine2AnalyticsManager> line2AnalyticsManagerProvider;

  private final Provider<NetworkConnectionChecker> networkConnectionCheckerProvider;

  private final Provider<Router> navigationRouterProvider;

  private final Provider<AddFastBetUiLabelToFastBetEventDataMapper> addFastBetUiLabelToFastBetEventDataMapperProvider;

  private final Provider<IBottomMenuAnalyticsManager> bottomMenuAnalyticsManagerProvider;

  private final Provider<FavoritesStore> favoritesStoreProvider;

  private final Provider<FavoritesAnalyticsLabelHandler> favoritesAnalyticsLabelHandlerProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public LineFragment_MembersInjector(
      Provider<ILine2AnalyticsManager> line2AnalyticsManagerProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider,
      Provider<Router> navigationRouterProvider,
      Provider<AddFastBetUiLabelToFastBetEventDataMapper> addFastBetUiLabelToFastBetEventDataMapperProvider,
      Provider<IBottomMenuAnalyticsManager> bottomMenuAnalyticsManagerProvider,
      Provider<FavoritesStore> favoritesStoreProvider,
      Provider<FavoritesAnalyticsLabelHandler> favoritesAnalyticsLabelHandlerProvider) {
    this.line2AnalyticsManagerProvider = line2AnalyticsManagerProvider;
    this.networkConnectionCheckerProvider = networkConnectionCheckerProvider;
    this.navigationRouterProvider = navigationRouterProvider;
    this.addFastBetUiLabelToFastBetEventDataMapperProvider = addFastBetUiLabelToFastBetEventDataMapperProvider;
    this.bottomMenuAnalyticsManagerProvider = bottomMenuAnalyticsManagerProvider;
    this.favoritesStoreProvider = favoritesStoreProvider;
    this.favoritesAnalyticsLabelHandlerProvider = favoritesAnalyticsLabelHandlerProvider;
  }

  /**
   * Same as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<LineFragment> create(
      Provider<ILine2AnalyticsManager> line2AnalyticsManagerProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider,
      Provider<Router> navigationRouterProvider,
      Provider<AddFastBetUiLabelToFastBetEventDataMapper> addFastBetUiLabelToFastBetEventDataMapperProvider,
      Provider<IBottomMenuAnalyticsManager> bottomMenuAnalyticsManagerProvider,
      Provider<FavoritesStore> favoritesStoreProvider,
      Provider<FavoritesAnalyticsLabelHandler> favoritesAnalyticsLabelHandlerProvider) {
    return new LineFragment_MembersInjector(line2AnalyticsManagerProvider, networkConnectionCheckerProvider, navigationRouterProvider, addFastBetUiLabelToFastBetEventDataMapperProvider, bottomMenuAnalyticsManagerProvider, favoritesStoreProvider, favoritesAnalyticsLabelHandlerProvider);
  }

  /**
   * Assignments run in this fixed order; if one provider throws, the fields before it are already
   * written and the rest keep their old values. A second call overwrites every field.
   */
  @Override
  public void injectMembers(LineFragment instance) {
    injectLine2AnalyticsManager(instance, line2AnalyticsManagerProvider.get());
    injectNetworkConnectionChecker(instance, networkConnectionCheckerProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectAddFastBetUiLabelToFastBetEventDataMapper(instance, addFastBetUiLabelToFastBetEventDataMapperProvider.get());
    injectBottomMenuAnalyticsManager(instance, bottomMenuAnalyticsManagerProvider.get());
    injectFavoritesStore(instance, favoritesStoreProvider.get());
    injectFavoritesAnalyticsLabelHandler(instance, favoritesAnalyticsLabelHandlerProvider.get());
  }

  /**
   * The InjectedFieldSignature string names the exact field written below, which must not be
   * private for the assignment to compile.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line2.LineFragment.line2AnalyticsManager")
  public static void injectLine2AnalyticsManager(LineFragment instance,
      ILine2AnalyticsManager line2AnalyticsManager) {
    instance.line2AnalyticsManager = line2AnalyticsManager;
  }

  /**
   * Static, so a caller holding its own NetworkConnectionChecker can set this field without
   * building the injector.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line2.LineFragment.networkConnectionChecker")
  public static void injectNetworkConnectionChecker(LineFragment instance,
      NetworkConnectionChecker networkConnectionChecker) {
    instance.networkConnectionChecker = networkConnectionChecker;
  }

  /**
   * The Router lands in the field named navigationRouter; the annotation records that field name,
   * not the type.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line2.LineFragment.navigationRouter")
  public static void injectNavigationRouter(LineFragment instance, Router navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }

  /**
   * The mapper is written as given, null included, since no check runs here.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line2.LineFragment.addFastBetUiLabelToFastBetEventDataMapper")
  public static void injectAddFastBetUiLabelToFastBetEventDataMapper(LineFragment instance,
      AddFastBetUiLabelToFastBetEventDataMapper addFastBetUiLabelToFastBetEventDataMapper) {
    instance.addFastBetUiLabelToFastBetEventDataMapper = addFastBetUiLabelToFastBetEventDataMapper;
  }

  /**
   * Writes the bottom menu analytics manager as received; each inject method touches only its one
   * field.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line2.LineFragment.bottomMenuAnalyticsManager")
  public static void injectBottomMenuAnalyticsManager(LineFragment instance,
      IBottomMenuAnalyticsManager bottomMenuAnalyticsManager) {
    instance.bottomMenuAnalyticsManager = bottomMenuAnalyticsManager;
  }

  /**
   * FavoritesStore comes from the favorites impl package and its label handler from the api
   * package; the two are injected separately and nothing here links them.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line2.LineFragment.favoritesStore")
  public static void injectFavoritesStore(LineFragment instance, FavoritesStore favoritesStore) {
    instance.favoritesStore = favoritesStore;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line2.LineFragment.favoritesAnalyticsLabelHandler")
  public static void injectFavoritesAnalyticsLabelHandler(LineFragment instance,
      FavoritesAnalyticsLabelHandler favoritesAnalyticsLabelHandler) {
    instance.favoritesAnalyticsLabelHandler = favoritesAnalyticsLabelHandler;
  }
}
