package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.analytics.lineAnalytics.LineAnalyticsManagerImpl;
import com.norlenor.android.norlenor.analytics.lineAnalytics.LineAnalyticsMapperImpl;
import com.norlenor.android.norlenor.base.weblate.TranslatesManagerImpl;
import com.norlenor.android.norlenor.base.weblate.TranslatesRemoteSource;
import com.norlenor.android.norlenor.di.FavoritesModule;
import com.norlenor.android.norlenor.di.FavoritesModule_ProvideFavoritesAnalyticsLabelHandlerFactory;
import com.norlenor.android.norlenor.translates_api.Translator;
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsProvideModule;
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsProvideModule_BindBetClickAnalyticaManagerFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideBetslipActiveFreebetsUpdatingUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideCheckExpressFreebetUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideCheckSingleFreebetUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideCheckSystemFreebetUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideSubscribeOnActiveBetslipFreebetsUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideSubscribeOnCheckedBetslipFreebetsUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideSubscribeOnShortBetslipDataForFreebetsUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideUnCheckSingleFreebetUseCaseFactory;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule_ProvideUpdateBetslipActiveFreebetsUseCaseFactory;
import com.norlenor.android.norlenor.ui.line.events.mvp.managers.ILineEventDBManager;
import com.norlenor.android.norlenor.ui.line.events.mvp.managers.LineEventsDbManager;
import com.norlenor.android.norlenor.ui.line2.analytics.Line2AnalyticsManagerImpl;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetRestApiManager;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetSocketManager;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.LiveBetRestApiManager;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.LiveBetSocketManager;
import com.norlenor.android.norlenor.ui.registration.UserIdentificationPresenterImpl;
import com.norlenor.android.norlenor.ui.socket.ISocketManager;
import com.pelrora.favorites.api.FavoritesAnalyticsLabelHandler;
import com.pelrora.freebets.api.domain.repositories.BetslipActiveFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedExpressFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSingleFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSystemFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.ShortBetslipDataForFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.aggFreeBets.AggFreeBetsRepository;
import com.pelrora.freebets.api.domain.repositories.updates.BetslipActiveFreebetsHashRepository;
import com.pelrora.freebets.api.domain.repositories.updates.FreebetsMdAllRepository;
import com.pelrora.freebets.api.domain.repositories.updates.UpdateBetsilpActiveFreebetsCommandRepository;
import com.pelrora.freebets.api.domain.usecases.SubscribeOnActiveBetslipFreebetsUseCase;
import com.pelrora.freebets.api.domain.usecases.SubscribeOnCheckedBetslipFreebetsUseCase;
import com.pelrora.freebets.api.domain.usecases.SubscribeOnShortBetslipDataForFreebetsUseCase;
import com.pelrora.freebets.api.domain.usecases.express.CheckExpressFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.single.CheckSingleFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.single.UnCheckSingleFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.system.CheckSystemFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.updates.BetslipActiveFreebetsUpdatingUseCase;
import com.pelrora.freebets.api.domain.usecases.updates.UpdateBetslipActiveFreebetsUseCase;
import com.pelrora.freebets.impl.data.sources.remote.services.ActiveBetslipFreebetsService;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Generated app component. The nested implementation builds user identification, betslip
 * freebets, line analytics, live bet and socket managers, and translations.
 */
public final class DaggerAppComponent {

  /**
   * Only part of the component is shown here. It holds the module instances and the stored
   * providers that the private factory methods below read from. Each method builds a new object
   * graph on every call, except where a value comes from a stored Provider.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AnalyticsModule analyticsModule;

    private final DBModule dBModule;

    private final BaseServiceModule baseServiceModule;

    private final FavoritesModule favoritesModule;

    private final BaseRxUtilsModule baseRxUtilsModule;

    private final SocketModule socketModule;

    private final BetClickAnalyticsProvideModule betClickAnalyticsProvideModule;

    private final BetslipFreebetsDataModule betslipFreebetsDataModule;

    private final LiveServiceModule liveServiceModule;

    private final ApiManagerModule apiManagerModule;

    /**
     * The freebets and translation providers are fields, not per-call factories. That way every
     * use case built below shares whatever instance each provider hands out. These fields must be
     * assigned before any method that reads them is called, or the get() call throws a
     * NullPointerException.
     */
    private Provider<ActiveBetslipFreebetsService> provideActiveBetslipFreebetsServiceProvider;

    private Provider<FreebetsMdAllRepository> provideFreebetsMdAllRepositoryProvider;

    private Provider<BetslipActiveFreebetsHashRepository> provideBetslipActiveFreebetsHashRepositoryProvider;

    private Provider<BetslipActiveFreebetsRepository> provideBetslipActiveFreebetsRepositoryProvider;

    private Provider<UpdateBetsilpActiveFreebetsCommandRepository> provideUpdateBetsilpActiveFreebetsCommandRepositoryProvider;

    private Provider<AggFreeBetsRepository> provideAggFreeBetsRepositoryProvider;

