package com.norlenor.android.norlenor.di.app;
import androidx.navigation.NavController;
import com.tortavan.modules.features.api.fullscreen.video.data.FullScreenVideoRepository;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.IRefreshableScreenWithSwipeToRefresh;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.ISwipeToRefreshActionListener;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.ISwipeToRefreshModel;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.SwipeToRefreshController;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di.SwipeToRefreshControllerModule;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di.SwipeToRefreshControllerModule_ProvideServiceFactory;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di.SwipeToRefreshControllerModule_ProvideSwipeToRefreshControllerFactory;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di.SwipeToRefreshControllerModule_ProvideSwipeToRefreshModelFactory;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di.SwipeToRefreshControllerModule_ProvidesISwipeToRefreshActionListenerFactory;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.impl.SwipeToRefreshActionListenerImpl;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.impl.SwipeToRefreshControllerImpl;
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.impl.SwipeToRefreshModelImpl;
import com.norlenor.android.norlenor.di.tmpmodules.FullScreenVideoTmpModule_ProvideRepositoryFactory;
import com.norlenor.android.norlenor.ui.favorites.liveBet.LiveBetFavoritesFragmentComponent;
import com.norlenor.android.norlenor.ui.line.sport.LineSportsFragmentComponent;
import com.norlenor.android.norlenor.ui.line.sport.LineSportsFragmentModule;
import com.norlenor.android.norlenor.ui.line.sport.LineSportsFragmentModule_ProvideLineSportsRestApiManagerFactory;
import com.norlenor.android.norlenor.ui.line.sport.mvp.managers.ILineSportsRestApiManager;
import com.norlenor.android.norlenor.ui.line.sport.mvp.managers.LineSportsRestApiManager;
import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetEventsComponent;
import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetEventsFragment;
import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetEventsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetResultsScreenModule;
import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetResultsScreenModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetResultsScreenModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsModel;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsPresenter;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.LiveBetEventsModel;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.LiveBetEventsPresenter;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelMappersModule;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelModule;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelModule_ProvideILiveDataMergerFactory;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventResultsScreenModule;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventResultsScreenModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventsComponent;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventsFragment;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsModel;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsPresenter;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetFullEventsPresenter;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetFullEventsUnionEventsPresenter;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetFullEventsUnionModel;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.dataUpdater.FullBetsKFDataUpdater;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.merger.ILiveDepsDataMerger;
import dagger.internal.Preconditions;

