package com.norlenor.android.norlenor.di.app;

import androidx.navigation.NavController;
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
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragment;
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragmentV2;
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragmentV2_MembersInjector;
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsScreenComponent;
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsScreenComponentV2;
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsScreenModule;
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsScreenModule_GetModelFactory;
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsScreenModule_GetPresenterFactory;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.analytics.LineScoreboardAnalyticsManagerImpl;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.di.LineScoreboardComponent;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.ui.LineFullEventsMVIFragment;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.ui.LineFullEventsMVIFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.ILineFullEventsModel;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.ILineFullEventsPresenter;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.LineFullEventsModel;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.LineFullEventsPresenter;
import com.norlenor.android.norlenor.ui.line.sport.LineSportsFragment;
import com.norlenor.android.norlenor.ui.line.sport.LineSportsFragmentComponent;
import com.norlenor.android.norlenor.ui.line.sport.LineSportsFragmentModule;
import com.norlenor.android.norlenor.ui.line.sport.LineSportsFragmentModule_ProvideLineDBManagerFactory;
import com.norlenor.android.norlenor.ui.line.sport.LineSportsFragmentModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.line.sport.LineSportsFragmentModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.line.sport.LineSportsFragmentModule_ProvideTitleFactory;
import com.norlenor.android.norlenor.ui.line.sport.LineSportsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.line.sport.mvp.LineFragmentModel;
import com.norlenor.android.norlenor.ui.line.sport.mvp.LineFragmentPresenter;
import com.norlenor.android.norlenor.ui.line.sport.mvp.managers.ILineDBManager;
import com.norlenor.android.norlenor.ui.line.sport.mvp.managers.LineDBManager;
import com.norlenor.android.norlenor.ui.line2.LineFragment;
import com.norlenor.android.norlenor.ui.line2.LineFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.line2.di.LineScreenComponent;
import com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui.LineSettingsBottomSheet;
import com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui.LineSettingsBottomSheet_MembersInjector;
import com.norlenor.android.norlenor.ui.line2.mappers.AddFastBetUiLabelToFastBetEventDataMapper;
import com.norlenor.android.norlenor.ui.sports.SportsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentModel;
import com.norlenor.android.norlenor.ui.sports.mvp.ISportsFragmentPresenter;
import dagger.internal.Preconditions;

/**
 * Dagger component graph for the line screens. Each nested ...Impl is a subcomponent built per
 * screen by its ...Factory, and it reaches app-wide bindings through the shared AppComponentImpl
 * it holds. Nothing here caches its own instances: every private provision method builds a fresh
 * object graph on each call.
 */
public final class DaggerAppComponent {
  private static final class LineSportsFragmentComponentImpl implements LineSportsFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(LineSportsFragment fragment) {
      injectLineSportsFragment(fragment);
    }

    /**
     * Fields are set in the order the member injectors are called, and all of them are set before
     * the fragment gets the instance back. The analytics manager comes from the SportsFragment
     * injector, which means that field is declared on that parent type, not on LineSportsFragment
     * itself.
     */
    private LineSportsFragment injectLineSportsFragment(LineSportsFragment instance) {
      SportsFragment_MembersInjector.injectLineAnalyticsManager(instance, appComponentImpl.lineAnalyticsManagerImpl());
      // The title resource comes from a per-component module instance created in the factory, so
      // each screen gets the module's value and not a shared one.
      LineSportsFragment_MembersInjector.injectScreenTitleRes(instance, LineSportsFragmentModule_ProvideTitleFactory.provideTitle(lineSportsFragmentModule));
      LineSportsFragment_MembersInjector.injectSwipeToRefreshController(instance, swipeToRefreshController());
      LineSportsFragment_MembersInjector.injectPresenter(instance, iSportsFragmentPresenter());
      // The error logger is read through an app-level Provider, so its scoping is decided by
      // AppComponentImpl and not by this subcomponent.
      LineSportsFragment_MembersInjector.injectErrorLogger(instance, appComponentImpl.provideErrorLoggerProvider.get());
      return instance;
    }

    private final LineSportsFragmentModule lineSportsFragmentModule;

    /**
     * A new LineDBManager is built on every call. Two callers in the same injection would each
     * hold their own manager unless the module method returns a shared one.
     */
    private ILineDBManager iLineDBManager() {
      return LineSportsFragmentModule_ProvideLineDBManagerFactory.provideLineDBManager(lineSportsFragmentModule, new LineDBManager());
    }