    private Provider<TranslatesRemoteSource> provideTranslatesRemoteSourceProvider;

    private Provider<Translator> bindsTranslatorProvider;

    private Provider<ShortBetslipDataForFreebetsRepository> provideShortBetslipDataForFreebetsRepositoryProvider;

    /**
     * The checked-single repository provider feeds three consumers: the subscribe, check and
     * uncheck single-freebet use cases. If it hands out a shared instance, checking and unchecking
     * act on the same state that subscribers observe.
     */
    private Provider<BetslipCheckedSingleFreebetsRepository> provideBetslipCheckedSingleFreebetsRepositoryProvider;

    private Provider<BetslipCheckedExpressFreebetsRepository> provideBetslipCheckedExpressFreebetsRepositoryProvider;

    private Provider<BetslipCheckedSystemFreebetsRepository> provideBetslipCheckedSystemFreebetsRepositoryProvider;

    private UserIdentificationPresenterImpl userIdentificationPresenterImpl() {
      // Each presenter gets a new composite disposable from the Rx utils module, together with a
      // freshly built identification status use case.
      return new UserIdentificationPresenterImpl(BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(baseRxUtilsModule), identificationStatusUseCaseImpl());
    }

    private UpdateBetslipActiveFreebetsUseCase updateBetslipActiveFreebetsUseCase() {
      // The active freebets service is taken from its stored provider at the moment this method is
      // called, not at construction time.
      return BetslipFreebetsDataModule_ProvideUpdateBetslipActiveFreebetsUseCaseFactory.provideUpdateBetslipActiveFreebetsUseCase(betslipFreebetsDataModule, provideActiveBetslipFreebetsServiceProvider.get());
    }

    private BetslipActiveFreebetsUpdatingUseCase betslipActiveFreebetsUpdatingUseCase() {
      // This call takes repositories from the stored providers. It also builds a fresh
      // UpdateBetslipActiveFreebetsUseCase through the method above. Arguments are evaluated left
      // to right, so every provider get() runs before the use case is built.
      return BetslipFreebetsDataModule_ProvideBetslipActiveFreebetsUpdatingUseCaseFactory.provideBetslipActiveFreebetsUpdatingUseCase(betslipFreebetsDataModule, provideFreebetsMdAllRepositoryProvider.get(), provideBetslipActiveFreebetsHashRepositoryProvider.get(), provideBetslipActiveFreebetsRepositoryProvider.get(), provideUpdateBetsilpActiveFreebetsCommandRepositoryProvider.get(), updateBetslipActiveFreebetsUseCase(), provideAggFreeBetsRepositoryProvider.get());
    }

