package com.norlenor.android.norlenor.di.app;
import com.norlenor.android.norlenor.ui.basket.bought.BoughtBetFragment;
import com.norlenor.android.norlenor.ui.basket.bought.BoughtBetFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.basket.bought.IBoughtBetScreenComponent;
import com.norlenor.android.norlenor.ui.currentBet2.CurrentBet2Fragment;
import com.norlenor.android.norlenor.ui.currentBet2.CurrentBet2Fragment_MembersInjector;
import com.norlenor.android.norlenor.ui.currentBet2.CurrentBet2ProvideModule;
import com.norlenor.android.norlenor.ui.currentBet2.CurrentBet2ProvideModule_ProvideGetAllLiveUseCaseFactory;
import com.norlenor.android.norlenor.ui.currentBet2.CurrentBet2ProvideModule_ProvideGetLiveByEventIdsUseCaseFactory;
import com.norlenor.android.norlenor.ui.currentBet2.CurrentBet2ProvideModule_ProvideLiveDtoSportsToDomainMapperFactory;
import com.norlenor.android.norlenor.ui.currentBet2.CurrentBet2ProvideModule_ProvidePrepareVideoTypesUseCaseFactory;
import com.norlenor.android.norlenor.ui.currentBet2.ICurrentBet2ScreenComponent;
import com.norlenor.android.norlenor.ui.currentBet2.analytics.CurrentBetAnalyticsManagerImpl;
import com.norlenor.android.norlenor.ui.currentBet2.analytics.CurrentBetAnalyticsMapperImpl;
import com.norlenor.android.norlenor.ui.currentBet2.mvp.CurrentBet2FragmentModel;
import com.norlenor.android.norlenor.ui.currentBet2.mvp.CurrentBet2FragmentPresenter;
import com.norlenor.android.norlenor.ui.information.cashBoxList.CashBoxListFragment;
import com.norlenor.android.norlenor.ui.information.cashBoxList.CashBoxListFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.cashBoxList.CashBoxListModule;
import com.norlenor.android.norlenor.ui.information.cashBoxList.CashBoxListModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.information.cashBoxList.CashBoxListModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.information.cashBoxList.CashBoxListModule_ProvideRestApiManagerFactory;
import com.norlenor.android.norlenor.ui.information.cashBoxList.ICashBoxListComponent;
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.CashBoxListModel;
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.CashBoxListModel_Factory;
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.CashBoxListPresenter;
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.CashBoxListPresenter_Factory;
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.ICashBoxListModel;
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.ICashBoxListPresenter;
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.managers.CashBoxListRestApiManager_Factory;
import com.norlenor.android.norlenor.ui.information.cashBoxList.mvp.managers.ICashBoxListRestApiManager;
import com.norlenor.android.norlenor.ui.registration.accountVerification.IAccountVerificationComponent;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.EnterNewPasswordFragment;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.EnterNewPasswordFragmentV2;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.EnterNewPasswordFragmentV2_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.EnterNewPasswordFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.IEnterNewPasswordComponent;
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.RegistrationFragmentStep4;
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.events.RegistrationStep4EventsTracker;
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp.AccountVerificationFragmentModel;
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.mvp.AccountVerificationFragmentPresenter;
import com.pelrora.clock.api.domain.repositories.AppClockRepository;
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper;
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain;
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO;
import com.pelrora.live.impl.usecases.SimpleGetLiveBySectionNameUseCase;
import com.pelrora.network.api.RestService;
import com.pelrora.network.api.ServerErrorChecker;
import com.pelrora.settings.api.domain.repositories.AppSettingsRepository;
import com.pelrora.templates.api.domain.repositories.TemplatesRepository;
import com.pelrora.templates.impl.data.remote.datasources.TemplatesDataSource;
import com.pelrora.templates.impl.data.remote.services.TemplatesService;
import com.pelrora.updaterItemsListDomainByEventIds.GetItemsListDomainByEventIdsUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

// Generated component holding the nested component implementations and factories for the
// password, current bet, cash box list, bought bet and account verification screens.
public final class DaggerAppComponent {
  private static final class IEnterNewPasswordComponentFactory implements IEnterNewPasswordComponent.Factory {
    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final AppComponentImpl appComponentImpl;

