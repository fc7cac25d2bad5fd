/*
 * Fills nine dependency fields of a LiveListEventsKmmFragment from Dagger Providers. The
 * constructor, or the static create method, stores one Provider per field. injectMembers then
 * calls each Provider's get once, in a fixed order, and passes the value to a matching static
 * inject method that writes the fragment field directly. Because those writes use plain field
 * access from this package, none of the target fields in the fragment can be private. Each static
 * inject method can also be called on its own to set one field without any Provider.
 */
package com.norlenor.android.norlenor.ui.liveKmm;

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker;
import com.tortavan.modules.features.api.navigation.data.Router;
import com.norlenor.android.norlenor.ui.line2.mappers.AddFastBetUiLabelToFastBetEventDataMapper;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics.IBottomMenuAnalyticsManager;
import com.pelrora.favorites.api.FavoritesAnalyticsLabelHandler;
import com.pelrora.favorites.impl.FavoritesStore;
import com.pelrora.freebets.api.domain.repositories.aggFreeBets.AggFreeBetsRepository;
import com.pelrora.line.analytics.ILine2AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveListEventsKmmFragment_MembersInjector implements MembersInjector<LiveListEventsKmmFragment> {
    private final Provider<NetworkConnectionChecker> networkConnectionCheckerProvider;

    /**
     * The injector keeps two separate Provider<Router> fields, this one and routerProvider below,
     * and each feeds its own fragment field. Whether they return the same Router depends only on
     * the Providers passed in.
     */
    private final Provider<Router> navigationRouterProvider;

    private final Provider<AddFastBetUiLabelToFastBetEventDataMapper> addFastBetUiLabelToFastBetEventDataMapperProvider;

    private final Provider<Router> routerProvider;

    private final Provider<IBottomMenuAnalyticsManager> bottomMenuAnalyticsManagerProvider;

    private final Provider<AggFreeBetsRepository> aggFreeBetsRepositoryProvider;

    private final Provider<ILine2AnalyticsManager> line2AnalyticsManagerProvider;

    private final Provider<FavoritesStore> favoritesStoreProvider;

    private final Provider<FavoritesAnalyticsLabelHandler> favoritesAnalyticsLabelHandlerProvider;

    /**
     * Only stores the Providers and does not call them, so no dependency is resolved until
     * injectMembers runs.
     */
    public LiveListEventsKmmFragment_MembersInjector(
            Provider<NetworkConnectionChecker> networkConnectionCheckerProvider, Provider<Router> navigationRouterProvider,
            Provider<AddFastBetUiLabelToFastBetEventDataMapper> addFastBetUiLabelToFastBetEventDataMapperProvider, Provider<Router> routerProvider,
            Provider<IBottomMenuAnalyticsManager> bottomMenuAnalyticsManagerProvider, Provider<AggFreeBetsRepository> aggFreeBetsRepositoryProvider,
            Provider<ILine2AnalyticsManager> line2AnalyticsManagerProvider, Provider<FavoritesStore> favoritesStoreProvider,
            Provider<FavoritesAnalyticsLabelHandler> favoritesAnalyticsLabelHandlerProvider) {
        this.networkConnectionCheckerProvider = networkConnectionCheckerProvider;
        this.navigationRouterProvider = navigationRouterProvider;
        this.addFastBetUiLabelToFastBetEventDataMapperProvider = addFastBetUiLabelToFastBetEventDataMapperProvider;
        this.routerProvider = routerProvider;
        this.bottomMenuAnalyticsManagerProvider = bottomMenuAnalyticsManagerProvider;
        this.aggFreeBetsRepositoryProvider = aggFreeBetsRepositoryProvider;
        this.line2AnalyticsManagerProvider = line2AnalyticsManagerProvider;
        this.favoritesStoreProvider = favoritesStoreProvider;
        this.favoritesAnalyticsLabelHandlerProvider = favoritesAnalyticsLabelHandlerProvider;
    }

    /**
     * Passes its arguments straight to the constructor in the same order. Both Router parameters
     * have the same type, so the compiler would not catch swapped arguments; they would only
     * change which fragment field receives which Router.
     */
    public static MembersInjector<LiveListEventsKmmFragment> create(
            Provider<NetworkConnectionChecker> networkConnectionCheckerProvider, Provider<Router> navigationRouterProvider,
            Provider<AddFastBetUiLabelToFastBetEventDataMapper> addFastBetUiLabelToFastBetEventDataMapperProvider, Provider<Router> routerProvider,
            Provider<IBottomMenuAnalyticsManager> bottomMenuAnalyticsManagerProvider, Provider<AggFreeBetsRepository> aggFreeBetsRepositoryProvider,
            Provider<ILine2AnalyticsManager> line2AnalyticsManagerProvider, Provider<FavoritesStore> favoritesStoreProvider,
            Provider<FavoritesAnalyticsLabelHandler> favoritesAnalyticsLabelHandlerProvider) {
        return new LiveListEventsKmmFragment_MembersInjector(networkConnectionCheckerProvider, navigationRouterProvider, addFastBetUiLabelToFastBetEventDataMapperProvider, routerProvider, bottomMenuAnalyticsManagerProvider, aggFreeBetsRepositoryProvider, line2AnalyticsManagerProvider, favoritesStoreProvider, favoritesAnalyticsLabelHandlerProvider);
    }

    /**
     * Each get call runs just before its own assignment. If a Provider throws, the fields set
     * before it keep their values and the later ones stay unset. A null instance fails only after
     * networkConnectionCheckerProvider.get has already run, because Java evaluates call arguments
     * before the field write inside the inject method.
     */
    @Override
    public void injectMembers(LiveListEventsKmmFragment instance) {
        injectNetworkConnectionChecker(instance, this.networkConnectionCheckerProvider.get());
        injectNavigationRouter(instance, this.navigationRouterProvider.get());
        injectAddFastBetUiLabelToFastBetEventDataMapper(instance, this.addFastBetUiLabelToFastBetEventDataMapperProvider.get());
        // This second Router goes into the router field, which is separate from navigationRouter
        // set two steps earlier.
        injectRouter(instance, this.routerProvider.get());
        injectBottomMenuAnalyticsManager(instance, this.bottomMenuAnalyticsManagerProvider.get());
        injectAggFreeBetsRepository(instance, this.aggFreeBetsRepositoryProvider.get());
        injectLine2AnalyticsManager(instance, this.line2AnalyticsManagerProvider.get());
        injectFavoritesStore(instance, this.favoritesStoreProvider.get());
        injectFavoritesAnalyticsLabelHandler(instance, this.favoritesAnalyticsLabelHandlerProvider.get());
    }

    /**
     * Assigns the value exactly as given, with no null check and no return value. Every inject
     * method below follows the same pattern for its own field.
     */
    public static void injectNetworkConnectionChecker(LiveListEventsKmmFragment instance,
            NetworkConnectionChecker networkConnectionChecker) {
        instance.networkConnectionChecker = networkConnectionChecker;
    }

    /**
     * Writes navigationRouter only; the router field is left to injectRouter.
     */
    public static void injectNavigationRouter(LiveListEventsKmmFragment instance, Router navigationRouter) {
        instance.navigationRouter = navigationRouter;
    }

    public static void injectAddFastBetUiLabelToFastBetEventDataMapper(LiveListEventsKmmFragment instance,
            AddFastBetUiLabelToFastBetEventDataMapper addFastBetUiLabelToFastBetEventDataMapper) {
        instance.addFastBetUiLabelToFastBetEventDataMapper = addFastBetUiLabelToFastBetEventDataMapper;
    }

    public static void injectRouter(LiveListEventsKmmFragment instance, Router router) {
        instance.router = router;
    }

    public static void injectBottomMenuAnalyticsManager(LiveListEventsKmmFragment instance,
            IBottomMenuAnalyticsManager bottomMenuAnalyticsManager) {
        instance.bottomMenuAnalyticsManager = bottomMenuAnalyticsManager;
    }

    public static void injectAggFreeBetsRepository(LiveListEventsKmmFragment instance,
            AggFreeBetsRepository aggFreeBetsRepository) {
        instance.aggFreeBetsRepository = aggFreeBetsRepository;
    }

    public static void injectLine2AnalyticsManager(LiveListEventsKmmFragment instance,
            ILine2AnalyticsManager line2AnalyticsManager) {
        instance.line2AnalyticsManager = line2AnalyticsManager;
    }

    public static void injectFavoritesStore(LiveListEventsKmmFragment instance,
            FavoritesStore favoritesStore) {
        instance.favoritesStore = favoritesStore;
    }

    /**
     * This is the last field in the injectMembers order, so its Provider is called after all eight
     * others have already been called and assigned.
     */
    public static void injectFavoritesAnalyticsLabelHandler(LiveListEventsKmmFragment instance,
            FavoritesAnalyticsLabelHandler favoritesAnalyticsLabelHandler) {
        instance.favoritesAnalyticsLabelHandler = favoritesAnalyticsLabelHandler;
    }
}
