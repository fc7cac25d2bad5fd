package com.norlenor.android.norlenor.di.app;

import android.content.Context;
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies;
import com.tortavan.modules.celebrity.globalerrorimpl.di.GlobalErrorMessageParserDependencies;
import com.tortavan.modules.celebrity.keyvaluestorage.api.KeyValueStorageFactory;
import com.tortavan.modules.celebrity.keyvaluestorage.api.data.KeyValueStorage;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.networkapi.GetCudCookieUseCase;
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker;
import com.tortavan.modules.features.api.navigation.NavigationApiDependencies;
import com.tortavan.modules.features.api.navigation.data.Router;
import com.tortavan.modules.features.kyc.data.api.KycDataDependencies;
import com.tortavan.modules.features.kyc.ui.identification.selection.api.IdentSelectionDependencies;
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger;
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger;
import com.norlenor.android.norlenor.base.utils.gib.GibManagerImplementation;
import com.norlenor.android.norlenor.base.utils.gib.GibManagerImplementation_Factory;
import com.norlenor.android.norlenor.base.utils.gib.IGibManager;
import com.norlenor.android.norlenor.base.utils.logout.AutoLogOutOnAuthErrorUseCaseImpl_Factory;
import com.norlenor.android.norlenor.base.utils.translate.LanguageLocalSourceImpl_Factory;
import com.norlenor.android.norlenor.base.utils.translate.TranslatesLocalSourceImpl_Factory;
import com.norlenor.android.norlenor.base.weblate.ServerTranslatesRemoteSource_Factory;
import com.norlenor.android.norlenor.base.weblate.TranslatesManagerImpl_Factory;
import com.norlenor.android.norlenor.base.weblate.TranslatesProvidesModule;
import com.norlenor.android.norlenor.base.weblate.TranslatesProvidesModule_ProvideServerTranslateServiceFactory;
import com.norlenor.android.norlenor.base.weblate.TranslatesProvidesModule_ProvideTranslatesRemoteSourceFactory;
import com.norlenor.android.norlenor.base.weblate.TranslatesProvidesModule_ProvideWeblateTranslateServiceFactory;
import com.norlenor.android.norlenor.base.weblate.WeblateTranslatesRemoteSource_Factory;
import com.norlenor.android.norlenor.base.weblate.services.ServerTranslateService;
import com.norlenor.android.norlenor.di.FavoritesModule;
import com.norlenor.android.norlenor.di.FavoritesModule_ProvideFavoritesStoreFactory;
import com.norlenor.android.norlenor.di.app.modules.SchedulersModule_ProvideIOSchedulerFactory;
import com.norlenor.android.norlenor.managers.globalapptimeticker.GlobalAppTimeTickerImpl;
import com.norlenor.android.norlenor.managers.globalapptimeticker.GlobalAppTimeTickerImpl_Factory;
import com.norlenor.android.norlenor.network.services.BasketService;
import com.norlenor.android.norlenor.resources.gib.GibManagerStringsImpl_Factory;
import com.norlenor.android.norlenor.singletones.preferenceManager.features.BonusesDataStore;
import com.norlenor.android.norlenor.singletones.preferenceManager.features.BonusesDataStoreImpl;
import com.norlenor.android.norlenor.singletones.preferenceManager.features.BonusesDataStoreImpl_Factory;
import com.norlenor.android.norlenor.translates_api.Translator;
import com.norlenor.android.norlenor.translates_impl.StringsManager;
import com.norlenor.android.norlenor.translates_impl.StringsManager_Factory;
import com.norlenor.android.norlenor.ui.TortaVanApp;
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsProvideModule;
import com.norlenor.android.norlenor.ui.basket.mvp.BasketModel;
import com.norlenor.android.norlenor.ui.basket.mvp.BasketModel_Factory;
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketModel;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BalanceLocaleSource;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BalanceLocaleSourceImpl;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BalanceLocaleSourceImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipLocalSource;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipLocalSourceImpl;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipLocalSourceImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipSettingsLocalSource;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipSettingsLocalSourceImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.BetslipRemoteSource;
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.BetslipRemoteSourceImpl;
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.BetslipRemoteSourceImpl_Factory;
import com.norlenor.android.norlenor.ui.betslip.di.BetslipRemoteSourceBindsModule_ProvideBetslipServiceFactory;
import com.norlenor.android.norlenor.ui.betslip.di.BetslipRemoteSourceBindsModule_ProvideLiveEventsServiceFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideActiveBetslipFreebetsServiceFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideAggFreeBetsRepositoryFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideBetslipActiveFreebetsHashRepositoryFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideBetslipActiveFreebetsRepositoryFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideBetslipCheckedExpressFreebetsRepositoryFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideBetslipCheckedSingleFreebetsRepositoryFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideBetslipCheckedSystemFreebetsRepositoryFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideCheckExpressFreebetUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideCheckSingleFreebetUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideCheckSystemFreebetUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideFreebetsMdAllRepositoryFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideShortBetslipDataForFreebetsRepositoryFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideSubscribeOnActiveBetslipFreebetsUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideSubscribeOnCheckedBetslipFreebetsUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideUnCheckExpressFreebetUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideUnCheckFreebetUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideUnCheckSingleFreebetUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideUnCheckSystemFreebetUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideUpdateBetsilpActiveFreebetsCommandRepositoryFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListAppProvideModule_ProvideClearAllFreebetsFromRepositoryUsecaseFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListAppProvideModule_ProvideFreebetsCardListRepositoryFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListAppProvideModule_ProvideGlobalMdRepositoryFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListAppProvideModule_ProvideSetGlobalMdUsecaseFactory;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetSocketManager;
import com.norlenor.android.norlenor.ui.newLive.managers.NewLiveBetSocketManager;
import com.norlenor.android.norlenor.ui.newLive.managers.NewLiveBetSocketManager_Factory;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.AuthFragmentModel_Factory;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.AuthFragmentPresenter;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.AuthFragmentPresenter_Factory;
import com.norlenor.android.norlenor.ui.socket.ISocketManager;
import com.norlenor.android.norlenor.ui.socket.SocketRequests;
import com.pelrora.favorites.impl.FavoritesStore;
import com.pelrora.freebets.api.domain.repositories.BetslipActiveFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedExpressFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSingleFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSystemFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.ShortBetslipDataForFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.aggFreeBets.AggFreeBetsRepository;
import com.pelrora.freebets.api.domain.repositories.updates.BetslipActiveFreebetsHashRepository;
import com.pelrora.freebets.api.domain.repositories.updates.FreebetsMdAllRepository;
import com.pelrora.freebets.api.domain.usecases.express.CheckExpressFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.single.CheckSingleFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.system.CheckSystemFreebetUseCase;
import com.pelrora.freebets.impl.data.sources.remote.services.ActiveBetslipFreebetsService;
import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListGlobalMdRepository;
import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListRepository;
import com.pelrora.freebetsCardList.api.domain.usecases.ClearAllFreebetsFromRepositoryUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.SetGlobalMdUsecase;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the component implementation that Dagger wires. Each provider field below is filled once
 * in initialize() and read afterwards to satisfy injections.
 */
