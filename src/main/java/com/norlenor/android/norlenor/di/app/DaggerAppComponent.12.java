package com.norlenor.android.norlenor.di.app;

import com.tortavan.modules.features.api.fullscreen.video.data.FullScreenVideoRepository;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.IRefreshableScreenWithSwipeToRefresh;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di.SwipeToRefreshControllerModule;
import com.norlenor.android.norlenor.di.tmpmodules.FullScreenVideoTmpModule_ProvideRepositoryFactory;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelMappersModule;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelMappersModule_ProvideIEventResponseToLineResultsEventsDataObjectMapperFactory;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelMappersModule_ProvidesISportResponseToLineResultsEventsDataObjectMapperFactory;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelModule;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelModule_GetLiveBetSocketManagerFactory;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelModule_GetRestApiManagerFactory;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelModule_ProvideILiveDataMergerFactory;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelModule_ProvideISportResponseMdMapperFactory;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventResultsScreenModule;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventResultsScreenModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventsComponent;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsModel;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsPresenter;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetFullEventsModel;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetFullEventsPresenter;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetFullEventsUnionEventsPresenter;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetFullEventsUnionModel;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.dataUpdater.FullBetsKFDataUpdater;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.ILiveBetFullEventRestApiManager;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.ILiveBetFullEventSocketManager;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.LiveBetFullEventRestApiManager;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.LiveBetFullEventRestApiUnionManager;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.LiveBetFullEventSocketManager;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.EventResponseToLineResultsEventsDataObjectMapperImpl;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.IEventResponseToLineResultsEventsDataObjectMapper;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.ISportResponseMdMapper;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.ISportResponseMdMapperImpl;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.ISportResponseToLineResultsEventsDataObjectMapper;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.SportResponseToLineResultsEventsDataObjectMapperImpl;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.SportResponseToLineResultsEventsDataObjectMapperUnionImpl;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.UnionHelper;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.merger.ILiveDepsDataMerger;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.merger.ILiveDepsDataMergerImpl;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.LiveBetFullEventsV2Component;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.LiveBetFullEventsV2Fragment;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.LiveBetFullEventsV2Fragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root component holding per-screen subcomponents for the live full-event screen. Each
 * subcomponent keeps a reference to the app component and reads app-wide modules and providers
 * through it, so it must not outlive the app component.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for the redesigned full-event fragment. No binding here is scoped, so every
   * accessor builds a fresh object graph on each call. The only shared state is what the app
   * component's providers return.
   */
  private static final class LiveBetFullEventsV2ComponentImpl implements LiveBetFullEventsV2Component {
    private final AppComponentImpl appComponentImpl;

    private final LiveBetFullEventResultsScreenModule liveBetFullEventResultsScreenModule;

    private final LiveBetFullEventModelModule liveBetFullEventModelModule;

    private final LiveBetFullEventModelMappersModule liveBetFullEventModelMappersModule;

    /**
     * The three modules come from the factory, one new instance per create() call. Any state a
     * module keeps lives only as long as this subcomponent.
     */
    private LiveBetFullEventsV2ComponentImpl(AppComponentImpl appComponentImpl,
        LiveBetFullEventResultsScreenModule liveBetFullEventResultsScreenModuleParam,
        LiveBetFullEventModelModule liveBetFullEventModelModuleParam,
        LiveBetFullEventModelMappersModule liveBetFullEventModelMappersModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.liveBetFullEventResultsScreenModule = liveBetFullEventResultsScreenModuleParam;
      this.liveBetFullEventModelModule = liveBetFullEventModelModuleParam;
      this.liveBetFullEventModelMappersModule = liveBetFullEventModelMappersModuleParam;
    }

    /**
     * Uses the event service as its fourth dependency. The union variant below takes the V2
     * service instead; the other three services are the same.
     */
    private LiveBetFullEventRestApiManager liveBetFullEventRestApiManager() {
      return new LiveBetFullEventRestApiManager(LiveServiceModule_ProvideLiveBetRestApiServiceFactory.provideLiveBetRestApiService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiUserServiceFactory.provideLiveBetRestApiUserService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiEmptyServiceFactory.provideLiveBetRestApiEmptyService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiEventServiceFactory.provideLiveBetRestApiEventService(appComponentImpl.liveServiceModule));
    }

    private LiveBetFullEventRestApiUnionManager liveBetFullEventRestApiUnionManager() {
      return new LiveBetFullEventRestApiUnionManager(LiveServiceModule_ProvideLiveBetRestApiServiceFactory.provideLiveBetRestApiService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiUserServiceFactory.provideLiveBetRestApiUserService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiEmptyServiceFactory.provideLiveBetRestApiEmptyService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiServiceV2Factory.provideLiveBetRestApiServiceV2(appComponentImpl.liveServiceModule));
    }

    /**
     * Both REST managers are built on every call, even though only one is returned. The module's
     * method picks between them, so both constructors must stay free of side effects that matter
     * if the instance is discarded.
     */
    private ILiveBetFullEventRestApiManager iLiveBetFullEventRestApiManager() {
      return LiveBetFullEventModelModule_GetRestApiManagerFactory.getRestApiManager(liveBetFullEventModelModule, liveBetFullEventRestApiManager(), liveBetFullEventRestApiUnionManager());
    }

    private LiveBetFullEventSocketManager liveBetFullEventSocketManager() {
      // The error logger is fetched from the app-level provider on each call. Whether callers
      // share one logger depends on that provider's scope, not on this class.
      return new LiveBetFullEventSocketManager(appComponentImpl.fullEventISocketManager(), appComponentImpl.provideErrorLoggerProvider.get());
    }

    private ILiveBetFullEventSocketManager iLiveBetFullEventSocketManager() {
      return LiveBetFullEventModelModule_GetLiveBetSocketManagerFactory.getLiveBetSocketManager(liveBetFullEventModelModule, liveBetFullEventSocketManager());
    }

    private IEventResponseToLineResultsEventsDataObjectMapper iEventResponseToLineResultsEventsDataObjectMapper(
        ) {
      // Each call creates a new event mapper implementation. The sport mappers and the markdown
      // mapper below each receive their own instance, not a shared one.
      return LiveBetFullEventModelMappersModule_ProvideIEventResponseToLineResultsEventsDataObjectMapperFactory.provideIEventResponseToLineResultsEventsDataObjectMapper(liveBetFullEventModelMappersModule, new EventResponseToLineResultsEventsDataObjectMapperImpl());
    }

    private SportResponseToLineResultsEventsDataObjectMapperImpl sportResponseToLineResultsEventsDataObjectMapperImpl(
        ) {
      return new SportResponseToLineResultsEventsDataObjectMapperImpl(iEventResponseToLineResultsEventsDataObjectMapper());
    }

    private SportResponseToLineResultsEventsDataObjectMapperUnionImpl sportResponseToLineResultsEventsDataObjectMapperUnionImpl(
        ) {
      return new SportResponseToLineResultsEventsDataObjectMapperUnionImpl(iEventResponseToLineResultsEventsDataObjectMapper(), new UnionHelper());
    }

    /**
     * Builds both the plain and the union sport mapper, which means two separate event mapper
     * instances. The module returns only one of them.
     */
    private ISportResponseToLineResultsEventsDataObjectMapper iSportResponseToLineResultsEventsDataObjectMapper(
        ) {
      return LiveBetFullEventModelMappersModule_ProvidesISportResponseToLineResultsEventsDataObjectMapperFactory.providesISportResponseToLineResultsEventsDataObjectMapper(liveBetFullEventModelMappersModule, sportResponseToLineResultsEventsDataObjectMapperImpl(), sportResponseToLineResultsEventsDataObjectMapperUnionImpl());
    }

    private LiveBetFullEventsModel liveBetFullEventsModel() {
      // The model gets its own composite disposable from the Rx utils module. The presenter asks
      // the module again and gets a separate reference from a separate call.
      return new LiveBetFullEventsModel(iLiveBetFullEventRestApiManager(), iLiveBetFullEventSocketManager(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), iSportResponseToLineResultsEventsDataObjectMapper());
    }

    private ISportResponseMdMapperImpl iSportResponseMdMapperImpl() {
      return new ISportResponseMdMapperImpl(new UnionHelper(), iEventResponseToLineResultsEventsDataObjectMapper());
    }

    private ISportResponseMdMapper iSportResponseMdMapper() {
      return LiveBetFullEventModelModule_ProvideISportResponseMdMapperFactory.provideISportResponseMdMapper(liveBetFullEventModelModule, iSportResponseMdMapperImpl());
    }

    private ILiveDepsDataMergerImpl iLiveDepsDataMergerImpl() {
      // Each merger gets its own updater. The union model below gets a different updater instance,
      // so the two do not share updater state.
      return new ILiveDepsDataMergerImpl(new FullBetsKFDataUpdater());
    }

    private ILiveDepsDataMerger iLiveDepsDataMerger() {
      return LiveBetFullEventModelModule_ProvideILiveDataMergerFactory.provideILiveDataMerger(liveBetFullEventModelModule, iLiveDepsDataMergerImpl());
    }

    /**
     * Assembling the union model calls the REST manager, socket manager and mapper accessors
     * again. It therefore creates a second complete set of these objects, separate from the ones
     * given to the plain model.
     */
    private LiveBetFullEventsUnionModel liveBetFullEventsUnionModel() {
      return new LiveBetFullEventsUnionModel(iLiveBetFullEventRestApiManager(), iLiveBetFullEventSocketManager(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), iSportResponseToLineResultsEventsDataObjectMapper(), iSportResponseMdMapper(), iLiveDepsDataMerger(), new FullBetsKFDataUpdater());
    }

    private ILiveBetFullEventsModel iLiveBetFullEventsModel() {
      // Both model variants, with all their dependencies, are built before the module picks one.
      // With the presenter selection below, one inject call builds four models in total.
      return LiveBetFullEventModelModule_ProvideModelFactory.provideModel(liveBetFullEventModelModule, liveBetFullEventsModel(), liveBetFullEventsUnionModel());
    }

    private FullScreenVideoRepository fullScreenVideoRepository() {
      // Goes straight to the core dependencies each time. Nothing is cached here, so any caching
      // is the module's job.
      return FullScreenVideoTmpModule_ProvideRepositoryFactory.provideRepository(appComponentImpl.coreComponentDependencies);
    }

    private LiveBetFullEventsPresenter liveBetFullEventsPresenter() {
      // The plain and union presenters take the same kinds of arguments. They differ only by
      // class, and each gets its own model chosen by the module.
      return new LiveBetFullEventsPresenter(iLiveBetFullEventsModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), fullScreenVideoRepository(), AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule), appComponentImpl.provideErrorLoggerProvider.get());
    }

    private LiveBetFullEventsUnionEventsPresenter liveBetFullEventsUnionEventsPresenter() {
      return new LiveBetFullEventsUnionEventsPresenter(iLiveBetFullEventsModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), fullScreenVideoRepository(), AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule), appComponentImpl.provideErrorLoggerProvider.get());
    }

    private ILiveBetFullEventsPresenter iLiveBetFullEventsPresenter() {
      // Both presenters are constructed first, then the module returns one. The other presenter is
      // dropped without any teardown, so presenter constructors should not subscribe to or start
      // anything.
      return LiveBetFullEventResultsScreenModule_ProvidePresenterFactory.providePresenter(liveBetFullEventResultsScreenModule, liveBetFullEventsPresenter(), liveBetFullEventsUnionEventsPresenter());
    }

    @Override
    public void inject(LiveBetFullEventsV2Fragment fragment) {
      // The only entry point into this subcomponent. The fragment is filled by field injection, so
      // it must call this before it touches the presenter, router or analytics manager.
      injectLiveBetFullEventsV2Fragment(fragment);
    }

    private LiveBetFullEventsV2Fragment injectLiveBetFullEventsV2Fragment(
        LiveBetFullEventsV2Fragment instance) {
      // Injection order is presenter, then router, then analytics manager. If the router check
      // below throws, the presenter has already been set on the fragment.
      LiveBetFullEventsV2Fragment_MembersInjector.injectPresenter(instance, iLiveBetFullEventsPresenter());
      // A null router from the navigation dependencies fails here with a NullPointerException,
      // rather than failing later when navigation is first used.
      LiveBetFullEventsV2Fragment_MembersInjector.injectNavigationRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      LiveBetFullEventsV2Fragment_MembersInjector.injectLineAnalyticsManager(instance, appComponentImpl.lineAnalyticsManagerImpl());
      return instance;
    }
  }

  /**
   * Factory with no arguments. Each create() returns an independent subcomponent with fresh
   * modules, so two fragments never share presenters or models.
   */
  private static final class LiveBetFullEventsV2ComponentFactory implements LiveBetFullEventsV2Component.Factory {
    private final AppComponentImpl appComponentImpl;

    private LiveBetFullEventsV2ComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LiveBetFullEventsV2Component create() {
      // Module instances are built here instead of being passed in, so they cannot be swapped per
      // screen through this factory.
      return new LiveBetFullEventsV2ComponentImpl(appComponentImpl, new LiveBetFullEventResultsScreenModule(), new LiveBetFullEventModelModule(), new LiveBetFullEventModelMappersModule());
    }
  }

  /**
   * Older full-event subcomponent. It has the same model and mapper graph as the V2 one, plus
   * swipe-to-refresh support tied to a given screen.
   */
  private static final class LiveBetFullEventsComponentImpl implements LiveBetFullEventsComponent {
    /**
     * Self-reference kept so nested bindings can reach this instance.
     */
    private final LiveBetFullEventsComponentImpl liveBetFullEventsComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LiveBetFullEventResultsScreenModule liveBetFullEventResultsScreenModule;

    private final LiveBetFullEventModelModule liveBetFullEventModelModule;

    private final LiveBetFullEventModelMappersModule liveBetFullEventModelMappersModule;

    private final SwipeToRefreshControllerModule swipeToRefreshControllerModule;

    /**
     * The screen is a bound instance given at creation. Its lifetime ties this subcomponent to
     * that screen, so keeping the subcomponent keeps the screen reachable.
     */
    private final IRefreshableScreenWithSwipeToRefresh refreshableScreen;

    /**
     * The swipe-to-refresh module and the screen are supplied by the caller. Unlike the V2
     * factory, they are not created here.
     */
    private LiveBetFullEventsComponentImpl(AppComponentImpl appComponentImpl,
        LiveBetFullEventResultsScreenModule liveBetFullEventResultsScreenModuleParam,
        LiveBetFullEventModelModule liveBetFullEventModelModuleParam,
        LiveBetFullEventModelMappersModule liveBetFullEventModelMappersModuleParam,
        SwipeToRefreshControllerModule swipeToRefreshControllerModuleParam,
        IRefreshableScreenWithSwipeToRefresh refreshableScreenParam) {
      this.appComponentImpl = appComponentImpl;
      this.liveBetFullEventResultsScreenModule = liveBetFullEventResultsScreenModuleParam;
      this.liveBetFullEventModelModule = liveBetFullEventModelModuleParam;
      this.liveBetFullEventModelMappersModule = liveBetFullEventModelMappersModuleParam;
      this.swipeToRefreshControllerModule = swipeToRefreshControllerModuleParam;
      this.refreshableScreen = refreshableScreenParam;
    }

    /**
     * Same as the V2 graph. The event service goes to this manager and the V2 service to the union
     * manager.
     */
    private LiveBetFullEventRestApiManager liveBetFullEventRestApiManager() {
      return new LiveBetFullEventRestApiManager(LiveServiceModule_ProvideLiveBetRestApiServiceFactory.provideLiveBetRestApiService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiUserServiceFactory.provideLiveBetRestApiUserService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiEmptyServiceFactory.provideLiveBetRestApiEmptyService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiEventServiceFactory.provideLiveBetRestApiEventService(appComponentImpl.liveServiceModule));
    }

    private LiveBetFullEventRestApiUnionManager liveBetFullEventRestApiUnionManager() {
      return new LiveBetFullEventRestApiUnionManager(LiveServiceModule_ProvideLiveBetRestApiServiceFactory.provideLiveBetRestApiService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiUserServiceFactory.provideLiveBetRestApiUserService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiEmptyServiceFactory.provideLiveBetRestApiEmptyService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiServiceV2Factory.provideLiveBetRestApiServiceV2(appComponentImpl.liveServiceModule));
    }

    /**
     * Builds both REST managers and lets the model module choose one. The unused one is discarded.
     */
    private ILiveBetFullEventRestApiManager iLiveBetFullEventRestApiManager() {
      return LiveBetFullEventModelModule_GetRestApiManagerFactory.getRestApiManager(liveBetFullEventModelModule, liveBetFullEventRestApiManager(), liveBetFullEventRestApiUnionManager());
    }

    private LiveBetFullEventSocketManager liveBetFullEventSocketManager() {
      return new LiveBetFullEventSocketManager(appComponentImpl.fullEventISocketManager(), appComponentImpl.provideErrorLoggerProvider.get());
    }

    private ILiveBetFullEventSocketManager iLiveBetFullEventSocketManager() {
      return LiveBetFullEventModelModule_GetLiveBetSocketManagerFactory.getLiveBetSocketManager(liveBetFullEventModelModule, liveBetFullEventSocketManager());
    }

    private IEventResponseToLineResultsEventsDataObjectMapper iEventResponseToLineResultsEventsDataObjectMapper(
        ) {
      // A fresh event mapper on every call. Callers do not share a single instance.
      return LiveBetFullEventModelMappersModule_ProvideIEventResponseToLineResultsEventsDataObjectMapperFactory.provideIEventResponseToLineResultsEventsDataObjectMapper(liveBetFullEventModelMappersModule, new EventResponseToLineResultsEventsDataObjectMapperImpl());
    }

    private SportResponseToLineResultsEventsDataObjectMapperImpl sportResponseToLineResultsEventsDataObjectMapperImpl(
        ) {
      return new SportResponseToLineResultsEventsDataObjectMapperImpl(iEventResponseToLineResultsEventsDataObjectMapper());
    }

    private SportResponseToLineResultsEventsDataObjectMapperUnionImpl sportResponseToLineResultsEventsDataObjectMapperUnionImpl(
        ) {
      return new SportResponseToLineResultsEventsDataObjectMapperUnionImpl(iEventResponseToLineResultsEventsDataObjectMapper(), new UnionHelper());
    }

    private ISportResponseToLineResultsEventsDataObjectMapper iSportResponseToLineResultsEventsDataObjectMapper(
        ) {
      // Builds the plain and the union mapper, each with its own event mapper, before the module
      // picks one.
      return LiveBetFullEventModelMappersModule_ProvidesISportResponseToLineResultsEventsDataObjectMapperFactory.providesISportResponseToLineResultsEventsDataObjectMapper(liveBetFullEventModelMappersModule, sportResponseToLineResultsEventsDataObjectMapperImpl(), sportResponseToLineResultsEventsDataObjectMapperUnionImpl());
    }

    private LiveBetFullEventsModel liveBetFullEventsModel() {
      // Every model accessor creates new managers and mappers. Nothing is reused between calls
      // within this subcomponent.
      return new LiveBetFullEventsModel(iLiveBetFullEventRestApiManager(), iLiveBetFullEventSocketManager(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), iSportResponseToLineResultsEventsDataObjectMapper());
    }

    private ISportResponseMdMapperImpl iSportResponseMdMapperImpl() {
      return new ISportResponseMdMapperImpl(new UnionHelper(), iEventResponseToLineResultsEventsDataObjectMapper());
    }

    private ISportResponseMdMapper iSportResponseMdMapper() {
      return LiveBetFullEventModelModule_ProvideISportResponseMdMapperFactory.provideISportResponseMdMapper(liveBetFullEventModelModule, iSportResponseMdMapperImpl());
    }

    private ILiveDepsDataMergerImpl iLiveDepsDataMergerImpl() {
      // The merger owns a dedicated updater instance created for this call.
      return new ILiveDepsDataMergerImpl(new FullBetsKFDataUpdater());
    }
  }
}