    private IEnterNewPasswordComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public IEnterNewPasswordComponent create() {
      // A new component is made per call, tied to this activity component and the app component.
      return new IEnterNewPasswordComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  private static final class IEnterNewPasswordComponentImpl implements IEnterNewPasswordComponent {
    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final AppComponentImpl appComponentImpl;

    private IEnterNewPasswordComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(EnterNewPasswordFragment fragment) {
      // Both fragment versions are injected the same way. Each injection gets a presenter from a
      // separate call, not a shared one.
      injectEnterNewPasswordFragment(fragment);
    }

    @Override
    public void inject(EnterNewPasswordFragmentV2 fragment) {
      injectEnterNewPasswordFragmentV2(fragment);
    }

    private EnterNewPasswordFragment injectEnterNewPasswordFragment(EnterNewPasswordFragment instance) {
      EnterNewPasswordFragment_MembersInjector.injectPresenter(instance, enterNewPasswordFragmentPresenter());
      return instance;
    }

    private EnterNewPasswordFragmentV2 injectEnterNewPasswordFragmentV2(
        EnterNewPasswordFragmentV2 instance) {
      EnterNewPasswordFragmentV2_MembersInjector.injectPresenter(instance, enterNewPasswordFragmentPresenter());
      return instance;
    }
  }

  private static final class ICurrentBet2ScreenComponentFactory implements ICurrentBet2ScreenComponent.Factory {
    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final AppComponentImpl appComponentImpl;

    private ICurrentBet2ScreenComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ICurrentBet2ScreenComponent create(CoroutineScope lifecycleScope) {
      // A null scope fails here with a NullPointerException, at creation rather than later inside
      // the presenter.
      Preconditions.checkNotNull(lifecycleScope);
      // Each call builds new module instances, so no module state is shared between current-bet
      // screens. Only the app-level and activity-level graphs are shared.
      return new ICurrentBet2ScreenComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new CurrentBet2ProvideModule(), new UnionLiveServiceTemplatesRepositoryModule(), new UnionLiveServiceSettingsRepositoryModule(), new UnionLiveServiceClockRepositoryModule(), lifecycleScope);
    }
  }

  private static final class ICurrentBet2ScreenComponentImpl implements ICurrentBet2ScreenComponent {
    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final ICurrentBet2ScreenComponentImpl iCurrentBet2ScreenComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Given to the presenter as is, so the presenter's coroutine work is bound to the scope the
     * fragment supplied.
     */
    private final CoroutineScope lifecycleScope;

    private final CurrentBet2ProvideModule currentBet2ProvideModule;

    private final UnionLiveServiceClockRepositoryModule unionLiveServiceClockRepositoryModule;

    private final UnionLiveServiceSettingsRepositoryModule unionLiveServiceSettingsRepositoryModule;

    private final UnionLiveServiceTemplatesRepositoryModule unionLiveServiceTemplatesRepositoryModule;

    private Provider<ServerErrorChecker> provideServerErrorCheckerProvider;

    private Provider<RestService> provideBaseRestServiceProvider;

    private ICurrentBet2ScreenComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        CurrentBet2ProvideModule currentBet2ProvideModuleParam,
        UnionLiveServiceTemplatesRepositoryModule unionLiveServiceTemplatesRepositoryModuleParam,
        UnionLiveServiceSettingsRepositoryModule unionLiveServiceSettingsRepositoryModuleParam,
        UnionLiveServiceClockRepositoryModule unionLiveServiceClockRepositoryModuleParam,
        CoroutineScope lifecycleScopeParam) {
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.appComponentImpl = appComponentImpl;
      this.lifecycleScope = lifecycleScopeParam;
      this.currentBet2ProvideModule = currentBet2ProvideModuleParam;
      this.unionLiveServiceClockRepositoryModule = unionLiveServiceClockRepositoryModuleParam;
      this.unionLiveServiceSettingsRepositoryModule = unionLiveServiceSettingsRepositoryModuleParam;
      this.unionLiveServiceTemplatesRepositoryModule = unionLiveServiceTemplatesRepositoryModuleParam;
      // This call is left until every field above is set. Moving it earlier would be harmless only
      // while initialize() reads just its parameters.
      initialize(currentBet2ProvideModuleParam, unionLiveServiceTemplatesRepositoryModuleParam, unionLiveServiceSettingsRepositoryModuleParam, unionLiveServiceClockRepositoryModuleParam, lifecycleScopeParam);

    }