public final class DaggerAppComponent {
  /**
   * Every field must be assigned before any provider that captures it is created. Factories take
   * the provider reference at create() time, so a field still null at that point stays null inside
   * the factory.
   */
  private static final class AppComponentImpl implements AppComponent{
    private Provider<TortaVanApp> applicationProvider;

    private Provider<AuthFragmentPresenter> authFragmentPresenterProvider;

    private Provider<BalanceLocaleSourceImpl> balanceLocaleSourceImplProvider;

    private Provider<BasketModel> basketModelProvider;

    private Provider<BetslipLocalSourceImpl> betslipLocalSourceImplProvider;

    private Provider<BetslipRemoteSourceImpl> betslipRemoteSourceImplProvider;

    private Provider<BalanceLocaleSource> bindBalanceLocaleSourceImplToBalanceLocaleSourceProvider;

    private Provider<BetslipLocalSource> bindBetslipLocalSourceImplToBetslipLocalSourceProvider;

    private Provider<BetslipRemoteSource> bindBetslipRemoteSourceImplToBetslipRemoteSourceProvider;

    private Provider<BetslipSettingsLocalSource> bindBetslipSettingsLocalSourceImplToBetslipSettingsLocalSourceProvider;

    private Provider<IGibManager> bindGibManagerProvider;

