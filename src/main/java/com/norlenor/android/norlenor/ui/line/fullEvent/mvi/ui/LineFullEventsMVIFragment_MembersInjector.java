/*
 * Fills the injected fields of LineFullEventsMVIFragment: the constructor stores one Provider per
 * dependency, and injectMembers asks each provider for a value and writes it into the fragment
 * through the static inject methods, which assign the fields directly. The providers are read only
 * at injection time, not when the injector is built, so every injectMembers call resolves its
 * dependencies anew.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.ui;

import com.norlenor.android.norlenor.ui.line2.mappers.AddFastBetUiLabelToFastBetEventDataMapper;
import com.pelrora.favorites.api.FavoritesAnalyticsLabelHandler;
import com.pelrora.favorites.impl.FavoritesStore;
import com.pelrora.line.analytics.ILine2AnalyticsManager;
import com.pelrora.lineScoreboard.analytics.ILineScoreboardAnalyticsManager;
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker;
import com.tortavan.modules.features.api.navigation.data.Router;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link LineFullEventsMVIFragment}.
 */
public final class LineFullEventsMVIFragment_MembersInjector implements MembersInjector<LineFullEventsMVIFragment> {
  /**
   * Each dependency is held as a Provider rather than a value, so the injector can be built before
   * any dependency exists.
   */
  private final Provider<NetworkConnectionChecker> networkConnectionCheckerProvider;

  private final Provider<ILine2AnalyticsManager> lineAnalyticsManagerProvider;

  private final Provider<ILineScoreboardAnalyticsManager> lineScoreboardAnalyticsManagerProvider;

  private final Provider<AddFastBetUiLabelToFastBetEventDataMapper> addFastBetUiLabelToFastBetEventDataMapperProvider;

  private final Provider<Router> routerProvider;

  private final Provider<FavoritesStore> favoritesStoreProvider;

  private final Provider<FavoritesAnalyticsLabelHandler> favoritesAnalyticsLabelHandlerProvider;

  /**
   * Keeps the providers only; no get() call happens here.
   */
  public LineFullEventsMVIFragment_MembersInjector(
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider,
      Provider<ILine2AnalyticsManager> lineAnalyticsManagerProvider,
      Provider<ILineScoreboardAnalyticsManager> lineScoreboardAnalyticsManagerProvider,
      Provider<AddFastBetUiLabelToFastBetEventDataMapper> addFastBetUiLabelToFastBetEventDataMapperProvider,
      Provider<Router> routerProvider, Provider<FavoritesStore> favoritesStoreProvider,
      Provider<FavoritesAnalyticsLabelHandler> favoritesAnalyticsLabelHandlerProvider) {
    this.networkConnectionCheckerProvider = networkConnectionCheckerProvider;
    this.lineAnalyticsManagerProvider = lineAnalyticsManagerProvider;
    this.lineScoreboardAnalyticsManagerProvider = lineScoreboardAnalyticsManagerProvider;
    this.addFastBetUiLabelToFastBetEventDataMapperProvider = addFastBetUiLabelToFastBetEventDataMapperProvider;
    this.routerProvider = routerProvider;
    this.favoritesStoreProvider = favoritesStoreProvider;
    this.favoritesAnalyticsLabelHandlerProvider = favoritesAnalyticsLabelHandlerProvider;
  }

  /**
   * Builds the same injector as the constructor, typed as MembersInjector.
   */
  public static MembersInjector<LineFullEventsMVIFragment> create(
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider,
      Provider<ILine2AnalyticsManager> lineAnalyticsManagerProvider,
      Provider<ILineScoreboardAnalyticsManager> lineScoreboardAnalyticsManagerProvider,
      Provider<AddFastBetUiLabelToFastBetEventDataMapper> addFastBetUiLabelToFastBetEventDataMapperProvider,
      Provider<Router> routerProvider, Provider<FavoritesStore> favoritesStoreProvider,
      Provider<FavoritesAnalyticsLabelHandler> favoritesAnalyticsLabelHandlerProvider) {
    return new LineFullEventsMVIFragment_MembersInjector(networkConnectionCheckerProvider, lineAnalyticsManagerProvider, lineScoreboardAnalyticsManagerProvider, addFastBetUiLabelToFastBetEventDataMapperProvider, routerProvider, favoritesStoreProvider, favoritesAnalyticsLabelHandlerProvider);
  }

