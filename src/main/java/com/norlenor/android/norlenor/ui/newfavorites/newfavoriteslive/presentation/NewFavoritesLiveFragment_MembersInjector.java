/*
 * Wires six dependencies into a NewFavoritesLiveFragment: an ILine2AnalyticsManager, an
 * AggFreeBetsRepository, an AddFastBetUiLabelToFastBetEventDataMapper, a Router kept in
 * navigationRouter, a FavoritesStore and a FavoritesAnalyticsLabelHandler. Providers are captured
 * at construction, directly or through create, and are queried only inside injectMembers. That
 * method asks each provider once, in declaration order, and passes the value to a static helper
 * that assigns the fragment's field with no check. The dependency set and order match those of
 * NewFavoritesLineFragment's injector, so both fragments receive values from the same kinds of
 * providers.
 */
package com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.presentation;

import com.norlenor.android.norlenor.ui.line2.mappers.AddFastBetUiLabelToFastBetEventDataMapper;
import com.pelrora.favorites.api.FavoritesAnalyticsLabelHandler;
import com.pelrora.favorites.impl.FavoritesStore;
import com.pelrora.freebets.api.domain.repositories.aggFreeBets.AggFreeBetsRepository;
import com.pelrora.line.analytics.ILine2AnalyticsManager;
import com.tortavan.modules.features.api.navigation.data.Router;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link NewFavoritesLiveFragment}.
 */
public final class NewFavoritesLiveFragment_MembersInjector implements MembersInjector<NewFavoritesLiveFragment> {
  /**
   * Each provider field is final and set once by the constructor, so an injector always uses the
   * providers it was built with.
   */
  private final Provider<ILine2AnalyticsManager> line2AnalyticsManagerProvider;

  private final Provider<AggFreeBetsRepository> aggFreeBetsRepositoryProvider;

  private final Provider<AddFastBetUiLabelToFastBetEventDataMapper> addFastBetUiLabelToFastBetEventDataMapperProvider;

  private final Provider<Router> navigationRouterProvider;

  private final Provider<FavoritesStore> favoritesStoreProvider;

  private final Provider<FavoritesAnalyticsLabelHandler> favoritesAnalyticsLabelHandlerProvider;

  /**
   * create forwards its arguments to this constructor in the same order, and no provider is called
   * until injection.
   */
  public NewFavoritesLiveFragment_MembersInjector(
      Provider<ILine2AnalyticsManager> line2AnalyticsManagerProvider,
      Provider<AggFreeBetsRepository> aggFreeBetsRepositoryProvider,
      Provider<AddFastBetUiLabelToFastBetEventDataMapper> addFastBetUiLabelToFastBetEventDataMapperProvider,
      Provider<Router> navigationRouterProvider, Provider<FavoritesStore> favoritesStoreProvider,
      Provider<FavoritesAnalyticsLabelHandler> favoritesAnalyticsLabelHandlerProvider) {
    this.line2AnalyticsManagerProvider = line2AnalyticsManagerProvider;
    this.aggFreeBetsRepositoryProvider = aggFreeBetsRepositoryProvider;
    this.addFastBetUiLabelToFastBetEventDataMapperProvider = addFastBetUiLabelToFastBetEventDataMapperProvider;
    this.navigationRouterProvider = navigationRouterProvider;
    this.favoritesStoreProvider = favoritesStoreProvider;
    this.favoritesAnalyticsLabelHandlerProvider = favoritesAnalyticsLabelHandlerProvider;
  }

  public static MembersInjector<NewFavoritesLiveFragment> create(
      Provider<ILine2AnalyticsManager> line2AnalyticsManagerProvider,
      Provider<AggFreeBetsRepository> aggFreeBetsRepositoryProvider,
      Provider<AddFastBetUiLabelToFastBetEventDataMapper> addFastBetUiLabelToFastBetEventDataMapperProvider,
      Provider<Router> navigationRouterProvider, Provider<FavoritesStore> favoritesStoreProvider,
      Provider<FavoritesAnalyticsLabelHandler> favoritesAnalyticsLabelHandlerProvider) {
    return new NewFavoritesLiveFragment_MembersInjector(line2AnalyticsManagerProvider, aggFreeBetsRepositoryProvider, addFastBetUiLabelToFastBetEventDataMapperProvider, navigationRouterProvider, favoritesStoreProvider, favoritesAnalyticsLabelHandlerProvider);
  }

  /**
   * The same fragment instance may be passed more than once, and each pass overwrites all six
   * fields with new provider results.
   */
  @Override
  public void injectMembers(NewFavoritesLiveFragment instance) {
    // Provider calls happen inline, so a provider that builds its value lazily does that work
    // during injection, in this order. An exception from one provider stops the later assignments.
    injectLine2AnalyticsManager(instance, line2AnalyticsManagerProvider.get());
    injectAggFreeBetsRepository(instance, aggFreeBetsRepositoryProvider.get());
    injectAddFastBetUiLabelToFastBetEventDataMapper(instance, addFastBetUiLabelToFastBetEventDataMapperProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectFavoritesStore(instance, favoritesStoreProvider.get());
    injectFavoritesAnalyticsLabelHandler(instance, favoritesAnalyticsLabelHandlerProvider.get());
  }

  /**
   * The annotation names the field this helper targets. The helper writes that field directly, so
   * line2AnalyticsManager must be accessible from this class.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.presentation.NewFavoritesLiveFragment.line2AnalyticsManager")
  public static void injectLine2AnalyticsManager(NewFavoritesLiveFragment instance,
      ILine2AnalyticsManager line2AnalyticsManager) {
    instance.line2AnalyticsManager = line2AnalyticsManager;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.presentation.NewFavoritesLiveFragment.aggFreeBetsRepository")
  public static void injectAggFreeBetsRepository(NewFavoritesLiveFragment instance,
      AggFreeBetsRepository aggFreeBetsRepository) {
    instance.aggFreeBetsRepository = aggFreeBetsRepository;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.presentation.NewFavoritesLiveFragment.addFastBetUiLabelToFastBetEventDataMapper")
  public static void injectAddFastBetUiLabelToFastBetEventDataMapper(
      NewFavoritesLiveFragment instance,
      AddFastBetUiLabelToFastBetEventDataMapper addFastBetUiLabelToFastBetEventDataMapper) {
    instance.addFastBetUiLabelToFastBetEventDataMapper = addFastBetUiLabelToFastBetEventDataMapper;
  }

  /**
   * This writes navigationRouter, the fragment's Router field, directly, and a null Router is
   * stored as is.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.presentation.NewFavoritesLiveFragment.navigationRouter")
  public static void injectNavigationRouter(NewFavoritesLiveFragment instance,
      Router navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }

  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.presentation.NewFavoritesLiveFragment.favoritesStore")
  public static void injectFavoritesStore(NewFavoritesLiveFragment instance,
      FavoritesStore favoritesStore) {
    instance.favoritesStore = favoritesStore;
  }

  /**
   * This is the last field written, so once it returns, injectMembers has assigned all six fields.
   */
  @InjectedFieldSignature("com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.presentation.NewFavoritesLiveFragment.favoritesAnalyticsLabelHandler")
  public static void injectFavoritesAnalyticsLabelHandler(NewFavoritesLiveFragment instance,
      FavoritesAnalyticsLabelHandler favoritesAnalyticsLabelHandler) {
    instance.favoritesAnalyticsLabelHandler = favoritesAnalyticsLabelHandler;
  }
}
