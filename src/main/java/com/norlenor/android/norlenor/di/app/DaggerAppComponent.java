package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.base.utils.JsonElementErrorParser;
import com.norlenor.android.norlenor.base.utils.SegmentedWebLinksParser;
import com.norlenor.android.norlenor.base.utils.UserAgentNameGenerator;
import com.norlenor.android.norlenor.base.utils.WebLinksParser;
import com.norlenor.android.norlenor.base.utils.WebLinksParser_MembersInjector;
import com.norlenor.android.norlenor.base.utils.apps.AppInfo;
import com.norlenor.android.norlenor.base.utils.apps.AppLauncher;
import com.norlenor.android.norlenor.base.utils.clipboard.Clipboard;
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkParserManagerImpl;
import com.norlenor.android.norlenor.base.utils.deepLink.providers.AllDeepLinksParsersProvider;
import com.norlenor.android.norlenor.base.utils.deepLink.providers.DeepLinkParsersProvider;
import com.norlenor.android.norlenor.base.utils.deepLink.providers.SegmentedDeepLinkParsersProviderImpl;
import com.norlenor.android.norlenor.base.utils.device.DeviceInfo;
import com.norlenor.android.norlenor.base.utils.userActionHandler.DeepLinkIdentificationUserActionHandlerImpl;
import com.norlenor.android.norlenor.base.utils.utilsComponents.WebLinksParserComponent;
import com.norlenor.android.norlenor.base.utils.utilsComponents.WebLinksParserModule;
import com.norlenor.android.norlenor.base.utils.utilsComponents.WebLinksParserModule_ProvideDeepLinkCipherFactory;
import com.norlenor.android.norlenor.extention.customView.vipCustomWidget.VipCustomWidget;
import com.norlenor.android.norlenor.extention.customView.vipCustomWidget.VipCustomWidget_MembersInjector;
import com.norlenor.android.norlenor.extention.customView.vipCustomWidget.di.VipCustomWidgetComponent;
import com.norlenor.android.norlenor.network.services.UserSubscriptionsService;
import com.norlenor.android.norlenor.ui.information.liveHelp.web.WebLiveHelpFragment;
import com.norlenor.android.norlenor.ui.information.liveHelp.web.WebLiveHelpFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.liveHelp.web.di.WebLiveHelpComponent;
import com.norlenor.android.norlenor.ui.information.liveHelp.web.di.WebLiveHelpDependenciesModule;
import com.norlenor.android.norlenor.ui.information.liveHelp.web.di.WebLiveHelpDependenciesModule_ProvideAuthRestApiServiceFactory;
import com.norlenor.android.norlenor.ui.information.liveHelp.web.mvp.WebLiveHelpModel;
import com.norlenor.android.norlenor.ui.information.liveHelp.web.mvp.WebLiveHelpPresenter;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.ILineFullEventsModel;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.LineFullEventsModel;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelModule;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelModule_GetRestApiManagerFactory;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelModule_ProvideLineModelFactory;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetWebLinksParserModel;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.ILiveBetFullEventRestApiManager;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.LiveBetFullEventRestApiManager;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.LiveBetFullEventRestApiUnionManager;
import com.norlenor.android.norlenor.ui.subscriptions.di.SubscriptionsComponent;
import com.norlenor.android.norlenor.ui.subscriptions.di.SubscriptionsModule_Companion_ProvideUserSubscriptionsServiceFactory;
import com.norlenor.android.norlenor.ui.subscriptions.mappers.GetUserSubscriptionsResponseMapper;
import com.norlenor.android.norlenor.ui.subscriptions.mappers.UpdateUserSubscriptionResponseMapper;
import com.norlenor.android.norlenor.ui.subscriptions.net.UserSubscriptionsServiceStub_Factory;
import com.norlenor.android.norlenor.ui.superexpress.superexpress.SuperExpressItemFragment;
import com.norlenor.android.norlenor.ui.superexpress.superexpress.SuperExpressItemFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.ISuperExpressItemModel;
import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.ISuperExpressItemPresenter;
import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.SuperExpressItemComponent;
import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.SuperExpressItemModel_Factory;
import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.SuperExpressItemModule;
import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.SuperExpressItemModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.SuperExpressItemModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.SuperExpressItemPresenter;
import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.SuperExpressItemPresenter_Factory;
import com.norlenor.android.norlenor.ui.support.SupportFragment;
import com.norlenor.android.norlenor.ui.support.SupportFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.support.SupportMenuConverter;
import com.norlenor.android.norlenor.ui.support.analytics.SupportAnalytics;
import com.norlenor.android.norlenor.ui.support.di.SupportComponent;
import com.norlenor.android.norlenor.ui.support.mvp.SupportModel;
import com.norlenor.android.norlenor.ui.support.mvp.SupportPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import redesign.listItems.StrokeItemFactory;

