/*
 * Builds the favorites external API store from four dependency interfaces passed to
 * factory().create(...), which rejects any null argument. The component impl wires a provider
 * chain once, in initialize: the key-value storage factory feeds a repository provider, which
 * feeds one action delegate and two intent delegates, each group collected into a set provider.
 * Each getFavoritesExternalApiStore call then builds a new executor factory, reducer and store
 * factory and hands the store factory to the module's bind method. The delegate sets reach the
 * executor factory as providers, so delegates are created only when it asks for them.
 */
package com.tortavan.modules.features.impl.external.favorites.di;

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.tortavan.modules.celebrity.keyvaluestorage.api.KeyValueStorageFactory;
import com.tortavan.modules.celebrity.keyvaluestorage.api.di.KeyValueStorageDependencies;
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies;
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies;
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate;
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate;
import com.tortavan.modules.features.api.external.favorites.FavoritesExternalApiStore;
import com.tortavan.modules.features.impl.external.favorites.FavoritesExternalApiExecutorFactory;
import com.tortavan.modules.features.impl.external.favorites.FavoritesExternalApiReducer;
import com.tortavan.modules.features.impl.external.favorites.FavoritesExternalApiStoreFactory;
import com.tortavan.modules.features.impl.external.favorites.data.FavoritesRepositoryImpl;
import com.tortavan.modules.features.impl.external.favorites.data.FavoritesRepositoryImpl_Factory;
import com.tortavan.modules.features.impl.external.favorites.delegates.AddToFavoriteLineIntentExecutorDelegate;
import com.tortavan.modules.features.impl.external.favorites.delegates.AddToFavoriteLineIntentExecutorDelegate_Factory;
import com.tortavan.modules.features.impl.external.favorites.delegates.AddToFavoriteLiveIntentExecutorDelegate;
import com.tortavan.modules.features.impl.external.favorites.delegates.AddToFavoriteLiveIntentExecutorDelegate_Factory;
import com.tortavan.modules.features.impl.external.favorites.delegates.ObserveFavoritesEnabledActionExecutorDelegate;
import com.tortavan.modules.features.impl.external.favorites.delegates.ObserveFavoritesEnabledActionExecutorDelegate_Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Set;

public final class DaggerFavoritesExternalApiDomainComponent {
  private DaggerFavoritesExternalApiDomainComponent() {
  }

  /**
   * Returns a new stateless Factory on each call; each create on it yields an independent
   * component with its own provider chain.
   */
  public static FavoritesExternalApiDomainComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FavoritesExternalApiDomainComponent.Factory {
    @Override
    public FavoritesExternalApiDomainComponent create(
        CoroutineUtilsDependencies coroutineUtilsDependencies,
        LoggerDependencies loggerDependencies, MviCoreDependencies mviCoreDependencies,
        KeyValueStorageDependencies keyValueStorageDependencies) {
      // Each check throws NullPointerException on a null dependency, so no component is built with
      // a missing input. The impl constructor takes the same four objects in a different order,
      // which matches its own signature.
      Preconditions.checkNotNull(coroutineUtilsDependencies);
      Preconditions.checkNotNull(loggerDependencies);
      Preconditions.checkNotNull(mviCoreDependencies);
      Preconditions.checkNotNull(keyValueStorageDependencies);
      return new FavoritesExternalApiDomainComponentImpl(mviCoreDependencies,
          coroutineUtilsDependencies, loggerDependencies, keyValueStorageDependencies);
    }
  }

  private static final class FavoritesExternalApiDomainComponentImpl implements FavoritesExternalApiDomainComponent {
    private final FavoritesExternalApiDomainComponentImpl favoritesExternalApiDomainComponentImpl = this;

    /**
     * The provider fields are assigned once in initialize and only read after that.
     */
    private Provider<FavoritesRepositoryImpl> favoritesRepositoryImplProvider;

    private Provider<KeyValueStorageFactory> getKeyValueStorageFactoryProvider;

    private Provider<ObserveFavoritesEnabledActionExecutorDelegate> observeFavoritesEnabledActionExecutorDelegateProvider;

    private Provider<Set<ActionCoroutineExecutorDelegate<FavoritesExternalApiStoreFactory.Action, FavoritesExternalApiStore.State, FavoritesExternalApiStoreFactory.Message, FavoritesExternalApiStore.Label>>> setOfActionCoroutineExecutorDelegateOfActionAndStateAndMessageAndLabelProvider;

    private Provider<AddToFavoriteLineIntentExecutorDelegate> addToFavoriteLineIntentExecutorDelegateProvider;

    private Provider<AddToFavoriteLiveIntentExecutorDelegate> addToFavoriteLiveIntentExecutorDelegateProvider;

    private Provider<Set<IntentCoroutineExecutorDelegate<FavoritesExternalApiStore.Intent, FavoritesExternalApiStore.State, FavoritesExternalApiStoreFactory.Message, FavoritesExternalApiStore.Label>>> setOfIntentCoroutineExecutorDelegateOfIntentAndStateAndMessageAndLabelProvider;

    /**
     * Only these three dependency objects are kept as fields because they are read again every
     * time a store is built. The key-value storage dependency is held only inside
     * GetKeyValueStorageFactoryProvider.
     */
    private final MviCoreDependencies mviCoreDependencies;

    private final CoroutineUtilsDependencies coroutineUtilsDependencies;

    private final LoggerDependencies loggerDependencies;

