package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.base.utils.documentManager.DocumentManagerModule;
import com.norlenor.android.norlenor.extention.widgetSubscribtions.IWidgetSubscriptionComponent;
import com.norlenor.android.norlenor.extention.widgetSubscribtions.WidgetSubscriptionModule;
import com.norlenor.android.norlenor.extention.widgetSubscribtions.WidgetSubscriptionModule_ProvideSubscriptionServiceFactory;
import com.norlenor.android.norlenor.extention.widgetSubscribtions.WidgetSubscriptionView;
import com.norlenor.android.norlenor.extention.widgetSubscribtions.WidgetSubscriptionView_MembersInjector;
import com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.WidgetSubscriptionModel;
import com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.WidgetSubscriptionPresenter;
import com.norlenor.android.norlenor.ui.information.interactiveBets.InteractiveBetComponent;
import com.norlenor.android.norlenor.ui.information.interactiveBets.InteractiveBetFragment;
import com.norlenor.android.norlenor.ui.information.interactiveBets.InteractiveBetFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.interactiveBets.InteractiveBetModule;
import com.norlenor.android.norlenor.ui.information.interactiveBets.InteractiveBetModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.information.interactiveBets.InteractiveBetModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.IInteractiveBetModel;
import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.IInteractiveBetPresenter;
import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.InteractiveBetModel;
import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.InteractiveBetPresenter;
import com.norlenor.android.norlenor.ui.kmmLiveResults.KmmLiveResultsDecorator;
import com.norlenor.android.norlenor.ui.kmmLiveResults.KmmLiveResultsFragment;
import com.norlenor.android.norlenor.ui.kmmLiveResults.KmmLiveResultsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.kmmLiveResults.KmmLiveResultsProvideModule;
import com.norlenor.android.norlenor.ui.kmmLiveResults.KmmLiveResultsProvideModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.kmmLiveResults.KmmLiveResultsScreenComponent;
import com.norlenor.android.norlenor.ui.kmmLiveResults.filter.KmmFilterLiveResultsFragment;
import com.norlenor.android.norlenor.ui.kmmLiveResults.mvp.KmmLiveResultsFragmentPresenter;
import com.norlenor.android.norlenor.ui.kmmLiveResults.mvp.KmmLiveResultsModel;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.IRestorePasswordComponent;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.RestorePasswordFragment;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.RestorePasswordFragmentV2;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.RestorePasswordFragmentV2_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.RestorePasswordFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp.RestorePasswordFragmentModel;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp.RestorePasswordFragmentPresenter;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification.IdentificationDocsDataModule_Companion_ProvidesIdentificationDocsServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification.IdentificationSetDocsDataModule_Companion_ProvideIdentificationSetDocsServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification.IdentificationSetDocsDataModule_Companion_ProvideIdentificationUploadDocsImagesServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.identification.IdentificationDocsResponseMapper;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationDocsRemoteDataSourceImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationSetDocsRemoteSourceImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationUploadDocsRemoteSourceImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp.IRegistrationFragmentStep4IApiComponent;
import com.norlenor.android.norlenor.ui.result.sports.ResultSportsFragment;
import com.norlenor.android.norlenor.ui.result.sports.ResultSportsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.result.sports.mvp.IResultSportsScreenComponent;
import com.norlenor.android.norlenor.ui.result.sports.mvp.ResultSportsFragmentModel;
import com.norlenor.android.norlenor.ui.result.sports.mvp.ResultSportsFragmentPresenter;
import com.norlenor.android.norlenor.ui.summaryBet2.ISummaryBet2ScreenComponent;
import com.norlenor.android.norlenor.ui.summaryBet2.SummaryBet2Fragment;
import com.norlenor.android.norlenor.ui.summaryBet2.SummaryBet2Fragment_MembersInjector;
import com.norlenor.android.norlenor.ui.summaryBet2.analytics.SummaryBetAnalyticsManagerImpl;
import com.norlenor.android.norlenor.ui.summaryBet2.analytics.SummaryBetAnalyticsMapperImpl;
import com.norlenor.android.norlenor.ui.summaryBet2.mvp.SummaryBet2FragmentModel;
import com.norlenor.android.norlenor.ui.summaryBet2.mvp.SummaryBet2FragmentPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerAppComponent {
  /**
   * Screen-level subcomponent for live results; it depends on both the app graph and the
   * navigation drawer activity graph.
   */
  private static final class KmmLiveResultsScreenComponentImpl implements KmmLiveResultsScreenComponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private Provider<KmmLiveResultsFragmentPresenter> providePresenterProvider;

    /**
     * The navigation drawer activity component is kept as a reference so the repository and
     * betslip controller resolve against the same activity graph that owns this screen.
     */
    private KmmLiveResultsScreenComponentImpl(AppComponentImpl appComponentImpl, NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl, KmmLiveResultsProvideModule kmmLiveResultsProvideModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;

      initialize(kmmLiveResultsProvideModuleParam);

    }

    /**
     * Builds a new model on every call; because initialize calls it once while wrapping the
     * presenter factory, the scoped presenter holds exactly one model for the life of this
     * component.
     */
    private KmmLiveResultsModel kmmLiveResultsModel() {
      // The repository is taken from the activity-level data source module, so the model is tied
      // to the navigation drawer activity component that created this screen component.
      return new KmmLiveResultsModel(navigationDrawerActivityComponentImpl.dataSourceModule.provideSportLineRepositoryImpl());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final KmmLiveResultsProvideModule kmmLiveResultsProvideModuleParam) {
      // The presenter is wrapped in DoubleCheck, so every fragment injected through this component
      // instance receives the same presenter; the model and disposable are resolved once here, at
      // component creation, not per injection.
      this.providePresenterProvider = DoubleCheck.provider(KmmLiveResultsProvideModule_ProvidePresenterFactory.create(kmmLiveResultsProvideModuleParam, kmmLiveResultsModel(), appComponentImpl.provideCompositeDisposableProvider));

    }

    @Override
  public void inject(KmmLiveResultsFragment kmmLiveResultsFragmentParam) {
      injectKmmLiveResultsFragment(kmmLiveResultsFragmentParam);
    }

    private KmmLiveResultsFragment injectKmmLiveResultsFragment(KmmLiveResultsFragment instance) {
      // Presenter comes from the scoped provider and is shared across inject calls on this
      // component, while adapter, filter and decorator below are fresh objects for each injection.
      KmmLiveResultsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      KmmLiveResultsFragment_MembersInjector.injectAdapter(instance, baseAdapterOfObjectAndViewHolder());
      KmmLiveResultsFragment_MembersInjector.injectFilter(instance, new KmmFilterLiveResultsFragment());
      KmmLiveResultsFragment_MembersInjector.injectLiveResultsDecorator(instance, new KmmLiveResultsDecorator());
      // The betslip controller is read from the activity component's provider, so its lifetime
      // follows that component's scoping rather than this screen component.
      KmmLiveResultsFragment_MembersInjector.injectBetslipUnifyingController(instance, navigationDrawerActivityComponentImpl.betslipUnifyingControllerProvider.get());
      return instance;
    }
  }

  private static final class KmmLiveResultsScreenComponentFactory implements KmmLiveResultsScreenComponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private KmmLiveResultsScreenComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
  public KmmLiveResultsScreenComponent create() {
      // Each create call builds a new module and a new component, so presenter sharing holds only
      // within one component instance, never across calls.
      return new KmmLiveResultsScreenComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new KmmLiveResultsProvideModule());
    }
  }

  /**
   * Per-screen component for interactive bets where every injected object is built fresh on each
   * inject call.
   */
  private static final class InteractiveBetComponentImpl implements InteractiveBetComponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final InteractiveBetComponentImpl interactiveBetComponentImpl = this;

    private final InteractiveBetModule interactiveBetModule;

    private InteractiveBetComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        InteractiveBetModule interactiveBetModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.interactiveBetModule = interactiveBetModuleParam;

    }

    private IInteractiveBetModel iInteractiveBetModel() {
      // Model and presenter here are unscoped: each injection builds a new model, presenter and
      // composite disposable, so two fragments never share state through this component.
      return InteractiveBetModule_ProvideModelFactory.provideModel(interactiveBetModule, new InteractiveBetModel());
    }

    private InteractiveBetPresenter interactiveBetPresenter() {
      // The composite disposable is obtained directly from the module factory rather than a cached
      // provider, so each presenter gets its own disposable container.
      return new InteractiveBetPresenter(iInteractiveBetModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), navigationDrawerActivityComponentImpl.bindsBundleNavigationManagerProvider.get());
    }

    private IInteractiveBetPresenter iInteractiveBetPresenter() {
      // The module's provider method receives the concrete presenter and returns the interface
      // type the fragment field expects.
      return InteractiveBetModule_ProvidePresenterFactory.providePresenter(interactiveBetModule, interactiveBetPresenter());
    }

    @Override
  public void inject(InteractiveBetFragment interactiveBetFragmentParam) {
      injectInteractiveBetFragment(interactiveBetFragmentParam);
    }

    private InteractiveBetFragment injectInteractiveBetFragment(InteractiveBetFragment instance) {
      InteractiveBetFragment_MembersInjector.injectPresenter(instance, iInteractiveBetPresenter());
      return instance;
    }
  }

  private static final class InteractiveBetComponentFactory implements InteractiveBetComponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private InteractiveBetComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
  public InteractiveBetComponent create() {
      // A fresh module is created per component; the module carries no arguments, so every
      // component built by this factory is configured identically.
      return new InteractiveBetComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new InteractiveBetModule());
    }
  }

  /**
   * Widget subscription component rooted only in the app graph, used to inject subscription views.
   */
  private static final class IWidgetSubscriptionComponentImpl implements IWidgetSubscriptionComponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final WidgetSubscriptionModule widgetSubscriptionModule;

    private final IWidgetSubscriptionComponentImpl iWidgetSubscriptionComponentImpl = this;

    private IWidgetSubscriptionComponentImpl(AppComponentImpl appComponentImpl,
        WidgetSubscriptionModule widgetSubscriptionModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.widgetSubscriptionModule = widgetSubscriptionModuleParam;

    }

    private WidgetSubscriptionModel widgetSubscriptionModel() {
      // Both checkers come from core component dependencies; checkNotNullFromComponent throws if
      // the dependency returns null, so a missing checker fails at injection time rather than
      // later inside the model.
      return new WidgetSubscriptionModel(WidgetSubscriptionModule_ProvideSubscriptionServiceFactory.provideSubscriptionService(widgetSubscriptionModule), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()));
    }

    private WidgetSubscriptionPresenter widgetSubscriptionPresenter() {
      // A new model, disposable and event tracker call are made per presenter; nothing is cached
      // on this component, so each injected view gets an independent presenter.
      return new WidgetSubscriptionPresenter(widgetSubscriptionModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), appComponentImpl.widgetEventTrackerImpl());
    }

    @Override
  public void inject(WidgetSubscriptionView widgetSubscriptionViewParam) {
      injectWidgetSubscriptionView(widgetSubscriptionViewParam);
    }

    private WidgetSubscriptionView injectWidgetSubscriptionView(WidgetSubscriptionView instance) {
      // The view is injected with a newly built presenter on every call, including repeated calls
      // for the same view instance.
      WidgetSubscriptionView_MembersInjector.injectPresenter(instance, widgetSubscriptionPresenter());
      return instance;
    }
  }

  private static final class IWidgetSubscriptionComponentFactory implements IWidgetSubscriptionComponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private IWidgetSubscriptionComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
  public IWidgetSubscriptionComponent create() {
      // This component depends only on the application component, so it can be created without any
      // activity graph.
      return new IWidgetSubscriptionComponentImpl(appComponentImpl, new WidgetSubscriptionModule());
    }
  }

  private static final class ISummaryBet2ScreenComponentImpl implements ISummaryBet2ScreenComponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final ISummaryBet2ScreenComponentImpl iSummaryBet2ScreenComponentImpl = this;

    private ISummaryBet2ScreenComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    private SummaryBet2FragmentPresenter summaryBet2FragmentPresenter() {
      // Navigation manager and activity context are read from the activity component, so this
      // presenter must only be built while that activity component is alive.
      return new SummaryBet2FragmentPresenter(new SummaryBet2FragmentModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), navigationDrawerActivityComponentImpl.bindsBundleNavigationManagerProvider.get(), navigationDrawerActivityComponentImpl.bindsActivityContextProvider.get());
    }

    private SummaryBetAnalyticsManagerImpl summaryBetAnalyticsManagerImpl() {
      // The analytics logger is resolved from the app-level analytics module on each call, and a
      // new mapper is created for each manager.
      return new SummaryBetAnalyticsManagerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule), new SummaryBetAnalyticsMapperImpl());
    }

    @Override
  public void inject(SummaryBet2Fragment summaryBet2FragmentParam) {
      injectSummaryBet2Fragment(summaryBet2FragmentParam);
    }

    private SummaryBet2Fragment injectSummaryBet2Fragment(SummaryBet2Fragment instance) {
      // Presenter and analytics manager are both created anew per injection, so state is never
      // carried over between fragments.
      SummaryBet2Fragment_MembersInjector.injectPresenter(instance, summaryBet2FragmentPresenter());
      SummaryBet2Fragment_MembersInjector.injectAnalyticsManager(instance, summaryBetAnalyticsManagerImpl());
      return instance;
    }
  }

  private static final class ISummaryBet2ScreenComponentFactory implements ISummaryBet2ScreenComponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private ISummaryBet2ScreenComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
  public ISummaryBet2ScreenComponent create() {
      return new ISummaryBet2ScreenComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  private static final class IResultSportsScreenComponentImpl implements IResultSportsScreenComponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final IResultSportsScreenComponentImpl iResultSportsScreenComponentImpl = this;

    private IResultSportsScreenComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    private ResultSportsFragmentPresenter resultSportsFragmentPresenter() {
      // Only app-level dependencies are used, which is why this component and its factory take no
      // activity component.
      return new ResultSportsFragmentPresenter(new ResultSportsFragmentModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    @Override
  public void inject(ResultSportsFragment resultSportsFragmentParam) {
      injectResultSportsFragment(resultSportsFragmentParam);
    }

    private ResultSportsFragment injectResultSportsFragment(ResultSportsFragment instance) {
      ResultSportsFragment_MembersInjector.injectResultSportsPresenter(instance, resultSportsFragmentPresenter());
      return instance;
    }
  }

  private static final class IResultSportsScreenComponentFactory implements IResultSportsScreenComponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private IResultSportsScreenComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
  public IResultSportsScreenComponent create() {
      return new IResultSportsScreenComponentImpl(appComponentImpl);
    }
  }

  private static final class IRestorePasswordComponentImpl implements IRestorePasswordComponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final IRestorePasswordComponentImpl iRestorePasswordComponentImpl = this;

    private IRestorePasswordComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    private RestorePasswordFragmentPresenter restorePasswordFragmentPresenter() {
      // The argument order here is navigation manager, model, then disposable, differing from
      // other presenters in this file; it must match the presenter constructor.
      return new RestorePasswordFragmentPresenter(navigationDrawerActivityComponentImpl.bindsBundleNavigationManagerProvider.get(), new RestorePasswordFragmentModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    @Override
  public void inject(RestorePasswordFragment restorePasswordFragmentParam) {
      injectRestorePasswordFragment(restorePasswordFragmentParam);
    }

    /**
     * Both fragment versions are served by the same component and receive independently built
     * presenters of the same type.
     */
    @Override
  public void inject(RestorePasswordFragmentV2 restorePasswordFragmentV2Param) {
      injectRestorePasswordFragmentV2(restorePasswordFragmentV2Param);
    }

    private RestorePasswordFragment injectRestorePasswordFragment(RestorePasswordFragment instance) {
      RestorePasswordFragment_MembersInjector.injectPresenter(instance, restorePasswordFragmentPresenter());
      return instance;
    }

    private RestorePasswordFragmentV2 injectRestorePasswordFragmentV2(RestorePasswordFragmentV2 instance) {
      // Each call builds its own presenter, so the old and new fragments never share a presenter
      // instance even if injected together.
      RestorePasswordFragmentV2_MembersInjector.injectPresenter(instance, restorePasswordFragmentPresenter());
      return instance;
    }
  }

  private static final class IRestorePasswordComponentFactory implements IRestorePasswordComponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private IRestorePasswordComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
  public IRestorePasswordComponent create() {
      // Creates a component bound to the given activity graph; presenters built from it reference
      // that activity's navigation manager.
      return new IRestorePasswordComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  /**
   * Registration step four component exposing remote sources for identification documents; each
   * accessor returns a newly built source.
   */
  private static final class IRegistrationFragmentStep4IApiComponentImpl implements IRegistrationFragmentStep4IApiComponent {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final IRegistrationFragmentStep4IApiComponentImpl iRegistrationFragmentStep4IApiComponentImpl = this;

    /**
     * The document manager module is held but not read by any method in this component.
     */
    private final DocumentManagerModule documentManagerModule;

    private IRegistrationFragmentStep4IApiComponentImpl(AppComponentImpl appComponentImpl,
        DocumentManagerModule documentManagerModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.documentManagerModule = documentManagerModuleParam;

    }

    /**
     * Builds a new remote source on each call with its own service, both core checkers and a new
     * response mapper; the checkers must be non-null or checkNotNullFromComponent throws.
     */
    private IdentificationDocsRemoteDataSourceImpl identificationDocsRemoteDataSourceImpl() {
      return new IdentificationDocsRemoteDataSourceImpl(IdentificationDocsDataModule_Companion_ProvidesIdentificationDocsServiceFactory.providesIdentificationDocsService(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), new IdentificationDocsResponseMapper.Base());
    }

    private IdentificationSetDocsRemoteSourceImpl identificationSetDocsRemoteSourceImpl() {
      // Each call creates a separate service instance from the companion factory, which takes no
      // module argument.
      return new IdentificationSetDocsRemoteSourceImpl(IdentificationSetDocsDataModule_Companion_ProvideIdentificationSetDocsServiceFactory.provideIdentificationSetDocsService(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()));
    }

    private IdentificationUploadDocsRemoteSourceImpl identificationUploadDocsRemoteSourceImpl() {
      // Image upload uses its own service from the same data module companion as the set-docs
      // source, with the same null checks on both checkers.
      return new IdentificationUploadDocsRemoteSourceImpl(IdentificationSetDocsDataModule_Companion_ProvideIdentificationUploadDocsImagesServiceFactory.provideIdentificationUploadDocsImagesService(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()));
    }
  }

}
