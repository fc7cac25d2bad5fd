/*
 * Creates LineScoreboardBinder objects for Dagger from twelve providers covering the stores,
 * dispatchers, mappers, label handler, logger and build config the binder needs. The providers are
 * captured once through the constructor or create(), and every get() pulls one value from each
 * provider and passes them to newInstance(), which calls the binder constructor. Because
 * newInstance() always uses new, the factory never reuses a binder; whether the stores and mappers
 * inside are shared depends entirely on what each provider returns.
 */
package bc.modules.features.presentation.line.scoreboard.ui;

import bc.modules.features.bl.line.scoreboard.LineScoreboardStore;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.LineScoreboardCustomStateToModelMapper;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.LineScoreboardDataToFastBetDataMapper;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.LineScoreboardStateToModelMapper;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.LineScoreboardStoreLabelHandler;

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore;
import com.pelrora.auth.authStore.AuthStore;
import com.pelrora.favorites.impl.FavoritesStore;
import com.pelrora.linever2.domain.cartStore.CartStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field keeps a provider rather than a value, so dependencies are resolved on each get() call
 * instead of when the factory is built.
 */
public final class LineScoreboardBinder_Factory implements Factory<LineScoreboardBinder> {
  private final Provider<AuthStore> authStoreProvider;

  private final Provider<CartStore> cartStoreProvider;

  private final Provider<FavoritesStore> favoritesStoreProvider;

  private final Provider<FastBetExternalApiStore> fastBetExternalApiStoreProvider;

  private final Provider<LineScoreboardStore> storeProvider;

  /**
   * The field wraps a DispatchersProvider in a Provider; get() unwraps one level and passes the
   * DispatchersProvider itself to the binder.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<LineScoreboardStateToModelMapper> stateToModelMapperProvider;

  private final Provider<LineScoreboardCustomStateToModelMapper> customStateToModelMapperProvider;

  private final Provider<LineScoreboardDataToFastBetDataMapper> fastBetMapperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ApplicationBuildConfig> appConfigProvider;

  private final Provider<LineScoreboardStoreLabelHandler> storeLabelHandlerProvider;

  /**
   * Providers are stored without null checks, so a null provider only fails when get() is first
   * called.
   */
  public LineScoreboardBinder_Factory(Provider<AuthStore> authStoreProvider,
      Provider<CartStore> cartStoreProvider, Provider<FavoritesStore> favoritesStoreProvider,
      Provider<FastBetExternalApiStore> fastBetExternalApiStoreProvider,
      Provider<LineScoreboardStore> storeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<LineScoreboardStateToModelMapper> stateToModelMapperProvider,
      Provider<LineScoreboardCustomStateToModelMapper> customStateToModelMapperProvider,
      Provider<LineScoreboardDataToFastBetDataMapper> fastBetMapperProvider,
      Provider<Logger> loggerProvider, Provider<ApplicationBuildConfig> appConfigProvider,
      Provider<LineScoreboardStoreLabelHandler> storeLabelHandlerProvider) {
    this.authStoreProvider = authStoreProvider;
    this.cartStoreProvider = cartStoreProvider;
    this.favoritesStoreProvider = favoritesStoreProvider;
    this.fastBetExternalApiStoreProvider = fastBetExternalApiStoreProvider;
    this.storeProvider = storeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.stateToModelMapperProvider = stateToModelMapperProvider;
    this.customStateToModelMapperProvider = customStateToModelMapperProvider;
    this.fastBetMapperProvider = fastBetMapperProvider;
    this.loggerProvider = loggerProvider;
    this.appConfigProvider = appConfigProvider;
    this.storeLabelHandlerProvider = storeLabelHandlerProvider;
  }

  @Override
  public LineScoreboardBinder get() {
    // Provider values are fetched in argument order; if any provider throws, no binder is created
    // and the providers after it are not called.
    return newInstance(authStoreProvider.get(), cartStoreProvider.get(), favoritesStoreProvider.get(), fastBetExternalApiStoreProvider.get(), storeProvider.get(), dispatchersProvider.get(), stateToModelMapperProvider.get(), customStateToModelMapperProvider.get(), fastBetMapperProvider.get(), loggerProvider.get(), appConfigProvider.get(), storeLabelHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a new factory object on each call rather than
   * a shared one.
   */
  public static LineScoreboardBinder_Factory create(Provider<AuthStore> authStoreProvider,
      Provider<CartStore> cartStoreProvider, Provider<FavoritesStore> favoritesStoreProvider,
      Provider<FastBetExternalApiStore> fastBetExternalApiStoreProvider,
      Provider<LineScoreboardStore> storeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<LineScoreboardStateToModelMapper> stateToModelMapperProvider,
      Provider<LineScoreboardCustomStateToModelMapper> customStateToModelMapperProvider,
      Provider<LineScoreboardDataToFastBetDataMapper> fastBetMapperProvider,
      Provider<Logger> loggerProvider, Provider<ApplicationBuildConfig> appConfigProvider,
      Provider<LineScoreboardStoreLabelHandler> storeLabelHandlerProvider) {
    return new LineScoreboardBinder_Factory(authStoreProvider, cartStoreProvider, favoritesStoreProvider, fastBetExternalApiStoreProvider, storeProvider, dispatchersProvider, stateToModelMapperProvider, customStateToModelMapperProvider, fastBetMapperProvider, loggerProvider, appConfigProvider, storeLabelHandlerProvider);
  }

  /**
   * Lets callers that already hold all twelve values build a binder directly, skipping the
   * providers. get() also goes through here, so any change to the binder constructor must be
   * mirrored in this method, in get() and in create().
   */
  public static LineScoreboardBinder newInstance(AuthStore authStore, CartStore cartStore,
      FavoritesStore favoritesStore, FastBetExternalApiStore fastBetExternalApiStore,
      LineScoreboardStore store, DispatchersProvider dispatchersProvider,
      LineScoreboardStateToModelMapper stateToModelMapper,
      LineScoreboardCustomStateToModelMapper customStateToModelMapper,
      LineScoreboardDataToFastBetDataMapper fastBetMapper, Logger logger,
      ApplicationBuildConfig appConfig, LineScoreboardStoreLabelHandler storeLabelHandler) {
    return new LineScoreboardBinder(authStore, cartStore, favoritesStore, fastBetExternalApiStore, store, dispatchersProvider, stateToModelMapper, customStateToModelMapper, fastBetMapper, logger, appConfig, storeLabelHandler);
  }
}