/**
 * Raw and unchecked types come from the generic Provider wiring and are allowed throughout the
 * class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Not instantiable; use builder to get a component.
  private DaggerAppComponent() {
  }

  /**
   * Returns a new {@link AppComponent.Builder}.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Component for the web live-help screen; it lives under an activity component and keeps no
  // cached objects of its own.
  private static final class WebLiveHelpComponentImpl implements WebLiveHelpComponent {
    private final WebLiveHelpComponentImpl webLiveHelpComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final WebLiveHelpDependenciesModule webLiveHelpDependenciesModule;

    private WebLiveHelpComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        WebLiveHelpDependenciesModule webLiveHelpDependenciesModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.webLiveHelpDependenciesModule = webLiveHelpDependenciesModuleParam;
    }

    /**
     * Not cached: every call builds a new model with a freshly provided auth REST service.
     */
    private WebLiveHelpModel webLiveHelpModel() {
      return new WebLiveHelpModel(WebLiveHelpDependenciesModule_ProvideAuthRestApiServiceFactory.provideAuthRestApiService(webLiveHelpDependenciesModule));
    }

    /**
     * Each call yields a new presenter with its own model and composite disposable, so presenters
     * are never shared between fragments.
     */
    private WebLiveHelpPresenter webLiveHelpPresenter() {
      return new WebLiveHelpPresenter(webLiveHelpModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    @Override
    public void inject(WebLiveHelpFragment fragment) {
      injectWebLiveHelpFragment(fragment);
    }

    private WebLiveHelpFragment injectWebLiveHelpFragment(WebLiveHelpFragment instance) {
      // The presenter is created at injection time, so injecting the same fragment twice replaces
      // its presenter with a new one.
      WebLiveHelpFragment_MembersInjector.injectPresenter(instance, webLiveHelpPresenter());
      WebLiveHelpFragment_MembersInjector.injectUaGenerator(instance, new UserAgentNameGenerator());
      return instance;
    }
  }

  private static final class WebLiveHelpComponentFactory implements WebLiveHelpComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private WebLiveHelpComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public WebLiveHelpComponent create() {
      // A fresh module instance is made per component, so module state is never shared between
      // help screens.
      return new WebLiveHelpComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new WebLiveHelpDependenciesModule());
    }
  }

  // Component for parsing web links; it is created straight from the app component, with no
  // activity scope, so it can be used outside a screen.
  private static final class WebLinksParserComponentImpl implements WebLinksParserComponent {
    private final WebLinksParserComponentImpl webLinksParserComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LiveBetFullEventModelModule liveBetFullEventModelModule;

    private final WebLinksParserModule webLinksParserModule;

    private WebLinksParserComponentImpl(AppComponentImpl appComponentImpl,
        LiveBetFullEventModelModule liveBetFullEventModelModuleParam,
        WebLinksParserModule webLinksParserModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.liveBetFullEventModelModule = liveBetFullEventModelModuleParam;
      this.webLinksParserModule = webLinksParserModuleParam;
    }

    /**
     * Both managers are built on every call, even though the module picks only one of them in
     * iLiveBetFullEventRestApiManager.
     */
    private LiveBetFullEventRestApiManager liveBetFullEventRestApiManager() {
      return new LiveBetFullEventRestApiManager(LiveServiceModule_ProvideLiveBetRestApiServiceFactory.provideLiveBetRestApiService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiUserServiceFactory.provideLiveBetRestApiUserService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiEmptyServiceFactory.provideLiveBetRestApiEmptyService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiEventServiceFactory.provideLiveBetRestApiEventService(appComponentImpl.liveServiceModule));
    }

    private LiveBetFullEventRestApiUnionManager liveBetFullEventRestApiUnionManager() {
      return new LiveBetFullEventRestApiUnionManager(LiveServiceModule_ProvideLiveBetRestApiServiceFactory.provideLiveBetRestApiService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiUserServiceFactory.provideLiveBetRestApiUserService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiEmptyServiceFactory.provideLiveBetRestApiEmptyService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiServiceV2Factory.provideLiveBetRestApiServiceV2(appComponentImpl.liveServiceModule));
    }

    /**
     * The module receives both the plain and the union manager and returns one of them as the
     * interface type.
     */
    private ILiveBetFullEventRestApiManager iLiveBetFullEventRestApiManager() {
      return LiveBetFullEventModelModule_GetRestApiManagerFactory.getRestApiManager(liveBetFullEventModelModule, liveBetFullEventRestApiManager(), liveBetFullEventRestApiUnionManager());
    }

    private LiveBetWebLinksParserModel liveBetWebLinksParserModel() {
      return new LiveBetWebLinksParserModel(iLiveBetFullEventRestApiManager());
    }

    private LineFullEventsModel lineFullEventsModel() {
      return new LineFullEventsModel(BaseServiceModule_ProvideLineRestApiServiceFactory.provideLineRestApiService(appComponentImpl.baseServiceModule));
    }

    /**
     * The concrete model is passed through the module, which returns it as the interface type.
     */
    private ILineFullEventsModel iLineFullEventsModel() {
      return LiveBetFullEventModelModule_ProvideLineModelFactory.provideLineModel(liveBetFullEventModelModule, lineFullEventsModel());
    }

    /**
     * Not cached: getDeeplinkProvider and deepLinkParserManagerImpl each get their own provider,
     * with a fresh parser graph and REST managers every time.
     */
    private AllDeepLinksParsersProvider allDeepLinksParsersProvider() {
      return new AllDeepLinksParsersProvider(liveBetWebLinksParserModel(), iLineFullEventsModel(), new SegmentedWebLinksParser(), WebLinksParserModule_ProvideDeepLinkCipherFactory.provideDeepLinkCipher(webLinksParserModule), JsonUtilModule_ProvideJsonUtilFactory.provideJsonUtil(appComponentImpl.jsonUtilModule), AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule), new SegmentedDeepLinkParsersProviderImpl(), appComponentImpl.applicationContextContext());
    }

    private DeepLinkParserManagerImpl deepLinkParserManagerImpl() {
      return new DeepLinkParserManagerImpl(allDeepLinksParsersProvider(), new DeepLinkIdentificationUserActionHandlerImpl());
    }

    @Override
    public void inject(WebLinksParser webLinksParser) {
      injectWebLinksParser(webLinksParser);
    }

    /**
     * Returns a new provider on every call, separate from the one held by the injected parser
     * manager.
     */
    @Override
    public DeepLinkParsersProvider getDeeplinkProvider() {
      return allDeepLinksParsersProvider();
    }

    private WebLinksParser injectWebLinksParser(WebLinksParser instance) {
      // The manager and everything under it are rebuilt per injection; only the error logger comes
      // from an app-level provider.
      WebLinksParser_MembersInjector.injectDeepLinkParserManager(instance, deepLinkParserManagerImpl());
      WebLinksParser_MembersInjector.injectErrorLogger(instance, appComponentImpl.provideErrorLoggerProvider.get());
      return instance;
    }
  }

  private static final class WebLinksParserComponentFactory implements WebLinksParserComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WebLinksParserComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WebLinksParserComponent create() {
      // Both modules are created new per component, so nothing from them outlives this component.
      return new WebLinksParserComponentImpl(appComponentImpl, new LiveBetFullEventModelModule(), new WebLinksParserModule());
    }
  }

  private static final class VipCustomWidgetComponentImpl implements VipCustomWidgetComponent {
    private final VipCustomWidgetComponentImpl vipCustomWidgetComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private VipCustomWidgetComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public void inject(VipCustomWidget fragment) {
      injectVipCustomWidget(fragment);
    }

    private VipCustomWidget injectVipCustomWidget(VipCustomWidget instance) {
      // The betslip presenter comes from the activity component's provider, so the widget shares
      // whatever instance that activity scope hands out.
      VipCustomWidget_MembersInjector.injectVipBetslipPresenter(instance, navigationDrawerActivityComponentImpl.betslipPresenterImplProvider.get());
      // The error logger is taken from the app component, and the widget sees the same logger as
      // other app-level consumers of that provider.
      VipCustomWidget_MembersInjector.injectErrorLogger(instance, appComponentImpl.provideErrorLoggerProvider.get());
      return instance;
    }
  }

  private static final class VipCustomWidgetComponentBuilder implements VipCustomWidgetComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private VipCustomWidgetComponentBuilder(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public VipCustomWidgetComponent build() {
      // Each build makes a new component bound to the given activity component, so it must not
      // outlive that activity.
      return new VipCustomWidgetComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  private static final class SupportComponentImpl implements SupportComponent {
    private final SupportComponentImpl supportComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private SupportComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    /**
     * A new AppInfo is built on every call; supportModel and clipboard each receive their own
     * instance.
     */
    private AppInfo appInfo() {
      return new AppInfo(appComponentImpl.applicationContextContext());
    }

    private SupportModel supportModel() {
      // Uses the application context, not the activity context, so the model does not hold the
      // activity.
      return new SupportModel(appComponentImpl.applicationContextContext(), new DeviceInfo(), appInfo());
    }

    private SupportAnalytics supportAnalytics() {
      return new SupportAnalytics(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private Clipboard clipboard() {
      return new Clipboard(appComponentImpl.applicationContextContext(), appInfo());
    }

    private SupportPresenter supportPresenter() {
      return new SupportPresenter(supportModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), supportAnalytics(), clipboard());
    }

    private SupportMenuConverter supportMenuConverter() {
      // This is the only place in the component that uses the activity context, so the converter
      // must not be kept past the activity's life.
      return new SupportMenuConverter(navigationDrawerActivityComponentImpl.bindsActivityContextProvider.get(), new StrokeItemFactory());
    }

    @Override
    public void inject(SupportFragment fragment) {
      injectSupportFragment(fragment);
    }

    private SupportFragment injectSupportFragment(SupportFragment instance) {
      // Injection order matters only in that all three members are set before this returns; each
      // is a new instance per injection.
      SupportFragment_MembersInjector.injectPresenter(instance, supportPresenter());
      SupportFragment_MembersInjector.injectAppLauncher(instance, new AppLauncher());
      SupportFragment_MembersInjector.injectSupportMenuConverter(instance, supportMenuConverter());
      return instance;
    }
  }

  private static final class SupportComponentFactory implements SupportComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private SupportComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public SupportComponent create() {
      return new SupportComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  // Component for one super-express item; the model and presenter are cached for the life of this
  // component instance.
  private static final class SuperExpressItemComponentImpl implements SuperExpressItemComponent {
    private final SuperExpressItemComponentImpl superExpressItemComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<ISuperExpressItemModel> provideModelProvider;

    private Provider<SuperExpressItemPresenter> superExpressItemPresenterProvider;

    private Provider<ISuperExpressItemPresenter> providePresenterProvider;

    private SuperExpressItemComponentImpl(AppComponentImpl appComponentImpl,
        SuperExpressItemModule superExpressItemModuleParam) {
      this.appComponentImpl = appComponentImpl;

      // Runs after appComponentImpl is set, because initialize reads its composite disposable
      // provider.
      initialize(superExpressItemModuleParam);

    }

    /**
     * Providers must be assigned in this order because each one captures the provider built before
     * it; reordering would pass a null provider into a factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SuperExpressItemModule superExpressItemModuleParam) {
      // The model provider is wrapped in DoubleCheck, so every presenter built in this component
      // shares one model instance; removing the wrapper would give each presenter a fresh model.
      this.provideModelProvider = DoubleCheck.provider(SuperExpressItemModule_ProvideModelFactory.create(superExpressItemModuleParam, SuperExpressItemModel_Factory.create()));
      // The presenter factory itself is not memoized; only the DoubleCheck wrapper on the next
      // line makes the presenter a single instance for this component.
      this.superExpressItemPresenterProvider = SuperExpressItemPresenter_Factory.create(provideModelProvider, appComponentImpl.provideCompositeDisposableProvider);
      // Wrapping in DoubleCheck makes repeated inject calls on this component hand the same
      // presenter to every fragment; a new component must be created to get a new presenter.
      this.providePresenterProvider = DoubleCheck.provider(SuperExpressItemModule_ProvidePresenterFactory.create(superExpressItemModuleParam, superExpressItemPresenterProvider));
    }

    @Override
    public void inject(SuperExpressItemFragment fragment) {
      injectSuperExpressItemFragment(fragment);
    }

    private SuperExpressItemFragment injectSuperExpressItemFragment(SuperExpressItemFragment instance) {
      SuperExpressItemFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  private static final class SuperExpressItemComponentFactory implements SuperExpressItemComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SuperExpressItemComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SuperExpressItemComponent create() {
      return new SuperExpressItemComponentImpl(appComponentImpl, new SuperExpressItemModule());
    }
  }

  // Component for subscriptions; its services and mappers are rebuilt on each call.
  private static final class SubscriptionsComponentImpl implements SubscriptionsComponent {
    private final SubscriptionsComponentImpl subscriptionsComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private SubscriptionsComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    /**
     * Not cached: each call gives a new lazy wrapper, so separate calls never share a stub.
     */
    private UserSubscriptionsService userSubscriptionsService() {
      // DoubleCheck.lazy defers creating the stub until the module first asks for it, and then
      // reuses that one stub for this service.
      return SubscriptionsModule_Companion_ProvideUserSubscriptionsServiceFactory.provideUserSubscriptionsService(DoubleCheck.lazy(UserSubscriptionsServiceStub_Factory.create()));
    }

    private GetUserSubscriptionsResponseMapper getUserSubscriptionsResponseMapper() {
      // Each mapper gets its own error parser; the two mappers share no parser state.
      return new GetUserSubscriptionsResponseMapper(new JsonElementErrorParser<>());
    }

    private UpdateUserSubscriptionResponseMapper updateUserSubscriptionResponseMapper() {
      return new UpdateUserSubscriptionResponseMapper(new JsonElementErrorParser<>());
    }

  }
}
