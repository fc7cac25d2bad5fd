package com.norlenor.android.norlenor.di.app;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import com.norlenor.android.norlenor.base.adapters.BaseAdapter;
import com.norlenor.android.norlenor.base.redesignitems.itemsconvert.implementation.MenuItemsConverterImpl;
import com.norlenor.android.norlenor.base.utils.JsonElementErrorParser;
import com.norlenor.android.norlenor.base.utils.apps.AppInfo;
import com.norlenor.android.norlenor.base.utils.clipboard.Clipboard;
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
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsProvideModule_BindBetClickAnalyticaManagerFactory;
import com.norlenor.android.norlenor.ui.auth.history.di.AppHistoryDependenciesModule;
import com.norlenor.android.norlenor.ui.auth.history.di.AppHistoryDependenciesModule_ProvideEmailEditConfirmationServiceFactory;
import com.norlenor.android.norlenor.ui.auth.history.uimappers.LoginSessionMapper;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentWebViewComponent;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentWebViewFragment;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentWebViewFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.payments.PaymentsFragments;
import com.norlenor.android.norlenor.ui.information.payments.PaymentsFragments_MembersInjector;
import com.norlenor.android.norlenor.ui.information.payments.PaymentsScreenComponent;
import com.norlenor.android.norlenor.ui.information.payments.PaymentsScreenModule;
import com.norlenor.android.norlenor.ui.information.payments.PaymentsScreenModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.information.payments.PaymentsScreenModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.information.payments.mvp.IPaymentFragmentModel;
import com.norlenor.android.norlenor.ui.information.payments.mvp.IPaymentsFragmentPresenter;
import com.norlenor.android.norlenor.ui.information.payments.mvp.PaymentFragmentModel_Factory;
import com.norlenor.android.norlenor.ui.information.payments.mvp.PaymentsFragmentPresenter;
import com.norlenor.android.norlenor.ui.information.payments.mvp.PaymentsFragmentPresenter_Factory;
import com.norlenor.android.norlenor.ui.line2.analytics.Line2AnalyticsManagerImpl;
import com.norlenor.android.norlenor.ui.line2.mappers.AddFastBetUiLabelToFastBetEventDataMapper;
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.PinAndBioAuthorizationFragment;
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.PinAndBioAuthorizationFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.di.PinAndBioAuthorizationFragmentComponent;
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events.PinAndBioFragmentEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.pinandbioauthorization.utils.implementation.PinCodeManagerImplementation;
import com.norlenor.android.norlenor.ui.popularRedesign.PopularRedesignFragment;
import com.norlenor.android.norlenor.ui.popularRedesign.PopularRedesignFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.popularRedesign.di.PopularRedesignScreenComponent;
import com.norlenor.android.norlenor.ui.popularRedesign.di.PopularScreenModule_ProvideLineAnalyticsManagerFactory;
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.events.RegistrationStep4EventsTracker;
import com.norlenor.android.norlenor.ui.registration.personaldata.base.PersonalDataComponent;
import com.norlenor.android.norlenor.ui.registration.personaldata.implementation.PersonalDataFragment;
import com.norlenor.android.norlenor.ui.registration.personaldata.implementation.PersonalDataFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.personaldata.implementation.PersonalDataModelImpl;
import com.norlenor.android.norlenor.ui.registration.personaldata.implementation.PersonalDataPresenterImpl;
import com.norlenor.android.norlenor.ui.registration.personaldata.items.PersonalDataItemsFillManagerImpl;
import com.norlenor.android.norlenor.ui.registration.personaldata.items.PersonalDataItemsManagerImpl;
import com.norlenor.android.norlenor.ui.settings.v2.tutorial.SettingsTutorialDataProvider;
import com.norlenor.android.norlenor.ui.settings.v2.tutorial.SettingsTutorialDataProvider_Factory;
import com.norlenor.android.norlenor.ui.settings.v2.tutorial.SettingsTutorialStateController_Factory;
import com.pelrora.line.analytics.ILine2AnalyticsManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerAppComponent {
  private static final class PopularRedesignScreenComponentImpl implements PopularRedesignScreenComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final com.norlenor.android.norlenor.ui.popularRedesign.di.PopularScreenModule popularScreenModule;

    private Provider<WidgetTutorialModel> widgetTutorialModelProvider;

    private Provider<SettingsTutorialDataProvider> settingsTutorialDataProvider;

    private Provider<WidgetTutorialPresenter> widgetTutorialPresenterProvider;

    private Provider<IWidgetTutorialModel> provideIWidgetTutorialModelProvider;

    private Provider<IWidgetTutorialPresenter> provideIWidgetTutorialPresenterProvider;

    private Provider<NavController> navControllerProvider;

    private Provider<BaseAdapter<Object, ? extends RecyclerView.ViewHolder>> provideTutorialAdapterProvider;

    private Provider<WidgetTutorial> widgetTutorialProvider;

    private Provider<IWidgetTutorialView> provideIWidgetTutorialViewProvider;

    /**
     * One instance per PopularRedesignFragment scope; it holds the parent app and activity
     * components and a fresh module pair supplied by the factory.
     */
    private PopularRedesignScreenComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        com.norlenor.android.norlenor.ui.popularRedesign.di.PopularScreenModule popularScreenModuleParam,
        WidgetTutorialModule widgetTutorialModuleParam, NavController navControllerParam) {
      // Fields must be set before initialize runs, because initialize reads the activity
      // component's context provider and the app component's disposable provider.
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.popularScreenModule = popularScreenModuleParam;
      initialize(popularScreenModuleParam, widgetTutorialModuleParam, navControllerParam);
    }

    /**
     * Built anew each time it is requested; it combines the app-wide line analytics manager with
     * the bet click analytics manager bound from the app component's module.
     */
    private Line2AnalyticsManagerImpl line2AnalyticsManagerImpl() {
      return new Line2AnalyticsManagerImpl(appComponentImpl.lineAnalyticsManagerImpl(), BetClickAnalyticsProvideModule_BindBetClickAnalyticaManagerFactory.bindBetClickAnalyticaManager(appComponentImpl.betClickAnalyticsProvideModule));
    }

    private ILine2AnalyticsManager iLine2AnalyticsManager() {
      // The module decides which ILine2AnalyticsManager to expose; a fresh
      // Line2AnalyticsManagerImpl is passed on every call, so nothing is cached between
      // injections.
      return PopularScreenModule_ProvideLineAnalyticsManagerFactory.provideLineAnalyticsManager(popularScreenModule, line2AnalyticsManagerImpl());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final com.norlenor.android.norlenor.ui.popularRedesign.di.PopularScreenModule popularScreenModuleParam,
        final WidgetTutorialModule widgetTutorialModuleParam, final NavController navControllerParam) {
      // Each provider is built before the providers that depend on it.
      this.settingsTutorialDataProvider = SettingsTutorialDataProvider_Factory.create(navigationDrawerActivityComponentImpl.provideActivityContextProvider);
      // The raw javax.inject.Provider cast lets the state controller factory fit the parameter
      // type this factory expects; the unchecked warning it raises is what the annotation on
      // initialize hides.
      this.widgetTutorialModelProvider = WidgetTutorialModel_Factory.create(settingsTutorialDataProvider, (javax.inject.Provider) SettingsTutorialStateController_Factory.create());
      // Wrapping in DoubleCheck makes this one model instance per component, so the presenter and
      // anything else asking for IWidgetTutorialModel share it; removing the wrapper gives each
      // get() a fresh model.
      this.provideIWidgetTutorialModelProvider = DoubleCheck.provider(WidgetTutorialModule_ProvideIWidgetTutorialModelFactory.create(widgetTutorialModuleParam, widgetTutorialModelProvider));
      this.widgetTutorialPresenterProvider = WidgetTutorialPresenter_Factory.create(provideIWidgetTutorialModelProvider, appComponentImpl.provideCompositeDisposableProvider);
      // Scoped per component, so the tutorial view built below and any later get() see the same
      // presenter instance for the lifetime of this screen component.
      this.provideIWidgetTutorialPresenterProvider = DoubleCheck.provider(WidgetTutorialModule_ProvideIWidgetTutorialPresenterFactory.create(widgetTutorialModuleParam, widgetTutorialPresenterProvider));
      // InstanceFactory hands back the exact NavController passed to the factory on every get();
      // it never creates one, so the controller's lifetime is owned by the caller.
      this.navControllerProvider = InstanceFactory.create(navControllerParam);
      // The adapter depends only on the module, so it can be created at any point in this
      // sequence; it is scoped so the tutorial view keeps one adapter.
      this.provideTutorialAdapterProvider = DoubleCheck.provider(WidgetTutorialModule_ProvideTutorialAdapterFactory.create(widgetTutorialModuleParam));
      // Needs the presenter, NavController and adapter providers assigned above; moving this line
      // earlier would capture null providers and fail on the first get().
      this.widgetTutorialProvider = WidgetTutorial_Factory.create(provideIWidgetTutorialPresenterProvider, navControllerProvider, provideTutorialAdapterProvider);
      // The view is cached per component, so repeated injections through the same component
      // receive the same tutorial widget rather than a new one each time.
      this.provideIWidgetTutorialViewProvider = DoubleCheck.provider(WidgetTutorialModule_ProvideIWidgetTutorialViewFactory.create(widgetTutorialModuleParam, widgetTutorialProvider));
    }

    @Override
    public void inject(PopularRedesignFragment popularFragment) {
      injectPopularRedesignFragment(popularFragment);
    }

    private PopularRedesignFragment injectPopularRedesignFragment(PopularRedesignFragment instance) {
      PopularRedesignFragment_MembersInjector.injectPresenter(instance, iBannersPresenter());
      // This is the only member taken from a scoped provider of this component; the other members
      // are built anew or fetched from the app component on each inject call.
      PopularRedesignFragment_MembersInjector.injectTutorialWidget(instance, provideIWidgetTutorialViewProvider.get());
      PopularRedesignFragment_MembersInjector.injectLineAnalyticManagerForPopular(instance, appComponentImpl.lineAnalyticsManagerImpl());
      // The router is fetched twice, here and for injectRouter below; each call asks the
      // navigation dependencies again and fails immediately if they return null.
      PopularRedesignFragment_MembersInjector.injectNavigationRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      // A new mapper is created per injection; it has no constructor dependencies.
      PopularRedesignFragment_MembersInjector.injectAddFastBetUiLabelToFastBetEventDataMapper(instance, new AddFastBetUiLabelToFastBetEventDataMapper());
      PopularRedesignFragment_MembersInjector.injectPopularAnalyticsManager(instance, iPopularAnalyticsManager());
      PopularRedesignFragment_MembersInjector.injectLineAnalyticsManager(instance, iLine2AnalyticsManager());
      // checkNotNullFromComponent throws at injection time if the core dependencies return null,
      // so a missing network checker shows up here instead of later inside the fragment.
      PopularRedesignFragment_MembersInjector.injectNetworkConnectionChecker(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()));
      PopularRedesignFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      PopularRedesignFragment_MembersInjector.injectAggFreeBetsRepository(instance, appComponentImpl.provideAggFreeBetsRepositoryProvider.get());
      PopularRedesignFragment_MembersInjector.injectFavoritesStore(instance, appComponentImpl.provideFavoritesStoreProvider.get());
      PopularRedesignFragment_MembersInjector.injectFavoritesAnalyticsLabelHandler(instance, appComponentImpl.favoritesAnalyticsLabelHandler());
      return instance;
    }
  }

  private static final class PopularRedesignScreenComponentFactory implements PopularRedesignScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private PopularRedesignScreenComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public PopularRedesignScreenComponent create(NavController navController) {
      // Rejects a null NavController up front; InstanceFactory would otherwise be created with
      // null and the tutorial widget would fail later.
      Preconditions.checkNotNull(navController);
      // Each create call builds new modules, so scoped providers are never shared between two
      // screen components.
      return new PopularRedesignScreenComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new com.norlenor.android.norlenor.ui.popularRedesign.di.PopularScreenModule(), new WidgetTutorialModule(), navController);
    }
  }

  private static final class PinAndBioAuthorizationFragmentComponentImpl implements PinAndBioAuthorizationFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference kept as a field; it is not read anywhere in this class.
     */
    private final PinAndBioAuthorizationFragmentComponentImpl pinAndBioAuthorizationFragmentComponentImpl = this;

    private PinAndBioAuthorizationFragmentComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    private PinAndBioFragmentEventsTrackerImpl pinAndBioFragmentEventsTrackerImpl() {
      // The event logger is produced from the app's analytics module on each call, so each tracker
      // receives whatever that provider method returns at that moment.
      return new PinAndBioFragmentEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    @Override
    public void inject(PinAndBioAuthorizationFragment fragment) {
      injectPinAndBioAuthorizationFragment(fragment);
    }

    private PinAndBioAuthorizationFragment injectPinAndBioAuthorizationFragment(
        PinAndBioAuthorizationFragment instance) {
      // PinCodeManagerImplementation has no dependencies and is created new for every injection,
      // so no pin state is shared between fragments through this component.
      PinAndBioAuthorizationFragment_MembersInjector.injectPinCodeManagerImplementation(instance, new PinCodeManagerImplementation());
      PinAndBioAuthorizationFragment_MembersInjector.injectEventsTracker(instance, pinAndBioFragmentEventsTrackerImpl());
      PinAndBioAuthorizationFragment_MembersInjector.injectBioAuthorizationManager(instance, appComponentImpl.bioAuthorizationManagerImpl());
      return instance;
    }
  }

  private static final class PinAndBioAuthorizationFragmentComponentFactory implements PinAndBioAuthorizationFragmentComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PinAndBioAuthorizationFragmentComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PinAndBioAuthorizationFragmentComponent create() {
      return new PinAndBioAuthorizationFragmentComponentImpl(appComponentImpl);
    }
  }

  private static final class PersonalDataComponentImpl implements PersonalDataComponent {
    private final AppComponentImpl appComponentImpl;

    private final AppHistoryDependenciesModule appHistoryDependenciesModule;

    private final PersonalDataComponentImpl personalDataComponentImpl = this;

    private PersonalDataComponentImpl(AppComponentImpl appComponentImpl,
        AppHistoryDependenciesModule appHistoryDependenciesModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.appHistoryDependenciesModule = appHistoryDependenciesModuleParam;
    }

    /**
     * A new mapper with its own JsonElementErrorParser is built on every call; nothing here is
     * scoped.
     */
    private LoginSessionMapper loginSessionMapper() {
      return new LoginSessionMapper(new JsonElementErrorParser<>(), appComponentImpl.applicationContextContext());
    }

    private PersonalDataModelImpl personalDataModelImpl() {
      // Network and server error checkers are checked for null when the model is built; a null
      // from core dependencies throws here.
      return new PersonalDataModelImpl(Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), AppHistoryDependenciesModule_ProvideEmailEditConfirmationServiceFactory.provideEmailEditConfirmationService(appHistoryDependenciesModule), loginSessionMapper());
    }

    private AppInfo appInfo() {
      return new AppInfo(appComponentImpl.applicationContextContext());
    }

    private Clipboard clipboard() {
      // Clipboard gets its own AppInfo instance; both use the application context, not an activity
      // context.
      return new Clipboard(appComponentImpl.applicationContextContext(), appInfo());
    }

    private PersonalDataItemsManagerImpl personalDataItemsManagerImpl() {
      return new PersonalDataItemsManagerImpl(appComponentImpl.applicationContextContext(), clipboard());
    }

    private PersonalDataPresenterImpl personalDataPresenterImpl() {
      // Every injection builds a whole new presenter graph (model, disposable, items managers,
      // converters), so presenter state never carries over to another fragment.
      return new PersonalDataPresenterImpl(personalDataModelImpl(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), personalDataItemsManagerImpl(), new PersonalDataItemsFillManagerImpl(), new MenuItemsConverterImpl());
    }

    private RegistrationStep4EventsTracker registrationStep4EventsTracker() {
      return new RegistrationStep4EventsTracker(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    @Override
    public void inject(PersonalDataFragment fragment) {
      injectPersonalDataFragment(fragment);
    }

    private PersonalDataFragment injectPersonalDataFragment(PersonalDataFragment instance) {
      PersonalDataFragment_MembersInjector.injectPresenter(instance, personalDataPresenterImpl());
      PersonalDataFragment_MembersInjector.injectEventsTracker(instance, registrationStep4EventsTracker());
      return instance;
    }
  }

  private static final class PersonalDataComponentFactory implements PersonalDataComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PersonalDataComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PersonalDataComponent create() {
      // A new AppHistoryDependenciesModule per component supplies the email edit confirmation
      // service used by the model.
      return new PersonalDataComponentImpl(appComponentImpl, new AppHistoryDependenciesModule());
    }
  }

  private static final class PaymentsScreenComponentImpl implements PaymentsScreenComponent {
    private final AppComponentImpl appComponentImpl;

    private final PaymentsScreenComponentImpl paymentsScreenComponentImpl = this;

    private Provider<IPaymentFragmentModel> provideModelProvider;

    private Provider<PaymentsFragmentPresenter> paymentsFragmentPresenterProvider;

    private Provider<IPaymentsFragmentPresenter> providePresenterProvider;

    private PaymentsScreenComponentImpl(AppComponentImpl appComponentImpl,
        PaymentsScreenModule paymentsScreenModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(paymentsScreenModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentsScreenModule paymentsScreenModuleParam) {
      // The model is scoped to this component, and PaymentFragmentModel_Factory takes no inputs.
      this.provideModelProvider = DoubleCheck.provider(PaymentsScreenModule_ProvideModelFactory.create(paymentsScreenModuleParam, PaymentFragmentModel_Factory.create()));
      // Depends on provideModelProvider assigned on the previous line; the order matters because
      // the factory captures the provider reference.
      this.paymentsFragmentPresenterProvider = PaymentsFragmentPresenter_Factory.create(provideModelProvider, appComponentImpl.provideCompositeDisposableProvider);
      // Scoped presenter: injecting several PaymentsFragments through one component gives them the
      // same presenter instance.
      this.providePresenterProvider = DoubleCheck.provider(PaymentsScreenModule_ProvidePresenterFactory.create(paymentsScreenModuleParam, paymentsFragmentPresenterProvider));
    }

    @Override
    public void inject(PaymentsFragments paymentsFragments) {
      injectPaymentsFragments(paymentsFragments);
    }

    private PaymentsFragments injectPaymentsFragments(PaymentsFragments instance) {
      PaymentsFragments_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  private static final class PaymentsScreenComponentFactory implements PaymentsScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PaymentsScreenComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PaymentsScreenComponent create() {
      // Each create call starts a fresh module and therefore a fresh scoped model and presenter.
      return new PaymentsScreenComponentImpl(appComponentImpl, new PaymentsScreenModule());
    }
  }

  private static final class PaymentWebViewComponentImpl implements PaymentWebViewComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final PaymentWebViewComponentImpl paymentWebViewComponentImpl = this;

    private PaymentWebViewComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public void inject(PaymentWebViewFragment fragment) {
      injectPaymentWebViewFragment(fragment);
    }

    private PaymentWebViewFragment injectPaymentWebViewFragment(PaymentWebViewFragment instance) {
      // The navigation controller comes from the activity component, so this component must be
      // created from the activity-level factory that holds it.
      PaymentWebViewFragment_MembersInjector.injectNavigationUIController(instance, navigationDrawerActivityComponentImpl.navigationUtilControllerImpl());
      return instance;
    }
  }

  private static final class PaymentWebViewComponentFactory implements PaymentWebViewComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private PaymentWebViewComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public PaymentWebViewComponent create() {
      // Both parent components are passed through unchanged; no state of its own is created here.
      return new PaymentWebViewComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }
}
