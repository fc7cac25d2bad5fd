package com.norlenor.android.norlenor.di.app;

import android.content.Context;
import com.norlenor.android.norlenor.ui.registration.registrationV3.IdentificationErrorEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification.IdentificationSetTypeDataModule_Companion_ProvideSetIdentificationTypeServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification.IdentificationSetTypeDataModule_Companion_ProvideUpgradeIdentificationStatusFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification.IdentificationStatusDataModule_Companion_ProvideIdentificationStatusServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.identification.IdentificationSetTypeResponseMapper;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.identification.IdentificationStatusResponseMapper;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationSetTypeRepositoryImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationStatusRepositoryImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationSetTypeRemoteDataSourceImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationStatusRemoteDataSourceImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationMethodsUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSendPassportDataUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSetTypeUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationFragmentStep2ErrorIApi;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationFragmentStep2ErrorIApi_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationStep2ScreenIApiErrorComponent;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.events.RegistrationStep2IApiErrorEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationFragmentStep3IApi;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationFragmentStep3IApiSnils;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationFragmentStep3IApiSnils_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationFragmentStep3IApi_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationStep3IApiComponent;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationStep3OnlineFormServiceModule;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationStep3OnlineFormServiceModule_ProvideIdentOnlineFormServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationStep3SnilsIApiComponent;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.events.RegistrationStep3IApiEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.events.RegistrationStep3SnilsIApiEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.IRegistrationFragmentSnilsPresenterImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.RegistrationFragmentSaveToCacheModelImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.RegistrationStep3FragmentPresenterIApi;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.RegistrationStep4OnlineFormComponent;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.RegistrationStep4OnlineFormServiceModule;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.RegistrationStep4OnlineFormServiceModule_ProvideIdentificationOnlineFormServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.RegistrationStep4OnlineFormServiceModule_ProvideSetIdentificationTypeServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl.FormInputFilter;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl.FormValidator;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl.RegistrationStep4OnlineFormFragment;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl.RegistrationStep4OnlineFormFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl.RegistrationStep4OnlineFormModelImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl.RegistrationStep4OnlineFormPresenterImpl;
import com.norlenor.android.norlenor.ui.search.SearchSubFragment;
import com.norlenor.android.norlenor.ui.search.SearchSubFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.search.mvp.SearchScreenComponent;
import dagger.internal.Preconditions;

