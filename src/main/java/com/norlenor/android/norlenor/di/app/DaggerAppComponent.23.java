package com.norlenor.android.norlenor.di.app;

import android.content.Context;
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.keyvaluestorage.api.KeyValueStorageFactory;
import com.tortavan.modules.celebrity.keyvaluestorage.api.data.KeyValueStorage;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.networkapi.GetCudCookieUseCase;
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker;
import com.tortavan.modules.features.api.navigation.data.Router;
import com.norlenor.android.norlenor.base.utils.JsonElementErrorParser;
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger;
import com.norlenor.android.norlenor.base.utils.gib.GibManagerImplementation;
import com.norlenor.android.norlenor.base.utils.gib.IGibManager;
import com.norlenor.android.norlenor.managers.globalapptimeticker.GlobalAppTimeTickerImpl;
import com.norlenor.android.norlenor.network.services.BasketService;
import com.norlenor.android.norlenor.singletones.preferenceManager.features.BonusesDataStore;
import com.norlenor.android.norlenor.singletones.preferenceManager.features.BonusesDataStoreImpl;
import com.norlenor.android.norlenor.translates_api.Translator;
import com.norlenor.android.norlenor.ui.TortaVanApp;
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsProvideModule_BindBetClickAnalyticaManagerFactory;
import com.norlenor.android.norlenor.ui.auth.history.AuthHistoryFragment;
import com.norlenor.android.norlenor.ui.auth.history.AuthHistoryFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.auth.history.analytics.AuthHistoryAnalytics;
import com.norlenor.android.norlenor.ui.auth.history.di.AppHistoryDependenciesModule;
import com.norlenor.android.norlenor.ui.auth.history.di.AppHistoryDependenciesModule_ProvideEmailEditConfirmationServiceFactory;
import com.norlenor.android.norlenor.ui.auth.history.di.AuthHistoryComponent;
import com.norlenor.android.norlenor.ui.auth.history.mvp.AuthHistoryModel;
import com.norlenor.android.norlenor.ui.auth.history.mvp.AuthHistoryPresenter;
import com.norlenor.android.norlenor.ui.auth.history.uimappers.LoginSessionMapper;
import com.norlenor.android.norlenor.ui.auth.password.AuthPasswordFragment;
import com.norlenor.android.norlenor.ui.auth.password.AuthPasswordFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.auth.password.analytics.AuthPasswordAnalytics;
import com.norlenor.android.norlenor.ui.auth.password.di.AuthPasswordComponent;
import com.norlenor.android.norlenor.ui.auth.password.di.AuthPasswordModule_Companion_ProvidePasswordRestrictionsFactory;
import com.norlenor.android.norlenor.ui.auth.password.di.SegmentSpecificAuthPasswordModule_Companion_ProvideAuthRestApiServiceFactory;
import com.norlenor.android.norlenor.ui.auth.password.mvp.AuthPasswordModel;
import com.norlenor.android.norlenor.ui.auth.password.mvp.AuthPasswordPresenter;
import com.norlenor.android.norlenor.ui.auth.password.validation.AccountPasswordValidator;
import com.norlenor.android.norlenor.ui.basket.mvp.BasketModel;
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketModel;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BalanceLocaleSource;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BalanceLocaleSourceImpl;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipLocalSource;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipLocalSourceImpl;
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipSettingsLocalSource;
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.BetslipRemoteSource;
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.BetslipRemoteSourceImpl;
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.BetslipViewComponent;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsComponent;
import com.norlenor.android.norlenor.ui.freebets.presentation.FreebetsSelectionListBottomSheet;
import com.norlenor.android.norlenor.ui.freebets.presentation.FreebetsSelectionListBottomSheet_MembersInjector;
import com.norlenor.android.norlenor.ui.newLive.managers.NewLiveBetSocketManager;
import com.norlenor.android.norlenor.ui.registration.auth.AuthComponent;
import com.norlenor.android.norlenor.ui.registration.auth.AuthFragmentV2;
import com.norlenor.android.norlenor.ui.registration.auth.AuthFragmentV2_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.auth.BaseAuthFragmentV2_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.AuthFragmentPresenter;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.IAuthFragmentPresenter;
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.events.RegistrationStep4EventsTracker;
import com.pelrora.freebets.api.domain.repositories.BetslipActiveFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedExpressFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSingleFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSystemFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.aggFreeBets.AggFreeBetsRepository;
import com.pelrora.freebets.api.domain.repositories.updates.BetslipActiveFreebetsHashRepository;
import com.pelrora.freebets.api.domain.usecases.express.CheckExpressFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.single.CheckSingleFreebetUseCase;
import com.pelrora.freebets.impl.data.sources.remote.services.ActiveBetslipFreebetsService;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerAppComponent {

  private static final class BetslipViewComponentFactory implements BetslipViewComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    /**
     * Keeps both the app and the drawer activity component so each created view component can
     * reach bindings from either level.
     */
    private BetslipViewComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public BetslipViewComponent create() {
      // Each create() returns a new component instance.
      return new BetslipViewComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  private static final class BetslipFreebetsComponentImpl implements BetslipFreebetsComponent {
    private final BetslipFreebetsComponentImpl betslipFreebetsComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    /**
     * Created per call to the factory; it keeps no state beyond references to its parent
     * components.
     */
    private BetslipFreebetsComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;


    }

    @Override
    public void inject(FreebetsSelectionListBottomSheet freebetsSelectionListBottomSheet) {
      injectFreebetsSelectionListBottomSheet(freebetsSelectionListBottomSheet);
    }

    /**
     * The nine use cases are fetched from the app component one by one, in this order, and each is
     * set on the bottom sheet before it is returned.
     */
    private FreebetsSelectionListBottomSheet injectFreebetsSelectionListBottomSheet(FreebetsSelectionListBottomSheet instance) {
      FreebetsSelectionListBottomSheet_MembersInjector.injectSubscribeOnShortBetslipDataForFreebetsUseCase(instance, appComponentImpl.subscribeOnShortBetslipDataForFreebetsUseCase());
      FreebetsSelectionListBottomSheet_MembersInjector.injectSubscribeOnActiveBetslipFreebetsUseCase(instance, appComponentImpl.subscribeOnActiveBetslipFreebetsUseCase());
      FreebetsSelectionListBottomSheet_MembersInjector.injectSubscribeOnCheckedBetslipFreebetsUseCase(instance, appComponentImpl.subscribeOnCheckedBetslipFreebetsUseCase());
      FreebetsSelectionListBottomSheet_MembersInjector.injectCheckSingleFreebetUseCase(instance, appComponentImpl.checkSingleFreebetUseCase());
      FreebetsSelectionListBottomSheet_MembersInjector.injectCheckExpressFreebetUseCase(instance, appComponentImpl.checkExpressFreebetUseCase());
      FreebetsSelectionListBottomSheet_MembersInjector.injectCheckSystemFreebetUseCase(instance, appComponentImpl.checkSystemFreebetUseCase());
      FreebetsSelectionListBottomSheet_MembersInjector.injectUnCheckSingleFreebetUseCase(instance, appComponentImpl.unCheckSingleFreebetUseCase());
      FreebetsSelectionListBottomSheet_MembersInjector.injectUnCheckExpressFreebetUseCase(instance, appComponentImpl.unCheckExpressFreebetUseCase());
      FreebetsSelectionListBottomSheet_MembersInjector.injectUnCheckSystemFreebetUseCase(instance, appComponentImpl.unCheckSystemFreebetUseCase());
      return instance;
    }
  }

  private static final class BetslipFreebetsComponentFactory implements BetslipFreebetsComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    /**
     * Holds the parent components so each created freebets component resolves its use cases from
     * the app component.
     */
    private BetslipFreebetsComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public BetslipFreebetsComponent create() {
      return new BetslipFreebetsComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  private static final class AuthPasswordComponentImpl implements AuthPasswordComponent {
    private final AuthPasswordComponentImpl authPasswordComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private AuthPasswordComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;


    }

    private AuthPasswordModel authPasswordModel() {
      // The connection and server error checkers come from the core dependencies and are
      // null-checked, so a null from either getter fails with an exception here rather than later
      // inside the model.
      return new AuthPasswordModel(SegmentSpecificAuthPasswordModule_Companion_ProvideAuthRestApiServiceFactory.provideAuthRestApiService(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), new JsonElementErrorParser<>());
    }

    private RegistrationStep4EventsTracker registrationStep4EventsTracker() {
      return new RegistrationStep4EventsTracker(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private AuthPasswordAnalytics authPasswordAnalytics() {
      // Both the analytics object and its step-4 tracker get an event logger from the same
      // analytics module.
      return new AuthPasswordAnalytics(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule), registrationStep4EventsTracker());
    }

    private AccountPasswordValidator accountPasswordValidator() {
      // The validator gets its password restrictions from the module's companion each time it is
      // built.
      return new AccountPasswordValidator(AuthPasswordModule_Companion_ProvidePasswordRestrictionsFactory.providePasswordRestrictions());
    }

    /**
     * Builds a new presenter with its own model, analytics, validator and disposable container on
     * each call; nothing here is cached.
     */
    private AuthPasswordPresenter authPasswordPresenter() {
      return new AuthPasswordPresenter(authPasswordModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), authPasswordAnalytics(), appComponentImpl.provideErrorLoggerProvider.get(), accountPasswordValidator());
    }

    @Override
    public void inject(AuthPasswordFragment authPasswordFragment) {
      injectAuthPasswordFragment(authPasswordFragment);
    }

    /**
     * Every call sets a freshly built presenter, so two injections of the same fragment never
     * share a presenter or its model.
     */
    private AuthPasswordFragment injectAuthPasswordFragment(AuthPasswordFragment instance) {
      AuthPasswordFragment_MembersInjector.injectPresenter(instance, authPasswordPresenter());
      return instance;
    }
  }

  private static final class AuthPasswordComponentFactory implements AuthPasswordComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private AuthPasswordComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public AuthPasswordComponent create() {
      return new AuthPasswordComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  private static final class AuthHistoryComponentImpl implements AuthHistoryComponent {
    private final AuthHistoryComponentImpl authHistoryComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final AppHistoryDependenciesModule appHistoryDependenciesModule;

    private AuthHistoryComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        AppHistoryDependenciesModule appHistoryDependenciesModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.appHistoryDependenciesModule = appHistoryDependenciesModuleParam;


    }

    private AuthHistoryModel authHistoryModel() {
      // The email confirmation service comes from the module instance this component was created
      // with.
      return new AuthHistoryModel(AppHistoryDependenciesModule_ProvideEmailEditConfirmationServiceFactory.provideEmailEditConfirmationService(appHistoryDependenciesModule));
    }

    private LoginSessionMapper loginSessionMapper() {
      // The mapper is given the application context, not an activity context, so it does not keep
      // a screen alive.
      return new LoginSessionMapper(new JsonElementErrorParser<>(), appComponentImpl.applicationContextContext());
    }

    private AuthHistoryAnalytics authHistoryAnalytics() {
      return new AuthHistoryAnalytics(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private AuthHistoryPresenter authHistoryPresenter() {
      // The navigation manager comes from the activity-level component, so this presenter needs
      // the drawer activity component to be built first.
      return new AuthHistoryPresenter(authHistoryModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), navigationDrawerActivityComponentImpl.bindsBundleNavigationManagerProvider.get(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), loginSessionMapper(), authHistoryAnalytics(), appComponentImpl.provideErrorLoggerProvider.get());
    }

    @Override
    public void inject(AuthHistoryFragment authHistoryFragment) {
      injectAuthHistoryFragment(authHistoryFragment);
    }

    /**
     * Only the presenter is injected; it is rebuilt on every injection.
     */
    private AuthHistoryFragment injectAuthHistoryFragment(AuthHistoryFragment instance) {
      AuthHistoryFragment_MembersInjector.injectPresenter(instance, authHistoryPresenter());
      return instance;
    }
  }

  private static final class AuthHistoryComponentFactory implements AuthHistoryComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private AuthHistoryComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public AuthHistoryComponent create() {
      // Each create() passes a new AppHistoryDependenciesModule, so every history component has
      // its own module instance.
      return new AuthHistoryComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new AppHistoryDependenciesModule());
    }
  }

  private static final class AuthComponentImpl implements AuthComponent {
    private final AuthComponentImpl authComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Needs only the app component; unlike the other subcomponents here it has no activity-level
     * parent.
     */
    private AuthComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public IAuthFragmentPresenter providePresenter() {
      // Returns whatever the app component produces for the auth presenter; this component adds no
      // scoping of its own.
      return appComponentImpl.authFragmentPresenter();
    }

    @Override
    public void inject(AuthFragmentV2 authFragmentV2) {
      injectAuthFragmentV2(authFragmentV2);
    }

    /**
     * The presenter is set through the base-class injector first, then the fields declared on
     * AuthFragmentV2 itself.
     */
    private AuthFragmentV2 injectAuthFragmentV2(AuthFragmentV2 instance) {
      BaseAuthFragmentV2_MembersInjector.injectPresenter(instance, appComponentImpl.authFragmentPresenter());
      // The bet click analytics manager is taken from the module held by the app component.
      AuthFragmentV2_MembersInjector.injectBetClickAnalyticsManager(instance, BetClickAnalyticsProvideModule_BindBetClickAnalyticaManagerFactory.bindBetClickAnalyticaManager(appComponentImpl.betClickAnalyticsProvideModule));
      AuthFragmentV2_MembersInjector.injectAuthEventsTracker(instance, appComponentImpl.authEventTrackerImpl());
      return instance;
    }
  }

  private static final class AuthComponentFactory implements AuthComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AuthComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AuthComponent create() {
      return new AuthComponentImpl(appComponentImpl);
    }
  }

  /**
   * App-wide component that holds the bindings the subcomponents above reach through their
   * appComponentImpl reference.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * These provider fields are not final and stay null until assigned, so any use before then
     * fails.
     */
    private Provider<TortaVanApp> applicationProvider;

    private Provider<BetslipRemoteSourceImpl> betslipRemoteSourceImplProvider;

    private Provider<AuthFragmentPresenter> authFragmentPresenterProvider;

    private Provider<BasketService> provideBasketServiceProvider;

    private Provider<BetslipLocalSourceImpl> betslipLocalSourceImplProvider;

    private Provider<IGibManager> bindGibManagerProvider;

    private Provider<ActiveBetslipFreebetsService> provideActiveBetslipFreebetsServiceProvider;

    private Provider<BasketModel> basketModelProvider;

    private Provider<BalanceLocaleSourceImpl> balanceLocaleSourceImplProvider;

    /**
     * Interface-typed providers sit next to their implementation providers; callers should depend
     * on the interface one so the binding can change in one place.
     */
    private Provider<BalanceLocaleSource> bindBalanceLocaleSourceImplToBalanceLocaleSourceProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<IBasketModel> provideBasketModelProvider;

    private Provider<BetslipCheckedSystemFreebetsRepository> provideBetslipCheckedSystemFreebetsRepositoryProvider;

    private Provider<BetslipRemoteSource> bindBetslipRemoteSourceImplToBetslipRemoteSourceProvider;

    private Provider<BetslipSettingsLocalSource> bindBetslipSettingsLocalSourceImplToBetslipSettingsLocalSourceProvider;

    private Provider<BetslipActiveFreebetsRepository> provideBetslipActiveFreebetsRepositoryProvider;

    private Provider<BetslipCheckedExpressFreebetsRepository> provideBetslipCheckedExpressFreebetsRepositoryProvider;

    private Provider<DispatchersProvider> getDispatcherProvider;

    private Provider<CoroutineUtilsDependencies> coroutineUtilsDependenciesProvider;

    private Provider<BetslipActiveFreebetsHashRepository> provideBetslipActiveFreebetsHashRepositoryProvider;

    private Provider<NewLiveBetSocketManager> newLiveBetSocketManagerProvider;

    private Provider<AnalyticsEventsLogger> provideAnalyticsEventLoggerProvider;

    private Provider<AggFreeBetsRepository> provideAggFreeBetsRepositoryProvider;

    private Provider<Router> getRouterProvider;

    private Provider<CheckSingleFreebetUseCase> provideCheckSingleFreebetUseCaseProvider;

    private Provider<BetslipLocalSource> bindBetslipLocalSourceImplToBetslipLocalSourceProvider;

    /**
     * ServerErrorChecker is written with its full package name in this field declaration.
     */
    private Provider<com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker> getServerErrorCheckerProvider;

    private Provider<BetslipCheckedSingleFreebetsRepository> provideBetslipCheckedSingleFreebetsRepositoryProvider;

    private Provider<Logger> getLoggerProvider;

    private Provider<NetworkConnectionChecker> getNetworkConnectionCheckerProvider;

    private Provider<GetCudCookieUseCase> getGetCudCookieUseCaseProvider;

    private Provider<KeyValueStorageFactory> getKeyValueStorageFactoryProvider;

    private Provider<GibManagerImplementation> gibManagerImplementationProvider;

    private Provider<BonusesDataStoreImpl> bonusesDataStoreImplProvider;

    private Provider<Translator> bindsTranslatorProvider;

    private Provider<BonusesDataStore> bindsBonusesDataStoreProvider;

    private Provider<KeyValueStorage> getKeyValueStorageProvider;

    private Provider<CheckExpressFreebetUseCase> provideCheckExpressFreebetUseCaseProvider;

    private Provider<GlobalAppTimeTickerImpl> globalAppTimeTickerImplProvider;
  }
}
