package com.norlenor.android.norlenor.di.app;

import android.content.Context;
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies;
import com.tortavan.modules.celebrity.globalerrorimpl.di.GlobalErrorMessageParserDependencies;
import com.tortavan.modules.features.api.navigation.NavigationApiDependencies;
import com.tortavan.modules.features.kyc.data.api.KycDataDependencies;
import com.tortavan.modules.features.kyc.ui.identification.selection.api.IdentSelectionDependencies;
import com.norlenor.android.norlenor.base.push.pushTypeCheck.PushNotificationInitializerImpl;
import com.norlenor.android.norlenor.base.utils.adjust.implementation.AdjustManagerImplementation;
import com.norlenor.android.norlenor.base.utils.adjust.implementation.AdjustModelImplementation;
import com.norlenor.android.norlenor.base.utils.adjust.implementation.AdjustPresenterImplementation;
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger;
import com.norlenor.android.norlenor.base.utils.gib.IGibManager;
import com.norlenor.android.norlenor.base.utils.logout.AutoLogOutOnAuthErrorUseCaseImpl;
import com.norlenor.android.norlenor.base.utils.pinandbioauthorization.biomanager.BioAuthorizationManagerImpl;
import com.norlenor.android.norlenor.base.weblate.ServerTranslatesRemoteSource;
import com.norlenor.android.norlenor.base.weblate.TranslatesManagerImpl;
import com.norlenor.android.norlenor.base.weblate.TranslatesProvidesModule;
import com.norlenor.android.norlenor.base.weblate.TranslatesRemoteSource;
import com.norlenor.android.norlenor.base.weblate.WeblateTranslatesRemoteSource;
import com.norlenor.android.norlenor.base.weblate.services.ServerTranslateService;
import com.norlenor.android.norlenor.base.weblate.services.WeblateTranslateService;
import com.norlenor.android.norlenor.di.FavoritesModule;
import com.norlenor.android.norlenor.extention.widgetSubscribtions.events.WidgetEventTrackerImpl;
import com.norlenor.android.norlenor.translates_impl.StringsManager;
import com.norlenor.android.norlenor.ui.TortaVanApp;
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsProvideModule;
import com.norlenor.android.norlenor.ui.basket.mvp.BasketModel;
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketModel;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideFilterCheckedSingleFreebetsByEventIdsUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideRequestBetslipActiveFreebetsUpdateUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideUnCheckExpressFreebetUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideUnCheckSingleFreebetByEventIdOnlyUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideUnCheckSystemFreebetUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideUnCheckedAllSingleFreebetsUseCaseFactory;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetSocketManager;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics.NavigationDrawerEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.registration.auth.events.AuthEventTrackerImpl;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.AuthFragmentModel;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.AuthFragmentPresenter;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification.IdentificationStatusDataModule_Companion_ProvideIdentificationStatusServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.identification.IdentificationStatusResponseMapper;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationStatusRepositoryImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationStatusRemoteDataSourceImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationStatusUseCaseImpl;
import com.norlenor.android.norlenor.ui.settings.events.SettingsEventTrackerImpl;
import com.norlenor.android.norlenor.ui.socket.ISocketManager;
import com.norlenor.android.norlenor.ui.socket.SocketRequests;
import com.pelrora.favorites.impl.FavoritesStore;
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedExpressFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSingleFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSystemFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.ShortBetslipDataForFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.updates.FreebetsMdAllRepository;
import com.pelrora.freebets.api.domain.repositories.updates.UpdateBetsilpActiveFreebetsCommandRepository;
import com.pelrora.freebets.api.domain.usecases.SubscribeOnActiveBetslipFreebetsUseCase;
import com.pelrora.freebets.api.domain.usecases.SubscribeOnCheckedBetslipFreebetsUseCase;
import com.pelrora.freebets.api.domain.usecases.UnCheckFreebetsUseCase;
import com.pelrora.freebets.api.domain.usecases.express.UnCheckExpressFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.single.FilterCheckedSingleFreebetsByEventIdsUseCase;
import com.pelrora.freebets.api.domain.usecases.single.UnCheckSingleFreebetByEventIdOnlyUseCase;
import com.pelrora.freebets.api.domain.usecases.single.UnCheckSingleFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.single.UnCheckedAllSingleFreebetsUseCase;
import com.pelrora.freebets.api.domain.usecases.system.CheckSystemFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.system.UnCheckSystemFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.updates.RequestBetslipActiveFreebetsUpdateUseCase;
import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListGlobalMdRepository;
import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListRepository;
import com.pelrora.freebetsCardList.api.domain.usecases.ClearAllFreebetsFromRepositoryUsecase;
import com.pelrora.freebetsCardList.api.domain.usecases.SetGlobalMdUsecase;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Generated app component. The nested implementation stores its modules and
 * dependencies, delegates provider wiring to initialize, and builds adjust,
 * basket, auth, tracker and identification objects.
 */