    private Provider<BonusesDataStore> bindsBonusesDataStoreProvider;

    private Provider<Translator> bindsTranslatorProvider;

    private Provider<BonusesDataStoreImpl> bonusesDataStoreImplProvider;

    private Provider<CoroutineUtilsDependencies> coroutineUtilsDependenciesProvider;

    private Provider<DispatchersProvider> getDispatcherProvider;

    private Provider<GetCudCookieUseCase> getGetCudCookieUseCaseProvider;

    private Provider<KeyValueStorageFactory> getKeyValueStorageFactoryProvider;

    private Provider<KeyValueStorage> getKeyValueStorageProvider;

    private Provider<Logger> getLoggerProvider;

    private Provider<NetworkConnectionChecker> getNetworkConnectionCheckerProvider;

    private Provider<Router> getRouterProvider;

    private Provider<com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker> getServerErrorCheckerProvider;

    private Provider<GibManagerImplementation> gibManagerImplementationProvider;

    private Provider<GlobalAppTimeTickerImpl> globalAppTimeTickerImplProvider;

    private Provider<NewLiveBetSocketManager> newLiveBetSocketManagerProvider;

    private Provider<ActiveBetslipFreebetsService> provideActiveBetslipFreebetsServiceProvider;

    private Provider<AggFreeBetsRepository> provideAggFreeBetsRepositoryProvider;

    private Provider<AnalyticsEventsLogger> provideAnalyticsEventLoggerProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<IBasketModel> provideBasketModelProvider;

    private Provider<BasketService> provideBasketServiceProvider;

    private Provider<BetslipActiveFreebetsHashRepository> provideBetslipActiveFreebetsHashRepositoryProvider;

    private Provider<BetslipActiveFreebetsRepository> provideBetslipActiveFreebetsRepositoryProvider;

    private Provider<BetslipCheckedExpressFreebetsRepository> provideBetslipCheckedExpressFreebetsRepositoryProvider;

    private Provider<BetslipCheckedSingleFreebetsRepository> provideBetslipCheckedSingleFreebetsRepositoryProvider;

    private Provider<BetslipCheckedSystemFreebetsRepository> provideBetslipCheckedSystemFreebetsRepositoryProvider;

    private Provider<CheckExpressFreebetUseCase> provideCheckExpressFreebetUseCaseProvider;

    private Provider<CheckSingleFreebetUseCase> provideCheckSingleFreebetUseCaseProvider;

    private Provider<CheckSystemFreebetUseCase> provideCheckSystemFreebetUseCaseProvider;

    private Provider<ClearAllFreebetsFromRepositoryUsecase> provideClearAllFreebetsFromRepositoryUsecaseProvider;

    private Provider<CompositeDisposable> provideCompositeDisposableProvider;

    private Provider<IErrorLogger> provideErrorLoggerProvider;

    private Provider<FavoritesStore> provideFavoritesStoreProvider;

    private Provider<FreebetsCardListRepository> provideFreebetsCardListRepositoryProvider;

    private Provider<FreebetsMdAllRepository> provideFreebetsMdAllRepositoryProvider;

    private Provider<FreebetsCardListGlobalMdRepository> provideGlobalMdRepositoryProvider;

    private Provider<ILiveBetSocketManager> provideNewLiveBetSocketManagerProvider;

    private Provider<ISocketManager> provideNewLiveSocketManagerProvider;

    private Provider<SocketRequests> provideNewLiveSocketRequestsProvider;