    private TemplatesService templatesService() {
      return UnionLiveServiceTemplatesRepositoryModule_ProvideTemplatesServiceFactory.provideTemplatesService(unionLiveServiceTemplatesRepositoryModule, provideBaseRestServiceProvider.get());
    }

    private TemplatesDataSource templatesDataSource() {
      return UnionLiveServiceTemplatesRepositoryModule_ProvideTemplatesDataSourceFactory.provideTemplatesDataSource(unionLiveServiceTemplatesRepositoryModule, templatesService(), provideServerErrorCheckerProvider.get());
    }

    private TemplatesRepository templatesRepository() {
      return UnionLiveServiceTemplatesRepositoryModule_ProvideTemplatesRepositoryFactory.provideTemplatesRepository(unionLiveServiceTemplatesRepositoryModule, templatesDataSource());
    }

    private AppSettingsRepository appSettingsRepository() {
      // The settings repository is given five values, each taken from this component's own
      // settings module. Nothing here comes from the app component, so settings read on this
      // screen depend only on that module.
      return UnionLiveServiceSettingsRepositoryModule_ProvideSettingsRepositoryFactory.provideSettingsRepository(unionLiveServiceSettingsRepositoryModule, UnionLiveServiceSettingsRepositoryModule_ProvideIsBetNumberProviderFactory.provideIsBetNumberProvider(unionLiveServiceSettingsRepositoryModule), UnionLiveServiceSettingsRepositoryModule_ProvideAppTimeZoneProviderFactory.provideAppTimeZoneProvider(unionLiveServiceSettingsRepositoryModule), UnionLiveServiceSettingsRepositoryModule_ProvideKfDisplayTypeProviderFactory.provideKfDisplayTypeProvider(unionLiveServiceSettingsRepositoryModule), UnionLiveServiceSettingsRepositoryModule_ProvideEventsDisplayingTypeProviderFactory.provideEventsDisplayingTypeProvider(unionLiveServiceSettingsRepositoryModule), UnionLiveServiceSettingsRepositoryModule_ProvideAppThemeProviderFactory.provideAppThemeProvider(unionLiveServiceSettingsRepositoryModule));
    }

    private AppClockRepository appClockRepository() {
      // The clock repository's "now" callback comes from the same per-screen clock module.
      // Replacing that module changes the time seen by the live mapper on this screen only.
      return UnionLiveServiceClockRepositoryModule_ProvideClickRepositoryFactory.provideClickRepository(unionLiveServiceClockRepositoryModule, UnionLiveServiceClockRepositoryModule_ProvideGetNowCallbackFactory.provideGetNowCallback(unionLiveServiceClockRepositoryModule));
    }

    /**
     * Each call builds a complete new mapper: templates repository, settings repository,
     * video-types use case and clock repository. Only the cached RestService and
     * ServerErrorChecker are reused.
     */
    private IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain> iDtoSportsToDomainMapperOfLiveSportsMapDTOAndLiveSportsDomain(
        ) {
      return CurrentBet2ProvideModule_ProvideLiveDtoSportsToDomainMapperFactory.provideLiveDtoSportsToDomainMapper(currentBet2ProvideModule, templatesRepository(), appSettingsRepository(), CurrentBet2ProvideModule_ProvidePrepareVideoTypesUseCaseFactory.providePrepareVideoTypesUseCase(currentBet2ProvideModule), appClockRepository());
    }

    /**
     * Both use cases below call the mapper method separately, so the two of them never share one
     * mapper instance.
     */
    private SimpleGetLiveBySectionNameUseCase simpleGetLiveBySectionNameUseCase() {
      return CurrentBet2ProvideModule_ProvideGetAllLiveUseCaseFactory.provideGetAllLiveUseCase(currentBet2ProvideModule, provideServerErrorCheckerProvider.get(), iDtoSportsToDomainMapperOfLiveSportsMapDTOAndLiveSportsDomain());
    }