public final class DaggerAppComponent {

    /**
     * Holds one field per module and external dependency passed to the constructor, plus the
     * Provider fields that initialize fills. Objects built by the private factory methods below
     * are not cached, so every call returns a new instance; only what sits behind a Provider field
     * can be shared, depending on how initialize wires it.
     */
    private static final class AppComponentImpl implements AppComponent {
        private final BaseServiceModule baseServiceModule;

        private final LiveServiceModule liveServiceModule;

        private final SocketModule socketModule;

        private final TemplatesModule templatesModule;

        private final CoreComponentDependencies coreComponentDependencies;

        private final AdjustServiceModule adjustServiceModule;

        private final BaseRxUtilsModule baseRxUtilsModule;

        private final ApiManagerModule apiManagerModule;

        private final KycDataDependencies kycDataDependencies;

        private final BasketUtilsModule basketUtilsModule;

        private final CoroutineUtilsDependencies coroutineUtilsDependencies;

        /**
         * Self-reference kept so nested wiring can point back to this component. It equals this
         * from construction on and never changes.
         */
        private final AppComponentImpl appComponentImpl = this;

        private final AppModule appModule;

        private final AnalyticsModule analyticsModule;

        private final NavigationApiDependencies navigationApiDependencies;

        private final BetClickAnalyticsProvideModule betClickAnalyticsProvideModule;

        private final IdentSelectionDependencies identSelectionDependencies;

        private final GlobalLoggerModule globalLoggerModule;

        private final DBModule dBModule;

        private final TortaVanApp application;

        private final BetslipFreebetsDataModule betslipFreebetsDataModule;

        private final FavoritesModule favoritesModule;

        private final JsonUtilModule jsonUtilModule;

        private final GlobalErrorMessageParserDependencies globalErrorMessageParserDependencies;

        private Provider<ServerTranslateService> provideServerTranslateServiceProvider;

        private Provider<ServerTranslatesRemoteSource> serverTranslatesRemoteSourceProvider;

        private Provider<WeblateTranslateService> provideWeblateTranslateServiceProvider;

        private Provider<WeblateTranslatesRemoteSource> weblateTranslatesRemoteSourceProvider;

        private Provider<TranslatesRemoteSource> provideTranslatesRemoteSourceProvider;

        private Provider<TranslatesManagerImpl> translatesManagerImplProvider;

        private Provider<StringsManager> stringsManagerProvider;

        private Provider<IGibManager> bindGibManagerProvider;

        private Provider<CompositeDisposable> provideCompositeDisposableProvider;

        private Provider<ISocketManager> provideNewLiveSocketManagerProvider;

        private Provider<SocketRequests> provideNewLiveSocketRequestsProvider;

        private Provider<ILiveBetSocketManager> provideNewLiveBetSocketManagerProvider;

        private Provider<SubscribeOnCheckedBetslipFreebetsUseCase> provideSubscribeOnCheckedBetslipFreebetsUseCaseProvider;

        private Provider<SubscribeOnActiveBetslipFreebetsUseCase> provideSubscribeOnActiveBetslipFreebetsUseCaseProvider;

        private Provider<IErrorLogger> provideErrorLoggerProvider;

        private Provider<FreebetsCardListGlobalMdRepository> provideGlobalMdRepositoryProvider;

        private Provider<FreebetsMdAllRepository> provideFreebetsMdAllRepositoryProvider;

        private Provider<ClearAllFreebetsFromRepositoryUsecase> provideClearAllFreebetsFromRepositoryUsecaseProvider;

        private Provider<FreebetsCardListRepository> provideFreebetsCardListRepositoryProvider;

        private Provider<SetGlobalMdUsecase> provideSetGlobalMdUsecaseProvider;

        private Provider<BetslipCheckedExpressFreebetsRepository> provideBetslipCheckedExpressFreebetsRepositoryProvider;

        private Provider<BetslipCheckedSingleFreebetsRepository> provideBetslipCheckedSingleFreebetsRepositoryProvider;

        private Provider<BetslipCheckedSystemFreebetsRepository> provideBetslipCheckedSystemFreebetsRepositoryProvider;

        private Provider<CheckSystemFreebetUseCase> provideCheckSystemFreebetUseCaseProvider;