/**
 * Object graph for the app. Provision methods in the nested components are unscoped unless they
 * read a Provider field, so every call builds a new object graph.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for the search screen. It reads shared bindings through the navigation drawer
   * activity component that is passed in.
   */
  private static final class SearchScreenComponentImpl implements SearchScreenComponent {
    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    /**
     * Field injection for the fragment. It must run before the fragment uses the analytics manager
     * or the betslip controller.
     */
    private SearchSubFragment injectSearchSubFragment(SearchSubFragment instance) {
      SearchSubFragment_MembersInjector.injectSearchAnalyticsManager(instance, searchAnalyticsManagerImpl());
      // Comes from the activity component's provider, so the fragment shares the same controller
      // as the rest of the activity, unlike the analytics manager, which is built fresh here.
      SearchSubFragment_MembersInjector.injectBetslipUnifyingController(instance, navigationDrawerActivityComponentImpl.betslipUnifyingControllerProvider.get());
      return instance;
    }
  }

  /**
   * Each create() call yields a separate search component that is bound to the same app and
   * activity component instances.
   */
  private static final class SearchScreenComponentFactory implements SearchScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private SearchScreenComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public SearchScreenComponent create() {
      return new SearchScreenComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  /**
   * Subcomponent for the step 2 error screen. Its only injected member is the event tracker.
   */
  private static final class RegistrationStep2ScreenIApiErrorComponentImpl implements RegistrationStep2ScreenIApiErrorComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * A self reference kept so that nested factories could point back at this component. Nothing
     * in the shown methods reads it.
     */
    private final RegistrationStep2ScreenIApiErrorComponentImpl registrationStep2ScreenIApiErrorComponentImpl = this;

    private RegistrationStep2ScreenIApiErrorComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new tracker on every call. It wraps the analytics event logger that the app component's
     * analytics module provides.
     */
    private RegistrationStep2IApiErrorEventsTrackerImpl registrationStep2IApiErrorEventsTrackerImpl(
        ) {
      return new RegistrationStep2IApiErrorEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    @Override
    public void inject(RegistrationFragmentStep2ErrorIApi fragment) {
      injectRegistrationFragmentStep2ErrorIApi(fragment);
    }

    /**
     * Returns the same instance it was given, so callers may chain the call or ignore the result.
     */
    private RegistrationFragmentStep2ErrorIApi injectRegistrationFragmentStep2ErrorIApi(
        RegistrationFragmentStep2ErrorIApi instance) {
      RegistrationFragmentStep2ErrorIApi_MembersInjector.injectEventTracker(instance, registrationStep2IApiErrorEventsTrackerImpl());
      return instance;
    }
  }

  private static final class RegistrationStep2ScreenIApiErrorComponentFactory implements RegistrationStep2ScreenIApiErrorComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegistrationStep2ScreenIApiErrorComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Subcomponent for the step 3 identification screen. Every chain below, from data source to
   * repository to use case, is rebuilt for each injection, and nothing is shared between two
   * inject calls.
   */
  private static final class RegistrationStep3IApiComponentImpl implements RegistrationStep3IApiComponent {
    private final AppComponentImpl appComponentImpl;

    private final RegistrationStep3IApiComponentImpl registrationStep3IApiComponentImpl = this;

    private RegistrationStep3IApiComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    private IdentificationStatusRemoteDataSourceImpl identificationStatusRemoteDataSourceImpl() {
      // checkNotNullFromComponent throws if the core dependencies return null for the connection
      // checker or the server error checker, so a missing core binding fails here at injection
      // time and not later during a request.
      return new IdentificationStatusRemoteDataSourceImpl(IdentificationStatusDataModule_Companion_ProvideIdentificationStatusServiceFactory.provideIdentificationStatusService(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), new IdentificationStatusResponseMapper.Base());
    }

    /**
     * Each repository gets its own new data source. The status and set-type chains share no
     * instance.
     */
    private IdentificationStatusRepositoryImpl identificationStatusRepositoryImpl() {
      return new IdentificationStatusRepositoryImpl(identificationStatusRemoteDataSourceImpl());
    }

    private IdentificationMethodsUseCaseImpl identificationMethodsUseCaseImpl() {
      return new IdentificationMethodsUseCaseImpl(identificationStatusRepositoryImpl());
    }

    private IdentificationSetTypeRemoteDataSourceImpl identificationSetTypeRemoteDataSourceImpl() {
      // The same construction as in the SNILS component. If you change the arguments here, change
      // both places, or the two screens will talk to the set-type service differently.
      return new IdentificationSetTypeRemoteDataSourceImpl(IdentificationSetTypeDataModule_Companion_ProvideSetIdentificationTypeServiceFactory.provideSetIdentificationTypeService(), IdentificationSetTypeDataModule_Companion_ProvideUpgradeIdentificationStatusFactory.provideUpgradeIdentificationStatus(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), new IdentificationSetTypeResponseMapper.Base());
    }

    private IdentificationSetTypeRepositoryImpl identificationSetTypeRepositoryImpl() {
      return new IdentificationSetTypeRepositoryImpl(identificationSetTypeRemoteDataSourceImpl());
    }

    private IdentificationSetTypeUseCaseImpl identificationSetTypeUseCaseImpl() {
      return new IdentificationSetTypeUseCaseImpl(identificationSetTypeRepositoryImpl());
    }

    private RegistrationStep3IApiEventsTrackerImpl registrationStep3IApiEventsTrackerImpl() {
      return new RegistrationStep3IApiEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private IdentificationErrorEventsTrackerImpl identificationErrorEventsTrackerImpl() {
      return new IdentificationErrorEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    /**
     * The presenter receives its own tracker instance. The fragment is given a separate one in
     * injectRegistrationFragmentStep3IApi, so any state kept inside a tracker is not shared
     * between the presenter and the view.
     */
    private RegistrationStep3FragmentPresenterIApi registrationStep3FragmentPresenterIApi() {
      // Also receives a new CompositeDisposable from the Rx utils module. The presenter is
      // expected to own and clear it.
      return new RegistrationStep3FragmentPresenterIApi(BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), identificationMethodsUseCaseImpl(), identificationSetTypeUseCaseImpl(), registrationStep3IApiEventsTrackerImpl(), identificationErrorEventsTrackerImpl());
    }

    @Override
    public void inject(RegistrationFragmentStep3IApi fragment) {
      injectRegistrationFragmentStep3IApi(fragment);
    }

    /**
     * The presenter is injected before the tracker. Neither injection depends on the other, so
     * reordering them changes nothing visible here.
     */
    private RegistrationFragmentStep3IApi injectRegistrationFragmentStep3IApi(
        RegistrationFragmentStep3IApi instance) {
      RegistrationFragmentStep3IApi_MembersInjector.injectPresenter(instance, registrationStep3FragmentPresenterIApi());
      RegistrationFragmentStep3IApi_MembersInjector.injectTracker(instance, registrationStep3IApiEventsTrackerImpl());
      return instance;
    }
  }

  /**
   * Needs no arguments, because every dependency comes from the app component.
   */
  private static final class RegistrationStep3IApiComponentFactory implements RegistrationStep3IApiComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegistrationStep3IApiComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public RegistrationStep3IApiComponent create() {
      return new RegistrationStep3IApiComponentImpl(appComponentImpl);
    }
  }

  /**
   * Subcomponent for the SNILS variant of step 3. Unlike the plain step 3 component, it needs a
   * Context for form validation and a module for the online form service.
   */
  private static final class RegistrationStep3SnilsIApiComponentImpl implements RegistrationStep3SnilsIApiComponent {
    private final AppComponentImpl appComponentImpl;

    private final RegistrationStep3SnilsIApiComponentImpl registrationStep3SnilsIApiComponentImpl = this;

    private final RegistrationStep3OnlineFormServiceModule registrationStep3OnlineFormServiceModule;

    /**
     * Held for as long as this component lives. Passing an Activity context here ties this
     * component's lifetime to that screen.
     */
    private final Context context;

    private RegistrationStep3SnilsIApiComponentImpl(AppComponentImpl appComponentImpl,
        RegistrationStep3OnlineFormServiceModule registrationStep3OnlineFormServiceModule,
        Context contextParam) {
      this.appComponentImpl = appComponentImpl;
      this.registrationStep3OnlineFormServiceModule = registrationStep3OnlineFormServiceModule;
      this.context = contextParam;
    }

    private IdentificationSetTypeRemoteDataSourceImpl identificationSetTypeRemoteDataSourceImpl() {
      return new IdentificationSetTypeRemoteDataSourceImpl(IdentificationSetTypeDataModule_Companion_ProvideSetIdentificationTypeServiceFactory.provideSetIdentificationTypeService(), IdentificationSetTypeDataModule_Companion_ProvideUpgradeIdentificationStatusFactory.provideUpgradeIdentificationStatus(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), new IdentificationSetTypeResponseMapper.Base());
    }

    /**
     * Called separately by the set-type use case and the send-passport use case, so each use case
     * gets its own repository and data source.
     */
    private IdentificationSetTypeRepositoryImpl identificationSetTypeRepositoryImpl() {
      return new IdentificationSetTypeRepositoryImpl(identificationSetTypeRemoteDataSourceImpl());
    }

    private IdentificationSetTypeUseCaseImpl identificationSetTypeUseCaseImpl() {
      return new IdentificationSetTypeUseCaseImpl(identificationSetTypeRepositoryImpl());
    }

    private IdentificationSendPassportDataUseCaseImpl identificationSendPassportDataUseCaseImpl() {
      return new IdentificationSendPassportDataUseCaseImpl(identificationSetTypeRepositoryImpl());
    }

    private RegistrationStep3SnilsIApiEventsTrackerImpl registrationStep3SnilsIApiEventsTrackerImpl(
        ) {
      return new RegistrationStep3SnilsIApiEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private IdentificationErrorEventsTrackerImpl identificationErrorEventsTrackerImpl() {
      return new IdentificationErrorEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private RegistrationFragmentSaveToCacheModelImpl registrationFragmentSaveToCacheModelImpl() {
      // The argument order is connection checker, online form service, then server error checker.
      // This differs from the data sources above, where the service comes first.
      return new RegistrationFragmentSaveToCacheModelImpl(Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), RegistrationStep3OnlineFormServiceModule_ProvideIdentOnlineFormServiceFactory.provideIdentOnlineFormService(registrationStep3OnlineFormServiceModule), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()));
    }

    private IRegistrationFragmentSnilsPresenterImpl iRegistrationFragmentSnilsPresenterImpl() {
      // The argument order must match the presenter's constructor. Two use cases, two trackers, a
      // cache model and a new CompositeDisposable are all built fresh for this one presenter.
      return new IRegistrationFragmentSnilsPresenterImpl(BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), identificationSetTypeUseCaseImpl(), identificationSendPassportDataUseCaseImpl(), registrationStep3SnilsIApiEventsTrackerImpl(), identificationErrorEventsTrackerImpl(), registrationFragmentSaveToCacheModelImpl());
    }

    /**
     * A new validator on every injection, built on the Context that was given to the factory.
     */
    private FormValidator formValidator() {
      return new FormValidator(context);
    }

    @Override
    public void inject(RegistrationFragmentStep3IApiSnils fragment) {
      injectRegistrationFragmentStep3IApiSnils(fragment);
    }

    private RegistrationFragmentStep3IApiSnils injectRegistrationFragmentStep3IApiSnils(
        RegistrationFragmentStep3IApiSnils instance) {
      RegistrationFragmentStep3IApiSnils_MembersInjector.injectPresenter(instance, iRegistrationFragmentSnilsPresenterImpl());
      RegistrationFragmentStep3IApiSnils_MembersInjector.injectTraker(instance, registrationStep3SnilsIApiEventsTrackerImpl());
      RegistrationFragmentStep3IApiSnils_MembersInjector.injectFormValidator(instance, formValidator());
      // The input filter takes no dependencies and is built inline. Every fragment instance gets
      // its own filter.
      RegistrationFragmentStep3IApiSnils_MembersInjector.injectFormFilter(instance, new FormInputFilter());
      return instance;
    }
  }

  private static final class RegistrationStep3SnilsIApiComponentFactory implements RegistrationStep3SnilsIApiComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegistrationStep3SnilsIApiComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public RegistrationStep3SnilsIApiComponent create(Context context) {
      // Rejects a null Context before the component is built, so formValidator() never receives
      // null.
      Preconditions.checkNotNull(context);
      // A new service module for every component, so the online form service is not shared across
      // component instances.
      return new RegistrationStep3SnilsIApiComponentImpl(appComponentImpl, new RegistrationStep3OnlineFormServiceModule(), context);
    }
  }

  /**
   * Subcomponent for the step 4 online form. It builds its model directly from services and does
   * not use the repository or use case layers.
   */
  private static final class RegistrationStep4OnlineFormComponentImpl implements RegistrationStep4OnlineFormComponent {
    private final AppComponentImpl appComponentImpl;

    private final RegistrationStep4OnlineFormServiceModule registrationStep4OnlineFormServiceModule;

    private final Context context;

    private final RegistrationStep4OnlineFormComponentImpl registrationStep4OnlineFormComponentImpl = this;

    private RegistrationStep4OnlineFormComponentImpl(AppComponentImpl appComponentImpl,
        RegistrationStep4OnlineFormServiceModule registrationStep4OnlineFormServiceModule,
        Context contextParam) {
      this.appComponentImpl = appComponentImpl;
      this.registrationStep4OnlineFormServiceModule = registrationStep4OnlineFormServiceModule;
      this.context = contextParam;
    }

    private RegistrationStep4OnlineFormModelImpl registrationStep4OnlineFormModelImpl() {
      // Both services come from this component's own module instance. The mapper is the same Base
      // type that the set-type data sources use.
      return new RegistrationStep4OnlineFormModelImpl(RegistrationStep4OnlineFormServiceModule_ProvideSetIdentificationTypeServiceFactory.provideSetIdentificationTypeService(registrationStep4OnlineFormServiceModule), RegistrationStep4OnlineFormServiceModule_ProvideIdentificationOnlineFormServiceFactory.provideIdentificationOnlineFormService(registrationStep4OnlineFormServiceModule), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), new IdentificationSetTypeResponseMapper.Base());
    }

    private RegistrationStep4OnlineFormPresenterImpl registrationStep4OnlineFormPresenterImpl() {
      // Here the model comes before the CompositeDisposable, which is the reverse of the order
      // used by the step 3 presenters.
      return new RegistrationStep4OnlineFormPresenterImpl(registrationStep4OnlineFormModelImpl(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    private FormValidator formValidator() {
      return new FormValidator(context);
    }

    @Override
    public void inject(RegistrationStep4OnlineFormFragment fragment) {
      injectRegistrationStep4OnlineFormFragment(fragment);
    }

    /**
     * Injects the presenter, the validator and a new filter. Each one is new for every fragment.
     */
    private RegistrationStep4OnlineFormFragment injectRegistrationStep4OnlineFormFragment(
        RegistrationStep4OnlineFormFragment instance) {
      RegistrationStep4OnlineFormFragment_MembersInjector.injectPresenter(instance, registrationStep4OnlineFormPresenterImpl());
      RegistrationStep4OnlineFormFragment_MembersInjector.injectFormValidator(instance, formValidator());
      RegistrationStep4OnlineFormFragment_MembersInjector.injectFormFilter(instance, new FormInputFilter());
      return instance;
    }
  }

  private static final class RegistrationStep4OnlineFormComponentFactory implements RegistrationStep4OnlineFormComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegistrationStep4OnlineFormComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public RegistrationStep4OnlineFormComponent create(Context context) {
      // Like the SNILS factory, this fails fast on a null Context, because the validator depends
      // on it.
      Preconditions.checkNotNull(context);
      return new RegistrationStep4OnlineFormComponentImpl(appComponentImpl, new RegistrationStep4OnlineFormServiceModule(), context);
    }
  }
}