    private GetItemsListDomainByEventIdsUseCase getItemsListDomainByEventIdsUseCase() {
      return CurrentBet2ProvideModule_ProvideGetLiveByEventIdsUseCaseFactory.provideGetLiveByEventIdsUseCase(currentBet2ProvideModule, provideServerErrorCheckerProvider.get(), iDtoSportsToDomainMapperOfLiveSportsMapDTOAndLiveSportsDomain());
    }

    /**
     * A new presenter and model are made per injection. The navigation manager, context, error
     * logger and time ticker come from cached providers in the outer components. The lifecycle
     * scope is the one passed to create().
     */
    private CurrentBet2FragmentPresenter currentBet2FragmentPresenter() {
      return new CurrentBet2FragmentPresenter(new CurrentBet2FragmentModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), navigationDrawerActivityComponentImpl.bindsBundleNavigationManagerProvider.get(), appComponentImpl.provideErrorLoggerProvider.get(), navigationDrawerActivityComponentImpl.bindsActivityContextProvider.get(), appComponentImpl.globalAppTimeTickerImplProvider.get(), simpleGetLiveBySectionNameUseCase(), getItemsListDomainByEventIdsUseCase(), lifecycleScope);
    }

    /**
     * A new analytics manager and mapper are made on each call. The event logger comes from the
     * app-level analytics module.
     */
    private CurrentBetAnalyticsManagerImpl currentBetAnalyticsManagerImpl() {
      return new CurrentBetAnalyticsManagerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule), new CurrentBetAnalyticsMapperImpl());
    }

    /**
     * Must run before any of the provider methods below, since they all call get() on these two
     * fields. The constructor calls it last, after the module fields are assigned.
     */
    private void initialize(final CurrentBet2ProvideModule currentBet2ProvideModuleParam,
        final UnionLiveServiceTemplatesRepositoryModule unionLiveServiceTemplatesRepositoryModuleParam,
        final UnionLiveServiceSettingsRepositoryModule unionLiveServiceSettingsRepositoryModuleParam,
        final UnionLiveServiceClockRepositoryModule unionLiveServiceClockRepositoryModuleParam,
        final CoroutineScope lifecycleScopeParam) {
      // DoubleCheck caches the first instance with thread-safe lazy initialisation. The result is
      // one ServerErrorChecker and one RestService per component instance, shared by every
      // templates chain and use case built here.
      this.provideServerErrorCheckerProvider = DoubleCheck.provider(UnionLiveServiceTemplatesRepositoryModule_ProvideServerErrorCheckerFactory.create(unionLiveServiceTemplatesRepositoryModuleParam));
      // Only this provider and the one above are cached. Everything else in this class, such as
      // the templates service, data source, repositories and mappers, is built fresh on each call.
      this.provideBaseRestServiceProvider = DoubleCheck.provider(UnionLiveServiceTemplatesRepositoryModule_ProvideBaseRestServiceFactory.create(unionLiveServiceTemplatesRepositoryModuleParam));
    }

    @Override
    public void inject(CurrentBet2Fragment currentBet2Fragment) {
      injectCurrentBet2Fragment(currentBet2Fragment);
    }

    /**
     * Injection order follows the calls below: presenter, then betslip presenter, then analytics
     * manager. The betslip presenter is the activity component's instance, not one made for this
     * screen.
     */
    private CurrentBet2Fragment injectCurrentBet2Fragment(CurrentBet2Fragment instance) {
      CurrentBet2Fragment_MembersInjector.injectPresenter(instance, currentBet2FragmentPresenter());
      CurrentBet2Fragment_MembersInjector.injectVipBetslipPresenter(instance, navigationDrawerActivityComponentImpl.betslipPresenterImplProvider.get());
      CurrentBet2Fragment_MembersInjector.injectAnalyticsManager(instance, currentBetAnalyticsManagerImpl());
      return instance;
    }
  }

  /**
   * Unlike the current-bet factory, this one needs only the app component. Cash box list
   * components therefore never see activity-level bindings.
   */
  private static final class ICashBoxListComponentFactory implements ICashBoxListComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ICashBoxListComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ICashBoxListComponent create(CashBoxListModule module) {
      Preconditions.checkNotNull(module);
      return new ICashBoxListComponentImpl(appComponentImpl, module);
    }
  }

  private static final class ICashBoxListComponentImpl implements ICashBoxListComponent {
    private final ICashBoxListComponentImpl iCashBoxListComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<ICashBoxListRestApiManager> provideRestApiManagerProvider;

    private Provider<CashBoxListModel> cashBoxListModelProvider;

    private Provider<ICashBoxListModel> provideModelProvider;

    private Provider<CashBoxListPresenter> cashBoxListPresenterProvider;

    private Provider<ICashBoxListPresenter> providePresenterProvider;

    private ICashBoxListComponentImpl(AppComponentImpl appComponentImpl,
        CashBoxListModule cashBoxListModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(cashBoxListModuleParam);

    }

    /**
     * The order of these lines matters. Each provider is built from the one assigned just before
     * it, so moving a line up would pass a null field into a factory.
     */
    private void initialize(final CashBoxListModule cashBoxListModuleParam) {
      // The rest API manager is cached, so the model gets the same manager for the life of this
      // component.
      this.provideRestApiManagerProvider = DoubleCheck.provider(CashBoxListModule_ProvideRestApiManagerFactory.create(cashBoxListModuleParam, CashBoxListRestApiManager_Factory.create()));
      // The plain factory would make a new model on each get(). It is only reached through the
      // cached module provider on the next line, so one model exists per component.
      this.cashBoxListModelProvider = CashBoxListModel_Factory.create(provideRestApiManagerProvider);
      this.provideModelProvider = DoubleCheck.provider(CashBoxListModule_ProvideModelFactory.create(cashBoxListModuleParam, cashBoxListModelProvider));
      this.cashBoxListPresenterProvider = CashBoxListPresenter_Factory.create(provideModelProvider, appComponentImpl.provideCompositeDisposableProvider);
      // The presenter is cached in the same way as the model. Every fragment injected by this
      // component receives the same presenter, holding the same model. The composite disposable
      // comes from the app component's provider.
      this.providePresenterProvider = DoubleCheck.provider(CashBoxListModule_ProvidePresenterFactory.create(cashBoxListModuleParam, cashBoxListPresenterProvider));
    }

    @Override
    public void inject(CashBoxListFragment cashBoxListFragment) {
      injectCashBoxListFragment(cashBoxListFragment);
    }

    private CashBoxListFragment injectCashBoxListFragment(CashBoxListFragment instance) {
      // Repeated inject calls hand out the same presenter instance, because the provider is cached
      // by DoubleCheck.
      CashBoxListFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  private static final class IBoughtBetScreenComponentFactory implements IBoughtBetScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IBoughtBetScreenComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public IBoughtBetScreenComponent create() {
      return new IBoughtBetScreenComponentImpl(appComponentImpl);
    }
  }

  private static final class IBoughtBetScreenComponentImpl implements IBoughtBetScreenComponent {
    private final IBoughtBetScreenComponentImpl iBoughtBetScreenComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IBoughtBetScreenComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(BoughtBetFragment fragment) {
      injectBoughtBetFragment(fragment);
    }

    private BoughtBetFragment injectBoughtBetFragment(BoughtBetFragment instance) {
      // The JSON utility is requested from the app module's provide method on every injection.
      // This class does no caching of its own.
      BoughtBetFragment_MembersInjector.injectJsonUtil(instance, JsonUtilModule_ProvideJsonUtilFactory.provideJsonUtil(appComponentImpl.jsonUtilModule));
      return instance;
    }
  }

  private static final class IAccountVerificationComponentImpl implements IAccountVerificationComponent {
    private final IAccountVerificationComponentImpl iAccountVerificationComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IAccountVerificationComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(RegistrationFragmentStep4 fragment) {
      injectRegistrationFragmentStep4(fragment);
    }

    /**
     * A new presenter and model are made per call. The composite disposable comes directly from
     * the base Rx module, not from a cached provider.
     */
    private AccountVerificationFragmentPresenter accountVerificationFragmentPresenter() {
      return new AccountVerificationFragmentPresenter(new AccountVerificationFragmentModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    /**
     * A new tracker is made per call, built on the app-level analytics event logger.
     */
    private RegistrationStep4EventsTracker registrationStep4EventsTracker() {
      return new RegistrationStep4EventsTracker(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }
  }
}
