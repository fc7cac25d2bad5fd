/*
 * Produces MakeFastBetStoreFactory objects by combining the MVIKotlin StoreFactory with the
 * fast-bet executor factory, the reducer and the argument model. Each of these comes from a
 * Provider stored at construction. All four Providers are resolved again on every get() call, and
 * newInstance() allows construction from values already at hand.
 */
package com.tortavan.modules.features.fastbet.bl;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetArgumentsDomainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeFastBetStoreFactory_Factory implements Factory<MakeFastBetStoreFactory> {
  private final Provider<StoreFactory> mviLibraryStoreFactoryProvider;

  private final Provider<MakeFastBetExecutorsFactory> executorFactoryProvider;

  private final Provider<MakeFastBetReducer> reducerProvider;

  /**
   * The arguments model is resolved on each get() call like the other dependencies, so the store
   * factory receives whatever the graph binds for it at that moment.
   */
  private final Provider<MakeFastBetArgumentsDomainModel> argumentsProvider;

  public MakeFastBetStoreFactory_Factory(Provider<StoreFactory> mviLibraryStoreFactoryProvider,
      Provider<MakeFastBetExecutorsFactory> executorFactoryProvider,
      Provider<MakeFastBetReducer> reducerProvider,
      Provider<MakeFastBetArgumentsDomainModel> argumentsProvider) {
    this.mviLibraryStoreFactoryProvider = mviLibraryStoreFactoryProvider;
    this.executorFactoryProvider = executorFactoryProvider;
    this.reducerProvider = reducerProvider;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public MakeFastBetStoreFactory get() {
    // Resolution runs left to right: library store factory, executor factory, reducer, then
    // arguments. A failure in any one stops the later ones, and no store factory is returned.
    return newInstance(mviLibraryStoreFactoryProvider.get(), executorFactoryProvider.get(), reducerProvider.get(), argumentsProvider.get());
  }

  public static MakeFastBetStoreFactory_Factory create(
      Provider<StoreFactory> mviLibraryStoreFactoryProvider,
      Provider<MakeFastBetExecutorsFactory> executorFactoryProvider,
      Provider<MakeFastBetReducer> reducerProvider,
      Provider<MakeFastBetArgumentsDomainModel> argumentsProvider) {
    return new MakeFastBetStoreFactory_Factory(mviLibraryStoreFactoryProvider, executorFactoryProvider, reducerProvider, argumentsProvider);
  }

  public static MakeFastBetStoreFactory newInstance(StoreFactory mviLibraryStoreFactory,
      MakeFastBetExecutorsFactory executorFactory, MakeFastBetReducer reducer,
      MakeFastBetArgumentsDomainModel arguments) {
    return new MakeFastBetStoreFactory(mviLibraryStoreFactory, executorFactory, reducer, arguments);
  }
}
