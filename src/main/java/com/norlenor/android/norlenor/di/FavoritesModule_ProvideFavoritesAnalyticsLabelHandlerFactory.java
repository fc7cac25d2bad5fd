/*
 * Supplies a FavoritesAnalyticsLabelHandler to the dependency graph by asking FavoritesModule for
 * one, passing it a Line2AnalyticsManagerImpl taken from a provider. An instance keeps the module
 * and provider so that get() can be called many times. The static method runs the same provision
 * when the caller already has both arguments.
 */
package com.norlenor.android.norlenor.di;

import com.norlenor.android.norlenor.ui.line2.analytics.Line2AnalyticsManagerImpl;
import com.pelrora.favorites.api.FavoritesAnalyticsLabelHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesModule_ProvideFavoritesAnalyticsLabelHandlerFactory implements Factory<FavoritesAnalyticsLabelHandler> {
  private final FavoritesModule module;

  private final Provider<Line2AnalyticsManagerImpl> line2AnalyticsManagerProvider;

  public FavoritesModule_ProvideFavoritesAnalyticsLabelHandlerFactory(FavoritesModule module,
      Provider<Line2AnalyticsManagerImpl> line2AnalyticsManagerProvider) {
    this.module = module;
    this.line2AnalyticsManagerProvider = line2AnalyticsManagerProvider;
  }

  @Override
  public FavoritesAnalyticsLabelHandler get() {
    // The provider is resolved first and the module is then called on every get(), and nothing is
    // cached here, so any reuse of the handler or of the manager has to come from the module
    // method or the provider.
    return provideFavoritesAnalyticsLabelHandler(module, line2AnalyticsManagerProvider.get());
  }

  public static FavoritesModule_ProvideFavoritesAnalyticsLabelHandlerFactory create(
      FavoritesModule module,
      Provider<Line2AnalyticsManagerImpl> line2AnalyticsManagerProvider) {
    return new FavoritesModule_ProvideFavoritesAnalyticsLabelHandlerFactory(module, line2AnalyticsManagerProvider);
  }

  public static FavoritesAnalyticsLabelHandler provideFavoritesAnalyticsLabelHandler(
      FavoritesModule instance, Line2AnalyticsManagerImpl line2AnalyticsManager) {
    // If the module method returns null, this throws a NullPointerException, so a null never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesAnalyticsLabelHandler(line2AnalyticsManager));
  }
}
