package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.base.mvp.IModel;
import com.norlenor.android.norlenor.base.mvp.IPresenter;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListComponent;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListGlobalMdModule_ProvideGetCurrentGlobalMdUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListGlobalMdModule_ProvideGetGlobalMdStreamUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListLocalDataModule_ProvideAddArchiveFreebetsToRepositoryUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListLocalDataModule_ProvideGetArchiveFreebetsFromRepositoryUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListLocalDataModule_ProvideGetAvailableFreebetsFromRepositoryUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListLocalDataModule_ProvideGetPotentialFreebetsFromRepositoryUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListLocalDataModule_ProvideSetArchiveFreebetsToRepositoryUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListLocalDataModule_ProvideSetAvailableFreebetsToRepositoryUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListLocalDataModule_ProvideSetPotentialFreebetsToRepositoryUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListLocalDataModule_ProvideSortDispatcherFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListRemoteArchiveDataModule_ProvideArchiveFreebetsCardListServiceFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListRemoteArchiveDataModule_ProvideArchiveFreebetsRemoteSourceFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListRemoteArchiveDataModule_ProvideGetArchiveFreebetsFromServerUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListRemoteAvailableDataModule_ProvideAvailableFreebetsCardListServiceFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListRemoteAvailableDataModule_ProvideAvailableFreebetsRemoteSourceFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListRemoteAvailableDataModule_ProvideGetAvailableFreebetsFromServerUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListRemoteDataModule_ProvideEmptyIPresenterImplFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListRemoteDataModule_ProvideGsonFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListRemoteDataModule_ProvideJsonFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListRemotePotentialDataModule_ProvideGetPotentialFreebetsFromServerUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListRemotePotentialDataModule_ProvidePotentialFreebetsCardListServiceFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListRemotePotentialDataModule_ProvidePotentialFreebetsRemoteSourceFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.sort.FreebetsCardListSortComponent;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.sort.FreebetsCardListSortProvideModule_ProvideSortRepositoryFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListFragment;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListSortBottomSheet;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.FreebetsCardListSortBottomSheet_MembersInjector;
import com.google.gson.Gson;
import com.pelrora.freebetsCardList.api.data.remote.services.ArchiveFreebetsCardListService;
import com.pelrora.freebetsCardList.api.data.remote.services.AvailableFreebetsCardListService;
import com.pelrora.freebetsCardList.api.data.remote.services.PotentialFreebetsCardListService;
import com.pelrora.freebetsCardList.api.data.remote.sources.ArchiveFreebetsRemoteSource;
import com.pelrora.freebetsCardList.api.data.remote.sources.AvailableFreebetsRemoteSource;
import com.pelrora.freebetsCardList.api.data.remote.sources.PotentialFreebetsRemoteSource;
import com.pelrora.freebetsCardList.api.domain.usecases.AddArchiveFreebetsToRepositoryUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.GetArchiveFreebetsFromRepositoryUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.GetArchiveFreebetsFromServerUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.GetAvailableFreebetsFromRepositoryUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.GetAvailableFreebetsFromServerUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.GetCurrentGlobalMdUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.GetGlobalMdStreamUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.GetPotentialFreebetsFromRepositoryUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.GetPotentialFreebetsFromServerUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.SetArchiveFreebetsToRepositoryUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.SetAvailableFreebetsToRepositoryUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.SetPotentialFreebetsToRepositoryUsecase;
import com.pelrora.freebetsCardListExternal.api.data.FreebetsCardListSortRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