        private Provider<UnCheckExpressFreebetUseCase> provideUnCheckExpressFreebetUseCaseProvider;

        private Provider<UnCheckFreebetsUseCase> provideUnCheckFreebetUseCaseProvider;

        private Provider<ShortBetslipDataForFreebetsRepository> provideShortBetslipDataForFreebetsRepositoryProvider;

        private Provider<UnCheckSingleFreebetUseCase> provideUnCheckSingleFreebetUseCaseProvider;

        private Provider<UpdateBetsilpActiveFreebetsCommandRepository> provideUpdateBetsilpActiveFreebetsCommandRepositoryProvider;

        private Provider<FavoritesStore> provideFavoritesStoreProvider;

        private Provider<UnCheckSystemFreebetUseCase> provideUnCheckSystemFreebetUseCaseProvider;

        /**
         * Every argument is stored or forwarded as given, with no null check here. The module
         * fields must be assigned before initialize runs, because Provider wiring may read them.
         */
        private AppComponentImpl(AppModule appModuleParam, BasketUtilsModule basketUtilsModuleParam, BaseRxUtilsModule baseRxUtilsModuleParam, BaseServiceModule baseServiceModuleParam, LiveServiceModule liveServiceModuleParam, SocketModule socketModuleParam, ApiManagerModule apiManagerModuleParam, DBModule dBModuleParam, JsonUtilModule jsonUtilModuleParam, AnalyticsModule analyticsModuleParam, ErrorLoggerProvideModule errorLoggerProvideModuleParam, TranslatesProvidesModule translatesProvidesModuleParam, BetClickAnalyticsProvideModule betClickAnalyticsProvideModuleParam, GlobalLoggerModule globalLoggerModuleParam, TemplatesModule templatesModuleParam, BetslipFreebetsDataModule betslipFreebetsDataModuleParam, FavoritesModule favoritesModuleParam, AdjustServiceModule adjustServiceModuleParam, CoreComponentDependencies coreComponentDependenciesParam, KycDataDependencies kycDataDependenciesParam, IdentSelectionDependencies identSelectionDependenciesParam, CoroutineUtilsDependencies coroutineUtilsDependenciesParam, NavigationApiDependencies navigationApiDependenciesParam, GlobalErrorMessageParserDependencies globalErrorMessageParserDependenciesParam, TortaVanApp applicationParam) {

            this.baseServiceModule = baseServiceModuleParam;
            this.liveServiceModule = liveServiceModuleParam;
            this.socketModule = socketModuleParam;
            this.templatesModule = templatesModuleParam;
            this.coreComponentDependencies = coreComponentDependenciesParam;
            this.adjustServiceModule = adjustServiceModuleParam;
            this.baseRxUtilsModule = baseRxUtilsModuleParam;
            this.apiManagerModule = apiManagerModuleParam;
            this.kycDataDependencies = kycDataDependenciesParam;
            this.basketUtilsModule = basketUtilsModuleParam;
            this.coroutineUtilsDependencies = coroutineUtilsDependenciesParam;
            this.appModule = appModuleParam;
            this.analyticsModule = analyticsModuleParam;
            this.navigationApiDependencies = navigationApiDependenciesParam;
            this.betClickAnalyticsProvideModule = betClickAnalyticsProvideModuleParam;
            this.identSelectionDependencies = identSelectionDependenciesParam;
            this.globalLoggerModule = globalLoggerModuleParam;
            this.dBModule = dBModuleParam;
            this.application = applicationParam;
            this.betslipFreebetsDataModule = betslipFreebetsDataModuleParam;
            this.favoritesModule = favoritesModuleParam;
            this.jsonUtilModule = jsonUtilModuleParam;
            this.globalErrorMessageParserDependencies = globalErrorMessageParserDependenciesParam;
            // Runs last in the constructor so that all module and dependency fields are already
            // set. The factory methods below read Provider fields such as
            // provideBetslipCheckedSingleFreebetsRepositoryProvider and bindGibManagerProvider, so
            // none of them may be called before this returns, or they fail on a null Provider.
            initialize(appModuleParam, basketUtilsModuleParam, baseRxUtilsModuleParam, baseServiceModuleParam, liveServiceModuleParam, socketModuleParam, apiManagerModuleParam, dBModuleParam, jsonUtilModuleParam, analyticsModuleParam, errorLoggerProvideModuleParam, translatesProvidesModuleParam, betClickAnalyticsProvideModuleParam, globalLoggerModuleParam, templatesModuleParam, betslipFreebetsDataModuleParam, favoritesModuleParam, adjustServiceModuleParam, coreComponentDependenciesParam, kycDataDependenciesParam, identSelectionDependenciesParam, coroutineUtilsDependenciesParam, navigationApiDependenciesParam, globalErrorMessageParserDependenciesParam, applicationParam);

        }

