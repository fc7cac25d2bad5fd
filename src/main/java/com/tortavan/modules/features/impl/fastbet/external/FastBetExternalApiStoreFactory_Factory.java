/*
 * Supplies FastBetExternalApiStoreFactory objects from providers of the executor factory, the
 * reducer and the MVIKotlin StoreFactory.
 */
package com.tortavan.modules.features.impl.fastbet.external;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastBetExternalApiStoreFactory_Factory implements Factory<FastBetExternalApiStoreFactory> {
  /**
   * The three providers are stored as given and are not resolved until get.
   */
  private final Provider<FastBetExternalApiExecutorFactory> executorFactoryProvider;

  private final Provider<FastBetExternalApiReducer> reducerProvider;

  private final Provider<StoreFactory> mviKotlinStoreFactoryProvider;

  public FastBetExternalApiStoreFactory_Factory(
      Provider<FastBetExternalApiExecutorFactory> executorFactoryProvider,
      Provider<FastBetExternalApiReducer> reducerProvider,
      Provider<StoreFactory> mviKotlinStoreFactoryProvider) {
    this.executorFactoryProvider = executorFactoryProvider;
    this.reducerProvider = reducerProvider;
    this.mviKotlinStoreFactoryProvider = mviKotlinStoreFactoryProvider;
  }

  @Override
  public FastBetExternalApiStoreFactory get() {
    // Resolves all three providers on every call, in argument order, and builds a new store
    // factory from the results. An exception from any provider propagates before the store factory
    // is constructed.
    return newInstance(executorFactoryProvider.get(), reducerProvider.get(), mviKotlinStoreFactoryProvider.get());
  }

  /**
   * Only wraps the providers; nothing is created until get is called.
   */
  public static FastBetExternalApiStoreFactory_Factory create(
      Provider<FastBetExternalApiExecutorFactory> executorFactoryProvider,
      Provider<FastBetExternalApiReducer> reducerProvider,
      Provider<StoreFactory> mviKotlinStoreFactoryProvider) {
    return new FastBetExternalApiStoreFactory_Factory(executorFactoryProvider, reducerProvider, mviKotlinStoreFactoryProvider);
  }

  /**
   * Builds a store factory directly for callers that already hold the executor factory, reducer
   * and MVIKotlin StoreFactory.
   */
  public static FastBetExternalApiStoreFactory newInstance(
      FastBetExternalApiExecutorFactory executorFactory, FastBetExternalApiReducer reducer,
      StoreFactory mviKotlinStoreFactory) {
    return new FastBetExternalApiStoreFactory(executorFactory, reducer, mviKotlinStoreFactory);
  }
}