public final class DaggerAppComponent {
  /**
   * Fields only; construction of FreebetsCardListComponentImpl from these references happens
   * elsewhere.
   */
  private static final class FreebetsCardListComponentFactory implements FreebetsCardListComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;
  }

  /**
   * Subcomponent for the freebet card list screen: it holds app and activity parents and memoizes
   * every binding it creates for the lifetime of this instance.
   */
  private static final class FreebetsCardListComponentImpl implements FreebetsCardListComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    /**
     * Self reference kept in the generated pattern for nested scopes; the code shown never reads
     * it.
     */
    private final FreebetsCardListComponentImpl freebetsCardListComponentImpl = this;

    private Provider<CoroutineDispatcher> provideSortDispatcherProvider;

    private Provider<GetAvailableFreebetsFromRepositoryUsecase> provideGetAvailableFreebetsFromRepositoryUsecaseProvider;

    private Provider<SetAvailableFreebetsToRepositoryUsecase> provideSetAvailableFreebetsToRepositoryUsecaseProvider;

    private Provider<GetPotentialFreebetsFromRepositoryUsecase> provideGetPotentialFreebetsFromRepositoryUsecaseProvider;

    private Provider<SetPotentialFreebetsToRepositoryUsecase> provideSetPotentialFreebetsToRepositoryUsecaseProvider;

    private Provider<GetArchiveFreebetsFromRepositoryUsecase> provideGetArchiveFreebetsFromRepositoryUsecaseProvider;

    private Provider<SetArchiveFreebetsToRepositoryUsecase> provideSetArchiveFreebetsToRepositoryUsecaseProvider;

    private Provider<GetCurrentGlobalMdUsecase> provideGetCurrentGlobalMdUsecaseProvider;

    private Provider<GetGlobalMdStreamUsecase> provideGetGlobalMdStreamUsecaseProvider;

    private Provider<IPresenter<Unit, IModel>> provideEmptyIPresenterImplProvider;

    private Provider<Json> provideJsonProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<AvailableFreebetsCardListService> provideAvailableFreebetsCardListServiceProvider;

    private Provider<AvailableFreebetsRemoteSource> provideAvailableFreebetsRemoteSourceProvider;

    private Provider<GetAvailableFreebetsFromServerUsecase> provideGetAvailableFreebetsFromServerUsecaseProvider;

    private Provider<PotentialFreebetsCardListService> providePotentialFreebetsCardListServiceProvider;

    private Provider<PotentialFreebetsRemoteSource> providePotentialFreebetsRemoteSourceProvider;

    private Provider<GetPotentialFreebetsFromServerUsecase> provideGetPotentialFreebetsFromServerUsecaseProvider;

    private Provider<ArchiveFreebetsCardListService> provideArchiveFreebetsCardListServiceProvider;

    private Provider<ArchiveFreebetsRemoteSource> provideArchiveFreebetsRemoteSourceProvider;

    private Provider<GetArchiveFreebetsFromServerUsecase> provideGetArchiveFreebetsFromServerUsecaseProvider;

    private Provider<AddArchiveFreebetsToRepositoryUsecase> provideAddArchiveFreebetsToRepositoryUsecaseProvider;

    private Provider<FreebetsCardListSortRepository> provideSortRepositoryProvider;

    /**
     * initialize() must run after both parent fields are set, since every provider it builds reads
     * appComponentImpl.
     */
    private FreebetsCardListComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;

      initialize();

    }

    private void initialize() {
      // DoubleCheck memoizes per component instance: every provider set here yields one object per
      // FreebetsCardListComponentImpl, and a new component builds new objects.
      this.provideSortDispatcherProvider = DoubleCheck.provider(FreebetsCardListLocalDataModule_ProvideSortDispatcherFactory.create(appComponentImpl.coroutineUtilsDependenciesProvider));
      // The repository comes from the app scope and is shared across components, while the sort
      // dispatcher is scoped here; the available and potential getters take both, but the archive
      // getter takes only the repository.
      this.provideGetAvailableFreebetsFromRepositoryUsecaseProvider = DoubleCheck.provider(FreebetsCardListLocalDataModule_ProvideGetAvailableFreebetsFromRepositoryUsecaseFactory.create(appComponentImpl.provideFreebetsCardListRepositoryProvider, provideSortDispatcherProvider));
      this.provideSetAvailableFreebetsToRepositoryUsecaseProvider = DoubleCheck.provider(FreebetsCardListLocalDataModule_ProvideSetAvailableFreebetsToRepositoryUsecaseFactory.create(appComponentImpl.provideFreebetsCardListRepositoryProvider));
      this.provideGetPotentialFreebetsFromRepositoryUsecaseProvider = DoubleCheck.provider(FreebetsCardListLocalDataModule_ProvideGetPotentialFreebetsFromRepositoryUsecaseFactory.create(appComponentImpl.provideFreebetsCardListRepositoryProvider, provideSortDispatcherProvider));
      this.provideSetPotentialFreebetsToRepositoryUsecaseProvider = DoubleCheck.provider(FreebetsCardListLocalDataModule_ProvideSetPotentialFreebetsToRepositoryUsecaseFactory.create(appComponentImpl.provideFreebetsCardListRepositoryProvider));
      this.provideGetArchiveFreebetsFromRepositoryUsecaseProvider = DoubleCheck.provider(FreebetsCardListLocalDataModule_ProvideGetArchiveFreebetsFromRepositoryUsecaseFactory.create(appComponentImpl.provideFreebetsCardListRepositoryProvider));
      this.provideSetArchiveFreebetsToRepositoryUsecaseProvider = DoubleCheck.provider(FreebetsCardListLocalDataModule_ProvideSetArchiveFreebetsToRepositoryUsecaseFactory.create(appComponentImpl.provideFreebetsCardListRepositoryProvider));
      // The raw javax.inject.Provider cast adapts the app-level provider to the factory's
      // parameter type without a generic check, so a type mismatch would surface only when get()
      // runs.
      this.provideGetCurrentGlobalMdUsecaseProvider = DoubleCheck.provider(FreebetsCardListGlobalMdModule_ProvideGetCurrentGlobalMdUsecaseFactory.create((javax.inject.Provider) appComponentImpl.provideGlobalMdRepositoryProvider));
      this.provideGetGlobalMdStreamUsecaseProvider = DoubleCheck.provider(FreebetsCardListGlobalMdModule_ProvideGetGlobalMdStreamUsecaseFactory.create((javax.inject.Provider) appComponentImpl.provideGlobalMdRepositoryProvider));
      // The empty presenter, Json and Gson are each memoized once and shared by all three card
      // list services built below.
      this.provideEmptyIPresenterImplProvider = DoubleCheck.provider(FreebetsCardListRemoteDataModule_ProvideEmptyIPresenterImplFactory.create());
      this.provideJsonProvider = DoubleCheck.provider(FreebetsCardListRemoteDataModule_ProvideJsonFactory.create());
      this.provideGsonProvider = DoubleCheck.provider(FreebetsCardListRemoteDataModule_ProvideGsonFactory.create());
      // Order matters within each chain: service, then remote source, then server usecase. Each
      // create() reads the field assigned just before it, and using a field before its assignment
      // would pass null into the factory.
      this.provideAvailableFreebetsCardListServiceProvider = DoubleCheck.provider(FreebetsCardListRemoteAvailableDataModule_ProvideAvailableFreebetsCardListServiceFactory.create(appComponentImpl.getServerErrorCheckerProvider, appComponentImpl.getNetworkConnectionCheckerProvider, provideEmptyIPresenterImplProvider, provideJsonProvider, provideGsonProvider));
      // The remote source wraps the memoized service, so every remote source in this component
      // talks through the same service object.
      this.provideAvailableFreebetsRemoteSourceProvider = DoubleCheck.provider(FreebetsCardListRemoteAvailableDataModule_ProvideAvailableFreebetsRemoteSourceFactory.create(provideAvailableFreebetsCardListServiceProvider, appComponentImpl.coroutineUtilsDependenciesProvider));
      this.provideGetAvailableFreebetsFromServerUsecaseProvider = DoubleCheck.provider(FreebetsCardListRemoteAvailableDataModule_ProvideGetAvailableFreebetsFromServerUsecaseFactory.create(provideAvailableFreebetsRemoteSourceProvider));
      // Potential freebets repeat the available-freebets wiring with their own module, giving
      // three independent service and source instances.
      this.providePotentialFreebetsCardListServiceProvider = DoubleCheck.provider(FreebetsCardListRemotePotentialDataModule_ProvidePotentialFreebetsCardListServiceFactory.create(appComponentImpl.getServerErrorCheckerProvider, appComponentImpl.getNetworkConnectionCheckerProvider, provideEmptyIPresenterImplProvider, provideJsonProvider, provideGsonProvider));
      this.providePotentialFreebetsRemoteSourceProvider = DoubleCheck.provider(FreebetsCardListRemotePotentialDataModule_ProvidePotentialFreebetsRemoteSourceFactory.create(providePotentialFreebetsCardListServiceProvider, appComponentImpl.coroutineUtilsDependenciesProvider));
      this.provideGetPotentialFreebetsFromServerUsecaseProvider = DoubleCheck.provider(FreebetsCardListRemotePotentialDataModule_ProvideGetPotentialFreebetsFromServerUsecaseFactory.create(providePotentialFreebetsRemoteSourceProvider));
      // The archive chain follows the same pattern; its add usecase below writes to the same
      // app-scoped repository that the archive getters and setters read.
      this.provideArchiveFreebetsCardListServiceProvider = DoubleCheck.provider(FreebetsCardListRemoteArchiveDataModule_ProvideArchiveFreebetsCardListServiceFactory.create(appComponentImpl.getServerErrorCheckerProvider, appComponentImpl.getNetworkConnectionCheckerProvider, provideEmptyIPresenterImplProvider, provideJsonProvider, provideGsonProvider));
      this.provideArchiveFreebetsRemoteSourceProvider = DoubleCheck.provider(FreebetsCardListRemoteArchiveDataModule_ProvideArchiveFreebetsRemoteSourceFactory.create(provideArchiveFreebetsCardListServiceProvider, appComponentImpl.coroutineUtilsDependenciesProvider));
      this.provideGetArchiveFreebetsFromServerUsecaseProvider = DoubleCheck.provider(FreebetsCardListRemoteArchiveDataModule_ProvideGetArchiveFreebetsFromServerUsecaseFactory.create(provideArchiveFreebetsRemoteSourceProvider));
      this.provideAddArchiveFreebetsToRepositoryUsecaseProvider = DoubleCheck.provider(FreebetsCardListLocalDataModule_ProvideAddArchiveFreebetsToRepositoryUsecaseFactory.create(appComponentImpl.provideFreebetsCardListRepositoryProvider));
      // This is the sort repository for the card list scope, backed by the app-level key-value
      // storage factory.
      this.provideSortRepositoryProvider = DoubleCheck.provider(FreebetsCardListSortProvideModule_ProvideSortRepositoryFactory.create(appComponentImpl.getKeyValueStorageFactoryProvider));
    }

    @Override
    public void inject(FreebetsCardListFragment fragment) {
      injectFreebetsCardListFragment(fragment);
    }

    /**
     * Each get() returns this component's single memoized instance, so injecting a second fragment
     * through the same component shares every usecase with the first one.
     */
    private FreebetsCardListFragment injectFreebetsCardListFragment(FreebetsCardListFragment instance) {
      FreebetsCardListFragment_MembersInjector.injectGetAvailableFreebetsFromRepositoryUsecase(instance, provideGetAvailableFreebetsFromRepositoryUsecaseProvider.get());
      FreebetsCardListFragment_MembersInjector.injectSetAvailableFreebetsToRepositoryUsecase(instance, provideSetAvailableFreebetsToRepositoryUsecaseProvider.get());
      FreebetsCardListFragment_MembersInjector.injectGetPotentialFreebetsFromRepositoryUsecase(instance, provideGetPotentialFreebetsFromRepositoryUsecaseProvider.get());
      FreebetsCardListFragment_MembersInjector.injectSetPotentialFreebetsToRepositoryUsecase(instance, provideSetPotentialFreebetsToRepositoryUsecaseProvider.get());
      FreebetsCardListFragment_MembersInjector.injectGetArchiveFreebetsFromRepositoryUsecase(instance, provideGetArchiveFreebetsFromRepositoryUsecaseProvider.get());
      FreebetsCardListFragment_MembersInjector.injectSetArchiveFreebetsToRepositoryUsecase(instance, provideSetArchiveFreebetsToRepositoryUsecaseProvider.get());
      FreebetsCardListFragment_MembersInjector.injectGetCurrentGlobalMdUsecases(instance, provideGetCurrentGlobalMdUsecaseProvider.get());
      FreebetsCardListFragment_MembersInjector.injectGetGlobalMdStreamUsecase(instance, provideGetGlobalMdStreamUsecaseProvider.get());
      // The router is fetched fresh on each injection, not memoized; checkNotNullFromComponent
      // fails injection immediately if the dependency returns null instead of leaving a null
      // field.
      FreebetsCardListFragment_MembersInjector.injectNavigationRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      FreebetsCardListFragment_MembersInjector.injectGetAvailableFreebetsFromServerUsecase(instance, provideGetAvailableFreebetsFromServerUsecaseProvider.get());
      FreebetsCardListFragment_MembersInjector.injectGetPotentialFreebetsFromServerUsecase(instance, provideGetPotentialFreebetsFromServerUsecaseProvider.get());
      FreebetsCardListFragment_MembersInjector.injectGetArchiveFreebetsFromServerUsecase(instance, provideGetArchiveFreebetsFromServerUsecaseProvider.get());
      FreebetsCardListFragment_MembersInjector.injectAddArchiveFreebetsToRepositoryUsecase(instance, provideAddArchiveFreebetsToRepositoryUsecaseProvider.get());
      FreebetsCardListFragment_MembersInjector.injectFreebetsCardListSortRepositoryWriteOnly(instance, provideSortRepositoryProvider.get());
      // Same provider as the line above, so the write-only and read-only fields receive one shared
      // FreebetsCardListSortRepository instance; splitting them would let sort writes go unseen by
      // reads within this fragment.
      FreebetsCardListFragment_MembersInjector.injectFreebetsCardListSortRepositoryReadOnly(instance, provideSortRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Each create() builds a new FreebetsCardListSortComponentImpl, so every call starts with an
   * empty memoized scope.
   */
  private static final class FreebetsCardListSortComponentFactory implements FreebetsCardListSortComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private FreebetsCardListSortComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public FreebetsCardListSortComponent create() {
      return new FreebetsCardListSortComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  /**
   * Subcomponent for the sort bottom sheet; it needs only the sort repository plus coroutine
   * utilities from the app scope.
   */
  private static final class FreebetsCardListSortComponentImpl implements FreebetsCardListSortComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final FreebetsCardListSortComponentImpl freebetsCardListSortComponentImpl = this;

    private Provider<FreebetsCardListSortRepository> provideSortRepositoryProvider;

    private FreebetsCardListSortComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;

      initialize();

    }

    private void initialize() {
      // This scope's provider is separate from the one in FreebetsCardListComponentImpl, so the
      // bottom sheet and the card list each memoize their own sort repository. Changes reach the
      // list only through whatever the key-value storage persists, not through a shared object.
      this.provideSortRepositoryProvider = DoubleCheck.provider(FreebetsCardListSortProvideModule_ProvideSortRepositoryFactory.create(appComponentImpl.getKeyValueStorageFactoryProvider));
    }

    @Override
    public void inject(FreebetsCardListSortBottomSheet fragment) {
      injectFreebetsCardListSortBottomSheet(fragment);
    }

    private FreebetsCardListSortBottomSheet injectFreebetsCardListSortBottomSheet(FreebetsCardListSortBottomSheet instance) {
      // The coroutine utilities are handed over directly as an app-level instance rather than
      // through a provider, so they are shared app-wide.
      FreebetsCardListSortBottomSheet_MembersInjector.injectCoroutineUtilsDependencies(instance, appComponentImpl.coroutineUtilsDependencies);
      // The sheet gets only the write-only view, so the repository is still created for it on
      // first injection.
      FreebetsCardListSortBottomSheet_MembersInjector.injectFreebetsCardListSortRepositoryWriteOnly(instance, provideSortRepositoryProvider.get());
      return instance;
    }
  }
}