/**
 * Component graph for the app. Each nested subcomponent keeps a reference to the parent
 * AppComponentImpl and reads shared modules and dependencies from it, so a subcomponent never
 * outlives the parent graph it was created from.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for the full live-event screen. No binding here is cached: every private provider
   * method builds a fresh object graph on each call, so two calls give two separate presenters,
   * models and disposables.
   */
  private static final class LiveBetFullEventsComponentImpl implements LiveBetFullEventsComponent {
    private final AppComponentImpl appComponentImpl;

    private final LiveBetFullEventResultsScreenModule liveBetFullEventResultsScreenModule;

    private final LiveBetFullEventModelModule liveBetFullEventModelModule;

    private final SwipeToRefreshControllerModule swipeToRefreshControllerModule;

    private final IRefreshableScreenWithSwipeToRefresh refreshableScreen;

    /**
     * The mappers module is accepted but not stored. None of the provider methods shown read it.
     */
    private LiveBetFullEventsComponentImpl(
        AppComponentImpl appComponentImpl,
        LiveBetFullEventResultsScreenModule liveBetFullEventResultsScreenModuleParam,
        LiveBetFullEventModelModule liveBetFullEventModelModuleParam,
        LiveBetFullEventModelMappersModule liveBetFullEventModelMappersModuleParam,
        SwipeToRefreshControllerModule swipeToRefreshControllerModuleParam,
        IRefreshableScreenWithSwipeToRefresh refreshableScreenParam) {
      this.appComponentImpl = appComponentImpl;
      this.liveBetFullEventResultsScreenModule = liveBetFullEventResultsScreenModuleParam;
      this.liveBetFullEventModelModule = liveBetFullEventModelModuleParam;
      this.swipeToRefreshControllerModule = swipeToRefreshControllerModuleParam;
      this.refreshableScreen = refreshableScreenParam;
    }

    /**
     * Builds a new merger on every call. Each union model therefore gets its own merger, with no
     * merge state shared between models.
     */
    private ILiveDepsDataMerger iLiveDepsDataMerger() {
      return LiveBetFullEventModelModule_ProvideILiveDataMergerFactory.provideILiveDataMerger(
          liveBetFullEventModelModule, iLiveDepsDataMergerImpl());
    }

    /**
     * Each call builds a new FullBetsKFDataUpdater and a new composite disposable from the base Rx
     * module. Disposing one model's subscriptions leaves every other model's subscriptions
     * running.
     */
    private LiveBetFullEventsUnionModel liveBetFullEventsUnionModel() {
      return new LiveBetFullEventsUnionModel(
          iLiveBetFullEventRestApiManager(),
          iLiveBetFullEventSocketManager(),
          BaseRxUtilsModule_ProvideCompositeDisposableFactory
              .provideCompositeDisposable(appComponentImpl.baseRxUtilsModule),
          iSportResponseToLineResultsEventsDataObjectMapper(),
          iSportResponseMdMapper(),
          iLiveDepsDataMerger(),
          new FullBetsKFDataUpdater());
    }

    /**
     * The module gets both the plain model and the union model and returns one of them as
     * ILiveBetFullEventsModel. Both are built eagerly even though only the returned one is kept.
     */
    private ILiveBetFullEventsModel iLiveBetFullEventsModel() {
      return LiveBetFullEventModelModule_ProvideModelFactory.provideModel(
          liveBetFullEventModelModule, liveBetFullEventsModel(), liveBetFullEventsUnionModel());
    }

    /**
     * Reads the repository through the core dependencies held by the parent component. A null from
     * those dependencies is not checked here.
     */
    private FullScreenVideoRepository fullScreenVideoRepository() {
      return FullScreenVideoTmpModule_ProvideRepositoryFactory
          .provideRepository(appComponentImpl.coreComponentDependencies);
    }

    /**
     * This presenter and the union presenter below each call iLiveBetFullEventsModel(). When both
     * are built in one injection, that gives two independent model graphs.
     */
    private LiveBetFullEventsPresenter liveBetFullEventsPresenter() {
      return new LiveBetFullEventsPresenter(
          iLiveBetFullEventsModel(),
          BaseRxUtilsModule_ProvideCompositeDisposableFactory
              .provideCompositeDisposable(appComponentImpl.baseRxUtilsModule),
          fullScreenVideoRepository(),
          AnalyticsModule_ProvideAnalyticsEventLoggerFactory
              .provideAnalyticsEventLogger(appComponentImpl.analyticsModule),
          appComponentImpl.provideErrorLoggerProvider.get());
    }

    /**
     * Takes the same argument list as the plain presenter. Only the concrete presenter class
     * differs, so the module can swap one for the other behind ILiveBetFullEventsPresenter.
     */
    private LiveBetFullEventsUnionEventsPresenter liveBetFullEventsUnionEventsPresenter() {
      return new LiveBetFullEventsUnionEventsPresenter(
          iLiveBetFullEventsModel(),
          BaseRxUtilsModule_ProvideCompositeDisposableFactory
              .provideCompositeDisposable(appComponentImpl.baseRxUtilsModule),
          fullScreenVideoRepository(),
          AnalyticsModule_ProvideAnalyticsEventLoggerFactory
              .provideAnalyticsEventLogger(appComponentImpl.analyticsModule),
          appComponentImpl.provideErrorLoggerProvider.get());
    }

    /**
     * Both presenters, and with them two full model graphs, are built before the module picks one.
     * Any side effect in a presenter or model constructor runs for the presenter that is thrown
     * away as well.
     */
    private ILiveBetFullEventsPresenter iLiveBetFullEventsPresenter() {
      return LiveBetFullEventResultsScreenModule_ProvidePresenterFactory.providePresenter(
          liveBetFullEventResultsScreenModule,
          liveBetFullEventsPresenter(),
          liveBetFullEventsUnionEventsPresenter());
    }

    /**
     * The service comes from this component's own SwipeToRefreshControllerModule instance. The
     * factory creates a new module per component, so every screen gets its own module.
     */
    private SwipeToRefreshModelImpl swipeToRefreshModelImpl() {
      return new SwipeToRefreshModelImpl(
          SwipeToRefreshControllerModule_ProvideServiceFactory
              .provideService(swipeToRefreshControllerModule));
    }

    private ISwipeToRefreshModel iSwipeToRefreshModel() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshModelFactory
          .provideSwipeToRefreshModel(
              swipeToRefreshControllerModule, swipeToRefreshModelImpl());
    }

    /**
     * Gives the listener its own composite disposable, separate from the presenter's. Refresh
     * subscriptions are disposed independently of the screen's data subscriptions.
     */
    private SwipeToRefreshActionListenerImpl swipeToRefreshActionListenerImpl() {
      return new SwipeToRefreshActionListenerImpl(
          iSwipeToRefreshModel(),
          BaseRxUtilsModule_ProvideCompositeDisposableFactory
              .provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    private ISwipeToRefreshActionListener iSwipeToRefreshActionListener() {
      return SwipeToRefreshControllerModule_ProvidesISwipeToRefreshActionListenerFactory
          .providesISwipeToRefreshActionListener(
              swipeToRefreshControllerModule, swipeToRefreshActionListenerImpl());
    }

    /**
     * Ties the controller to the screen passed into the factory. The factory rejects null, so
     * refreshableScreen is never null here.
     */
    private SwipeToRefreshControllerImpl swipeToRefreshControllerImpl() {
      return new SwipeToRefreshControllerImpl(refreshableScreen, iSwipeToRefreshActionListener());
    }

    private SwipeToRefreshController swipeToRefreshController() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshControllerFactory
          .provideSwipeToRefreshController(
              swipeToRefreshControllerModule, swipeToRefreshControllerImpl());
    }

    @Override
    public void inject(LiveBetFullEventsFragment liveBetFullEventsFragment) {
      injectLiveBetFullEventsFragment(liveBetFullEventsFragment);
    }

    /**
     * Injection order is presenter, swipe-to-refresh controller, analytics manager, router. Each
     * value is built freshly at its own step, so the fragment never shares instances with another
     * injection.
     */
    private LiveBetFullEventsFragment injectLiveBetFullEventsFragment(
        LiveBetFullEventsFragment instance) {
      LiveBetFullEventsFragment_MembersInjector.injectPresenter(
          instance, iLiveBetFullEventsPresenter());
      LiveBetFullEventsFragment_MembersInjector.injectSwipeToRefreshController(
          instance, swipeToRefreshController());
      LiveBetFullEventsFragment_MembersInjector.injectLineAnalyticsManager(
          instance, appComponentImpl.lineAnalyticsManagerImpl());
      // checkNotNullFromComponent turns a null router from the navigation dependencies into an
      // immediate failure during injection. Without it, the failure would show up later at the
      // first navigation call.
      LiveBetFullEventsFragment_MembersInjector.injectRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              appComponentImpl.navigationApiDependencies.getRouter()));
      return instance;
    }
  }

  /**
   * Factory for the full-event subcomponent. Every create call makes new module instances, so no
   * module state is shared between screens.
   */
  private static final class LiveBetFullEventsComponentFactory implements LiveBetFullEventsComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LiveBetFullEventsComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LiveBetFullEventsComponent create(
        IRefreshableScreenWithSwipeToRefresh refreshableScreen) {
      // Fails fast on a null screen. Otherwise the null would surface only when the
      // swipe-to-refresh controller is first built.
      Preconditions.checkNotNull(refreshableScreen);
      return new LiveBetFullEventsComponentImpl(
          appComponentImpl,
          new LiveBetFullEventResultsScreenModule(),
          new LiveBetFullEventModelModule(),
          new LiveBetFullEventModelMappersModule(),
          new SwipeToRefreshControllerModule(),
          refreshableScreen);
    }
  }

  /**
   * Favorites subcomponent. It exposes only the swipe-to-refresh controller. The drawer activity
   * component and the self reference are stored but not read by the methods shown, and the
   * NavController is checked by the factory but never stored.
   */
  private static final class LiveBetFavoritesFragmentComponentImpl implements LiveBetFavoritesFragmentComponent {
    private final LiveBetFavoritesFragmentComponentImpl liveBetFavoritesFragmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final SwipeToRefreshControllerModule swipeToRefreshControllerModule;

    private final IRefreshableScreenWithSwipeToRefresh refreshableScreen;

    private LiveBetFavoritesFragmentComponentImpl(
        AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        SwipeToRefreshControllerModule swipeToRefreshControllerModuleParam,
        IRefreshableScreenWithSwipeToRefresh refreshableScreenParam,
        NavController navControllerParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.swipeToRefreshControllerModule = swipeToRefreshControllerModuleParam;
      this.refreshableScreen = refreshableScreenParam;
    }

    private SwipeToRefreshModelImpl swipeToRefreshModelImpl() {
      return new SwipeToRefreshModelImpl(
          SwipeToRefreshControllerModule_ProvideServiceFactory
              .provideService(swipeToRefreshControllerModule));
    }

    private ISwipeToRefreshModel iSwipeToRefreshModel() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshModelFactory
          .provideSwipeToRefreshModel(
              swipeToRefreshControllerModule, swipeToRefreshModelImpl());
    }

    private SwipeToRefreshActionListenerImpl swipeToRefreshActionListenerImpl() {
      return new SwipeToRefreshActionListenerImpl(
          iSwipeToRefreshModel(),
          BaseRxUtilsModule_ProvideCompositeDisposableFactory
              .provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    private ISwipeToRefreshActionListener iSwipeToRefreshActionListener() {
      return SwipeToRefreshControllerModule_ProvidesISwipeToRefreshActionListenerFactory
          .providesISwipeToRefreshActionListener(
              swipeToRefreshControllerModule, swipeToRefreshActionListenerImpl());
    }

    private SwipeToRefreshControllerImpl swipeToRefreshControllerImpl() {
      return new SwipeToRefreshControllerImpl(refreshableScreen, iSwipeToRefreshActionListener());
    }

    /**
     * Returns a new controller chain on every call. Callers that need one controller for the life
     * of the screen must keep the result themselves.
     */
    @Override
    public SwipeToRefreshController getSwipeToRefreshController() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshControllerFactory
          .provideSwipeToRefreshController(
              swipeToRefreshControllerModule, swipeToRefreshControllerImpl());
    }
  }

  /**
   * Factory for the favorites subcomponent. It is bound to one drawer activity component, so all
   * favorites screens it creates belong to that activity's graph.
   */
  private static final class LiveBetFavoritesFragmentComponentFactory implements LiveBetFavoritesFragmentComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private LiveBetFavoritesFragmentComponentFactory(
        AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public LiveBetFavoritesFragmentComponent create(
        IRefreshableScreenWithSwipeToRefresh refreshableScreen, NavController navController) {
      Preconditions.checkNotNull(refreshableScreen);
      Preconditions.checkNotNull(navController);
      return new LiveBetFavoritesFragmentComponentImpl(
          appComponentImpl,
          navigationDrawerActivityComponentImpl,
          new SwipeToRefreshControllerModule(),
          refreshableScreen,
          navController);
    }
  }

  /**
   * Subcomponent for the live events list. It needs no runtime arguments, so its factory create
   * takes no parameters.
   */
  private static final class LiveBetEventsComponentImpl implements LiveBetEventsComponent {
    private final LiveBetEventsComponentImpl liveBetEventsComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LiveBetResultsScreenModule liveBetResultsScreenModule;

    private LiveBetEventsComponentImpl(
        AppComponentImpl appComponentImpl,
        LiveBetResultsScreenModule liveBetResultsScreenModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.liveBetResultsScreenModule = liveBetResultsScreenModuleParam;
    }

    /**
     * The REST and socket managers come from the parent component. Only the composite disposable
     * is new for each model.
     */
    private LiveBetEventsModel liveBetEventsModel() {
      return new LiveBetEventsModel(
          appComponentImpl.iLiveBetRestApiManager(),
          appComponentImpl.oldLiveILiveBetSocketManager(),
          BaseRxUtilsModule_ProvideCompositeDisposableFactory
              .provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    private ILiveBetEventsModel iLiveBetEventsModel() {
      return LiveBetResultsScreenModule_ProvideModelFactory.provideModel(
          liveBetResultsScreenModule, liveBetEventsModel());
    }

    /**
     * The presenter gets a different composite disposable from the one given to its model. Each
     * side disposes its own subscriptions.
     */
    private LiveBetEventsPresenter liveBetEventsPresenter() {
      return new LiveBetEventsPresenter(
          iLiveBetEventsModel(),
          BaseRxUtilsModule_ProvideCompositeDisposableFactory
              .provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    private ILiveBetEventsPresenter iLiveBetEventsPresenter() {
      return LiveBetResultsScreenModule_ProvidePresenterFactory.providePresenter(
          liveBetResultsScreenModule, liveBetEventsPresenter());
    }

    @Override
    public void inject(LiveBetEventsFragment liveBetFragment) {
      injectLiveBetEventsFragment(liveBetFragment);
    }

    /**
     * Same order as the full-event injection, minus the swipe-to-refresh step. The router must
     * come back non-null from the navigation dependencies or injection throws.
     */
    private LiveBetEventsFragment injectLiveBetEventsFragment(LiveBetEventsFragment instance) {
      LiveBetEventsFragment_MembersInjector.injectPresenter(instance, iLiveBetEventsPresenter());
      LiveBetEventsFragment_MembersInjector.injectLineAnalyticsManager(
          instance, appComponentImpl.lineAnalyticsManagerImpl());
      LiveBetEventsFragment_MembersInjector.injectRouter(
          instance,
          Preconditions.checkNotNullFromComponent(
              appComponentImpl.navigationApiDependencies.getRouter()));
      return instance;
    }
  }

  private static final class LiveBetEventsComponentFactory implements LiveBetEventsComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LiveBetEventsComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LiveBetEventsComponent create() {
      return new LiveBetEventsComponentImpl(appComponentImpl, new LiveBetResultsScreenModule());
    }
  }

  /**
   * Line sports subcomponent. It builds its own swipe-to-refresh chain and a line sports REST
   * manager, but none of its methods shown here expose them.
   */
  private static final class LineSportsFragmentComponentImpl implements LineSportsFragmentComponent {
    private final LineSportsFragmentComponentImpl lineSportsFragmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final LineSportsFragmentModule lineSportsFragmentModule;

    private final SwipeToRefreshControllerModule swipeToRefreshControllerModule;

    private final IRefreshableScreenWithSwipeToRefresh refreshableScreen;

    private LineSportsFragmentComponentImpl(
        AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        LineSportsFragmentModule lineSportsFragmentModuleParam,
        SwipeToRefreshControllerModule swipeToRefreshControllerModuleParam,
        IRefreshableScreenWithSwipeToRefresh refreshableScreenParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.lineSportsFragmentModule = lineSportsFragmentModuleParam;
      this.swipeToRefreshControllerModule = swipeToRefreshControllerModuleParam;
      this.refreshableScreen = refreshableScreenParam;
    }

    private SwipeToRefreshModelImpl swipeToRefreshModelImpl() {
      return new SwipeToRefreshModelImpl(
          SwipeToRefreshControllerModule_ProvideServiceFactory
              .provideService(swipeToRefreshControllerModule));
    }

    private ISwipeToRefreshModel iSwipeToRefreshModel() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshModelFactory
          .provideSwipeToRefreshModel(
              swipeToRefreshControllerModule, swipeToRefreshModelImpl());
    }

    private SwipeToRefreshActionListenerImpl swipeToRefreshActionListenerImpl() {
      return new SwipeToRefreshActionListenerImpl(
          iSwipeToRefreshModel(),
          BaseRxUtilsModule_ProvideCompositeDisposableFactory
              .provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    private ISwipeToRefreshActionListener iSwipeToRefreshActionListener() {
      return SwipeToRefreshControllerModule_ProvidesISwipeToRefreshActionListenerFactory
          .providesISwipeToRefreshActionListener(
              swipeToRefreshControllerModule, swipeToRefreshActionListenerImpl());
    }

    private SwipeToRefreshControllerImpl swipeToRefreshControllerImpl() {
      return new SwipeToRefreshControllerImpl(refreshableScreen, iSwipeToRefreshActionListener());
    }

    private SwipeToRefreshController swipeToRefreshController() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshControllerFactory
          .provideSwipeToRefreshController(
              swipeToRefreshControllerModule, swipeToRefreshControllerImpl());
    }

    /**
     * Wraps the line REST service taken from the parent's base service module. Each call makes a
     * new manager around that service.
     */
    private LineSportsRestApiManager lineSportsRestApiManager() {
      return new LineSportsRestApiManager(
          BaseServiceModule_ProvideLineRestApiServiceFactory
              .provideLineRestApiService(appComponentImpl.baseServiceModule));
    }

    private ILineSportsRestApiManager iLineSportsRestApiManager() {
      return LineSportsFragmentModule_ProvideLineSportsRestApiManagerFactory
          .provideLineSportsRestApiManager(
              lineSportsFragmentModule, lineSportsRestApiManager());
    }
  }
}
