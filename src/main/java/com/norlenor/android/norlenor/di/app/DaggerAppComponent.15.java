package com.norlenor.android.norlenor.di.app;
import androidx.recyclerview.widget.RecyclerView;
import com.norlenor.android.norlenor.base.adapters.BaseAdapter;
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener;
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
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate;
import com.norlenor.android.norlenor.ui.championships.ChampionshipType;
import com.norlenor.android.norlenor.ui.championships.ChampionshipsFragment;
import com.norlenor.android.norlenor.ui.championships.mvp.IChampionshipsFragmentModel;
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment;
import com.norlenor.android.norlenor.ui.kmmLiveResults.KmmLiveResultsProvideModule;
import com.norlenor.android.norlenor.ui.kmmLiveResults.KmmLiveResultsProvideModule_ProvideAdapterFactory;
import com.norlenor.android.norlenor.ui.kmmLiveResults.KmmLiveResultsProvideModule_ProvideItemsExpandedFactory;
import com.norlenor.android.norlenor.ui.kmmLiveResults.KmmLiveResultsProvideModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.kmmLiveResults.KmmLiveResultsScreenComponent;
import com.norlenor.android.norlenor.ui.kmmLiveResults.mvp.KmmLiveResultsFragmentModel_Factory;
import com.norlenor.android.norlenor.ui.kmmLiveResults.mvp.KmmLiveResultsFragmentPresenter;
import com.norlenor.android.norlenor.ui.kmmLiveResults.rv.KmmLiveResultsChampionshipsDelegate;
import com.norlenor.android.norlenor.ui.kmmLiveResults.rv.KmmLiveResultsDiffUtilItemCallback;
import com.norlenor.android.norlenor.ui.kmmLiveResults.rv.KmmLiveResultsEventsDelegate;
import com.norlenor.android.norlenor.ui.line.champs.LineChampsFragment;
import com.norlenor.android.norlenor.ui.line.champs.LineChampsFragmentComponent;
import com.norlenor.android.norlenor.ui.line.champs.LineChampsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.line.champs.LineChampsScreenComponent;
import com.norlenor.android.norlenor.ui.line.champs.LineChampsScreenModule;
import com.norlenor.android.norlenor.ui.line.champs.LineChampsScreenModule_GetFilterFactory;
import com.norlenor.android.norlenor.ui.line.champs.LineChampsScreenModule_IsLiveFactory;
import com.norlenor.android.norlenor.ui.line.champs.LineChampsScreenModule_ProvideChampionshipsFragmentModelFactory;
import com.norlenor.android.norlenor.ui.line.champs.LineChampsScreenModule_ProvideLineChampDBManagerFactory;
import com.norlenor.android.norlenor.ui.line.champs.LineChampsScreenModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.line.champs.LineChampsScreenModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.line.champs.mvp.LineChampsFragmentModel;
import com.norlenor.android.norlenor.ui.line.champs.mvp.LineChampsFragmentPresenter;
import com.norlenor.android.norlenor.ui.line.champs.mvp.managers.ILineChampDBManager;
import com.norlenor.android.norlenor.ui.line.champs.mvp.managers.ILineChampsRestApiManager;
import com.norlenor.android.norlenor.ui.line.champs.mvp.managers.LineChampDBManager;
import com.norlenor.android.norlenor.ui.line.champs.mvp.managers.LineChampsRestApiManager;
import com.norlenor.android.norlenor.ui.line.events.LineEventsComponent;
import com.norlenor.android.norlenor.ui.line.events.LineEventsFragment;
import com.norlenor.android.norlenor.ui.line.events.LineEventsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.line.events.LineEventsScreenModule;
import com.norlenor.android.norlenor.ui.line.events.LineEventsScreenModule_GetModelFactory;
import com.norlenor.android.norlenor.ui.line.events.LineEventsScreenModule_GetPresenterFactory;
import com.norlenor.android.norlenor.ui.line.events.mvp.ILineEventsModel;
import com.norlenor.android.norlenor.ui.line.events.mvp.ILineEventsPresenter;
import com.norlenor.android.norlenor.ui.line.events.mvp.LineEventsModel;
import com.norlenor.android.norlenor.ui.line.events.mvp.LineEventsPresenter;
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsScreenComponent;
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsScreenModule;
import com.norlenor.android.norlenor.ui.line.sport.mvp.IChampionshipsFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Root holder of the nested component implementations. Each nested factory captures the
 * AppComponentImpl it came from, and the subcomponents reach app-wide services only through that
 * reference.
 */
