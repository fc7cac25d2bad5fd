package com.norlenor.android.norlenor.di.app;

import bc.core.network.SetAutotestsHeadersForAllRequests;
import com.norlenor.android.norlenor.base.utils.apps.AppInfo;
import com.norlenor.android.norlenor.base.utils.pinandbioauthorization.startactivity.PinAndBioAuthorizationActivityLauncherImpl;
import com.norlenor.android.norlenor.base.utils.push.config.PushConfig;
import com.norlenor.android.norlenor.leakCanary.LeakCanaryControllerImpl_Factory;
import com.norlenor.android.norlenor.ui.search.SearchFragment;
import com.norlenor.android.norlenor.ui.search.SearchFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.search.SearchSubFragment;
import com.norlenor.android.norlenor.ui.search.analytics.SearchAnalyticsManagerImpl;
import com.norlenor.android.norlenor.ui.search.analytics.SearchAnalyticsMapperImpl;
import com.norlenor.android.norlenor.ui.search.mvp.SearchScreenComponent;
import com.norlenor.android.norlenor.ui.settings.SettingsFragment;
import com.norlenor.android.norlenor.ui.settings.SettingsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.settings.mvp.ISettingFragmentModel;
import com.norlenor.android.norlenor.ui.settings.mvp.ISettingFragmentPresenter;
import com.norlenor.android.norlenor.ui.settings.mvp.SettingFragmentModel_Factory;
import com.norlenor.android.norlenor.ui.settings.mvp.SettingFragmentPresenter;
import com.norlenor.android.norlenor.ui.settings.mvp.SettingFragmentPresenter_Factory;
import com.norlenor.android.norlenor.ui.settings.mvp.SettingsScreenComponent;
import com.norlenor.android.norlenor.ui.settings.mvp.SettingsScreenModule;
import com.norlenor.android.norlenor.ui.settings.mvp.SettingsScreenModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.settings.mvp.SettingsScreenModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.settings.v2.di.SettingsV2ScreenComponent;
import com.norlenor.android.norlenor.ui.settings.v2.di.SettingsV2ScreenModule;
import com.norlenor.android.norlenor.ui.settings.v2.di.SettingsV2ScreenModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.settings.v2.di.SettingsV2ScreenModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.settings.v2.view.SettingsV2Fragment;
import com.norlenor.android.norlenor.ui.settings.v2.view.SettingsV2Fragment_MembersInjector;
import com.norlenor.android.norlenor.ui.splashActivity.SplashActivity;
import com.norlenor.android.norlenor.ui.splashActivity.di.SplashActivityComponent;
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.SplashFragment;
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.SplashFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.di.SplashFragmentComponent;
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.di.SplashFragmentModule_ProvideCommonMainScreenServiceFactory;
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.di.SplashFragmentModule_ProvideUserMainScreenServiceFactory;
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.mvp.FeatureFlagsExtrasParserImpl;
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.mvp.SplashFragmentModelImpl;
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.mvp.SplashFragmentPresenterImpl;
import com.norlenor.android.norlenor.ui.sports.SportsFragment;
import com.norlenor.android.norlenor.ui.sports.SportsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.sports.mvp.SportsScreenComponent;
import com.norlenor.android.norlenor.ui.subscriptions.SubscriptionsFragment;
import com.norlenor.android.norlenor.ui.subscriptions.SubscriptionsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.subscriptions.analytics.SubscriptionsAnalytics;
import com.norlenor.android.norlenor.ui.subscriptions.di.SubscriptionsComponent;
import com.norlenor.android.norlenor.ui.subscriptions.di.SubscriptionsModule_Companion_ProvideLegacySubscriptionServiceFactory;
import com.norlenor.android.norlenor.ui.subscriptions.mappers.SubscriptionTypeMapper;
import com.norlenor.android.norlenor.ui.subscriptions.mvp.SubscriptionsModel;
import com.norlenor.android.norlenor.ui.subscriptions.mvp.SubscriptionsPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerAppComponent {
  /**
   * Subscriptions screen graph. The navigation drawer component is accepted but not stored;
   * everything here comes from the app component or module factories.
   */
  private static final class SubscriptionsComponentImpl implements SubscriptionsComponent {
    private final AppComponentImpl appComponentImpl;

    private SubscriptionsComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Network and server error checkers come from core dependencies that must not return null.
     * checkNotNullFromComponent throws at construction time if they do.
     */
    private SubscriptionsModel subscriptionsModel() {
      return new SubscriptionsModel(userSubscriptionsService(), SubscriptionsModule_Companion_ProvideLegacySubscriptionServiceFactory.provideLegacySubscriptionService(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), getUserSubscriptionsResponseMapper(), updateUserSubscriptionResponseMapper(), new SubscriptionTypeMapper());
    }

    private SubscriptionsAnalytics subscriptionsAnalytics() {
      return new SubscriptionsAnalytics(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule), appComponentImpl.widgetEventTrackerImpl());
    }

    private PushConfig pushConfig() {
      return new PushConfig(appComponentImpl.applicationContextContext());
    }

    /**
     * A new model, disposable container, analytics and push config per presenter. Only the error
     * logger comes from a shared app-level provider.
     */
    private SubscriptionsPresenter subscriptionsPresenter() {
      return new SubscriptionsPresenter(subscriptionsModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), subscriptionsAnalytics(), pushConfig(), appComponentImpl.provideErrorLoggerProvider.get());
    }

    @Override
    public void inject(SubscriptionsFragment subscriptionsFragment) {
      injectSubscriptionsFragment(subscriptionsFragment);
    }

    /**
     * Every injection gets its own presenter; none is cached in this component.
     */
    private SubscriptionsFragment injectSubscriptionsFragment(SubscriptionsFragment instance) {
      SubscriptionsFragment_MembersInjector.injectPresenter(instance, subscriptionsPresenter());
      return instance;
    }
  }

  /**
   * Factory keeps both parents so each create() yields an independent subscriptions component
   * bound to the same app and drawer graphs.
   */
  private static final class SubscriptionsComponentFactory implements SubscriptionsComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private SubscriptionsComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public SubscriptionsComponent create() {
      return new SubscriptionsComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  /**
   * Sports screen graph. It only supplies the line analytics manager from the app component.
   */
  private static final class SportsScreenComponentImpl implements SportsScreenComponent {
    private final SportsScreenComponentImpl sportsScreenComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private SportsScreenComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public void inject(SportsFragment sportsFragment) {
      injectSportsFragment(sportsFragment);
    }

    private SportsFragment injectSportsFragment(SportsFragment instance) {
      SportsFragment_MembersInjector.injectLineAnalyticsManager(instance, appComponentImpl.lineAnalyticsManagerImpl());
      return instance;
    }
  }

  private static final class SportsScreenComponentFactory implements SportsScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private SportsScreenComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public SportsScreenComponent create() {
      return new SportsScreenComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  /**
   * Holds the bound autotest header setter for its lifetime. Presenter, model and extras parser
   * are not cached; each injection builds new ones.
   */
  private static final class SplashFragmentComponentImpl implements SplashFragmentComponent {
    private final SplashFragmentComponentImpl splashFragmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SplashActivityComponentImpl splashActivityComponentImpl;

    private final SetAutotestsHeadersForAllRequests setAutotestHeadersSetter;

    private SplashFragmentComponentImpl(AppComponentImpl appComponentImpl,
        SplashActivityComponentImpl splashActivityComponentImpl,
        SetAutotestsHeadersForAllRequests setAutotestHeadersSetterParam) {
      this.appComponentImpl = appComponentImpl;
      this.splashActivityComponentImpl = splashActivityComponentImpl;
      this.setAutotestHeadersSetter = setAutotestHeadersSetterParam;
    }

    private SplashFragmentModelImpl splashFragmentModelImpl() {
      return new SplashFragmentModelImpl(SplashFragmentModule_ProvideCommonMainScreenServiceFactory.provideCommonMainScreenService(), SplashFragmentModule_ProvideUserMainScreenServiceFactory.provideUserMainScreenService());
    }

    private SplashFragmentPresenterImpl splashFragmentPresenterImpl() {
      return new SplashFragmentPresenterImpl(BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), splashFragmentModelImpl(), appComponentImpl.provideErrorLoggerProvider.get(), appComponentImpl.translatesManagerImpl());
    }

    private FeatureFlagsExtrasParserImpl featureFlagsExtrasParserImpl() {
      return new FeatureFlagsExtrasParserImpl(setAutotestHeadersSetter);
    }

    @Override
    public void inject(SplashFragment splashFragment) {
      injectSplashFragment(splashFragment);
    }

    /**
     * Presenter is injected before the extras parser. Both are new objects per call, so injecting
     * two fragments gives them separate presenters but the same header setter.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      SplashFragment_MembersInjector.injectPresenter(instance, splashFragmentPresenterImpl());
      SplashFragment_MembersInjector.injectExtrasParser(instance, featureFlagsExtrasParserImpl());
      return instance;
    }
  }

  /**
   * Builder for the splash fragment graph. Exactly one SetAutotestsHeadersForAllRequests must be
   * bound before build(), and it is passed on unchanged to every FeatureFlagsExtrasParserImpl the
   * component creates.
   */
  private static final class SplashFragmentComponentBuilder implements SplashFragmentComponent.Builder {
    private SetAutotestsHeadersForAllRequests setAutotestHeadersSetter;

    private final AppComponentImpl appComponentImpl;

    private final SplashActivityComponentImpl splashActivityComponentImpl;

    private SplashFragmentComponentBuilder(AppComponentImpl appComponentImpl,
        SplashActivityComponentImpl splashActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.splashActivityComponentImpl = splashActivityComponentImpl;
    }

    @Override
    public SplashFragmentComponentBuilder setAutotestHeadersSetter(
        SetAutotestsHeadersForAllRequests setAutotestHeadersSetter) {
      // A null setter is rejected at the call itself, so build() can only see either an unset
      // field or a non-null value.
      this.setAutotestHeadersSetter = Preconditions.checkNotNull(setAutotestHeadersSetter);
      return this;
    }

    @Override
    public SplashFragmentComponent build() {
      // build() refuses to proceed until setAutotestHeadersSetter was called. A missing setter
      // fails here rather than later, when the extras parser is created during injection.
      Preconditions.checkBuilderRequirement(setAutotestHeadersSetter, SetAutotestsHeadersForAllRequests.class);
      return new SplashFragmentComponentImpl(appComponentImpl, splashActivityComponentImpl, setAutotestHeadersSetter);
    }
  }

  /**
   * Splash activity graph. It has no members to inject into the activity; it exists to hand out
   * splash fragment builders tied to itself.
   */
  private static final class SplashActivityComponentImpl implements SplashActivityComponent {
    private final SplashActivityComponentImpl splashActivityComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SplashActivityComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SplashFragmentComponent.Builder provideSplashFragmentComponentBuilder() {
      return new SplashFragmentComponentBuilder(appComponentImpl, splashActivityComponentImpl);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
    }
  }

  private static final class SplashActivityComponentBuilder implements SplashActivityComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private SplashActivityComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SplashActivityComponent build() {
      return new SplashActivityComponentImpl(appComponentImpl);
    }
  }

  /**
   * Settings v2 screen graph. Unlike the classic settings screen it also injects AppInfo, and it
   * takes the navigation drawer component, which it keeps but does not read in these members.
   */
  private static final class SettingsV2ScreenComponentImpl implements SettingsV2ScreenComponent {
    private final SettingsV2ScreenComponentImpl settingsV2ScreenComponentImpl = this;

    private Provider<ISettingFragmentModel> provideModelProvider;

    private Provider<ISettingFragmentPresenter> providePresenterProvider;

    private Provider<SettingFragmentPresenter> settingFragmentPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private SettingsV2ScreenComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        SettingsV2ScreenModule settingsV2ScreenModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      initialize(settingsV2ScreenModuleParam);

    }

    private AppInfo appInfo() {
      return new AppInfo(appComponentImpl.applicationContextContext());
    }

    private void initialize(final SettingsV2ScreenModule settingsV2ScreenModuleParam) {
      // Build order matters: the model provider must exist before the presenter factory that takes
      // it, and the presenter factory before the outer presenter provider. The nested assignments
      // fill provideModelProvider, then settingFragmentPresenterProvider, then
      // providePresenterProvider in that sequence, so splitting this into separate statements must
      // keep that order or a null provider gets passed in.
      this.providePresenterProvider = DoubleCheck.provider(SettingsV2ScreenModule_ProvidePresenterFactory.create(settingsV2ScreenModuleParam, settingFragmentPresenterProvider = SettingFragmentPresenter_Factory.create(provideModelProvider = DoubleCheck.provider(SettingsV2ScreenModule_ProvideModelFactory.create(settingsV2ScreenModuleParam, SettingFragmentModel_Factory.create())), appComponentImpl.provideCompositeDisposableProvider, (javax.inject.Provider) appComponentImpl.translatesManagerImplProvider, (javax.inject.Provider) LeakCanaryControllerImpl_Factory.create())));
    }

    @Override
    public void inject(SettingsV2Fragment settingsV2Fragment) {
      injectSettingsV2Fragment(settingsV2Fragment);
    }

    private SettingsV2Fragment injectSettingsV2Fragment(SettingsV2Fragment instance) {
      // The presenter comes from the cached provider, so reinjecting the same or another fragment
      // through this component yields the same presenter instance. The other members are created
      // or looked up per call.
      SettingsV2Fragment_MembersInjector.injectPresenter(instance, this.providePresenterProvider.get());
      SettingsV2Fragment_MembersInjector.injectEventTracker(instance, appComponentImpl.settingsEventTrackerImpl());
      SettingsV2Fragment_MembersInjector.injectActivityLauncher(instance, new PinAndBioAuthorizationActivityLauncherImpl());
      SettingsV2Fragment_MembersInjector.injectBioAuthorizationManager(instance, appComponentImpl.bioAuthorizationManagerImpl());
      SettingsV2Fragment_MembersInjector.injectClearTemplatesUseCase(instance, TemplatesModule_ProvideClearTemplatesUseCaseFactory.provideClearTemplatesUseCase(appComponentImpl.templatesModule));
      SettingsV2Fragment_MembersInjector.injectAppInfo(instance, appInfo());
      SettingsV2Fragment_MembersInjector.injectRequestBetslipActiveFreebetsUpdateUseCase(instance, appComponentImpl.requestBetslipActiveFreebetsUpdateUseCase());
      SettingsV2Fragment_MembersInjector.injectClearAllFreebetsCardListFromRepositoryUsecase(instance, appComponentImpl.provideClearAllFreebetsFromRepositoryUsecaseProvider.get());
      return instance;
    }
  }

  private static final class SettingsV2ScreenComponentFactory implements SettingsV2ScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private SettingsV2ScreenComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public SettingsV2ScreenComponent create() {
      // A new SettingsV2ScreenModule per create() call, so scoped providers never cross component
      // instances.
      return new SettingsV2ScreenComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new SettingsV2ScreenModule());
    }
  }

  /**
   * Classic settings screen graph. Depends only on the app component, with no navigation drawer
   * parent.
   */
  private static final class SettingsScreenComponentImpl implements SettingsScreenComponent {
    private final SettingsScreenComponentImpl settingsScreenComponentImpl = this;

    private Provider<ISettingFragmentModel> provideModelProvider;

    private Provider<ISettingFragmentPresenter> providePresenterProvider;

    private Provider<SettingFragmentPresenter> settingFragmentPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private SettingsScreenComponentImpl(AppComponentImpl appComponentImpl,
        SettingsScreenModule settingsScreenModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(settingsScreenModuleParam);

    }

    private void initialize(final SettingsScreenModule settingsScreenModuleParam) {
      // Same wiring as the settings v2 screen: the model provider is created first, passed to the
      // presenter factory, and the DoubleCheck-wrapped presenter provider is built last. The model
      // and presenter are shared only within this component instance.
      this.providePresenterProvider = DoubleCheck.provider(SettingsScreenModule_ProvidePresenterFactory.create(settingsScreenModuleParam, settingFragmentPresenterProvider = SettingFragmentPresenter_Factory.create(provideModelProvider = DoubleCheck.provider(SettingsScreenModule_ProvideModelFactory.create(settingsScreenModuleParam, SettingFragmentModel_Factory.create())), appComponentImpl.provideCompositeDisposableProvider, (javax.inject.Provider) appComponentImpl.translatesManagerImplProvider, (javax.inject.Provider) LeakCanaryControllerImpl_Factory.create())));
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    /**
     * Same member set as the v2 fragment minus AppInfo. The pin and bio launcher is a new object
     * for each injection.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectPresenter(instance, this.providePresenterProvider.get());
      SettingsFragment_MembersInjector.injectEventTracker(instance, appComponentImpl.settingsEventTrackerImpl());
      SettingsFragment_MembersInjector.injectActivityLauncher(instance, new PinAndBioAuthorizationActivityLauncherImpl());
      SettingsFragment_MembersInjector.injectBioAuthorizationManager(instance, appComponentImpl.bioAuthorizationManagerImpl());
      SettingsFragment_MembersInjector.injectClearTemplatesUseCase(instance, TemplatesModule_ProvideClearTemplatesUseCaseFactory.provideClearTemplatesUseCase(appComponentImpl.templatesModule));
      SettingsFragment_MembersInjector.injectRequestBetslipActiveFreebetsUpdateUseCase(instance, appComponentImpl.requestBetslipActiveFreebetsUpdateUseCase());
      SettingsFragment_MembersInjector.injectClearAllFreebetsCardListFromRepositoryUsecase(instance, appComponentImpl.provideClearAllFreebetsFromRepositoryUsecaseProvider.get());
      return instance;
    }
  }

  private static final class SettingsScreenComponentFactory implements SettingsScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsScreenComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SettingsScreenComponent create() {
      // A new module per component, matching the v2 factory; the presenter is cached per
      // component, not per app.
      return new SettingsScreenComponentImpl(appComponentImpl, new SettingsScreenModule());
    }
  }

  /**
   * Search screen graph. SearchFragment and SearchSubFragment share this component.
   */
  private static final class SearchScreenComponentImpl implements SearchScreenComponent {
    private final SearchScreenComponentImpl searchScreenComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private SearchScreenComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    /**
     * Built per call with its own mapper, so the search fragment does not share analytics state
     * with other screens.
     */
    private SearchAnalyticsManagerImpl searchAnalyticsManagerImpl() {
      return new SearchAnalyticsManagerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule), new SearchAnalyticsMapperImpl());
    }

    @Override
    public void inject(SearchFragment searchFragment) {
      injectSearchFragment(searchFragment);
    }

    /**
     * The sub fragment entry point is routed to its own injection method, separate from the one
     * SearchFragment uses.
     */
    @Override
    public void inject(SearchSubFragment searchSubFragment) {
      injectSearchSubFragment(searchSubFragment);
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      SearchFragment_MembersInjector.injectSearchAnalyticsManager(instance, searchAnalyticsManagerImpl());
      // The betslip controller comes from the navigation drawer component's provider, tying this
      // fragment to that parent's binding rather than to the app graph.
      SearchFragment_MembersInjector.injectBetslipUnifyingController(instance, navigationDrawerActivityComponentImpl.betslipUnifyingControllerProvider.get());
      return instance;
    }

  }
}
