package com.norlenor.android.norlenor.di.app;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import com.norlenor.android.norlenor.base.adapters.BaseAdapter;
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
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.WidgetTutorial;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.WidgetTutorial_Factory;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.di.WidgetTutorialModule;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.di.WidgetTutorialModule_ProvideIWidgetTutorialModelFactory;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.di.WidgetTutorialModule_ProvideIWidgetTutorialPresenterFactory;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.di.WidgetTutorialModule_ProvideIWidgetTutorialViewFactory;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.di.WidgetTutorialModule_ProvideTutorialAdapterFactory;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialModel;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialPresenter;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialView;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.impl.WidgetTutorialModel;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.impl.WidgetTutorialModel_Factory;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.impl.WidgetTutorialPresenter;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.impl.WidgetTutorialPresenter_Factory;
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.CompanyNewsModel;
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.ICompanyNewsModel;
import com.norlenor.android.norlenor.ui.line.events.mvp.ILineEventsModel;
import com.norlenor.android.norlenor.ui.line.events.mvp.LineEventsModel;
import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetEventsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsModel;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsPresenter;
import com.norlenor.android.norlenor.ui.popular.PopularFragment;
import com.norlenor.android.norlenor.ui.popular.PopularFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.popular.events.PopularEventTrackerImpl;
import com.norlenor.android.norlenor.ui.popular.mvp.PopularFragmentModel;
import com.norlenor.android.norlenor.ui.popular.mvp.PopularFragmentPresenter;
import com.norlenor.android.norlenor.ui.popular.mvp.PopularScreenComponent;
import com.norlenor.android.norlenor.ui.popular.mvp.PopularScreenModule;
import com.norlenor.android.norlenor.ui.popular.mvp.PopularScreenModule_ProvideCompanyNewsModelFactory;
import com.norlenor.android.norlenor.ui.popular.mvp.PopularScreenModule_ProvideLineEventsModelFactory;
import com.norlenor.android.norlenor.ui.popular.mvp.PopularScreenModule_ProvideMainScreenServiceFactory;
import com.norlenor.android.norlenor.ui.popular.mvp.PopularScreenModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.popular.mvp.PopularScreenModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.popularRedesign.analytics.PopularAnalyticsManagerImpl;
import com.norlenor.android.norlenor.ui.popularRedesign.banners.mvp.BannersModel;
import com.norlenor.android.norlenor.ui.popularRedesign.banners.mvp.BannersPresenter;
import com.norlenor.android.norlenor.ui.popularRedesign.banners.mvp.IBannersModel;
import com.norlenor.android.norlenor.ui.popularRedesign.banners.mvp.IBannersPresenter;
import com.norlenor.android.norlenor.ui.popularRedesign.di.PopularRedesignScreenComponent;
import com.norlenor.android.norlenor.ui.popularRedesign.di.PopularScreenModule_ProvideBannersModelFactory;
import com.norlenor.android.norlenor.ui.popularRedesign.di.PopularScreenModule_ProvideBannersPresenterFactory;
import com.norlenor.android.norlenor.ui.popularRedesign.di.PopularScreenModule_ProvidePopularAnalyticsManagerFactory;
import com.norlenor.android.norlenor.ui.promocodes.base.PromoCodesScreenComponent;
import com.norlenor.android.norlenor.ui.promocodes.base.PromoCodesServiceModule;
import com.norlenor.android.norlenor.ui.promocodes.implementation.PromoCodesFragment;
import com.norlenor.android.norlenor.ui.promocodes.implementation.PromoCodesFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.settings.v2.tutorial.SettingsTutorialDataProvider;
import com.norlenor.android.norlenor.ui.settings.v2.tutorial.SettingsTutorialDataProvider_Factory;
import com.norlenor.android.norlenor.ui.settings.v2.tutorial.SettingsTutorialStateController_Factory;
import com.pelrora.popular.analytics.IPopularAnalyticsManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger component implementation: each nested component holds the parent component instances it
 * was built from and reads their providers and modules, so a subcomponent never outlives or
 * replaces its parents.
 */
public final class DaggerAppComponent {
  /**
   * Builds only the presenter for PromoCodesFragment on each inject call; no instance is cached
   * between calls.
   */
  private static final class PromoCodesScreenComponentImpl implements PromoCodesScreenComponent {
    @Override
    public void inject(PromoCodesFragment fragment) {
      injectPromoCodesFragment(fragment);
    }

