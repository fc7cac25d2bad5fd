package com.norlenor.android.norlenor.di.app;
import com.norlenor.android.norlenor.base.utils.documentManager.CameraGalleryBottomSheetDocumentManager;
import com.norlenor.android.norlenor.base.utils.documentManager.DocumentManagerModule;
import com.norlenor.android.norlenor.base.utils.documentManager.DocumentManagerModule_ProvidePermissionManagerFactory;
import com.norlenor.android.norlenor.network.services.AuthRestApiService;
import com.norlenor.android.norlenor.ui.championships.ChampionshipType;
import com.norlenor.android.norlenor.ui.championships.ChampionshipsFragment;
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment;
import com.norlenor.android.norlenor.ui.information.staticPages.InfoFragment;
import com.norlenor.android.norlenor.ui.information.staticPages.InfoFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.IInfoComponent;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.IInfoModel;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.IInfoPresenter;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.InfoModel;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.InfoModel_Factory;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.InfoModule;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.InfoModule_ProvideApiManagerFactory;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.InfoModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.InfoModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.InfoPresenter;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.InfoPresenter_Factory;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.managers.IInfoRestApiManager;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.managers.InfoRestApiManager_Factory;
import com.norlenor.android.norlenor.ui.line.sport.mvp.IChampionshipsFragmentPresenter;
import com.norlenor.android.norlenor.ui.liveCalendar.ILiveCalendarScreenComponent;
import com.norlenor.android.norlenor.ui.liveCalendar.LiveCalendarScreenModule;
import com.norlenor.android.norlenor.ui.liveCalendar.LiveCalendarScreenModule_GetFilterFactory;
import com.norlenor.android.norlenor.ui.liveCalendar.LiveCalendarScreenModule_IsLiveFactory;
import com.norlenor.android.norlenor.ui.liveCalendar.LiveCalendarScreenModule_ProvideServiceFactory;
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.LiveCalendarFragmentModel;
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.LiveCalendarFragmentPresenter;
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers.LiveCalendarRestApiManager;
import com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers.LiveCalendarSocketManager;
import com.norlenor.android.norlenor.ui.registration.IRegistrationComponent;
import com.norlenor.android.norlenor.ui.registration.RegistrationFragment;
import com.norlenor.android.norlenor.ui.registration.RegistrationFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.RegistrationModule;
import com.norlenor.android.norlenor.ui.registration.RegistrationModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.registration.RegistrationModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.registration.RegistrationModule_ProvideServiceFactory;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.IRegistrationFragmentModel;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.IRegistrationFragmentPresenter;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.RegistrationFragmentModel;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.RegistrationFragmentModel_Factory;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.RegistrationFragmentPresenter;
import com.norlenor.android.norlenor.ui.registration.auth.mvp.RegistrationFragmentPresenter_Factory;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.EnterNewPasswordFragment;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.EnterNewPasswordFragmentV2;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.IEnterNewPasswordComponent;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.mvp.EnterNewPasswordFragmentModel;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.mvp.EnterNewPasswordFragmentPresenter;
import com.norlenor.android.norlenor.ui.registration.registrationV3.IdentificationErrorEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.RegistrationDocumentsManager;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification.IdentificationSetTypeDataModule_Companion_ProvideSetIdentificationTypeServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification.IdentificationSetTypeDataModule_Companion_ProvideUpgradeIdentificationStatusFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.identification.IdentificationSetTypeResponseMapper;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationDocsRepositoryImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationSetTypeRepositoryImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationSetTypeRemoteDataSourceImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.CompressImageUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationDocsUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSendINNUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSendSnilsUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationSetTypeUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationUploadDocsUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.mapper.identification.IdentificationDocumentsModelMapper;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.RegistrationFragmentStep4IApi;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.RegistrationFragmentStep4IApi_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.events.RegistrationStep4IApiEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp.IRegistrationFragmentStep4IApiComponent;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp.RegistrationFragmentStep4ModuleIApi_Companion_ProvideBottomSheetContentPickerFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp.RegistrationFragmentStep4ModuleIApi_Companion_ProvideFullScreenContentPickerFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp.RegistrationFragmentStep4PresenterIApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds one nested component class and one factory class per screen; each screen component keeps a
 * reference to the shared AppComponentImpl and reads app-wide bindings and modules through it.
 */