    private LineAnalyticsManagerImpl lineAnalyticsManagerImpl() {
      // A new mapper is created for each line analytics manager.
      return new LineAnalyticsManagerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(analyticsModule), new LineAnalyticsMapperImpl());
    }

    private LiveBetRestApiManager liveBetRestApiManager() {
      return new LiveBetRestApiManager(LiveServiceModule_ProvideLiveBetRestApiServiceFactory.provideLiveBetRestApiService(liveServiceModule), BaseServiceModule_ProvideFavoritesRestApiServiceFactory.provideFavoritesRestApiService(baseServiceModule), LiveServiceModule_ProvideLiveBetRestApiEventServiceFactory.provideLiveBetRestApiEventService(liveServiceModule));
    }

    private ILiveBetRestApiManager iLiveBetRestApiManager() {
      // The concrete REST manager is built first, using two live services and the favorites REST
      // service. The module then exposes it as ILiveBetRestApiManager.
      return ApiManagerModule_GetRestApiManagerFactory.getRestApiManager(apiManagerModule, liveBetRestApiManager());
    }

    /**
     * Building the socket manager this way creates a new socket manager and a new set of socket
     * requests on every call, using the application context. Callers that need one shared
     * connection must hold on to the result rather than call this again.
     */
    private ISocketManager oldLiveISocketManager() {
      return SocketModule_ProvideSocketManagerFactory.provideSocketManager(socketModule, SocketModule_ProvideSocketRequestsFactory.provideSocketRequests(socketModule), applicationContextContext());
    }

    /**
     * This wraps the socket manager from oldLiveISocketManager, so every live bet socket manager
     * built here gets a socket manager of its own.
     */
    private LiveBetSocketManager liveBetSocketManager() {
      return new LiveBetSocketManager(oldLiveISocketManager());
    }

    /**
     * The module method receives the concrete live bet socket manager and returns it as the
     * ILiveBetSocketManager interface that consumers ask for.
     */
    private ILiveBetSocketManager oldLiveILiveBetSocketManager() {
      return SocketModule_ProvideLiveBetSocketManagerFactory.provideLiveBetSocketManager(socketModule, liveBetSocketManager());
    }

    private ILineEventDBManager iLineEventDBManager() {
      // A new LineEventsDbManager is made on every call and handed to the DB module, which returns
      // it as ILineEventDBManager.
      return DBModule_ProvideLineEventDBManagerFactory.provideLineEventDBManager(dBModule, new LineEventsDbManager());
    }

    private Line2AnalyticsManagerImpl line2AnalyticsManagerImpl() {
      // This builds a new LineAnalyticsManagerImpl along with it. Each Line2AnalyticsManagerImpl
      // therefore gets its own line analytics manager and mapper, while both take their event
      // logger from the analytics module.
      return new Line2AnalyticsManagerImpl(lineAnalyticsManagerImpl(), BetClickAnalyticsProvideModule_BindBetClickAnalyticaManagerFactory.bindBetClickAnalyticaManager(betClickAnalyticsProvideModule));
    }

    private FavoritesAnalyticsLabelHandler favoritesAnalyticsLabelHandler() {
      // The favorites label handler is created by delegating to a fresh line2 analytics manager.
      return FavoritesModule_ProvideFavoritesAnalyticsLabelHandlerFactory.provideFavoritesAnalyticsLabelHandler(favoritesModule, line2AnalyticsManagerImpl());
    }

    private SubscribeOnShortBetslipDataForFreebetsUseCase subscribeOnShortBetslipDataForFreebetsUseCase() {
      return BetslipFreebetsDataModule_ProvideSubscribeOnShortBetslipDataForFreebetsUseCaseFactory.provideSubscribeOnShortBetslipDataForFreebetsUseCase(betslipFreebetsDataModule, provideShortBetslipDataForFreebetsRepositoryProvider.get());
    }

    private SubscribeOnActiveBetslipFreebetsUseCase subscribeOnActiveBetslipFreebetsUseCase() {
      return BetslipFreebetsDataModule_ProvideSubscribeOnActiveBetslipFreebetsUseCaseFactory.provideSubscribeOnActiveBetslipFreebetsUseCase(betslipFreebetsDataModule, provideBetslipActiveFreebetsRepositoryProvider.get());
    }

    private SubscribeOnCheckedBetslipFreebetsUseCase subscribeOnCheckedBetslipFreebetsUseCase() {
      return BetslipFreebetsDataModule_ProvideSubscribeOnCheckedBetslipFreebetsUseCaseFactory.provideSubscribeOnCheckedBetslipFreebetsUseCase(betslipFreebetsDataModule, provideBetslipCheckedSingleFreebetsRepositoryProvider.get(), provideBetslipCheckedExpressFreebetsRepositoryProvider.get(), provideBetslipCheckedSystemFreebetsRepositoryProvider.get());
    }

    private CheckSingleFreebetUseCase checkSingleFreebetUseCase() {
      return BetslipFreebetsDataModule_ProvideCheckSingleFreebetUseCaseFactory.provideCheckSingleFreebetUseCase(betslipFreebetsDataModule, provideBetslipCheckedSingleFreebetsRepositoryProvider.get());
    }

    private CheckExpressFreebetUseCase checkExpressFreebetUseCase() {
      return BetslipFreebetsDataModule_ProvideCheckExpressFreebetUseCaseFactory.provideCheckExpressFreebetUseCase(betslipFreebetsDataModule, provideBetslipCheckedExpressFreebetsRepositoryProvider.get());
    }

    private CheckSystemFreebetUseCase checkSystemFreebetUseCase() {
      return BetslipFreebetsDataModule_ProvideCheckSystemFreebetUseCaseFactory.provideCheckSystemFreebetUseCase(betslipFreebetsDataModule, provideBetslipCheckedSystemFreebetsRepositoryProvider.get());
    }

    private UnCheckSingleFreebetUseCase unCheckSingleFreebetUseCase() {
      return BetslipFreebetsDataModule_ProvideUnCheckSingleFreebetUseCaseFactory.provideUnCheckSingleFreebetUseCase(betslipFreebetsDataModule, provideBetslipCheckedSingleFreebetsRepositoryProvider.get());
    }

    private ISocketManager fullEventISocketManager() {
      // The full-event socket manager uses its own request set, separate from the old live socket
      // manager.
      return SocketModule_ProvideFullEventSocketManagerFactory.provideFullEventSocketManager(socketModule, SocketModule_ProvideFullEventSocketRequestsFactory.provideFullEventSocketRequests(socketModule), applicationContextContext());
    }

    private ISocketManager liveResultsSocketManagerISocketManager() {
      // The live results socket manager is built from the application context alone, without a
      // socket requests object.
      return SocketModule_ProvideLiveResultsSocketManagerFactory.provideLiveResultsSocketManager(socketModule, applicationContextContext());
    }

    private TranslatesManagerImpl translatesManagerImpl() {
      // The remote source is wrapped in DoubleCheck.lazy, so it is not created until the
      // translates manager first asks for it. After that, the same instance is returned on every
      // later get(). The translator, by contrast, is resolved right away, when the manager is
      // built.
      return new TranslatesManagerImpl(DoubleCheck.lazy(provideTranslatesRemoteSourceProvider), bindsTranslatorProvider.get());
    }
  }
}
