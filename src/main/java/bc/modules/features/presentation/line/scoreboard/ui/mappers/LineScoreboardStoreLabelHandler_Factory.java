/*
 * Assembles LineScoreboardStoreLabelHandler for Dagger from six dependencies: the cart, favorites,
 * auth and fast-bet external API stores, a mapper from the scoreboard fast-bet label to fast-bet
 * event data, and analytics resources. Providers are captured at construction and resolved only
 * inside get(). Each get() call pulls a value from all six providers and passes them, in the same
 * order, to newInstance, which invokes the handler constructor.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers;

import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore;
import com.pelrora.auth.authStore.AuthStore;
import com.pelrora.favorites.impl.FavoritesStore;
import com.pelrora.line.analytics.Line2AnalyticsResources;
import com.pelrora.linever2.domain.cartStore.CartStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LineScoreboardStoreLabelHandler_Factory implements Factory<LineScoreboardStoreLabelHandler> {
    /**
     * Providers are kept unresolved so that creating the factory builds no store; resolution
     * happens on each get() call.
     */
    private final Provider<CartStore> cartStoreProvider;

    private final Provider<FavoritesStore> favoritesStoreProvider;

    private final Provider<AuthStore> authStoreProvider;

    private final Provider<FastBetExternalApiStore> fastBetExternalApiStoreProvider;

    private final Provider<ScoreboardAddFastBetUiLabelToFastBetEventDataMapper> mapperProvider;

    private final Provider<Line2AnalyticsResources> line2AnalyticsResourcesProvider;

    public LineScoreboardStoreLabelHandler_Factory(Provider<CartStore> cartStoreProvider, Provider<FavoritesStore> favoritesStoreProvider, Provider<AuthStore> authStoreProvider, Provider<FastBetExternalApiStore> fastBetExternalApiStoreProvider, Provider<ScoreboardAddFastBetUiLabelToFastBetEventDataMapper> mapperProvider, Provider<Line2AnalyticsResources> line2AnalyticsResourcesProvider) {
        this.cartStoreProvider = cartStoreProvider;
        this.favoritesStoreProvider = favoritesStoreProvider;
        this.authStoreProvider = authStoreProvider;
        this.fastBetExternalApiStoreProvider = fastBetExternalApiStoreProvider;
        this.mapperProvider = mapperProvider;
        this.line2AnalyticsResourcesProvider = line2AnalyticsResourcesProvider;
    }

    @Override
    public LineScoreboardStoreLabelHandler get() {
        // Providers are queried left to right, cart store first and analytics resources last;
        // get() is the only place they are resolved.
        return newInstance(cartStoreProvider.get(), favoritesStoreProvider.get(), authStoreProvider.get(), fastBetExternalApiStoreProvider.get(), mapperProvider.get(), line2AnalyticsResourcesProvider.get());
    }

    /**
     * Static alternative to the constructor that returns a new factory on every call rather than a
     * shared one.
     */
    public static LineScoreboardStoreLabelHandler_Factory create(Provider<CartStore> cartStoreProvider, Provider<FavoritesStore> favoritesStoreProvider, Provider<AuthStore> authStoreProvider, Provider<FastBetExternalApiStore> fastBetExternalApiStoreProvider, Provider<ScoreboardAddFastBetUiLabelToFastBetEventDataMapper> mapperProvider, Provider<Line2AnalyticsResources> line2AnalyticsResourcesProvider) {
        return new LineScoreboardStoreLabelHandler_Factory(cartStoreProvider, favoritesStoreProvider, authStoreProvider, fastBetExternalApiStoreProvider, mapperProvider, line2AnalyticsResourcesProvider);
    }

    /**
     * Takes dependencies that are already resolved, so callers or tests can build the handler
     * without any Provider wrappers.
     */
    public static LineScoreboardStoreLabelHandler newInstance(CartStore cartStore, FavoritesStore favoritesStore, AuthStore authStore, FastBetExternalApiStore fastBetExternalApiStore, ScoreboardAddFastBetUiLabelToFastBetEventDataMapper mapper, Line2AnalyticsResources line2AnalyticsResources) {
        return new LineScoreboardStoreLabelHandler(cartStore, favoritesStore, authStore, fastBetExternalApiStore, mapper, line2AnalyticsResources);
    }
}