public final class DaggerAppComponent {

  /**
   * Creates every object in the step-4 graph fresh on each call, with no DoubleCheck caching, so
   * each inject gets its own presenter, use cases and repositories.
   */
  private static final class IRegistrationFragmentStep4IApiComponentImpl
      implements IRegistrationFragmentStep4IApiComponent {
    private final DocumentManagerModule documentManagerModule;

    private final AppComponentImpl appComponentImpl;

    private IRegistrationFragmentStep4IApiComponentImpl(AppComponentImpl appComponentImpl,
        DocumentManagerModule documentManagerModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.documentManagerModule = documentManagerModuleParam;

    }

    /**
     * Each call builds a new repository, so the docs use case, upload use case, SNILS use case and
     * INN use case each get their own repository instance rather than a shared one.
     */
    private IdentificationDocsRepositoryImpl identificationDocsRepositoryImpl() {
      return new IdentificationDocsRepositoryImpl(identificationDocsRemoteDataSourceImpl(), identificationSetDocsRemoteSourceImpl(), identificationUploadDocsRemoteSourceImpl());
    }

    private IdentificationDocsUseCaseImpl identificationDocsUseCaseImpl() {
      return new IdentificationDocsUseCaseImpl(identificationDocsRepositoryImpl(), new IdentificationDocumentsModelMapper.Base());
    }

    private CompressImageUseCaseImpl compressImageUseCaseImpl() {
      return new CompressImageUseCaseImpl(appComponentImpl.applicationContextContext());
    }

    private IdentificationUploadDocsUseCaseImpl identificationUploadDocsUseCaseImpl() {
      return new IdentificationUploadDocsUseCaseImpl(identificationDocsRepositoryImpl());
    }

    private IdentificationSendSnilsUseCaseImpl identificationSendSnilsUseCaseImpl() {
      return new IdentificationSendSnilsUseCaseImpl(identificationDocsRepositoryImpl());
    }

    private IdentificationSendINNUseCaseImpl identificationSendINNUseCaseImpl() {
      return new IdentificationSendINNUseCaseImpl(identificationDocsRepositoryImpl());
    }

    private IdentificationSetTypeRemoteDataSourceImpl identificationSetTypeRemoteDataSourceImpl() {
      // The network connection checker and the server error checker come from
      // coreComponentDependencies; checkNotNullFromComponent throws at this point if that
      // dependency returns null, so a missing checker fails during injection rather than later
      // inside the data source.
      return new IdentificationSetTypeRemoteDataSourceImpl(IdentificationSetTypeDataModule_Companion_ProvideSetIdentificationTypeServiceFactory.provideSetIdentificationTypeService(), IdentificationSetTypeDataModule_Companion_ProvideUpgradeIdentificationStatusFactory.provideUpgradeIdentificationStatus(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), new IdentificationSetTypeResponseMapper.Base());
    }

    private IdentificationSetTypeRepositoryImpl identificationSetTypeRepositoryImpl() {
      return new IdentificationSetTypeRepositoryImpl(identificationSetTypeRemoteDataSourceImpl());
    }

    private IdentificationSetTypeUseCaseImpl identificationSetTypeUseCaseImpl() {
      return new IdentificationSetTypeUseCaseImpl(identificationSetTypeRepositoryImpl());
    }

    private RegistrationStep4IApiEventsTrackerImpl registrationStep4IApiEventsTrackerImpl() {
      // The analytics logger is requested from analyticsModule on every call; this tracker and the
      // error tracker below each get their own provided logger.
      return new RegistrationStep4IApiEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private IdentificationErrorEventsTrackerImpl identificationErrorEventsTrackerImpl() {
      return new IdentificationErrorEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private RegistrationFragmentStep4PresenterIApi registrationFragmentStep4PresenterIApi() {
      // The argument order must match the presenter constructor: composite disposable, docs,
      // compress, upload, SNILS, INN, set-type use cases, then the two trackers. Swapping two
      // arguments of the same type would compile but wire them wrongly.
      return new RegistrationFragmentStep4PresenterIApi(BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), identificationDocsUseCaseImpl(), compressImageUseCaseImpl(), identificationUploadDocsUseCaseImpl(), identificationSendSnilsUseCaseImpl(), identificationSendINNUseCaseImpl(), identificationSetTypeUseCaseImpl(), registrationStep4IApiEventsTrackerImpl(), identificationErrorEventsTrackerImpl());
    }

    private CameraGalleryBottomSheetDocumentManager cameraGalleryBottomSheetDocumentManager() {
      // The permission manager is provided from the DocumentManagerModule instance given to this
      // component; each factory create() call supplies a new module, so nothing from that module
      // is shared between components.
      return new CameraGalleryBottomSheetDocumentManager(DocumentManagerModule_ProvidePermissionManagerFactory.providePermissionManager(documentManagerModule), RegistrationFragmentStep4ModuleIApi_Companion_ProvideBottomSheetContentPickerFactory.provideBottomSheetContentPicker(), RegistrationFragmentStep4ModuleIApi_Companion_ProvideFullScreenContentPickerFactory.provideFullScreenContentPicker());
    }

    private RegistrationDocumentsManager registrationDocumentsManager() {
      return new RegistrationDocumentsManager(cameraGalleryBottomSheetDocumentManager());
    }

    @Override
    public void inject(RegistrationFragmentStep4IApi fragment) {
      injectRegistrationFragmentStep4IApi(fragment);
    }

    /**
     * The presenter, documents manager and tracker are set in this order, and each value is built
     * anew. The tracker set here is a different instance from the one passed into the presenter.
     */
    private RegistrationFragmentStep4IApi injectRegistrationFragmentStep4IApi(
        RegistrationFragmentStep4IApi instance) {
      RegistrationFragmentStep4IApi_MembersInjector.injectPresenter(instance, registrationFragmentStep4PresenterIApi());
      RegistrationFragmentStep4IApi_MembersInjector.injectDocumentsManager(instance, registrationDocumentsManager());
      RegistrationFragmentStep4IApi_MembersInjector.injectTracker(instance, registrationStep4IApiEventsTrackerImpl());
      return instance;
    }
  }

  private static final class IRegistrationFragmentStep4IApiComponentFactory implements IRegistrationFragmentStep4IApiComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IRegistrationFragmentStep4IApiComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public IRegistrationFragmentStep4IApiComponent create() {
      // Needs no arguments from the caller; a fresh DocumentManagerModule is made for every
      // component that is created.
      return new IRegistrationFragmentStep4IApiComponentImpl(appComponentImpl, new DocumentManagerModule());
    }
  }