    private PromoCodesFragment injectPromoCodesFragment(PromoCodesFragment instance) {
      // A fresh presenter is created per injection, so two inject calls on different fragments
      // never share presenter state.
      PromoCodesFragment_MembersInjector.injectPresenter(instance, promoCodesPresenterImplementation());
      return instance;
    }
  }

  /**
   * Hands out a new PromoCodesScreenComponentImpl per create call, each with its own
   * PromoCodesServiceModule instance.
   */
  private static final class PromoCodesScreenComponentFactory implements PromoCodesScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PromoCodesScreenComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PromoCodesScreenComponent create() {
      return new PromoCodesScreenComponentImpl(appComponentImpl, new PromoCodesServiceModule());
    }
  }

  /**
   * Per-screen graph for PopularFragment. Only the widget tutorial chain is held in Provider
   * fields; everything else is rebuilt by the private factory methods on every call.
   */
  private static final class PopularScreenComponentImpl implements PopularScreenComponent {
    private final PopularScreenModule popularScreenModule;

    private final SwipeToRefreshControllerModule swipeToRefreshControllerModule;

    private final IRefreshableScreenWithSwipeToRefresh refreshableScreen;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    /**
     * Self-reference kept alongside the parent references, matching the other nested components.
     */
    private final PopularScreenComponentImpl popularScreenComponentImpl = this;

    private Provider<NavController> navControllerProvider;

    private Provider<SettingsTutorialDataProvider> settingsTutorialDataProvider;

    private Provider<WidgetTutorialModel> widgetTutorialModelProvider;

    private Provider<IWidgetTutorialModel> provideIWidgetTutorialModelProvider;

    private Provider<WidgetTutorialPresenter> widgetTutorialPresenterProvider;

    private Provider<IWidgetTutorialPresenter> provideIWidgetTutorialPresenterProvider;

    private Provider<BaseAdapter<Object, ? extends RecyclerView.ViewHolder>> provideTutorialAdapterProvider;

    private Provider<WidgetTutorial> widgetTutorialProvider;

    private Provider<IWidgetTutorialView> provideIWidgetTutorialViewProvider;

    /**
     * Fields must be assigned before initialize runs, because the methods it wires read
     * appComponentImpl and navigationDrawerActivityComponentImpl.
     */
    private PopularScreenComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        PopularScreenModule popularScreenModuleParam,
        SwipeToRefreshControllerModule swipeToRefreshControllerModuleParam,
        WidgetTutorialModule widgetTutorialModule,
        IRefreshableScreenWithSwipeToRefresh refreshableScreenParam, NavController navController) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.popularScreenModule = popularScreenModuleParam;
      this.swipeToRefreshControllerModule = swipeToRefreshControllerModuleParam;
      this.refreshableScreen = refreshableScreenParam;
      initialize(popularScreenModuleParam, swipeToRefreshControllerModuleParam, widgetTutorialModule, refreshableScreenParam, navController);

    }

    /**
     * Every call constructs a new LineEventsModel with its own REST services and database manager
     * from the app component.
     */
    private LineEventsModel lineEventsModel() {
      return new LineEventsModel(BaseServiceModule_ProvideLineRestApiServiceFactory.provideLineRestApiService(appComponentImpl.baseServiceModule), BaseServiceModule_ProvideFavoritesRestApiServiceFactory.provideFavoritesRestApiService(appComponentImpl.baseServiceModule), appComponentImpl.iLineEventDBManager());
    }

    private ILineEventsModel iLineEventsModel() {
      return PopularScreenModule_ProvideLineEventsModelFactory.provideLineEventsModel(popularScreenModule, lineEventsModel());
    }

    private ICompanyNewsModel iCompanyNewsModel() {
      return PopularScreenModule_ProvideCompanyNewsModelFactory.provideCompanyNewsModel(popularScreenModule, new CompanyNewsModel());
    }

    /**
     * Builds the whole model chain from scratch: the line events and company news models created
     * here are not shared with any other caller.
     */
    private PopularFragmentModel popularFragmentModel() {
      return new PopularFragmentModel(appComponentImpl.iLiveBetRestApiManager(), appComponentImpl.oldLiveILiveBetSocketManager(), PopularScreenModule_ProvideMainScreenServiceFactory.provideMainScreenService(popularScreenModule), iLineEventsModel(), iCompanyNewsModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    private ILiveBetEventsModel iLiveBetEventsModel() {
      return PopularScreenModule_ProvideModelFactory.provideModel(popularScreenModule, popularFragmentModel());
    }

    /**
     * Each presenter gets its own CompositeDisposable from the provider call, so disposing one
     * presenter does not clear subscriptions of another.
     */
    private PopularFragmentPresenter popularFragmentPresenter() {
      return new PopularFragmentPresenter(iLiveBetEventsModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    private ILiveBetEventsPresenter iLiveBetEventsPresenter() {
      return PopularScreenModule_ProvidePresenterFactory.providePresenter(popularScreenModule, popularFragmentPresenter());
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

    /**
     * The controller is bound to the refreshableScreen passed to the factory, so each screen
     * component serves exactly one screen.
     */
    private SwipeToRefreshControllerImpl swipeToRefreshControllerImpl() {
      return new SwipeToRefreshControllerImpl(refreshableScreen, iSwipeToRefreshActionListener());
    }

    private SwipeToRefreshController swipeToRefreshController() {
      return SwipeToRefreshControllerModule_ProvideSwipeToRefreshControllerFactory.provideSwipeToRefreshController(swipeToRefreshControllerModule, swipeToRefreshControllerImpl());
    }

    private PopularEventTrackerImpl popularEventTrackerImpl() {
      return new PopularEventTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    // Wires the widget tutorial providers; presenter and view providers are scoped via DoubleCheck.
    private void initialize(final PopularScreenModule popularScreenModuleParam,
        final SwipeToRefreshControllerModule swipeToRefreshControllerModuleParam,
        final WidgetTutorialModule widgetTutorialModule,
        final IRefreshableScreenWithSwipeToRefresh refreshableScreenParam,
        final NavController navController) {
      // The data provider depends on the activity context from the navigation drawer component,
      // tying this graph to that activity.
      this.settingsTutorialDataProvider = SettingsTutorialDataProvider_Factory.create(navigationDrawerActivityComponentImpl.provideActivityContextProvider);
      // The raw javax.inject.Provider cast only adapts the factory type to the expected parameter;
      // the state controller is created unscoped.
      this.widgetTutorialModelProvider = WidgetTutorialModel_Factory.create(settingsTutorialDataProvider, (javax.inject.Provider) SettingsTutorialStateController_Factory.create());
      this.provideIWidgetTutorialModelProvider = DoubleCheck.provider(WidgetTutorialModule_ProvideIWidgetTutorialModelFactory.create(widgetTutorialModule, widgetTutorialModelProvider));
      this.widgetTutorialPresenterProvider = WidgetTutorialPresenter_Factory.create(provideIWidgetTutorialModelProvider, appComponentImpl.provideCompositeDisposableProvider);
      this.provideIWidgetTutorialPresenterProvider = DoubleCheck.provider(WidgetTutorialModule_ProvideIWidgetTutorialPresenterFactory.create(widgetTutorialModule, widgetTutorialPresenterProvider));
      // Wraps the NavController passed to create; every get returns that same instance.
      this.navControllerProvider = InstanceFactory.create(navController);
      this.provideTutorialAdapterProvider = DoubleCheck.provider(WidgetTutorialModule_ProvideTutorialAdapterFactory.create(widgetTutorialModule));
      this.widgetTutorialProvider = WidgetTutorial_Factory.create(provideIWidgetTutorialPresenterProvider, navControllerProvider, provideTutorialAdapterProvider);
      this.provideIWidgetTutorialViewProvider = DoubleCheck.provider(WidgetTutorialModule_ProvideIWidgetTutorialViewFactory.create(widgetTutorialModule, widgetTutorialProvider));
    }

    @Override
    public void inject(PopularFragment popularFragment) {
      injectPopularFragment(popularFragment);
    }

    /**
     * Injection order follows the fragment's member injectors: base LiveBetEventsFragment members
     * first, then PopularFragment's own members.
     */
    private PopularFragment injectPopularFragment(PopularFragment instance) {
      // The presenter here and the one at the popularPresenter injection are two separate
      // PopularFragmentPresenter instances, each with its own model chain.
      LiveBetEventsFragment_MembersInjector.injectPresenter(instance, iLiveBetEventsPresenter());
      LiveBetEventsFragment_MembersInjector.injectLineAnalyticsManager(instance, appComponentImpl.lineAnalyticsManagerImpl());
      // Fails fast if the navigation dependencies return a null router, instead of storing null in
      // the fragment.
      LiveBetEventsFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      PopularFragment_MembersInjector.injectPopularPresenter(instance, popularFragmentPresenter());
      PopularFragment_MembersInjector.injectSwipeToRefreshController(instance, swipeToRefreshController());
      // Goes through the scoped provider, so the same tutorial view is returned for every fragment
      // injected by this component.
      PopularFragment_MembersInjector.injectTutorialWidget(instance, provideIWidgetTutorialViewProvider.get());
      // Another call to lineAnalyticsManagerImpl; whether it matches the instance injected above
      // depends on the app component.
      PopularFragment_MembersInjector.injectLineAnalyticManagerForPopular(instance, appComponentImpl.lineAnalyticsManagerImpl());
      PopularFragment_MembersInjector.injectPopularEventTracker(instance, popularEventTrackerImpl());
      return instance;
    }
  }

  /**
   * Creates a new PopularScreenComponentImpl per create call with fresh module instances, so
   * scoped tutorial objects are not shared across screens.
   */
  private static final class PopularScreenComponentFactory implements PopularScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private PopularScreenComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public PopularScreenComponent create(IRefreshableScreenWithSwipeToRefresh refreshableScreen,
        NavController navController) {
      // Both arguments are checked before construction because the component stores them and later
      // builds the controller and navController provider from them.
      Preconditions.checkNotNull(refreshableScreen);
      Preconditions.checkNotNull(navController);
      return new PopularScreenComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new PopularScreenModule(), new SwipeToRefreshControllerModule(), new WidgetTutorialModule(), refreshableScreen, navController);
    }
  }

  /**
   * Graph for the redesigned popular screen. It uses the popularRedesign PopularScreenModule,
   * which has the same simple name as the other screen's module, so the fully qualified name is
   * needed here.
   */
  private static final class PopularRedesignScreenComponentImpl implements PopularRedesignScreenComponent {
    private final com.norlenor.android.norlenor.ui.popularRedesign.di.PopularScreenModule popularScreenModule;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    /**
     * Self-reference kept to mirror the other screen component.
     */
    private final PopularRedesignScreenComponentImpl popularRedesignScreenComponentImpl = this;

    private Provider<NavController> navControllerProvider;

    private Provider<SettingsTutorialDataProvider> settingsTutorialDataProvider;

    private Provider<WidgetTutorialModel> widgetTutorialModelProvider;

    private Provider<IWidgetTutorialModel> provideIWidgetTutorialModelProvider;

    private Provider<WidgetTutorialPresenter> widgetTutorialPresenterProvider;

    private Provider<IWidgetTutorialPresenter> provideIWidgetTutorialPresenterProvider;

    private Provider<BaseAdapter<Object, ? extends RecyclerView.ViewHolder>> provideTutorialAdapterProvider;

    private Provider<WidgetTutorial> widgetTutorialProvider;

    private Provider<IWidgetTutorialView> provideIWidgetTutorialViewProvider;

    /**
     * This component takes no refreshable screen, so it has no swipe-to-refresh wiring, unlike
     * PopularScreenComponentImpl.
     */
    private PopularRedesignScreenComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        com.norlenor.android.norlenor.ui.popularRedesign.di.PopularScreenModule popularScreenModuleParam,
        WidgetTutorialModule widgetTutorialModule,
        NavController navController) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.popularScreenModule = popularScreenModuleParam;
      // Runs after the fields are set, because the provider wiring reads the parent components.
      initialize(popularScreenModuleParam, widgetTutorialModule, navController);

    }

    /**
     * New model per call, built on the main screen service from the redesign module.
     */
    private BannersModel bannersModel() {
      return new BannersModel(com.norlenor.android.norlenor.ui.popularRedesign.di.PopularScreenModule_ProvideMainScreenServiceFactory.provideMainScreenService(popularScreenModule));
    }

    private IBannersModel iBannersModel() {
      return PopularScreenModule_ProvideBannersModelFactory.provideBannersModel(popularScreenModule, bannersModel());
    }

    /**
     * Each banners presenter gets its own CompositeDisposable from the app component's Rx
     * utilities module.
     */
    private BannersPresenter bannersPresenter() {
      return new BannersPresenter(iBannersModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    private IBannersPresenter iBannersPresenter() {
      return PopularScreenModule_ProvideBannersPresenterFactory.provideBannersPresenter(popularScreenModule, bannersPresenter());
    }

    /**
     * Combines the app-wide analytics logger with the bottom menu analytics manager from the
     * activity component.
     */
    private PopularAnalyticsManagerImpl popularAnalyticsManagerImpl() {
      return new PopularAnalyticsManagerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule), navigationDrawerActivityComponentImpl.bottomMenuAnalyticsManagerImpl());
    }

    private IPopularAnalyticsManager iPopularAnalyticsManager() {
      return PopularScreenModule_ProvidePopularAnalyticsManagerFactory.providePopularAnalyticsManager(popularScreenModule, popularAnalyticsManagerImpl());
    }
  }
}