        /**
         * Builds a new model on each call, from the service the adjust module provides.
         */
        private AdjustModelImplementation adjustModelImplementation() {
            return new AdjustModelImplementation(AdjustServiceModule_ProvideAdjustManagerServiceFactory.provideAdjustManagerService(adjustServiceModule));
        }

        /**
         * Asks AppModule for the context each time, passing the stored application.
         */
        private Context applicationContextContext() {
            return AppModule_ProvideApplicationContextFactory.provideApplicationContext(appModule, application);
        }

        /**
         * Each call creates a fresh model, a fresh CompositeDisposable from the Rx module and a
         * new logger lookup. Two presenters built here never share disposables, so disposing one
         * leaves the other's subscriptions alone.
         */
        private AdjustPresenterImplementation adjustPresenterImplementation() {
            // checkNotNullFromComponent throws if a component dependency returns null for the
            // observe use case or the scope factory, so a bad dependency fails here instead of
            // inside the presenter.
            return new AdjustPresenterImplementation(adjustModelImplementation(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(baseRxUtilsModule), GlobalLoggerModule_ProvideGlobalLoggerFactory.provideGlobalLogger(globalLoggerModule), applicationContextContext(), Preconditions.checkNotNullFromComponent(coreComponentDependencies.getObserveCudUseCase()), Preconditions.checkNotNullFromComponent(coroutineUtilsDependencies.getDefaultScopeFactory()));
        }

        /**
         * Nests a whole presenter graph per call. Each manager built here owns its own presenter
         * and that presenter's own model.
         */
        private AdjustManagerImplementation adjustManagerImplementation() {
            // The cookie use case comes from the core dependencies and must not be null; the null
            // check throws at build time.
            return new AdjustManagerImplementation(adjustPresenterImplementation(), GlobalLoggerModule_ProvideGlobalLoggerFactory.provideGlobalLogger(globalLoggerModule), applicationContextContext(), Preconditions.checkNotNullFromComponent(coreComponentDependencies.getGetCudCookieUseCase()));
        }

        /**
         * Only needs the application context; a new instance is made on each call.
         */
        private PushNotificationInitializerImpl pushNotificationInitializerImpl() {
            return new PushNotificationInitializerImpl(applicationContextContext());
        }

        /**
         * The four use cases below read the current value of a shared repository Provider at call
         * time. Repository lifetime, shared or new, is decided in initialize, not here.
         */
        private FilterCheckedSingleFreebetsByEventIdsUseCase filterCheckedSingleFreebetsByEventIdsUseCase() {
            return BetslipFreebetsDataModule_ProvideFilterCheckedSingleFreebetsByEventIdsUseCaseFactory.provideFilterCheckedSingleFreebetsByEventIdsUseCase(betslipFreebetsDataModule, provideBetslipCheckedSingleFreebetsRepositoryProvider.get());
        }

        /**
         * Wraps the same checked-single-freebets repository Provider as the filter use case above.
         */
        private UnCheckSingleFreebetByEventIdOnlyUseCase unCheckSingleFreebetByEventIdOnlyUseCase() {
            return BetslipFreebetsDataModule_ProvideUnCheckSingleFreebetByEventIdOnlyUseCaseFactory.provideUnCheckSingleFreebetByEventIdOnlyUseCase(betslipFreebetsDataModule, provideBetslipCheckedSingleFreebetsRepositoryProvider.get());
        }

        /**
         * Uses the checked-single repository as well, so it acts on the same data as the two
         * methods above whenever that Provider returns one shared instance.
         */
        private UnCheckedAllSingleFreebetsUseCase unCheckedAllSingleFreebetsUseCase() {
            return BetslipFreebetsDataModule_ProvideUnCheckedAllSingleFreebetsUseCaseFactory.provideUnCheckedAllSingleFreebetsUseCase(betslipFreebetsDataModule, provideBetslipCheckedSingleFreebetsRepositoryProvider.get());
        }

        /**
         * Reads the express repository Provider, not the single one.
         */
        private UnCheckExpressFreebetUseCase unCheckExpressFreebetUseCase() {
            return BetslipFreebetsDataModule_ProvideUnCheckExpressFreebetUseCaseFactory.provideUnCheckExpressFreebetUseCase(betslipFreebetsDataModule, provideBetslipCheckedExpressFreebetsRepositoryProvider.get());
        }

        /**
         * Reads the system repository Provider; the check use case for systems is held in its own
         * Provider field instead.
         */
        private UnCheckSystemFreebetUseCase unCheckSystemFreebetUseCase() {
            return BetslipFreebetsDataModule_ProvideUnCheckSystemFreebetUseCaseFactory.provideUnCheckSystemFreebetUseCase(betslipFreebetsDataModule, provideBetslipCheckedSystemFreebetsRepositoryProvider.get());
        }

        /**
         * Builds the update request use case over the command repository Provider. The name
         * Betsilp is kept as it stands, because the types and Provider fields use that spelling.
         */
        private RequestBetslipActiveFreebetsUpdateUseCase requestBetslipActiveFreebetsUpdateUseCase() {
            return BetslipFreebetsDataModule_ProvideRequestBetslipActiveFreebetsUpdateUseCaseFactory.provideRequestBetslipActiveFreebetsUpdateUseCase(betslipFreebetsDataModule, provideUpdateBetsilpActiveFreebetsCommandRepositoryProvider.get());
        }

        /**
         * The dispatcher provider must not be null or construction throws. The basket service
         * comes straight from BaseServiceModule on every call.
         */
        private BasketModel basketModel() {
            return new BasketModel(BaseServiceModule_ProvideBasketServiceFactory.provideBasketService(baseServiceModule), Preconditions.checkNotNullFromComponent(coroutineUtilsDependencies.getDispatcherProvider()));
        }

        /**
         * The basket utils module may wrap or replace the concrete BasketModel. Callers get
         * whatever it returns as IBasketModel.
         */
        private IBasketModel iBasketModel() {
            return BasketUtilsModule_ProvideBasketModelFactory.provideBasketModel(basketUtilsModule, basketModel());
        }

        /**
         * AuthFragmentModel and the auto-logout use case are built directly, without the graph.
         * The Gib manager comes from its Provider, and the Provider field must already be set, so
         * this must run after initialize.
         */
        private AuthFragmentPresenter authFragmentPresenter() {
            return new AuthFragmentPresenter(new AuthFragmentModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(baseRxUtilsModule), iBasketModel(), bindGibManagerProvider.get(), new AutoLogOutOnAuthErrorUseCaseImpl());
        }

        /**
         * Needs only the analytics event logger; a new tracker is made per call.
         */
        private SettingsEventTrackerImpl settingsEventTrackerImpl() {
            return new SettingsEventTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(analyticsModule));
        }