public final class DaggerAppComponent {

  private static final class LineFullEventsScreenComponentFactory implements LineFullEventsScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LineFullEventsScreenComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LineFullEventsScreenComponent create(
        IRefreshableScreenWithSwipeToRefresh refreshableScreen) {
      // Same non-null contract as the other factories; the screen is the only runtime input to the
      // component.
      Preconditions.checkNotNull(refreshableScreen);
      // LineFullEventsScreenModule and SwipeToRefreshControllerModule are created anew per screen
      // component.
      return new LineFullEventsScreenComponentImpl(appComponentImpl, new LineFullEventsScreenModule(), new SwipeToRefreshControllerModule(), refreshableScreen);
    }
  }

  /**
   * Per-screen component for the line events list. Every accessor builds new objects, so two
   * inject calls give two independent presenters and swipe controllers.
   */
  private static final class LineEventsComponentImpl implements LineEventsComponent {
    private final LineEventsScreenModule lineEventsScreenModule;

    private final LineEventsComponentImpl lineEventsComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SwipeToRefreshControllerModule swipeToRefreshControllerModule;

    private final IRefreshableScreenWithSwipeToRefresh refreshableScreen;

    /**
     * The screen and module are stored for later, when inject builds the objects; the constructor
     * creates nothing itself.
     */
    private LineEventsComponentImpl(AppComponentImpl appComponentImpl,
        LineEventsScreenModule lineEventsScreenModuleParam,
        SwipeToRefreshControllerModule swipeToRefreshControllerModuleParam,
        IRefreshableScreenWithSwipeToRefresh refreshableScreenParam) {
      this.appComponentImpl = appComponentImpl;
      this.lineEventsScreenModule = lineEventsScreenModuleParam;
      this.swipeToRefreshControllerModule = swipeToRefreshControllerModuleParam;
      this.refreshableScreen = refreshableScreenParam;


    }

    private LineEventsModel lineEventsModel() {
      // The two REST services come from the app-level service module; the event DB manager comes
      // from AppComponentImpl, so its scoping is decided there, not here.
      return new LineEventsModel(BaseServiceModule_ProvideLineRestApiServiceFactory.provideLineRestApiService(appComponentImpl.baseServiceModule), BaseServiceModule_ProvideFavoritesRestApiServiceFactory.provideFavoritesRestApiService(appComponentImpl.baseServiceModule), appComponentImpl.iLineEventDBManager());
    }

    private ILineEventsModel iLineEventsModel() {
      return LineEventsScreenModule_GetModelFactory.getModel(lineEventsScreenModule, lineEventsModel());
    }

    /**
     * A new presenter is created with its own disposable on every injection.
     */
    private LineEventsPresenter lineEventsPresenter() {
      return new LineEventsPresenter(iLineEventsModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    private ILineEventsPresenter iLineEventsPresenter() {
      return LineEventsScreenModule_GetPresenterFactory.getPresenter(lineEventsScreenModule, lineEventsPresenter());
    }

    private SwipeToRefreshModelImpl swipeToRefreshModelImpl() {
      return new SwipeToRefreshModelImpl(SwipeToRefreshControllerModule_ProvideServiceFactory.provideService(swipeToRefreshControllerModule));
    }

    private ISwipeToRefreshModel iSwipeToRefreshModel() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshModelFactory.provideSwipeToRefreshModel(swipeToRefreshControllerModule, swipeToRefreshModelImpl());
    }

    private SwipeToRefreshActionListenerImpl swipeToRefreshActionListenerImpl() {
      // Each listener gets its own composite disposable, provided per call by the app-level Rx
      // module.
      return new SwipeToRefreshActionListenerImpl(iSwipeToRefreshModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    private ISwipeToRefreshActionListener iSwipeToRefreshActionListener() {
      return SwipeToRefreshControllerModule_ProvidesISwipeToRefreshActionListenerFactory.providesISwipeToRefreshActionListener(swipeToRefreshControllerModule, swipeToRefreshActionListenerImpl());
    }

    private SwipeToRefreshControllerImpl swipeToRefreshControllerImpl() {
      return new SwipeToRefreshControllerImpl(refreshableScreen, iSwipeToRefreshActionListener());
    }

    /**
     * Builds the whole swipe chain anew per call, sharing only this component's module and
     * refreshable screen.
     */
    private SwipeToRefreshController swipeToRefreshController() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshControllerFactory.provideSwipeToRefreshController(swipeToRefreshControllerModule, swipeToRefreshControllerImpl());
    }

    @Override
    public void inject(LineEventsFragment screen) {
      injectLineEventsFragment(screen);
    }

    /**
     * Order follows the generated members injector. The router is checked for null because it
     * comes from an external dependency interface; a null there throws here instead of inside the
     * fragment.
     */
    private LineEventsFragment injectLineEventsFragment(LineEventsFragment instance) {
      LineEventsFragment_MembersInjector.injectPresenter(instance, iLineEventsPresenter());
      LineEventsFragment_MembersInjector.injectSwipeToRefreshController(instance, swipeToRefreshController());
      LineEventsFragment_MembersInjector.injectLineAnalyticsManager(instance, appComponentImpl.lineAnalyticsManagerImpl());
      LineEventsFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      return instance;
    }
  }

  private static final class LineEventsComponentFactory implements LineEventsComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LineEventsComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LineEventsComponent create(IRefreshableScreenWithSwipeToRefresh refreshableScreen) {
      // A null screen is rejected here rather than later, when injection first uses it.
      Preconditions.checkNotNull(refreshableScreen);
      // Fresh modules per create mean components made for different screens never share state.
      return new LineEventsComponentImpl(appComponentImpl, new LineEventsScreenModule(), new SwipeToRefreshControllerModule(), refreshableScreen);
    }
  }

  /**
   * Screen component that builds its presenter chain on each request; it holds no cached
   * instances.
   */
  private static final class LineChampsScreenComponentImpl implements LineChampsScreenComponent {
    private final LineChampsScreenModule lineChampsScreenModule;

    private final LineChampsScreenComponentImpl lineChampsScreenComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LineChampsScreenComponentImpl(AppComponentImpl appComponentImpl,
        LineChampsScreenModule lineChampsScreenModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.lineChampsScreenModule = lineChampsScreenModuleParam;


    }

    private LineChampsRestApiManager lineChampsRestApiManager() {
      return new LineChampsRestApiManager(BaseServiceModule_ProvideLineRestApiServiceFactory.provideLineRestApiService(appComponentImpl.baseServiceModule));
    }

    private ILineChampsRestApiManager iLineChampsRestApiManager() {
      return LineChampsScreenModule_ProvideModelFactory.provideModel(lineChampsScreenModule, lineChampsRestApiManager());
    }

    private ILineChampDBManager iLineChampDBManager() {
      // LineChampDBManager is created directly per call, so every model gets its own manager
      // instance.
      return LineChampsScreenModule_ProvideLineChampDBManagerFactory.provideLineChampDBManager(lineChampsScreenModule, new LineChampDBManager());
    }

    private LineChampsFragmentModel lineChampsFragmentModel() {
      // The error logger comes from the application-level provider, unlike the per-call managers
      // beside it.
      return new LineChampsFragmentModel(iLineChampsRestApiManager(), iLineChampDBManager(), appComponentImpl.provideErrorLoggerProvider.get());
    }

    private IChampionshipsFragmentModel iChampionshipsFragmentModel() {
      return LineChampsScreenModule_ProvideChampionshipsFragmentModelFactory.provideChampionshipsFragmentModel(lineChampsScreenModule, lineChampsFragmentModel());
    }

    private LineChampsFragmentPresenter lineChampsFragmentPresenter() {
      return new LineChampsFragmentPresenter(iChampionshipsFragmentModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    @Override
    public IChampionshipsFragmentPresenter getPresenter() {
      return LineChampsScreenModule_ProvidePresenterFactory.providePresenter(lineChampsScreenModule, lineChampsFragmentPresenter());
    }

    @Override
    public IFilterFragment getFilter() {
      return LineChampsScreenModule_GetFilterFactory.getFilter(lineChampsScreenModule);
    }

    @Override
    public int getTitle() {
      return lineChampsScreenModule.getTitle();
    }

    @Override
    public ChampionshipType getChampionshipType() {
      // Despite the factory name, this returns a ChampionshipType, not a boolean.
      return LineChampsScreenModule_IsLiveFactory.isLive(lineChampsScreenModule);
    }

    /**
     * Intentionally injects nothing: ChampionshipsFragment is expected to pull its dependencies
     * through the getters of this component.
     */
    @Override
    public void inject(ChampionshipsFragment champsFragment) {
    }
  }

  private static final class LineChampsScreenComponentFactory implements LineChampsScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LineChampsScreenComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LineChampsScreenComponent create() {
      // Every create makes a new LineChampsScreenModule, so title, filter and championship type
      // come from a fresh module.
      return new LineChampsScreenComponentImpl(appComponentImpl, new LineChampsScreenModule());
    }
  }

  /**
   * Fragment-level component built per refreshable screen; nothing here is memoized, so each
   * injection gets new instances.
   */
  private static final class LineChampsFragmentComponentImpl implements LineChampsFragmentComponent {
    private final SwipeToRefreshControllerModule swipeToRefreshControllerModule;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final IRefreshableScreenWithSwipeToRefresh refreshableScreen;

    private final LineChampsFragmentComponentImpl lineChampsFragmentComponentImpl = this;

    /**
     * The navigation drawer activity component is stored but not read by any method shown in this
     * class.
     */
    private LineChampsFragmentComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        SwipeToRefreshControllerModule swipeToRefreshControllerModuleParam,
        IRefreshableScreenWithSwipeToRefresh refreshableScreenParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.swipeToRefreshControllerModule = swipeToRefreshControllerModuleParam;
      this.refreshableScreen = refreshableScreenParam;


    }

    private SwipeToRefreshModelImpl swipeToRefreshModelImpl() {
      return new SwipeToRefreshModelImpl(SwipeToRefreshControllerModule_ProvideServiceFactory.provideService(swipeToRefreshControllerModule));
    }

    private ISwipeToRefreshModel iSwipeToRefreshModel() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshModelFactory.provideSwipeToRefreshModel(swipeToRefreshControllerModule, swipeToRefreshModelImpl());
    }

    private SwipeToRefreshActionListenerImpl swipeToRefreshActionListenerImpl() {
      return new SwipeToRefreshActionListenerImpl(iSwipeToRefreshModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    private ISwipeToRefreshActionListener iSwipeToRefreshActionListener() {
      return SwipeToRefreshControllerModule_ProvidesISwipeToRefreshActionListenerFactory.providesISwipeToRefreshActionListener(swipeToRefreshControllerModule, swipeToRefreshActionListenerImpl());
    }

    private SwipeToRefreshControllerImpl swipeToRefreshControllerImpl() {
      return new SwipeToRefreshControllerImpl(refreshableScreen, iSwipeToRefreshActionListener());
    }

    /**
     * Each call assembles a new controller chain: model, listener and controller, plus a fresh
     * composite disposable. Call it once per injection so the fragment holds exactly one chain.
     */
    private SwipeToRefreshController swipeToRefreshController() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshControllerFactory.provideSwipeToRefreshController(swipeToRefreshControllerModule, swipeToRefreshControllerImpl());
    }

    @Override
    public void inject(LineChampsFragment fragment) {
      injectLineChampsFragment(fragment);
    }

    /**
     * Only the swipe controller and the analytics manager are injected here; the championship
     * presenter for this screen comes from LineChampsScreenComponent.getPresenter, not from this
     * component.
     */
    private LineChampsFragment injectLineChampsFragment(LineChampsFragment instance) {
      LineChampsFragment_MembersInjector.injectSwipeToRefreshController(instance, swipeToRefreshController());
      LineChampsFragment_MembersInjector.injectLineAnalyticsManager(instance, appComponentImpl.lineAnalyticsManagerImpl());
      return instance;
    }
  }

  private static final class LineChampsFragmentComponentFactory implements LineChampsFragmentComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private LineChampsFragmentComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public LineChampsFragmentComponent create(
        IRefreshableScreenWithSwipeToRefresh refreshableScreen) {
      // A null screen fails fast here rather than later inside SwipeToRefreshControllerImpl.
      Preconditions.checkNotNull(refreshableScreen);
      // A new SwipeToRefreshControllerModule per create keeps the swipe state of separate screens
      // apart.
      return new LineChampsFragmentComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new SwipeToRefreshControllerModule(), refreshableScreen);
    }
  }

  /**
   * Screen-scoped graph for live results. Unlike the other components in this file, it keeps
   * memoized providers, so the presenter and expanded-state listener stay single per component
   * instance rather than per request.
   */
  private static final class KmmLiveResultsScreenComponentImpl implements KmmLiveResultsScreenComponent {
    private final KmmLiveResultsProvideModule kmmLiveResultsProvideModule;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final KmmLiveResultsScreenComponentImpl kmmLiveResultsScreenComponentImpl = this;

    private Provider<ChampionshipsExpandedListener<Long>> provideItemsExpandedProvider;

    private Provider<KmmLiveResultsFragmentPresenter> providePresenterProvider;

    private KmmLiveResultsScreenComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        KmmLiveResultsProvideModule kmmLiveResultsProvideModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.kmmLiveResultsProvideModule = kmmLiveResultsProvideModuleParam;
      // initialize must run after the field assignments above, since it reads appComponentImpl for
      // the shared disposable and cookie use-case providers.
      initialize(kmmLiveResultsProvideModuleParam);

    }

    private KmmLiveResultsChampionshipsDelegate kmmLiveResultsChampionshipsDelegate() {
      return new KmmLiveResultsChampionshipsDelegate(providePresenterProvider.get());
    }

    /**
     * The events delegate gets the same presenter instance as the championships delegate because
     * providePresenterProvider is memoized.
     */
    private KmmLiveResultsEventsDelegate kmmLiveResultsEventsDelegate() {
      return new KmmLiveResultsEventsDelegate(providePresenterProvider.get(), provideItemsExpandedProvider.get());
    }

    /**
     * Builds a new adapter on each call, but both delegates draw from the memoized providers, so
     * repeated adapters still share one presenter and one expanded-state listener. Delegate order
     * is championships, events, then empty, as passed to provideAdapter.
     */
    private BaseAdapter<Object, RecyclerView.ViewHolder> baseAdapterOfObjectAndViewHolder() {
      return KmmLiveResultsProvideModule_ProvideAdapterFactory.provideAdapter(kmmLiveResultsProvideModule, new KmmLiveResultsDiffUtilItemCallback(), kmmLiveResultsChampionshipsDelegate(), kmmLiveResultsEventsDelegate(), new EmptyDelegate());
    }

    /**
     * Order matters: provideItemsExpandedProvider must be assigned before
     * providePresenterProvider, because the presenter factory captures that field's current value;
     * swapping the two lines would pass null into the presenter factory.
     */
    private void initialize(final KmmLiveResultsProvideModule kmmLiveResultsProvideModuleParam) {
      // DoubleCheck memoizes the factory, so every get() on this provider returns one listener for
      // the lifetime of this component; a plain factory here would hand each consumer its own
      // expanded-state object.
      this.provideItemsExpandedProvider = DoubleCheck.provider(KmmLiveResultsProvideModule_ProvideItemsExpandedFactory.create(kmmLiveResultsProvideModuleParam));
      // The presenter provider receives the same memoized expanded-state provider the events
      // delegate reads, so the presenter and the adapter share one ChampionshipsExpandedListener
      // per component instance.
      this.providePresenterProvider = DoubleCheck.provider(KmmLiveResultsProvideModule_ProvidePresenterFactory.create(kmmLiveResultsProvideModuleParam, appComponentImpl.provideCompositeDisposableProvider, (javax.inject.Provider) KmmLiveResultsFragmentModel_Factory.create(), (javax.inject.Provider) provideItemsExpandedProvider, appComponentImpl.getGetCudCookieUseCaseProvider));
    }
  }
}