  /**
   * Unlike the step-4 component, this one builds its provider chain once in initialize, and the
   * DoubleCheck wrappers make the service, the model and the presenter single instances for the
   * lifetime of this component.
   */
  private static final class IRegistrationComponentImpl implements IRegistrationComponent {
    private final IRegistrationComponentImpl iRegistrationComponentImpl = this;

    private Provider<AuthRestApiService> provideServiceProvider;

    private Provider<RegistrationFragmentModel> registrationFragmentModelProvider;

    private Provider<IRegistrationFragmentModel> provideModelProvider;

    private Provider<RegistrationFragmentPresenter> registrationFragmentPresenterProvider;

    private Provider<IRegistrationFragmentPresenter> providePresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private IRegistrationComponentImpl(AppComponentImpl appComponentImpl,
        RegistrationModule registrationModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(registrationModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegistrationModule registrationModuleParam) {
      // The service provider is scoped first because the model factory below takes it as input;
      // reordering these assignments would pass a null provider into the later factories.
      this.provideServiceProvider = DoubleCheck.provider(RegistrationModule_ProvideServiceFactory.create(registrationModuleParam));
      this.registrationFragmentModelProvider = RegistrationFragmentModel_Factory.create(provideServiceProvider);
      // The unscoped RegistrationFragmentModel_Factory is wrapped by the module's provide method
      // and then cached, so every get() returns the same IRegistrationFragmentModel.
      this.provideModelProvider = DoubleCheck.provider(RegistrationModule_ProvideModelFactory.create(registrationModuleParam, registrationFragmentModelProvider));
      // The composite disposable comes from the app component's provider field, not from
      // baseRxUtilsModule directly as in the other screens.
      this.registrationFragmentPresenterProvider = RegistrationFragmentPresenter_Factory.create(provideModelProvider, appComponentImpl.provideCompositeDisposableProvider);
      this.providePresenterProvider = DoubleCheck.provider(RegistrationModule_ProvidePresenterFactory.create(registrationModuleParam, registrationFragmentPresenterProvider));
    }

    @Override
    public void inject(RegistrationFragment fragment) {
      injectRegistrationFragment(fragment);
    }

    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      // Because providePresenterProvider is cached, injecting several RegistrationFragment
      // instances through the same component gives all of them one shared presenter.
      RegistrationFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  private static final class IRegistrationComponentFactory implements IRegistrationComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IRegistrationComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public IRegistrationComponent create(RegistrationModule module) {
      // Rejects a null module here, at create(), so the failure shows up at the call site instead
      // of inside initialize.
      Preconditions.checkNotNull(module);
      return new IRegistrationComponentImpl(appComponentImpl,module);
    }
  }

