package com.norlenor.android.norlenor.di.app;
import com.tortavan.modules.features.api.fullscreen.video.data.FullScreenVideoRepository;
import com.norlenor.android.norlenor.base.utils.packageManager.AppPackageManagerImpl;
import com.norlenor.android.norlenor.base.utils.packageManager.PackageManagerProviderImpl;
import com.norlenor.android.norlenor.di.tmpmodules.FullScreenVideoTmpModule_ProvideRepositoryFactory;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.sort.FreebetsCardListSortComponent;
import com.norlenor.android.norlenor.ui.information.UserEmailStatusControllerImpl;
import com.norlenor.android.norlenor.ui.information.UserIdentificationControllerImpl;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.AccountInOutCashFragment;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.AccountInOutCashFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.AccountReplenishmentSystemFragment;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.AccountReplenishmentSystemFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.CustomButtonFieldRemoveButtonValidateChecker;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentSystemRepositoryImpl;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.AccountReplenishmentModel;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.AccountReplenishmentPresenter;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.IAccountReplenishmentComponent;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.paymentSystems.MirPayImpl;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.paymentSystems.SBOLPayImpl;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.FullscreenVideoComponent;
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
import com.norlenor.android.norlenor.ui.liveBet.fullScreen.FullscreenVideoFragment;
import com.norlenor.android.norlenor.ui.liveBet.fullScreen.FullscreenVideoFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.accountVerification.IAccountVerificationComponent;
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.RegistrationFragmentStep4;
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.RegistrationFragmentStep4_MembersInjector;
import com.pelrora.freebetsCardListExternal.api.data.FreebetsCardListSortRepository;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerAppComponent {
  private static final class IAccountVerificationComponentImpl implements IAccountVerificationComponent {
    private RegistrationFragmentStep4 injectRegistrationFragmentStep4(RegistrationFragmentStep4 instance) {
      RegistrationFragmentStep4_MembersInjector.injectPresenter(instance, accountVerificationFragmentPresenter());
      // The presenter is set before the events tracker; both are set on the fragment instance that
      // is passed in, and that same instance is returned.
      RegistrationFragmentStep4_MembersInjector.injectEventsTracker(instance, registrationStep4EventsTracker());
      return instance;
    }
  }

  private static final class IAccountVerificationComponentFactory implements IAccountVerificationComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IAccountVerificationComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public IAccountVerificationComponent create() {
      // The verification component takes only the app component, so it can be created outside any
      // activity-scoped component.
      return new IAccountVerificationComponentImpl(appComponentImpl);
    }
  }

  private static final class IAccountReplenishmentComponentImpl implements IAccountReplenishmentComponent {
    /**
     * Self-reference kept for uniformity with the other subcomponent implementations; nothing in
     * this class reads it.
     */
    private final IAccountReplenishmentComponentImpl iAccountReplenishmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    /**
     * The activity component is captured as well as the app component because the presenter needs
     * bindings that exist only at activity scope.
     */
    private IAccountReplenishmentComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    private PackageManagerProviderImpl packageManagerProviderImpl() {
      return new PackageManagerProviderImpl(appComponentImpl.applicationContextContext());
    }

    private AppPackageManagerImpl appPackageManagerImpl() {
      return new AppPackageManagerImpl(packageManagerProviderImpl());
    }

    private SBOLPayImpl sBOLPayImpl() {
      return new SBOLPayImpl(appPackageManagerImpl());
    }

    private MirPayImpl mirPayImpl() {
      return new MirPayImpl(appPackageManagerImpl());
    }

    private PaymentSystemRepositoryImpl paymentSystemRepositoryImpl() {
      // SBOLPayImpl and MirPayImpl each get their own AppPackageManagerImpl and
      // PackageManagerProviderImpl, all built over the application context held by the app
      // component; no instance is reused between the two payment systems.
      return new PaymentSystemRepositoryImpl(sBOLPayImpl(), mirPayImpl());
    }

    private AccountReplenishmentModel accountReplenishmentModel() {
      // Both core dependencies are null-checked here, at model construction, rather than when the
      // component is created, so a missing binding in coreComponentDependencies surfaces only when
      // a replenishment screen is injected.
      return new AccountReplenishmentModel(Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorCheckerV2()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()));
    }

    private AccountReplenishmentPresenter accountReplenishmentPresenter() {
      // The navigation manager and login view controller come from the
      // NavigationDrawerActivityComponentImpl providers, so this component must be created from
      // inside that activity component; a fresh CompositeDisposable is made per presenter, which
      // keeps one screen's disposal from cancelling another's work.
      return new AccountReplenishmentPresenter(paymentSystemRepositoryImpl(), accountReplenishmentModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), navigationDrawerActivityComponentImpl.bindsBundleNavigationManagerProvider.get(), navigationDrawerActivityComponentImpl.bindsNavigationLoginViewControllerProvider.get(), new UserEmailStatusControllerImpl(), new UserIdentificationControllerImpl());
    }

    private AccountInOutCashFragment injectAccountInOutCashFragment(AccountInOutCashFragment instance) {
      AccountInOutCashFragment_MembersInjector.injectPresenter(instance, accountReplenishmentPresenter());
      // Each inject call builds a fresh AccountReplenishmentPresenter graph, so two fragments
      // injected by the same component never share a presenter, model or payment repository;
      // anything meant to be shared across both screens must come from the parent provider fields,
      // not from these factory methods.
      return instance;
    }

    private AccountReplenishmentSystemFragment injectAccountReplenishmentSystemFragment(AccountReplenishmentSystemFragment instance) {
      AccountReplenishmentSystemFragment_MembersInjector.injectPresenter(instance, accountReplenishmentPresenter());
      AccountReplenishmentSystemFragment_MembersInjector.injectRemoveButtonValidateChecker(instance, new CustomButtonFieldRemoveButtonValidateChecker());
      AccountReplenishmentSystemFragment_MembersInjector.injectErrorLogger(instance, appComponentImpl.provideErrorLoggerProvider.get());
      return instance;
    }

    @Override
    public void inject(AccountInOutCashFragment accountInOutCashFragment) {
      injectAccountInOutCashFragment(accountInOutCashFragment);
    }

    @Override
    public void inject(AccountReplenishmentSystemFragment accountReplenishmentSystemFragment) {
      injectAccountReplenishmentSystemFragment(accountReplenishmentSystemFragment);
    }
  }

  private static final class IAccountReplenishmentComponentFactory implements IAccountReplenishmentComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private IAccountReplenishmentComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public IAccountReplenishmentComponent create() {
      // Each create() call returns a new component bound to the same app and activity components;
      // nothing is cached between calls.
      return new IAccountReplenishmentComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  private static final class FullscreenVideoComponentImpl implements FullscreenVideoComponent {
    private final FullscreenVideoComponentImpl fullscreenVideoComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final LiveBetFullEventResultsScreenModule liveBetFullEventResultsScreenModule;

    private final LiveBetFullEventModelModule liveBetFullEventModelModule;

    private final LiveBetFullEventModelMappersModule liveBetFullEventModelMappersModule;

    /**
     * The three modules are kept as fields because their provider methods take the module instance
     * as the first argument and may depend on its state.
     */
    private FullscreenVideoComponentImpl(AppComponentImpl appComponentImpl,
        LiveBetFullEventResultsScreenModule liveBetFullEventResultsScreenModuleParam,
        LiveBetFullEventModelModule liveBetFullEventModelModuleParam,
        LiveBetFullEventModelMappersModule liveBetFullEventModelMappersModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.liveBetFullEventResultsScreenModule = liveBetFullEventResultsScreenModuleParam;
      this.liveBetFullEventModelModule = liveBetFullEventModelModuleParam;
      this.liveBetFullEventModelMappersModule = liveBetFullEventModelMappersModuleParam;
    }

    private LiveBetFullEventRestApiManager liveBetFullEventRestApiManager() {
      return new LiveBetFullEventRestApiManager(LiveServiceModule_ProvideLiveBetRestApiServiceFactory.provideLiveBetRestApiService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiUserServiceFactory.provideLiveBetRestApiUserService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiEmptyServiceFactory.provideLiveBetRestApiEmptyService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiEventServiceFactory.provideLiveBetRestApiEventService(appComponentImpl.liveServiceModule));
    }

    private LiveBetFullEventRestApiUnionManager liveBetFullEventRestApiUnionManager() {
      // Differs from the plain manager only in its fourth service, the V2 live REST service in
      // place of the event service.
      return new LiveBetFullEventRestApiUnionManager(LiveServiceModule_ProvideLiveBetRestApiServiceFactory.provideLiveBetRestApiService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiUserServiceFactory.provideLiveBetRestApiUserService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiEmptyServiceFactory.provideLiveBetRestApiEmptyService(appComponentImpl.liveServiceModule), LiveServiceModule_ProvideLiveBetRestApiServiceV2Factory.provideLiveBetRestApiServiceV2(appComponentImpl.liveServiceModule));
    }

    private ILiveBetFullEventRestApiManager iLiveBetFullEventRestApiManager() {
      // Both the plain and the union REST managers are fully built before the module picks one, so
      // every call constructs both even though only one is returned; their constructors must stay
      // free of side effects such as opening connections.
      return LiveBetFullEventModelModule_GetRestApiManagerFactory.getRestApiManager(liveBetFullEventModelModule, liveBetFullEventRestApiManager(), liveBetFullEventRestApiUnionManager());
    }

    private LiveBetFullEventSocketManager liveBetFullEventSocketManager() {
      // The socket manager wraps the app-wide full-event socket manager, so all full-event screens
      // share the same underlying socket while each gets its own wrapper.
      return new LiveBetFullEventSocketManager(appComponentImpl.fullEventISocketManager(), appComponentImpl.provideErrorLoggerProvider.get());
    }

    private ILiveBetFullEventSocketManager iLiveBetFullEventSocketManager() {
      return LiveBetFullEventModelModule_GetLiveBetSocketManagerFactory.getLiveBetSocketManager(liveBetFullEventModelModule, liveBetFullEventSocketManager());
    }

    private IEventResponseToLineResultsEventsDataObjectMapper iEventResponseToLineResultsEventsDataObjectMapper(
        ) {
      // Every call makes a new event mapper; the plain and union sport mappers below, and the Md
      // mapper, each hold their own copy rather than a shared one.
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
      // As with the REST manager, both mapper variants are constructed and the mappers module
      // chooses between them; the choice is made in the module, not here.
      return LiveBetFullEventModelMappersModule_ProvidesISportResponseToLineResultsEventsDataObjectMapperFactory.providesISportResponseToLineResultsEventsDataObjectMapper(liveBetFullEventModelMappersModule, sportResponseToLineResultsEventsDataObjectMapperImpl(), sportResponseToLineResultsEventsDataObjectMapperUnionImpl());
    }

    private LiveBetFullEventsModel liveBetFullEventsModel() {
      return new LiveBetFullEventsModel(iLiveBetFullEventRestApiManager(), iLiveBetFullEventSocketManager(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), iSportResponseToLineResultsEventsDataObjectMapper());
    }

    private ISportResponseMdMapperImpl iSportResponseMdMapperImpl() {
      return new ISportResponseMdMapperImpl(new UnionHelper(), iEventResponseToLineResultsEventsDataObjectMapper());
    }

    private ISportResponseMdMapper iSportResponseMdMapper() {
      return LiveBetFullEventModelModule_ProvideISportResponseMdMapperFactory.provideISportResponseMdMapper(liveBetFullEventModelModule, iSportResponseMdMapperImpl());
    }

    private ILiveDepsDataMergerImpl iLiveDepsDataMergerImpl() {
      return new ILiveDepsDataMergerImpl(new FullBetsKFDataUpdater());
    }

    private ILiveDepsDataMerger iLiveDepsDataMerger() {
      return LiveBetFullEventModelModule_ProvideILiveDataMergerFactory.provideILiveDataMerger(liveBetFullEventModelModule, iLiveDepsDataMergerImpl());
    }

    private LiveBetFullEventsUnionModel liveBetFullEventsUnionModel() {
      // The union model gets its own FullBetsKFDataUpdater in addition to the one inside the data
      // merger, so the two hold separate updater state.
      return new LiveBetFullEventsUnionModel(iLiveBetFullEventRestApiManager(), iLiveBetFullEventSocketManager(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), iSportResponseToLineResultsEventsDataObjectMapper(), iSportResponseMdMapper(), iLiveDepsDataMerger(), new FullBetsKFDataUpdater());
    }

    private ILiveBetFullEventsModel iLiveBetFullEventsModel() {
      // Building the model selector constructs both the plain and the union model graphs,
      // including two REST manager pairs and two socket manager wrappers, on every call.
      return LiveBetFullEventModelModule_ProvideModelFactory.provideModel(liveBetFullEventModelModule, liveBetFullEventsModel(), liveBetFullEventsUnionModel());
    }

    private FullScreenVideoRepository fullScreenVideoRepository() {
      // The repository is resolved through the core dependencies on every call, so each presenter
      // built above receives its own lookup result.
      return FullScreenVideoTmpModule_ProvideRepositoryFactory.provideRepository(appComponentImpl.coreComponentDependencies);
    }

    private LiveBetFullEventsPresenter liveBetFullEventsPresenter() {
      return new LiveBetFullEventsPresenter(iLiveBetFullEventsModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), fullScreenVideoRepository(), AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule), appComponentImpl.provideErrorLoggerProvider.get());
    }

    private LiveBetFullEventsUnionEventsPresenter liveBetFullEventsUnionEventsPresenter() {
      return new LiveBetFullEventsUnionEventsPresenter(iLiveBetFullEventsModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), fullScreenVideoRepository(), AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule), appComponentImpl.provideErrorLoggerProvider.get());
    }

    private ILiveBetFullEventsPresenter iLiveBetFullEventsPresenter() {
      // Both presenters are built, and each calls iLiveBetFullEventsModel() on its own, so one
      // presenter injection creates two complete model graphs, each with its own
      // CompositeDisposable; the results-screen module returns one of the two presenters.
      return LiveBetFullEventResultsScreenModule_ProvidePresenterFactory.providePresenter(liveBetFullEventResultsScreenModule, liveBetFullEventsPresenter(), liveBetFullEventsUnionEventsPresenter());
    }

    private FullscreenVideoFragment injectFullscreenVideoFragment(
        FullscreenVideoFragment instance) {
      // The presenter is injected before the router; the router is null-checked when it is
      // fetched, so a missing router binding fails after the presenter graph has already been
      // built.
      FullscreenVideoFragment_MembersInjector.injectPresenter(instance, iLiveBetFullEventsPresenter());
      FullscreenVideoFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      return instance;
    }

    @Override
    public void inject(FullscreenVideoFragment fullscreenVideoFragment) {
      injectFullscreenVideoFragment(fullscreenVideoFragment);
    }
  }

  private static final class FullscreenVideoComponentFactory implements FullscreenVideoComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FullscreenVideoComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FullscreenVideoComponent create() {
      // Each create() supplies fresh module instances, so module-level choices such as which REST
      // manager, model or presenter is used are made per component and not fixed for the life of
      // the app.
      return new FullscreenVideoComponentImpl(appComponentImpl, new LiveBetFullEventResultsScreenModule(), new LiveBetFullEventModelModule(), new LiveBetFullEventModelMappersModule());
    }
  }

  private static final class FreebetsCardListSortComponentImpl implements FreebetsCardListSortComponent {
    /**
     * The provider field is declared but never assigned in this class, so reading it before
     * something sets it would give null.
     */
    private Provider<FreebetsCardListSortRepository> provideSortRepositoryProvider;
  }
}