    private Provider<ServerTranslateService> provideServerTranslateServiceProvider;

    private Provider<SetGlobalMdUsecase> provideSetGlobalMdUsecaseProvider;

    private Provider<ShortBetslipDataForFreebetsRepository> provideShortBetslipDataForFreebetsRepositoryProvider;

    private Provider<StringsManager> stringsManagerProvider;

    // Wires the app-level providers: translations, gib, bonuses, freebets, betslip sources, basket, auth and sockets.
    private void initialize(final AppModule appModuleParam, final BasketUtilsModule basketUtilsModuleParam,
        final BaseRxUtilsModule baseRxUtilsModuleParam, final BaseServiceModule baseServiceModuleParam,
        final LiveServiceModule liveServiceModuleParam, final SocketModule socketModuleParam,
        final ApiManagerModule apiManagerModuleParam, final DBModule dBModuleParam,
        final JsonUtilModule jsonUtilModuleParam, final AnalyticsModule analyticsModuleParam,
        final ErrorLoggerProvideModule errorLoggerProvideModuleParam,
        final TranslatesProvidesModule translatesProvidesModuleParam,
        final BetClickAnalyticsProvideModule betClickAnalyticsProvideModuleParam,
        final GlobalLoggerModule globalLoggerModuleParam, final TemplatesModule templatesModuleParam,
        final BetslipFreebetsDataModule betslipFreebetsDataModuleParam,
        final FavoritesModule favoritesModuleParam, final AdjustServiceModule adjustServiceModuleParam,
        final CoreComponentDependencies coreComponentDependenciesParam,
        final KycDataDependencies kycDataDependenciesParam,
        final IdentSelectionDependencies identSelectionDependenciesParam,
        final CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        final NavigationApiDependencies navigationApiDependenciesParam,
        final GlobalErrorMessageParserDependencies globalErrorMessageParserDependenciesParam,
        final TortaVanApp applicationParam) {
      // DoubleCheck memoizes the first get(), so the favorites store is one shared instance per
      // component rather than one per injection.
      provideFavoritesStoreProvider = DoubleCheck.provider(FavoritesModule_ProvideFavoritesStoreFactory.create(favoritesModuleParam));
      // The logger comes from the core dependencies object rather than a local module. It is
      // created here, ahead of the strings manager that captures it on the next line.
      getLoggerProvider = new GetLoggerProvider(coreComponentDependenciesParam);
      // The raw StringsManager factory is kept in stringsManagerProvider, while consumers of
      // Translator go through the DoubleCheck wrapper. Only the wrapper guarantees that one
      // translator instance is shared.
      bindsTranslatorProvider = DoubleCheck.provider(stringsManagerProvider = StringsManager_Factory.create((javax.inject.Provider) LanguageLocalSourceImpl_Factory.create(),
          (javax.inject.Provider) TranslatesLocalSourceImpl_Factory.create(), getLoggerProvider));
      // The gib manager implementation factory is stored unwrapped. Only the bound IGibManager is
      // memoized, so injecting IGibManager always yields the same object, while the implementation
      // provider builds a fresh one per get().
      bindGibManagerProvider = DoubleCheck.provider(GibModule_Companion_BindGibManagerFactory.create(gibManagerImplementationProvider = GibManagerImplementation_Factory.create(GibModule_Companion_ProvideGibErrorsExceptionsRecorderFactory.create(),
          (javax.inject.Provider) GibManagerStringsImpl_Factory.create())));
      // The key-value storage provider is assigned inline because the bonuses store factory needs
      // it at creation time. Splitting this line requires keeping that assignment first.
      bindsBonusesDataStoreProvider = DoubleCheck.provider(bonusesDataStoreImplProvider = BonusesDataStoreImpl_Factory.create(getKeyValueStorageProvider = new GetKeyValueStorageProvider(coreComponentDependenciesParam)));
      // The error logger is memoized here so that the balance source created later receives the
      // same instance on every call.
      provideErrorLoggerProvider = DoubleCheck.provider(ErrorLoggerProvideModule_ProvideErrorLoggerFactory.create(errorLoggerProvideModuleParam));
      // The single, express and system checked-freebet repositories are memoized. The check,
      // uncheck and subscribe use cases built below all share them, so a freebet checked through
      // one use case is visible to the others.
      provideBetslipCheckedSingleFreebetsRepositoryProvider = DoubleCheck.provider(BetslipFreebetsDataModule_ProvideBetslipCheckedSingleFreebetsRepositoryFactory.create(betslipFreebetsDataModuleParam));
      provideBetslipCheckedExpressFreebetsRepositoryProvider = DoubleCheck.provider(BetslipFreebetsDataModule_ProvideBetslipCheckedExpressFreebetsRepositoryFactory.create(betslipFreebetsDataModuleParam));
      provideBetslipCheckedSystemFreebetsRepositoryProvider = DoubleCheck.provider(BetslipFreebetsDataModule_ProvideBetslipCheckedSystemFreebetsRepositoryFactory.create(betslipFreebetsDataModuleParam));
      // Memoized like its neighbours, so every holder of this command repository sees one
      // instance.
      provideUpdateBetsilpActiveFreebetsCommandRepositoryProvider = DoubleCheck.provider(BetslipFreebetsDataModule_ProvideUpdateBetsilpActiveFreebetsCommandRepositoryFactory.create(betslipFreebetsDataModuleParam));
      // The hash repository and the md-all repository are single shared instances per component.
      provideBetslipActiveFreebetsHashRepositoryProvider = DoubleCheck.provider(BetslipFreebetsDataModule_ProvideBetslipActiveFreebetsHashRepositoryFactory.create(betslipFreebetsDataModuleParam));
      provideFreebetsMdAllRepositoryProvider = DoubleCheck.provider(BetslipFreebetsDataModule_ProvideFreebetsMdAllRepositoryFactory.create(betslipFreebetsDataModuleParam));
      // The active-freebets repository must exist before the subscribe-on-active use case at 292,
      // which captures it.
      provideBetslipActiveFreebetsRepositoryProvider = DoubleCheck.provider(BetslipFreebetsDataModule_ProvideBetslipActiveFreebetsRepositoryFactory.create(betslipFreebetsDataModuleParam));
      // The global md repository is memoized and then handed to the set-global-md use case, which
      // is memoized too. Both outer and inner instances are therefore shared.
      provideSetGlobalMdUsecaseProvider = DoubleCheck.provider(FreebetsCardListAppProvideModule_ProvideSetGlobalMdUsecaseFactory.create(provideGlobalMdRepositoryProvider = DoubleCheck.provider(FreebetsCardListAppProvideModule_ProvideGlobalMdRepositoryFactory.create())));
      // No DoubleCheck here, so every injection site gets a new CompositeDisposable. Disposing one
      // holder's disposables does not affect another's.
      provideCompositeDisposableProvider = BaseRxUtilsModule_ProvideCompositeDisposableFactory.create(baseRxUtilsModuleParam);
      // The router is read from the navigation dependencies passed into the component.
      getRouterProvider = new GetRouterProvider(navigationApiDependenciesParam);
      // Unscoped: the basket service factory is asked again on each get().
      provideBasketServiceProvider = BaseServiceModule_ProvideBasketServiceFactory.create(baseServiceModuleParam);
      // The local typed variable avoids recasting the field when it is passed to the basket model
      // factory. Both names refer to the same provider object.
      GetDispatcherProviderProvider dispatcherProviderProvider = (GetDispatcherProviderProvider) (getDispatcherProvider = new GetDispatcherProviderProvider(coroutineUtilsDependenciesParam));
      // The basket model is unscoped, so each IBasketModel injection builds a new BasketModel with
      // the service and dispatcher providers above.
      provideBasketModelProvider = BasketUtilsModule_ProvideBasketModelFactory.create(basketUtilsModuleParam,
          basketModelProvider = BasketModel_Factory.create(provideBasketServiceProvider, dispatcherProviderProvider));
      // The presenter is unscoped: every request creates a new presenter with its own model and
      // disposable container. The gib manager it receives is the shared memoized one.
      authFragmentPresenterProvider = AuthFragmentPresenter_Factory.create((javax.inject.Provider) AuthFragmentModel_Factory.create(),
          provideCompositeDisposableProvider, provideBasketModelProvider, bindGibManagerProvider,
          (javax.inject.Provider) AutoLogOutOnAuthErrorUseCaseImpl_Factory.create());
      // The uncheck use cases are not memoized. Each get() creates a new use case, but all of them
      // wrap the shared checked repositories from 258–260.
      provideUnCheckSingleFreebetUseCaseProvider = BetslipFreebetsDataModule_ProvideUnCheckSingleFreebetUseCaseFactory.create(betslipFreebetsDataModuleParam,
          provideBetslipCheckedSingleFreebetsRepositoryProvider);
      provideUnCheckExpressFreebetUseCaseProvider = BetslipFreebetsDataModule_ProvideUnCheckExpressFreebetUseCaseFactory.create(betslipFreebetsDataModuleParam,
          provideBetslipCheckedExpressFreebetsRepositoryProvider);
      // The cast keeps a typed handle to the system uncheck factory for the betslip local source
      // below. It is the same object stored in the field.
      BetslipFreebetsDataModule_ProvideUnCheckSystemFreebetUseCaseFactory unCheckSystemFreebetUseCaseFactory = (BetslipFreebetsDataModule_ProvideUnCheckSystemFreebetUseCaseFactory) (provideUnCheckSystemFreebetUseCaseProvider = BetslipFreebetsDataModule_ProvideUnCheckSystemFreebetUseCaseFactory.create(betslipFreebetsDataModuleParam,
          provideBetslipCheckedSystemFreebetsRepositoryProvider));
      // The betslip local source is memoized through the interface binding. It receives the three
      // uncheck use-case providers and the three checked repositories, in single, express, system
      // order, and that order must match the factory's parameter order.
      bindBetslipLocalSourceImplToBetslipLocalSourceProvider = DoubleCheck.provider(betslipLocalSourceImplProvider = BetslipLocalSourceImpl_Factory.create(provideUnCheckSingleFreebetUseCaseProvider,
          provideUnCheckExpressFreebetUseCaseProvider, unCheckSystemFreebetUseCaseFactory,
          (javax.inject.Provider) provideBetslipCheckedSingleFreebetsRepositoryProvider,
          (javax.inject.Provider) provideBetslipCheckedExpressFreebetsRepositoryProvider,
          (javax.inject.Provider) provideBetslipCheckedSystemFreebetsRepositoryProvider));
      // The remote betslip source is shared per component. Its services and IO scheduler come from
      // static factories that need no module instance.
      bindBetslipRemoteSourceImplToBetslipRemoteSourceProvider = DoubleCheck.provider(betslipRemoteSourceImplProvider = BetslipRemoteSourceImpl_Factory.create(BetslipRemoteSourceBindsModule_ProvideBetslipServiceFactory.create(),
          BetslipRemoteSourceBindsModule_ProvideLiveEventsServiceFactory.create(),
          SchedulersModule_ProvideIOSchedulerFactory.create()));
      // The settings source has no dependencies and is memoized, so all settings readers share one
      // instance.
      bindBetslipSettingsLocalSourceImplToBetslipSettingsLocalSourceProvider = DoubleCheck.provider(BetslipSettingsLocalSourceImpl_Factory.create());
      // The balance source depends only on the memoized error logger assigned at 257.
      bindBalanceLocaleSourceImplToBalanceLocaleSourceProvider = DoubleCheck.provider(balanceLocaleSourceImplProvider = BalanceLocaleSourceImpl_Factory.create(provideErrorLoggerProvider));
      // The global time ticker is one instance for the whole component, so all subscribers observe
      // the same ticker.
      globalAppTimeTickerImplProvider = DoubleCheck.provider(GlobalAppTimeTickerImpl_Factory.create());
      // Unscoped use case over the shared active-freebets repository.
      provideSubscribeOnActiveBetslipFreebetsUseCaseProvider = BetslipFreebetsDataModule_ProvideSubscribeOnActiveBetslipFreebetsUseCaseFactory.create(betslipFreebetsDataModuleParam,
          provideBetslipActiveFreebetsRepositoryProvider);
      // Unscoped use case that observes all three checked repositories at once.
      provideSubscribeOnCheckedBetslipFreebetsUseCaseProvider = BetslipFreebetsDataModule_ProvideSubscribeOnCheckedBetslipFreebetsUseCaseFactory.create(betslipFreebetsDataModuleParam,
          provideBetslipCheckedSingleFreebetsRepositoryProvider,
          provideBetslipCheckedExpressFreebetsRepositoryProvider,
          provideBetslipCheckedSystemFreebetsRepositoryProvider);
      // Here the express repository is passed first, then single, then system. This order differs
      // from the local-source call above and must match this factory's own parameter order.
      provideUnCheckFreebetUseCaseProvider = BetslipFreebetsDataModule_ProvideUnCheckFreebetUseCaseFactory.create(betslipFreebetsDataModuleParam,
          provideBetslipCheckedExpressFreebetsRepositoryProvider,
          provideBetslipCheckedSingleFreebetsRepositoryProvider,
          provideBetslipCheckedSystemFreebetsRepositoryProvider);
      // Unscoped: the analytics module factory is called for every injection.
      provideAnalyticsEventLoggerProvider = AnalyticsModule_ProvideAnalyticsEventLoggerFactory.create(analyticsModuleParam);
      // The short betslip data repository is memoized so freebet logic reads one shared copy.
      provideShortBetslipDataForFreebetsRepositoryProvider = DoubleCheck.provider(BetslipFreebetsDataModule_ProvideShortBetslipDataForFreebetsRepositoryFactory.create(betslipFreebetsDataModuleParam));
      // The check use cases are unscoped, each bound to the matching shared checked repository.
      provideCheckExpressFreebetUseCaseProvider = BetslipFreebetsDataModule_ProvideCheckExpressFreebetUseCaseFactory.create(betslipFreebetsDataModuleParam,
          provideBetslipCheckedExpressFreebetsRepositoryProvider);
      provideCheckSystemFreebetUseCaseProvider = BetslipFreebetsDataModule_ProvideCheckSystemFreebetUseCaseFactory.create(betslipFreebetsDataModuleParam,
          provideBetslipCheckedSystemFreebetsRepositoryProvider);
      provideCheckSingleFreebetUseCaseProvider = BetslipFreebetsDataModule_ProvideCheckSingleFreebetUseCaseFactory.create(betslipFreebetsDataModuleParam,
          provideBetslipCheckedSingleFreebetsRepositoryProvider);
      // The server error checker and network checker come from the core dependencies. They are
      // assigned before the freebets service at 312 captures them.
      getServerErrorCheckerProvider = new GetServerErrorCheckerProvider(coreComponentDependenciesParam);
      // The typed local is the same provider object as the field, and it is reused in the next
      // statement.
      GetNetworkConnectionCheckerProvider networkConnectionCheckerProvider = (GetNetworkConnectionCheckerProvider) (getNetworkConnectionCheckerProvider = new GetNetworkConnectionCheckerProvider(coreComponentDependenciesParam));
      // The active-freebets service is memoized, so all callers share one service built with the
      // error and connection checkers.
      provideActiveBetslipFreebetsServiceProvider = DoubleCheck.provider(BetslipFreebetsDataModule_ProvideActiveBetslipFreebetsServiceFactory.create(betslipFreebetsDataModuleParam,
          getServerErrorCheckerProvider, networkConnectionCheckerProvider));
      provideAggFreeBetsRepositoryProvider = DoubleCheck.provider(BetslipFreebetsDataModule_ProvideAggFreeBetsRepositoryFactory.create(betslipFreebetsDataModuleParam));
      // The cookie use case is exposed from the core dependencies without memoization at this
      // level.
      getGetCudCookieUseCaseProvider = new GetGetCudCookieUseCaseProvider(coreComponentDependenciesParam);
      // Socket requests are unscoped, so each socket manager built below gets its own requests
      // object.
      provideNewLiveSocketRequestsProvider = SocketModule_ProvideNewLiveSocketRequestsFactory.create(socketModuleParam);
      // InstanceFactory wraps the already-built application, so every get() returns that same
      // object. The application context provider is built from it and kept in a typed local for
      // the socket manager.
      AppModule_ProvideApplicationContextFactory applicationContextFactory = (AppModule_ProvideApplicationContextFactory) (provideApplicationContextProvider = AppModule_ProvideApplicationContextFactory.create(appModuleParam,
          applicationProvider = InstanceFactory.create(applicationParam)));
      // This nested chain must stay in order: requests and context feed the socket manager, which
      // feeds NewLiveBetSocketManager, which feeds the ILiveBetSocketManager binding. None of
      // these are memoized, so each injection builds a new chain.
      provideNewLiveBetSocketManagerProvider = SocketModule_ProvideNewLiveBetSocketManagerFactory.create(socketModuleParam,
          newLiveBetSocketManagerProvider = NewLiveBetSocketManager_Factory.create(provideNewLiveSocketManagerProvider = SocketModule_ProvideNewLiveSocketManagerFactory.create(socketModuleParam,
          provideNewLiveSocketRequestsProvider, applicationContextFactory)));
      // The server translate service and the network checker from 311 are captured here. The
      // checker field must already be set.
      serverTranslatesRemoteSourceProvider = ServerTranslatesRemoteSource_Factory.create(provideServerTranslateServiceProvider = TranslatesProvidesModule_ProvideServerTranslateServiceFactory.create(translatesProvidesModuleParam),
          getNetworkConnectionCheckerProvider);
      // The typed local for the weblate source is reused as an argument of the
      // translates-remote-source factory two lines down.
      WeblateTranslatesRemoteSource_Factory weblateTranslatesRemoteSourceFactory = (WeblateTranslatesRemoteSource_Factory) (weblateTranslatesRemoteSourceProvider = WeblateTranslatesRemoteSource_Factory.create(provideWeblateTranslateServiceProvider = TranslatesProvidesModule_ProvideWeblateTranslateServiceFactory.create(translatesProvidesModuleParam),
          getNetworkConnectionCheckerProvider));
      // The translates manager combines the server and weblate remote sources through the module's
      // selector provider. It also takes the shared translator from 252, so translations it
      // applies reach the same translator every consumer holds.
      translatesManagerImplProvider = TranslatesManagerImpl_Factory.create(provideTranslatesRemoteSourceProvider = TranslatesProvidesModule_ProvideTranslatesRemoteSourceFactory.create(translatesProvidesModuleParam,
          serverTranslatesRemoteSourceProvider, weblateTranslatesRemoteSourceFactory), bindsTranslatorProvider);
      // The card-list repository is memoized and passed to the clear-all use case, which is
      // memoized as well. Clearing therefore acts on the one shared repository.
      provideClearAllFreebetsFromRepositoryUsecaseProvider = DoubleCheck.provider(FreebetsCardListAppProvideModule_ProvideClearAllFreebetsFromRepositoryUsecaseFactory.create(provideFreebetsCardListRepositoryProvider = DoubleCheck.provider(FreebetsCardListAppProvideModule_ProvideFreebetsCardListRepositoryFactory.create())));
      // The coroutine dependencies object is exposed as a provider that always returns the
      // instance passed in.
      coroutineUtilsDependenciesProvider = InstanceFactory.create(coroutineUtilsDependenciesParam);
      // The key-value storage factory is read from the core dependencies. Nothing earlier in this
      // method captures it.
      getKeyValueStorageFactoryProvider = new GetKeyValueStorageFactoryProvider(coreComponentDependenciesParam);
    }
  }

}