    private LineFragmentModel lineFragmentModel() {
      return new LineFragmentModel(iLineSportsRestApiManager(), iLineDBManager());
    }

    /**
     * The module gets to swap or wrap the concrete LineFragmentModel before it is exposed as
     * ISportsFragmentModel. The chain is API manager plus DB manager, then model, then presenter.
     */
    private ISportsFragmentModel iSportsFragmentModel() {
      return LineSportsFragmentModule_ProvideModelFactory.provideModel(lineSportsFragmentModule, lineFragmentModel());
    }

    private LineFragmentPresenter lineFragmentPresenter() {
      // Each presenter is given its own CompositeDisposable from the app-level Rx module.
      // Disposing one screen's subscriptions does not touch another's, unless that module hands
      // back a shared instance.
      return new LineFragmentPresenter(iSportsFragmentModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    private ISportsFragmentPresenter iSportsFragmentPresenter() {
      return LineSportsFragmentModule_ProvidePresenterFactory.providePresenter(lineSportsFragmentModule, lineFragmentPresenter());
    }
  }

  private static final class LineSportsFragmentComponentFactory implements LineSportsFragmentComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private LineSportsFragmentComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    /**
     * The refreshable screen is required. A null argument throws here, before any part of the
     * graph is built, instead of failing later inside SwipeToRefreshControllerImpl.
     */
    @Override
    public LineSportsFragmentComponent create(
        IRefreshableScreenWithSwipeToRefresh refreshableScreen) {
      Preconditions.checkNotNull(refreshableScreen);
      // A fresh LineSportsFragmentModule and SwipeToRefreshControllerModule are created for each
      // create call. Each screen instance therefore owns its own module state.
      return new LineSportsFragmentComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new LineSportsFragmentModule(), new SwipeToRefreshControllerModule(), refreshableScreen);
    }
  }

  private static final class LineScreenComponentImpl implements LineScreenComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    /**
     * Self-reference for the nested provider pattern. Nothing in the shown code reads it.
     */
    private final LineScreenComponentImpl lineScreenComponentImpl = this;

    /**
     * The NavController parameter is null-checked by the factory but never stored. No binding
     * shown here uses it.
     */
    private LineScreenComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        NavController navControllerParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public void inject(LineFragment fragment) {
      injectLineFragment(fragment);
    }

    @Override
    public void inject(LineSettingsBottomSheet fragment) {
      injectLineSettingsBottomSheet(fragment);
    }

    private LineFragment injectLineFragment(LineFragment instance) {
      LineFragment_MembersInjector.injectLine2AnalyticsManager(instance, appComponentImpl.line2AnalyticsManagerImpl());
      // checkNotNullFromComponent fails fast with an error if the dependency component returns
      // null for a non-nullable binding. A missing checker therefore stops injection instead of
      // leaving a null field.
      LineFragment_MembersInjector.injectNetworkConnectionChecker(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()));
      LineFragment_MembersInjector.injectNavigationRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      // The mapper has no dependencies and is created anew for each injected fragment. It is not
      // shared between LineFragment and LineFullEventsMVIFragment.
      LineFragment_MembersInjector.injectAddFastBetUiLabelToFastBetEventDataMapper(instance, new AddFastBetUiLabelToFastBetEventDataMapper());
      // The bottom menu analytics manager comes from the parent activity component. This
      // subcomponent is only valid while that activity component exists.
      LineFragment_MembersInjector.injectBottomMenuAnalyticsManager(instance, navigationDrawerActivityComponentImpl.bottomMenuAnalyticsManagerImpl());
      LineFragment_MembersInjector.injectFavoritesStore(instance, appComponentImpl.provideFavoritesStoreProvider.get());
      LineFragment_MembersInjector.injectFavoritesAnalyticsLabelHandler(instance, appComponentImpl.favoritesAnalyticsLabelHandler());
      return instance;
    }

    /**
     * The bottom sheet needs only the line2 analytics manager. It takes none of the navigation or
     * favorites bindings that LineFragment receives.
     */
    private LineSettingsBottomSheet injectLineSettingsBottomSheet(LineSettingsBottomSheet instance) {
      LineSettingsBottomSheet_MembersInjector.injectLine2AnalyticsManager(instance, appComponentImpl.line2AnalyticsManagerImpl());
      return instance;
    }
  }

  private static final class LineScreenComponentFactory implements LineScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private LineScreenComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public LineScreenComponent create(NavController navController) {
      Preconditions.checkNotNull(navController);
      return new LineScreenComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, navController);
    }
  }

  /**
   * Scoreboard subcomponent for the MVI full-event screen. Its factory takes no arguments, so each
   * create call yields an independent graph tied to the current activity component.
   */
  private static final class LineScoreboardComponentImpl implements LineScoreboardComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final LineScoreboardComponentImpl lineScoreboardComponentImpl = this;

    private LineScoreboardComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    /**
     * The scoreboard analytics wrapper is built over the legacy line analytics manager. The
     * fragment itself gets the line2 manager, so the two injected analytics objects are of
     * different kinds.
     */
    private LineScoreboardAnalyticsManagerImpl lineScoreboardAnalyticsManagerImpl() {
      return new LineScoreboardAnalyticsManagerImpl(appComponentImpl.lineAnalyticsManagerImpl());
    }

    @Override
    public void inject(LineFullEventsMVIFragment fragment) {
      injectLineFullEventsMVIFragment(fragment);
    }

    private LineFullEventsMVIFragment injectLineFullEventsMVIFragment(
        LineFullEventsMVIFragment instance) {
      LineFullEventsMVIFragment_MembersInjector.injectNetworkConnectionChecker(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()));
      // This field is named lineAnalyticsManager but receives the line2 implementation, unlike the
      // V2 and legacy full-event fragments.
      LineFullEventsMVIFragment_MembersInjector.injectLineAnalyticsManager(instance, appComponentImpl.line2AnalyticsManagerImpl());
      LineFullEventsMVIFragment_MembersInjector.injectLineScoreboardAnalyticsManager(instance, lineScoreboardAnalyticsManagerImpl());
      LineFullEventsMVIFragment_MembersInjector.injectAddFastBetUiLabelToFastBetEventDataMapper(instance, new AddFastBetUiLabelToFastBetEventDataMapper());
      LineFullEventsMVIFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      LineFullEventsMVIFragment_MembersInjector.injectFavoritesStore(instance, appComponentImpl.provideFavoritesStoreProvider.get());
      LineFullEventsMVIFragment_MembersInjector.injectFavoritesAnalyticsLabelHandler(instance, appComponentImpl.favoritesAnalyticsLabelHandler());
      return instance;
    }
  }

  private static final class LineScoreboardComponentFactory implements LineScoreboardComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private LineScoreboardComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public LineScoreboardComponent create() {
      return new LineScoreboardComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  /**
   * V2 full-event screen: it gets a presenter, analytics and a router, but no swipe-to-refresh
   * controller, so the factory needs no refreshable screen.
   */
  private static final class LineFullEventsScreenComponentV2Impl implements LineFullEventsScreenComponentV2 {
    private final AppComponentImpl appComponentImpl;

    private final LineFullEventsScreenComponentV2Impl lineFullEventsScreenComponentV2Impl = this;

    private LineFullEventsScreenComponentV2Impl(AppComponentImpl appComponentImpl,
        LineFullEventsScreenModule lineFullEventsScreenModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.lineFullEventsScreenModule = lineFullEventsScreenModuleParam;
    }

    private final LineFullEventsScreenModule lineFullEventsScreenModule;

    private LineFullEventsModel lineFullEventsModel() {
      // The line REST API service is taken from the app-level service module on each call. Whether
      // it is shared depends on that module's provider method.
      return new LineFullEventsModel(BaseServiceModule_ProvideLineRestApiServiceFactory.provideLineRestApiService(appComponentImpl.baseServiceModule));
    }

    private ILineFullEventsModel iLineFullEventsModel() {
      return LineFullEventsScreenModule_GetModelFactory.getModel(lineFullEventsScreenModule, lineFullEventsModel());
    }

    private LineFullEventsPresenter lineFullEventsPresenter() {
      return new LineFullEventsPresenter(iLineFullEventsModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    private ILineFullEventsPresenter iLineFullEventsPresenter() {
      return LineFullEventsScreenModule_GetPresenterFactory.getPresenter(lineFullEventsScreenModule, lineFullEventsPresenter());
    }

    @Override
    public void inject(LineFullEventsFragmentV2 screen) {
      injectLineFullEventsFragmentV2(screen);
    }

    private LineFullEventsFragmentV2 injectLineFullEventsFragmentV2(
        LineFullEventsFragmentV2 instance) {
      LineFullEventsFragmentV2_MembersInjector.injectPresenter(instance, iLineFullEventsPresenter());
      LineFullEventsFragmentV2_MembersInjector.injectLineAnalyticsManager(instance, appComponentImpl.lineAnalyticsManagerImpl());
      LineFullEventsFragmentV2_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      return instance;
    }
  }

  private static final class LineFullEventsScreenComponentV2Factory implements LineFullEventsScreenComponentV2.Factory {
    private final AppComponentImpl appComponentImpl;

    private LineFullEventsScreenComponentV2Factory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LineFullEventsScreenComponentV2 create() {
      // A new LineFullEventsScreenModule is created per component, so module state does not carry
      // over between V2 screen instances.
      return new LineFullEventsScreenComponentV2Impl(appComponentImpl, new LineFullEventsScreenModule());
    }
  }

  /**
   * Legacy full-event screen. Unlike V2, it also builds a swipe-to-refresh controller bound to the
   * screen passed in when the component was created.
   */
  private static final class LineFullEventsScreenComponentImpl implements LineFullEventsScreenComponent {
    private final AppComponentImpl appComponentImpl;

    private final LineFullEventsScreenModule lineFullEventsScreenModule;

    private final SwipeToRefreshControllerModule swipeToRefreshControllerModule;

    private final IRefreshableScreenWithSwipeToRefresh refreshableScreen;

    private final LineFullEventsScreenComponentImpl lineFullEventsScreenComponentImpl = this;

    private LineFullEventsScreenComponentImpl(
        AppComponentImpl appComponentImpl,
        LineFullEventsScreenModule lineFullEventsScreenModuleParam,
        SwipeToRefreshControllerModule swipeToRefreshControllerModuleParam,
        IRefreshableScreenWithSwipeToRefresh refreshableScreenParam) {
      this.appComponentImpl = appComponentImpl;
      this.lineFullEventsScreenModule = lineFullEventsScreenModuleParam;
      this.swipeToRefreshControllerModule = swipeToRefreshControllerModuleParam;
      this.refreshableScreen = refreshableScreenParam;
    }

    private LineFullEventsModel lineFullEventsModel() {
      return new LineFullEventsModel(BaseServiceModule_ProvideLineRestApiServiceFactory.provideLineRestApiService(appComponentImpl.baseServiceModule));
    }

    private ILineFullEventsModel iLineFullEventsModel() {
      return LineFullEventsScreenModule_GetModelFactory.getModel(lineFullEventsScreenModule, lineFullEventsModel());
    }

    private LineFullEventsPresenter lineFullEventsPresenter() {
      return new LineFullEventsPresenter(iLineFullEventsModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    private ILineFullEventsPresenter iLineFullEventsPresenter() {
      return LineFullEventsScreenModule_GetPresenterFactory.getPresenter(lineFullEventsScreenModule, lineFullEventsPresenter());
    }

    /**
     * Swipe-to-refresh chain, inner to outer: service, then model, then action listener with its
     * own CompositeDisposable, then controller bound to refreshableScreen. Each layer passes
     * through the module, which may replace it.
     */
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
      // The controller keeps the refreshable screen given at component creation. Injecting a
      // different fragment instance into this component would tie the controller to the original
      // screen.
      return new SwipeToRefreshControllerImpl(refreshableScreen, iSwipeToRefreshActionListener());
    }

    private SwipeToRefreshController swipeToRefreshController() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshControllerFactory.provideSwipeToRefreshController(swipeToRefreshControllerModule, swipeToRefreshControllerImpl());
    }

    @Override
    public void inject(LineFullEventsFragment screen) {
      injectLineFullEventsFragment(screen);
    }

    private LineFullEventsFragment injectLineFullEventsFragment(LineFullEventsFragment instance) {
      // Presenter and controller each build their own CompositeDisposable. Disposing one leaves
      // the other's subscriptions active.
      LineFullEventsFragment_MembersInjector.injectPresenter(instance, iLineFullEventsPresenter());
      LineFullEventsFragment_MembersInjector.injectSwipeToRefreshController(instance, swipeToRefreshController());
      LineFullEventsFragment_MembersInjector.injectLineAnalyticsManager(instance, appComponentImpl.lineAnalyticsManagerImpl());
      LineFullEventsFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      return instance;
    }
  }

}