        private WidgetEventTrackerImpl widgetEventTrackerImpl() {
            return new WidgetEventTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(analyticsModule));
        }

        /**
         * Contains its own new settings and widget trackers, so each auth tracker gets separate
         * instances of both, all logging through the analytics module's logger.
         */
        private AuthEventTrackerImpl authEventTrackerImpl() {
            return new AuthEventTrackerImpl(settingsEventTrackerImpl(), widgetEventTrackerImpl(), AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(analyticsModule));
        }

        private NavigationDrawerEventsTrackerImpl navigationDrawerEventsTrackerImpl() {
            return new NavigationDrawerEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(analyticsModule));
        }

        /**
         * The error logger comes from its Provider, which is set in initialize, and the global
         * logger from its module on each call.
         */
        private BioAuthorizationManagerImpl bioAuthorizationManagerImpl() {
            return new BioAuthorizationManagerImpl(provideErrorLoggerProvider.get(), GlobalLoggerModule_ProvideGlobalLoggerFactory.provideGlobalLogger(globalLoggerModule));
        }

        /**
         * The identification service comes from a companion factory that takes no module. The
         * network and server error checkers must be non-null or construction throws, and a new
         * Base mapper is created per data source.
         */
        private IdentificationStatusRemoteDataSourceImpl identificationStatusRemoteDataSourceImpl() {
            return new IdentificationStatusRemoteDataSourceImpl(IdentificationStatusDataModule_Companion_ProvideIdentificationStatusServiceFactory.provideIdentificationStatusService(), Preconditions.checkNotNullFromComponent(coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(coreComponentDependencies.getServerErrorChecker()), new IdentificationStatusResponseMapper.Base());
        }

        /**
         * A new repository is made per call, over a new remote data source, so the chain holds no
         * shared state.
         */
        private IdentificationStatusRepositoryImpl identificationStatusRepositoryImpl() {
            return new IdentificationStatusRepositoryImpl(identificationStatusRemoteDataSourceImpl());
        }

        /**
         * Top of the identification chain. Each call builds a use case, a repository and a data
         * source, all new.
         */
        private IdentificationStatusUseCaseImpl identificationStatusUseCaseImpl() {
            return new IdentificationStatusUseCaseImpl(identificationStatusRepositoryImpl());
        }

    }
}