  /**
   * Builds its presenter through getPresenter instead of member injection; each call to
   * getPresenter returns a new presenter with a new model and managers.
   */
  private static final class ILiveCalendarScreenComponentImpl implements ILiveCalendarScreenComponent {
    private final ILiveCalendarScreenComponentImpl iLiveCalendarScreenComponentImpl = this;

    private final LiveCalendarScreenModule liveCalendarScreenModule;

    private final AppComponentImpl appComponentImpl;

    private ILiveCalendarScreenComponentImpl(AppComponentImpl appComponentImpl,
        LiveCalendarScreenModule liveCalendarScreenModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.liveCalendarScreenModule = liveCalendarScreenModuleParam;

    }

    private LiveCalendarRestApiManager liveCalendarRestApiManager() {
      return new LiveCalendarRestApiManager(LiveCalendarScreenModule_ProvideServiceFactory.provideService(liveCalendarScreenModule));
    }

    private LiveCalendarSocketManager liveCalendarSocketManager() {
      // The socket manager wraps the app-level live results socket manager obtained from
      // AppComponentImpl.
      return new LiveCalendarSocketManager(appComponentImpl.liveResultsSocketManagerISocketManager());
    }

    private LiveCalendarFragmentModel liveCalendarFragmentModel() {
      return new LiveCalendarFragmentModel(liveCalendarRestApiManager(), liveCalendarSocketManager());
    }

    private LiveCalendarFragmentPresenter liveCalendarFragmentPresenter() {
      return new LiveCalendarFragmentPresenter(liveCalendarFragmentModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    @Override
    public void inject(ChampionshipsFragment champsFragment) {
    }

    @Override
    public IChampionshipsFragmentPresenter getPresenter() {
      return liveCalendarFragmentPresenter();
    }

    @Override
    public IFilterFragment getFilter() {
      return LiveCalendarScreenModule_GetFilterFactory.getFilter(liveCalendarScreenModule);
    }

    @Override
    public int getTitle() {
      // Reads the title straight from the module, with no factory involved; the returned int is
      // whatever the module holds.
      return liveCalendarScreenModule.getTitle();
    }

    @Override
    public ChampionshipType getChampionshipType() {
      // Despite the factory name isLive, the value returned is a ChampionshipType taken from the
      // module.
      return LiveCalendarScreenModule_IsLiveFactory.isLive(liveCalendarScreenModule);
    }
  }

  private static final class ILiveCalendarScreenComponentFactory implements ILiveCalendarScreenComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ILiveCalendarScreenComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ILiveCalendarScreenComponent create() {
      return new ILiveCalendarScreenComponentImpl(appComponentImpl, new LiveCalendarScreenModule());
    }
  }