    private FavoritesExternalApiDomainComponentImpl(MviCoreDependencies mviCoreDependenciesParam,
        CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        LoggerDependencies loggerDependenciesParam,
        KeyValueStorageDependencies keyValueStorageDependenciesParam) {
      coroutineUtilsDependencies = coroutineUtilsDependenciesParam;
      loggerDependencies = loggerDependenciesParam;
      mviCoreDependencies = mviCoreDependenciesParam;
      // Runs after the fields above are set. Because initialize uses only its parameters, the
      // provider chain is complete before any store is requested.
      initialize(mviCoreDependenciesParam, coroutineUtilsDependenciesParam, loggerDependenciesParam, keyValueStorageDependenciesParam);

    }

    /**
     * Reads the dispatcher provider and the logger from the dependencies on every call and throws
     * if either one is null. The two delegate sets are passed on still wrapped in their providers.
     */
    private FavoritesExternalApiExecutorFactory favoritesExternalApiExecutorFactory() {
      return new FavoritesExternalApiExecutorFactory(Preconditions.checkNotNullFromComponent(coroutineUtilsDependencies.getDispatcherProvider()), Preconditions.checkNotNullFromComponent(loggerDependencies.getLogger()), setOfActionCoroutineExecutorDelegateOfActionAndStateAndMessageAndLabelProvider, setOfIntentCoroutineExecutorDelegateOfIntentAndStateAndMessageAndLabelProvider);
    }

    /**
     * Every call builds a new executor factory and a new reducer, so no store factory is shared
     * between calls.
     */
    private FavoritesExternalApiStoreFactory favoritesExternalApiStoreFactory() {
      return new FavoritesExternalApiStoreFactory(favoritesExternalApiExecutorFactory(), new FavoritesExternalApiReducer(), Preconditions.checkNotNullFromComponent(mviCoreDependencies.getStoreFactory()));
    }

    /**
     * The suppression covers the raw javax.inject.Provider casts passed to the delegate factories.
     * Order matters because each create call captures the field's current value. If a line were
     * moved above the line that assigns its input, it would capture null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MviCoreDependencies mviCoreDependenciesParam,
        final CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        final LoggerDependencies loggerDependenciesParam,
        final KeyValueStorageDependencies keyValueStorageDependenciesParam) {
      this.getKeyValueStorageFactoryProvider = new GetKeyValueStorageFactoryProvider(keyValueStorageDependenciesParam);
      // This same repository provider is handed to all three delegate factories below, and no
      // caching wrapper is added around it here.
      this.favoritesRepositoryImplProvider = FavoritesRepositoryImpl_Factory.create(getKeyValueStorageFactoryProvider);
      this.observeFavoritesEnabledActionExecutorDelegateProvider = ObserveFavoritesEnabledActionExecutorDelegate_Factory.create((javax.inject.Provider) favoritesRepositoryImplProvider);
      // builder(1, 0) presizes the set for one individual provider and no collection providers,
      // matching the single addProvider call.
      this.setOfActionCoroutineExecutorDelegateOfActionAndStateAndMessageAndLabelProvider = SetFactory.<ActionCoroutineExecutorDelegate<FavoritesExternalApiStoreFactory.Action, FavoritesExternalApiStore.State, FavoritesExternalApiStoreFactory.Message, FavoritesExternalApiStore.Label>>builder(1, 0).addProvider(observeFavoritesEnabledActionExecutorDelegateProvider).build();
      this.addToFavoriteLineIntentExecutorDelegateProvider = AddToFavoriteLineIntentExecutorDelegate_Factory.create((javax.inject.Provider) favoritesRepositoryImplProvider);
      this.addToFavoriteLiveIntentExecutorDelegateProvider = AddToFavoriteLiveIntentExecutorDelegate_Factory.create((javax.inject.Provider) favoritesRepositoryImplProvider);
      // builder(2, 0) presizes the set for the line and live intent delegates. The built set holds
      // both, each obtained from its own provider when the set is resolved.
      this.setOfIntentCoroutineExecutorDelegateOfIntentAndStateAndMessageAndLabelProvider = SetFactory.<IntentCoroutineExecutorDelegate<FavoritesExternalApiStore.Intent, FavoritesExternalApiStore.State, FavoritesExternalApiStoreFactory.Message, FavoritesExternalApiStore.Label>>builder(2, 0).addProvider(addToFavoriteLineIntentExecutorDelegateProvider).addProvider(addToFavoriteLiveIntentExecutorDelegateProvider).build();
    }

    @Override
    public FavoritesExternalApiStore getFavoritesExternalApiStore() {
      // The store factory is built inline and passed straight to the static bind, without going
      // through a BindFactory instance. As a result, each call returns a store built from a new
      // factory chain.
      return FavoritesExternalApiDomainModule_Companion_BindFactory.bind(favoritesExternalApiStoreFactory());
    }

    /**
     * Adapts the key-value storage dependency to a Provider. It reads the storage factory again on
     * every get and throws if the dependency returns null, rather than letting null reach the
     * repository.
     */
    private static final class GetKeyValueStorageFactoryProvider implements Provider<KeyValueStorageFactory> {
      private final KeyValueStorageDependencies keyValueStorageDependencies;

      GetKeyValueStorageFactoryProvider(KeyValueStorageDependencies keyValueStorageDependenciesParam) {
        this.keyValueStorageDependencies = keyValueStorageDependenciesParam;
      }

      @Override
      public KeyValueStorageFactory get() {
        return Preconditions.checkNotNullFromComponent(keyValueStorageDependencies.getKeyValueStorageFactory());
      }
    }
  }
}
