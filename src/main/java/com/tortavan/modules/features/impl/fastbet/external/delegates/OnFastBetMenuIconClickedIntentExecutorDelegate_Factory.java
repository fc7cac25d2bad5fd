/*
 * Builds OnFastBetMenuIconClickedIntentExecutorDelegate objects from an analytics dependency and a
 * fast-bet repository. The constructor or create() keeps both providers. Each get() fetches the
 * analytics object first, then the repository, and newInstance() passes them in that order to the
 * delegate constructor.
 */
package com.tortavan.modules.features.impl.fastbet.external.delegates;

import com.tortavan.modules.features.fastbet.data.FastBetRepository;
import com.tortavan.modules.features.fastbet.data.model.FastBetExternalAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnFastBetMenuIconClickedIntentExecutorDelegate_Factory implements Factory<OnFastBetMenuIconClickedIntentExecutorDelegate> {
  /**
   * Provides the FastBetExternalAnalytics object, which is injected like the repository rather
   * than created here.
   */
  private final Provider<FastBetExternalAnalytics> fastBetExternalAnalyticsProvider;

  private final Provider<FastBetRepository> fastBetRepositoryProvider;

  public OnFastBetMenuIconClickedIntentExecutorDelegate_Factory(
      Provider<FastBetExternalAnalytics> fastBetExternalAnalyticsProvider,
      Provider<FastBetRepository> fastBetRepositoryProvider) {
    this.fastBetExternalAnalyticsProvider = fastBetExternalAnalyticsProvider;
    this.fastBetRepositoryProvider = fastBetRepositoryProvider;
  }

  @Override
  public OnFastBetMenuIconClickedIntentExecutorDelegate get() {
    // Both providers are read again on each call, so each delegate gets whatever instances the
    // bindings yield at that moment.
    return newInstance(fastBetExternalAnalyticsProvider.get(), fastBetRepositoryProvider.get());
  }

  public static OnFastBetMenuIconClickedIntentExecutorDelegate_Factory create(
      Provider<FastBetExternalAnalytics> fastBetExternalAnalyticsProvider,
      Provider<FastBetRepository> fastBetRepositoryProvider) {
    return new OnFastBetMenuIconClickedIntentExecutorDelegate_Factory(fastBetExternalAnalyticsProvider, fastBetRepositoryProvider);
  }

  /**
   * Direct route for callers that already hold both dependencies.
   */
  public static OnFastBetMenuIconClickedIntentExecutorDelegate newInstance(
      FastBetExternalAnalytics fastBetExternalAnalytics, FastBetRepository fastBetRepository) {
    return new OnFastBetMenuIconClickedIntentExecutorDelegate(fastBetExternalAnalytics, fastBetRepository);
  }
}