  /**
   * Same scoped chain as the registration component: the API manager, the model and the presenter
   * are each created once per component through DoubleCheck.
   */
  private static final class IInfoComponentImpl implements IInfoComponent {
    private final IInfoComponentImpl iInfoComponentImpl = this;

    private Provider<IInfoRestApiManager> provideApiManagerProvider;

    private Provider<InfoModel> infoModelProvider;

    private Provider<IInfoModel> provideModelProvider;

    private Provider<InfoPresenter> infoPresenterProvider;

    private Provider<IInfoPresenter> providePresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private IInfoComponentImpl(AppComponentImpl appComponentImpl, InfoModule infoModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(infoModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final InfoModule infoModuleParam) {
      // The unscoped InfoRestApiManager factory is passed into the module's provide method, and
      // the result is then cached by DoubleCheck.
      this.provideApiManagerProvider = DoubleCheck.provider(InfoModule_ProvideApiManagerFactory.create(infoModuleParam, InfoRestApiManager_Factory.create()));
      this.infoModelProvider = InfoModel_Factory.create(provideApiManagerProvider);
      this.provideModelProvider = DoubleCheck.provider(InfoModule_ProvideModelFactory.create(infoModuleParam, infoModelProvider));
      // The model provider passed in here is the scoped one, so all presenters built from this
      // factory share one model.
      this.infoPresenterProvider = InfoPresenter_Factory.create(provideModelProvider, appComponentImpl.provideCompositeDisposableProvider);
      this.providePresenterProvider = DoubleCheck.provider(InfoModule_ProvidePresenterFactory.create(infoModuleParam, infoPresenterProvider));
    }

    @Override
    public void inject(InfoFragment infoFragment) {
      injectInfoFragment(infoFragment);
    }

    private InfoFragment injectInfoFragment(InfoFragment instance) {
      InfoFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      // The error logger is taken from the app-level provider, so its lifetime follows
      // AppComponentImpl rather than this component.
      InfoFragment_MembersInjector.injectErrorLogger(instance, appComponentImpl.provideErrorLoggerProvider.get());
      return instance;
    }
  }

  private static final class IInfoComponentFactory implements IInfoComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IInfoComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public IInfoComponent create() {
      // A new InfoModule is made for every component, so cached instances are never shared between
      // IInfoComponent instances.
      return new IInfoComponentImpl(appComponentImpl,new InfoModule());
    }
  }

  /**
   * A subcomponent of the navigation drawer activity component, which is held alongside the app
   * component.
   */
  private static final class IEnterNewPasswordComponentImpl implements IEnterNewPasswordComponent {
    private final IEnterNewPasswordComponentImpl iEnterNewPasswordComponentImpl = this;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final AppComponentImpl appComponentImpl;

    private IEnterNewPasswordComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;

    }

    private EnterNewPasswordFragmentPresenter enterNewPasswordFragmentPresenter() {
      // The model is constructed directly with no dependencies; each call returns a new presenter
      // and a new model.
      return new EnterNewPasswordFragmentPresenter(new EnterNewPasswordFragmentModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
    }

    /**
     * Both fragment versions go through their own private inject methods, so each version can
     * receive its own set of members.
     */
    @Override
    public void inject(EnterNewPasswordFragment fragment) {
      injectEnterNewPasswordFragment(fragment);
    }

    @Override
    public void inject(EnterNewPasswordFragmentV2 fragment) {
      injectEnterNewPasswordFragmentV2(fragment);
    }
  }
}
