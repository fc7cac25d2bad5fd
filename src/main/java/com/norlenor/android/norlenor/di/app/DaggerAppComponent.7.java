package com.norlenor.android.norlenor.di.app;
import androidx.navigation.NavController;
import com.norlenor.android.norlenor.base.utils.JsonElementErrorParser;
import com.norlenor.android.norlenor.base.utils.apps.AppInfo;
import com.norlenor.android.norlenor.base.utils.clipboard.Clipboard;
import com.norlenor.android.norlenor.network.services.NewLiveBetRestApiService;
import com.norlenor.android.norlenor.ui.dialogs.DialogWithBannerManagerModule;
import com.norlenor.android.norlenor.ui.dialogs.DialogWithBannerManagerModule_ProvideDialogWithBannerManagerFactory;
import com.norlenor.android.norlenor.ui.line2.mappers.AddFastBetUiLabelToFastBetEventDataMapper;
import com.norlenor.android.norlenor.ui.newLive.NewLiveBetFragment;
import com.norlenor.android.norlenor.ui.newLive.NewLiveBetFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.newLive.di.NewLiveBetScreenComponent;
import com.norlenor.android.norlenor.ui.newLive.di.NewLiveBetScreenModule;
import com.norlenor.android.norlenor.ui.newLive.di.NewLiveBetScreenModule_GetRestApiManagerFactory;
import com.norlenor.android.norlenor.ui.newLive.di.NewLiveBetScreenModule_GetRestApiServiceFactory;
import com.norlenor.android.norlenor.ui.newLive.di.NewLiveBetScreenModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.newLive.di.NewLiveBetScreenModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.newLive.managers.INewLiveBetRestApiManager;
import com.norlenor.android.norlenor.ui.newLive.managers.NewLiveBetRestApiManager;
import com.norlenor.android.norlenor.ui.newLive.managers.NewLiveBetRestApiManager_Factory;
import com.norlenor.android.norlenor.ui.newLive.mvp.INewLiveBetEventsModel;
import com.norlenor.android.norlenor.ui.newLive.mvp.INewLiveBetEventsPresenter;
import com.norlenor.android.norlenor.ui.newLive.mvp.NewLiveBetEventsModel;
import com.norlenor.android.norlenor.ui.newLive.mvp.NewLiveBetEventsModel_Factory;
import com.norlenor.android.norlenor.ui.newLive.mvp.NewLiveBetEventsPresenter;
import com.norlenor.android.norlenor.ui.newLive.mvp.NewLiveBetEventsPresenter_Factory;
import com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.di.NewFavoritesLineFragmentComponent;
import com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.presentation.NewFavoritesLineFragment;
import com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.presentation.NewFavoritesLineFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.di.NewFavoritesLiveFragmentComponent;
import com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.presentation.NewFavoritesLiveFragment;
import com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.presentation.NewFavoritesLiveFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.otp.OtpConfirmationFragment;
import com.norlenor.android.norlenor.ui.otp.OtpConfirmationFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.otp.analytics.OtpConfirmationAnalytics;
import com.norlenor.android.norlenor.ui.otp.di.OtpConfirmationComponent;
import com.norlenor.android.norlenor.ui.otp.di.SegmentSpecificOptConfirmationModule_Companion_ProvideEmailEditConfirmationServiceFactory;
import com.norlenor.android.norlenor.ui.otp.di.SegmentSpecificOptConfirmationModule_Companion_ProvideEmailEditServiceFactory;
import com.norlenor.android.norlenor.ui.otp.mvp.OtpConfirmationModel;
import com.norlenor.android.norlenor.ui.otp.mvp.OtpConfirmationPresenter;
import com.norlenor.android.norlenor.ui.otp.success.OtpCustomSuccessScreenProvider;
import com.norlenor.android.norlenor.ui.payment.password.PaymentPasswordDialogFragment;
import com.norlenor.android.norlenor.ui.payment.password.PaymentPasswordDialogFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.payment.password.analytics.PaymentPasswordAnalytics;
import com.norlenor.android.norlenor.ui.payment.password.di.PaymentPasswordComponent;
import com.norlenor.android.norlenor.ui.payment.password.mvp.PaymentPasswordModel;
import com.norlenor.android.norlenor.ui.payment.password.mvp.PaymentPasswordPresenter;
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.events.EmailEditConfirmationEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.mvp.EmailEditConfirmationModel;
import com.norlenor.android.norlenor.ui.search.analytics.SearchAnalyticsManagerImpl;
import com.norlenor.android.norlenor.ui.search.analytics.SearchAnalyticsMapperImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // Creates PaymentPasswordComponentImpl instances. It keeps no state except the two parent
  // components, so every create() gives a fresh child with new, unshared dependencies.
  private static final class PaymentPasswordComponentFactory implements PaymentPasswordComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private PaymentPasswordComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public PaymentPasswordComponent create() {
      return new PaymentPasswordComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  // Child component for the payment password dialog. It has no cached providers, so each method
  // below builds a new object graph on every call.
  private static final class PaymentPasswordComponentImpl implements PaymentPasswordComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final PaymentPasswordComponentImpl paymentPasswordComponentImpl = this;

    private PaymentPasswordComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    private PaymentPasswordAnalytics paymentPasswordAnalytics() {
      return new PaymentPasswordAnalytics(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private AppInfo appInfo() {
      return new AppInfo(appComponentImpl.applicationContextContext());
    }

    private Clipboard clipboard() {
      // Calls appInfo() again, so every Clipboard gets its own AppInfo instance and shares none.
      return new Clipboard(appComponentImpl.applicationContextContext(), appInfo());
    }

    private PaymentPasswordPresenter paymentPasswordPresenter() {
      // The model is created with new and the presenter is unscoped, so each injected dialog gets
      // its own presenter, model, analytics and clipboard.
      return new PaymentPasswordPresenter(new PaymentPasswordModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), paymentPasswordAnalytics(), clipboard());
    }

    @Override
    public void inject(PaymentPasswordDialogFragment fragment) {
      injectPaymentPasswordDialogFragment(fragment);
    }

    private PaymentPasswordDialogFragment injectPaymentPasswordDialogFragment(
        PaymentPasswordDialogFragment instance) {
      // A new presenter is built for every inject() call, even on the same fragment instance.
      PaymentPasswordDialogFragment_MembersInjector.injectPresenter(instance, paymentPasswordPresenter());
      return instance;
    }
  }

  private static final class OtpConfirmationComponentFactory implements OtpConfirmationComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private OtpConfirmationComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public OtpConfirmationComponent create() {
      return new OtpConfirmationComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  // Child component for OTP confirmation. All bindings are unscoped, so each injection builds a
  // new presenter graph.
  private static final class OtpConfirmationComponentImpl implements OtpConfirmationComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final OtpConfirmationComponentImpl otpConfirmationComponentImpl = this;

    private OtpConfirmationComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    private EmailEditConfirmationModel emailEditConfirmationModel() {
      // Both services come from static companion factories that take no module instance, so this
      // model does not depend on any app-level state.
      return new EmailEditConfirmationModel(SegmentSpecificOptConfirmationModule_Companion_ProvideEmailEditConfirmationServiceFactory.provideEmailEditConfirmationService(), SegmentSpecificOptConfirmationModule_Companion_ProvideEmailEditServiceFactory.provideEmailEditService());
    }

    private OtpConfirmationModel otpConfirmationModel() {
      // A new JsonElementErrorParser is created per model, so no parser state is shared between
      // screens.
      return new OtpConfirmationModel(emailEditConfirmationModel(), new JsonElementErrorParser<>());
    }

    private EmailEditConfirmationEventsTrackerImpl emailEditConfirmationEventsTrackerImpl() {
      return new EmailEditConfirmationEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private OtpConfirmationAnalytics otpConfirmationAnalytics() {
      return new OtpConfirmationAnalytics(emailEditConfirmationEventsTrackerImpl());
    }

    private OtpConfirmationPresenter otpConfirmationPresenter() {
      // The navigation manager comes from the activity-level component, so OTP navigation goes
      // through the hosting activity's manager. The network checker is null-checked, so a null
      // from coreComponentDependencies throws here instead of inside the presenter.
      return new OtpConfirmationPresenter(otpConfirmationModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), navigationDrawerActivityComponentImpl.bindsBundleNavigationManagerProvider.get(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), otpConfirmationAnalytics(), new OtpCustomSuccessScreenProvider());
    }

    @Override
    public void inject(OtpConfirmationFragment fragment) {
      injectOtpConfirmationFragment(fragment);
    }

    private OtpConfirmationFragment injectOtpConfirmationFragment(OtpConfirmationFragment instance) {
      OtpConfirmationFragment_MembersInjector.injectPresenter(instance, otpConfirmationPresenter());
      return instance;
    }
  }

  // The only factory here that takes an argument. navController is checked for null before any
  // provider is wired, so a null controller fails at create().
  private static final class NewLiveBetScreenComponentFactory implements NewLiveBetScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private NewLiveBetScreenComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public NewLiveBetScreenComponent create(NavController navController) {
      Preconditions.checkNotNull(navController);
      // Fresh module instances for each component, so the DoubleCheck caches in
      // NewLiveBetScreenComponentImpl are per screen and not shared across creations.
      return new NewLiveBetScreenComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new NewLiveBetScreenModule(), new DialogWithBannerManagerModule(), navController);
    }
  }

  // Child component for the live bet screen. Unlike the sibling components, it keeps scoped
  // providers, so the REST service, manager, model and presenter stay alive as long as this
  // component instance.
  private static final class NewLiveBetScreenComponentImpl implements NewLiveBetScreenComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final NewLiveBetScreenComponentImpl newLiveBetScreenComponentImpl = this;

    /**
     * Kept as a field because injectNewLiveBetFragment reads it after construction. initialize()
     * only receives it as a parameter.
     */
    private final DialogWithBannerManagerModule dialogWithBannerManagerModule;

    private Provider<NewLiveBetEventsPresenter> newLiveBetEventsPresenterProvider;

    private Provider<NewLiveBetEventsModel> newLiveBetEventsModelProvider;

    private Provider<NewLiveBetRestApiManager> newLiveBetRestApiManagerProvider;

    private Provider<NewLiveBetRestApiService> getRestApiServiceProvider;

    private Provider<INewLiveBetRestApiManager> getRestApiManagerProvider;

    private Provider<INewLiveBetEventsModel> provideModelProvider;

    private Provider<INewLiveBetEventsPresenter> providePresenterProvider;

    private NewLiveBetScreenComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        NewLiveBetScreenModule newLiveBetScreenModule,
        DialogWithBannerManagerModule dialogWithBannerManagerModule, NavController navController) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.dialogWithBannerManagerModule = dialogWithBannerManagerModule;
      // Has to run after the fields above are set. initialize() reads appComponentImpl to reach
      // app-level providers.
      initialize(newLiveBetScreenModule, dialogWithBannerManagerModule, navController);
    }

    private SearchAnalyticsManagerImpl searchAnalyticsManagerImpl() {
      // Built fresh on every call with a new mapper. Not cached.
      return new SearchAnalyticsManagerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule), new SearchAnalyticsMapperImpl());
    }

    // Providers are built bottom-up so that each factory gets an already created dependency.
    @SuppressWarnings("unchecked")
    private void initialize(final NewLiveBetScreenModule newLiveBetScreenModule,
        final DialogWithBannerManagerModule dialogWithBannerManagerModule,
        final NavController navController) {
      // Wrapped in DoubleCheck, so each NewLiveBetScreenComponentImpl holds one REST service,
      // created lazily on first get() and shared by everything below it. A second component gets
      // its own.
      this.getRestApiServiceProvider = DoubleCheck.provider(NewLiveBetScreenModule_GetRestApiServiceFactory.create(newLiveBetScreenModule));
      // Left unscoped on purpose: this factory is only read through getRestApiManagerProvider,
      // whose DoubleCheck caches the result, so the manager is still built once per component.
      this.newLiveBetRestApiManagerProvider = NewLiveBetRestApiManager_Factory.create(getRestApiServiceProvider);
      // The interface binding is memoised here, so the model, and every later get(), receives the
      // same INewLiveBetRestApiManager instance. Removing DoubleCheck would give each consumer a
      // fresh manager.
      this.getRestApiManagerProvider = DoubleCheck.provider(NewLiveBetScreenModule_GetRestApiManagerFactory.create(newLiveBetScreenModule, newLiveBetRestApiManagerProvider));
      // Must be created after getRestApiManagerProvider is assigned. Passing a null field here
      // would fail only later, when the provider is first queried.
      this.newLiveBetEventsModelProvider = NewLiveBetEventsModel_Factory.create(getRestApiManagerProvider);
      // Combines the screen-local model with the socket manager from AppComponentImpl, so the
      // socket manager's lifetime follows the app component, not this screen.
      this.provideModelProvider = DoubleCheck.provider(NewLiveBetScreenModule_ProvideModelFactory.create(newLiveBetScreenModule, newLiveBetEventsModelProvider, appComponentImpl.provideNewLiveBetSocketManagerProvider));
      // Depends on provideModelProvider, so the presenter and anyone else asking for
      // INewLiveBetEventsModel share one cached model.
      this.newLiveBetEventsPresenterProvider = NewLiveBetEventsPresenter_Factory.create(provideModelProvider);
      // The presenter is scoped to this component: repeated inject() calls on the same component
      // hand the same presenter to each fragment. The composite disposable comes from the app
      // component's provider, so its sharing is decided there.
      this.providePresenterProvider = DoubleCheck.provider(NewLiveBetScreenModule_ProvidePresenterFactory.create(newLiveBetScreenModule, newLiveBetEventsPresenterProvider, appComponentImpl.provideCompositeDisposableProvider));
    }

    @Override
    public void inject(NewLiveBetFragment liveBetFragment) {
      injectNewLiveBetFragment(liveBetFragment);
    }

    private NewLiveBetFragment injectNewLiveBetFragment(NewLiveBetFragment instance) {
      // The banner dialog manager is requested anew on every injection straight from the module
      // method, not through a cached provider.
      NewLiveBetFragment_MembersInjector.injectBannerDialogManager(instance, DialogWithBannerManagerModule_ProvideDialogWithBannerManagerFactory.provideDialogWithBannerManager(dialogWithBannerManagerModule));
      // providePresenterProvider is DoubleCheck, so this is the same presenter for every fragment
      // injected by this component instance.
      NewLiveBetFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      NewLiveBetFragment_MembersInjector.injectErrorLogger(instance, appComponentImpl.provideErrorLoggerProvider.get());
      NewLiveBetFragment_MembersInjector.injectSearchAnalyticsManager(instance, searchAnalyticsManagerImpl());
      NewLiveBetFragment_MembersInjector.injectLineAnalyticsManager(instance, appComponentImpl.lineAnalyticsManagerImpl());
      // checkNotNullFromComponent throws if the router dependency returns null, so a missing
      // router fails at injection time, not at first navigation.
      NewLiveBetFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      NewLiveBetFragment_MembersInjector.injectBottomMenuAnalyticsManager(instance, navigationDrawerActivityComponentImpl.bottomMenuAnalyticsManagerImpl());
      return instance;
    }
  }

  private static final class NewFavoritesLiveFragmentComponentFactory implements NewFavoritesLiveFragmentComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private NewFavoritesLiveFragmentComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public NewFavoritesLiveFragmentComponent create() {
      return new NewFavoritesLiveFragmentComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  // Child component for live favorites. It owns no providers. Repository and store come from
  // app-level providers, so their sharing is decided by AppComponentImpl.
  private static final class NewFavoritesLiveFragmentComponentImpl implements NewFavoritesLiveFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final NewFavoritesLiveFragmentComponentImpl newFavoritesLiveFragmentComponentImpl = this;

    private NewFavoritesLiveFragmentComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public void inject(NewFavoritesLiveFragment fragment) {
      injectNewFavoritesLiveFragment(fragment);
    }

    private NewFavoritesLiveFragment injectNewFavoritesLiveFragment(
        NewFavoritesLiveFragment instance) {
      NewFavoritesLiveFragment_MembersInjector.injectLine2AnalyticsManager(instance, appComponentImpl.line2AnalyticsManagerImpl());
      NewFavoritesLiveFragment_MembersInjector.injectAggFreeBetsRepository(instance, appComponentImpl.provideAggFreeBetsRepositoryProvider.get());
      // The mapper is created with new for each injection, so it holds no state shared between
      // fragments.
      NewFavoritesLiveFragment_MembersInjector.injectAddFastBetUiLabelToFastBetEventDataMapper(instance, new AddFastBetUiLabelToFastBetEventDataMapper());
      // Throws if the navigation dependency returns a null router, so injection fails right away.
      NewFavoritesLiveFragment_MembersInjector.injectNavigationRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      NewFavoritesLiveFragment_MembersInjector.injectFavoritesStore(instance, appComponentImpl.provideFavoritesStoreProvider.get());
      NewFavoritesLiveFragment_MembersInjector.injectFavoritesAnalyticsLabelHandler(instance, appComponentImpl.favoritesAnalyticsLabelHandler());
      return instance;
    }
  }

  private static final class NewFavoritesLineFragmentComponentFactory implements NewFavoritesLineFragmentComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private NewFavoritesLineFragmentComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public NewFavoritesLineFragmentComponent create() {
      return new NewFavoritesLineFragmentComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  // Mirrors NewFavoritesLiveFragmentComponentImpl member for member. A change to one injection
  // list usually needs the same change in the other to keep both favorites tabs consistent.
  private static final class NewFavoritesLineFragmentComponentImpl implements NewFavoritesLineFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final NewFavoritesLineFragmentComponentImpl newFavoritesLineFragmentComponentImpl = this;

    private NewFavoritesLineFragmentComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public void inject(NewFavoritesLineFragment fragment) {
      injectNewFavoritesLineFragment(fragment);
    }

    private NewFavoritesLineFragment injectNewFavoritesLineFragment(
        NewFavoritesLineFragment instance) {
      NewFavoritesLineFragment_MembersInjector.injectLine2AnalyticsManager(instance, appComponentImpl.line2AnalyticsManagerImpl());
      NewFavoritesLineFragment_MembersInjector.injectAggFreeBetsRepository(instance, appComponentImpl.provideAggFreeBetsRepositoryProvider.get());
      // A new mapper per injection, the same as in the live favorites component.
      NewFavoritesLineFragment_MembersInjector.injectAddFastBetUiLabelToFastBetEventDataMapper(instance, new AddFastBetUiLabelToFastBetEventDataMapper());
      NewFavoritesLineFragment_MembersInjector.injectNavigationRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      NewFavoritesLineFragment_MembersInjector.injectFavoritesStore(instance, appComponentImpl.provideFavoritesStoreProvider.get());
      NewFavoritesLineFragment_MembersInjector.injectFavoritesAnalyticsLabelHandler(instance, appComponentImpl.favoritesAnalyticsLabelHandler());
      return instance;
    }
  }
}