  /**
   * Writes the seven fields in this order; a throwing provider leaves earlier fields set and later
   * ones untouched, and a repeat call overwrites all seven.
   */
  @Override
  public void injectMembers(LineFullEventsMVIFragment instance) {
    injectNetworkConnectionChecker(instance, networkConnectionCheckerProvider.get());
    injectLineAnalyticsManager(instance, lineAnalyticsManagerProvider.get());
    injectLineScoreboardAnalyticsManager(instance, lineScoreboardAnalyticsManagerProvider.get());
    injectAddFastBetUiLabelToFastBetEventDataMapper(instance, addFastBetUiLabelToFastBetEventDataMapperProvider.get());
    injectRouter(instance, routerProvider.get());
    injectFavoritesStore(instance, favoritesStoreProvider.get());
    injectFavoritesAnalyticsLabelHandler(instance, favoritesAnalyticsLabelHandlerProvider.get());
  }

  /**
   * The InjectedFieldSignature value names the field the method writes; direct assignment needs
   * that field to be visible from this package.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line.fullEvent.mvi.ui.LineFullEventsMVIFragment.networkConnectionChecker")
  public static void injectNetworkConnectionChecker(LineFullEventsMVIFragment instance,
      NetworkConnectionChecker networkConnectionChecker) {
    instance.networkConnectionChecker = networkConnectionChecker;
  }

  /**
   * Static, so a caller can set lineAnalyticsManager with its own ILine2AnalyticsManager without
   * building the injector.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line.fullEvent.mvi.ui.LineFullEventsMVIFragment.lineAnalyticsManager")
  public static void injectLineAnalyticsManager(LineFullEventsMVIFragment instance,
      ILine2AnalyticsManager lineAnalyticsManager) {
    instance.lineAnalyticsManager = lineAnalyticsManager;
  }

  /**
   * Writes the scoreboard analytics manager into its own field, separate from
   * lineAnalyticsManager; the two come from different providers.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line.fullEvent.mvi.ui.LineFullEventsMVIFragment.lineScoreboardAnalyticsManager")
  public static void injectLineScoreboardAnalyticsManager(LineFullEventsMVIFragment instance,
      ILineScoreboardAnalyticsManager lineScoreboardAnalyticsManager) {
    instance.lineScoreboardAnalyticsManager = lineScoreboardAnalyticsManager;
  }

  /**
   * No null check runs, so the field holds exactly the mapper passed in.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line.fullEvent.mvi.ui.LineFullEventsMVIFragment.addFastBetUiLabelToFastBetEventDataMapper")
  public static void injectAddFastBetUiLabelToFastBetEventDataMapper(
      LineFullEventsMVIFragment instance,
      AddFastBetUiLabelToFastBetEventDataMapper addFastBetUiLabelToFastBetEventDataMapper) {
    instance.addFastBetUiLabelToFastBetEventDataMapper = addFastBetUiLabelToFastBetEventDataMapper;
  }

  /**
   * Within this class only this method sets router; the fragment has it once injectMembers has
   * passed this step.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line.fullEvent.mvi.ui.LineFullEventsMVIFragment.router")
  public static void injectRouter(LineFullEventsMVIFragment instance, Router router) {
    instance.router = router;
  }

  /**
   * The store and the label handler below come from separate providers and are written in that
   * order.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line.fullEvent.mvi.ui.LineFullEventsMVIFragment.favoritesStore")
  public static void injectFavoritesStore(LineFullEventsMVIFragment instance,
      FavoritesStore favoritesStore) {
    instance.favoritesStore = favoritesStore;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.line.fullEvent.mvi.ui.LineFullEventsMVIFragment.favoritesAnalyticsLabelHandler")
  public static void injectFavoritesAnalyticsLabelHandler(LineFullEventsMVIFragment instance,
      FavoritesAnalyticsLabelHandler favoritesAnalyticsLabelHandler) {
    instance.favoritesAnalyticsLabelHandler = favoritesAnalyticsLabelHandler;
  }
}
