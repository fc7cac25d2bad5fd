package com.norlenor.android.norlenor.di.app;
import com.norlenor.android.norlenor.base.utils.jsonparsers.JsonElementErrorParserWithType;
import com.norlenor.android.norlenor.ui.promocodes.base.PromoCodesScreenComponent;
import com.norlenor.android.norlenor.ui.promocodes.base.PromoCodesServiceModule;
import com.norlenor.android.norlenor.ui.promocodes.base.PromoCodesServiceModule_CreatePromoCodesServiceFactory;
import com.norlenor.android.norlenor.ui.promocodes.events.PromoCodeEventTrackerImpl;
import com.norlenor.android.norlenor.ui.promocodes.implementation.PromoCodesModelImplementation;
import com.norlenor.android.norlenor.ui.promocodes.implementation.PromoCodesPresenterImplementation;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.identification.IdentificationInstructionsDataModule_Companion_ProvideServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.registration.RegistrationCodeDataModule_Companion_ProvidesRegistrationCodeServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.registration.RegistrationCreateUserDataModule_Companion_ProvideRegistrationUserCreateServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.di.registration.RegistrationDocumentsDataModule_Companion_ProvideRegistrationDocumentsServiceFactory;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration.CheckCodeResponseMapper;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration.CompanyDocsResponseMapper;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration.CreateUserResponseMapper;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration.CupisDocsResponseMapper;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration.SendCodeResponseMapper;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationInstructionRepositoryImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.RegistrationCodeRepositoryImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.RegistrationDocumentsRepositoryImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.registration.RegistrationUserCreateRepositoryImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.local.RegistrationDocumentsLocalDataSourceImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.IdentificationInstructionsRemoteDataSourceImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.RegistrationCodeRemoteDataSourceImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.RegistrationDocumentsRemoteDataSourceImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.RegistrationUserCreateRemoteDataSourceImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification.IdentificationLoadInstructionsUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationAuthUseCase;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationCheckCodeUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationCreateUserUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationLoadCompanyAgreementUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationLoadCompanyRulesUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationLoadCupicOfferUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationLoadCupisAgreementUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.RegistrationSendCodeUseCaseImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.registration.UserAuthSaver;
import com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog.RegistrationBottomSheetComponent;
import com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog.RegistrationBottomSheetPresenter;
import com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog.RegistrationRulesBottomSheetDialog;
import com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog.RegistrationRulesBottomSheetDialog_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.RegistrationFragmentStep1IApi;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.RegistrationFragmentStep1IApi_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.RegistrationStep1IApiComponent;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.events.RegistrationStep1IApiEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp.RegistrationStep1FragmentPresenterIApi;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationFragmentStep2IApi;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationFragmentStep2IApi_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationStep2IApiComponent;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationStep2ScreenIApiErrorComponent;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.events.RegistrationStep2IApiEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp.RegistrationStep2FragmentPresenterIApi;
import dagger.internal.Preconditions;

public final class DaggerAppComponent {

  private static final class RegistrationStep2ScreenIApiErrorComponentFactory implements RegistrationStep2ScreenIApiErrorComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegistrationStep2ScreenIApiErrorComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public RegistrationStep2ScreenIApiErrorComponent create() {
      return new RegistrationStep2ScreenIApiErrorComponentImpl(appComponentImpl);
    }
  }

  private static final class RegistrationStep2IApiComponentFactory implements RegistrationStep2IApiComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegistrationStep2IApiComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public RegistrationStep2IApiComponent create() {
      return new RegistrationStep2IApiComponentImpl(appComponentImpl);
    }
  }

  private static final class RegistrationStep2IApiComponentImpl implements RegistrationStep2IApiComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Only the instance itself is held in this field, so any subcomponent built from it would
     * share this same scope object.
     */
    private final RegistrationStep2IApiComponentImpl registrationStep2IApiComponentImpl = this;

    private RegistrationStep2IApiComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RegistrationFragmentStep2IApi registrationFragmentStep2IApi) {
      injectRegistrationFragmentStep2IApi(registrationFragmentStep2IApi);
    }

    private RegistrationFragmentStep2IApi injectRegistrationFragmentStep2IApi(
        RegistrationFragmentStep2IApi instance) {
      // Both the presenter and the fragment's event tracker are built by fresh calls, so the
      // tracker given to the fragment is a different instance from the one passed into the
      // presenter.
      RegistrationFragmentStep2IApi_MembersInjector.injectPresenter(instance, registrationStep2FragmentPresenterIApi());
      RegistrationFragmentStep2IApi_MembersInjector.injectEventTracker(instance, registrationStep2IApiEventsTrackerImpl());
      return instance;
    }

    /**
     * Every call builds a new remote data source, fetching the network checker and server error
     * checker from the core dependencies each time. checkNotNullFromComponent throws if either
     * dependency returns null, so the failure appears at injection time rather than later inside
     * the data source.
     */
    private RegistrationCodeRemoteDataSourceImpl registrationCodeRemoteDataSourceImpl() {
      return new RegistrationCodeRemoteDataSourceImpl(RegistrationCodeDataModule_Companion_ProvidesRegistrationCodeServiceFactory.providesRegistrationCodeService(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), new SendCodeResponseMapper.Base(), new CheckCodeResponseMapper.Base());
    }

    /**
     * Each call wraps a new remote data source, so no repository state is shared between separate
     * calls.
     */
    private RegistrationCodeRepositoryImpl registrationCodeRepositoryImpl() {
      return new RegistrationCodeRepositoryImpl(registrationCodeRemoteDataSourceImpl());
    }

    /**
     * This use case gets its own repository, built on a separate call from the one the check-code
     * use case receives.
     */
    private RegistrationSendCodeUseCaseImpl registrationSendCodeUseCaseImpl() {
      return new RegistrationSendCodeUseCaseImpl(registrationCodeRepositoryImpl());
    }

    /**
     * This gets a second, separate repository chain. Any state one repository keeps after sending
     * a code is not visible to this one.
     */
    private RegistrationCheckCodeUseCaseImpl registrationCheckCodeUseCaseImpl() {
      return new RegistrationCheckCodeUseCaseImpl(registrationCodeRepositoryImpl());
    }

    /**
     * The saver is created here with no arguments, so whatever it persists after registration
     * comes from its own code, not from this component.
     */
    private RegistrationAuthUseCase.AuthAfterRegistration authAfterRegistration() {
      return new RegistrationAuthUseCase.AuthAfterRegistration(new UserAuthSaver.LoginControllerSaver());
    }

    /**
     * The analytics logger comes from the app-level analytics module. Each call builds a new
     * tracker around whatever that provider returns.
     */
    private RegistrationStep2IApiEventsTrackerImpl registrationStep2IApiEventsTrackerImpl() {
      return new RegistrationStep2IApiEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    /**
     * The composite disposable comes from the app-level rx module, and the dependencies are passed
     * in the order the presenter constructor expects: disposable, send code, check code, auth,
     * tracker.
     */
    private RegistrationStep2FragmentPresenterIApi registrationStep2FragmentPresenterIApi() {
      return new RegistrationStep2FragmentPresenterIApi(BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), registrationSendCodeUseCaseImpl(), registrationCheckCodeUseCaseImpl(), authAfterRegistration(), registrationStep2IApiEventsTrackerImpl());
    }
  }

  private static final class RegistrationStep1IApiComponentFactory implements RegistrationStep1IApiComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private RegistrationStep1IApiComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public RegistrationStep1IApiComponent create() {
      return new RegistrationStep1IApiComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  /**
   * The navigation drawer activity component is stored here but none of this component's own
   * bindings use it.
   */
  private static final class RegistrationStep1IApiComponentImpl implements RegistrationStep1IApiComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final RegistrationStep1IApiComponentImpl registrationStep1IApiComponentImpl = this;

    private RegistrationStep1IApiComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public void inject(RegistrationFragmentStep1IApi registrationFragmentStep1IApi) {
      injectRegistrationFragmentStep1IApi(registrationFragmentStep1IApi);
    }

    private RegistrationFragmentStep1IApi injectRegistrationFragmentStep1IApi(
        RegistrationFragmentStep1IApi instance) {
      // The presenter and the fragment's tracker are separate instances here as well, because each
      // factory method call constructs anew.
      RegistrationFragmentStep1IApi_MembersInjector.injectPresenter(instance, registrationStep1FragmentPresenterIApi());
      RegistrationFragmentStep1IApi_MembersInjector.injectEventsTracker(instance, registrationStep1IApiEventsTrackerImpl());
      return instance;
    }

    /**
     * This builds the same document source as the bottom sheet component, but the two copies are
     * independent, so changing one does not change the other. The two non-null checks throw at
     * injection if the core dependencies return null.
     */
    private RegistrationDocumentsRemoteDataSourceImpl registrationDocumentsRemoteDataSourceImpl() {
      return new RegistrationDocumentsRemoteDataSourceImpl(RegistrationDocumentsDataModule_Companion_ProvideRegistrationDocumentsServiceFactory.provideRegistrationDocumentsService(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), new CompanyDocsResponseMapper.Base(), new CupisDocsResponseMapper.Base());
    }

    private RegistrationDocumentsRepositoryImpl registrationDocumentsRepositoryImpl(
        ) {
      // A new local data source is made for each repository, so anything it holds lives only as
      // long as this repository does.
      return new RegistrationDocumentsRepositoryImpl(registrationDocumentsRemoteDataSourceImpl(), new RegistrationDocumentsLocalDataSourceImpl());
    }

    private RegistrationUserCreateRemoteDataSourceImpl registrationUserCreateRemoteDataSourceImpl(
        ) {
      // Only one response mapper is passed here, while the document source takes two, so the
      // constructor arity differs between these sources.
      return new RegistrationUserCreateRemoteDataSourceImpl(RegistrationCreateUserDataModule_Companion_ProvideRegistrationUserCreateServiceFactory.provideRegistrationUserCreateService(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), new CreateUserResponseMapper.Base());
    }

    private RegistrationUserCreateRepositoryImpl registrationUserCreateRepositoryImpl() {
      return new RegistrationUserCreateRepositoryImpl(registrationUserCreateRemoteDataSourceImpl());
    }

    private RegistrationCreateUserUseCaseImpl registrationCreateUserUseCaseImpl() {
      // Creating a user needs both the documents repository and the user-creation repository. The
      // argument order must match the use case constructor.
      return new RegistrationCreateUserUseCaseImpl(registrationDocumentsRepositoryImpl(), registrationUserCreateRepositoryImpl());
    }

    private RegistrationStep1IApiEventsTrackerImpl registrationStep1IApiEventsTrackerImpl() {
      return new RegistrationStep1IApiEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private RegistrationStep1FragmentPresenterIApi registrationStep1FragmentPresenterIApi(
        ) {
      // Unlike step 2, this presenter takes a single use case plus the tracker and disposable.
      return new RegistrationStep1FragmentPresenterIApi(BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), registrationCreateUserUseCaseImpl(), registrationStep1IApiEventsTrackerImpl());
    }
  }

  private static final class RegistrationBottomSheetComponentFactory implements RegistrationBottomSheetComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private RegistrationBottomSheetComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public RegistrationBottomSheetComponent create() {
      return new RegistrationBottomSheetComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  /**
   * This component depends on the activity-level component for its navigation controller, so it
   * must only be created from that component's factory.
   */
  private static final class RegistrationBottomSheetComponentImpl implements RegistrationBottomSheetComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final RegistrationBottomSheetComponentImpl registrationBottomSheetComponentImpl = this;

    private RegistrationBottomSheetComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public void inject(RegistrationRulesBottomSheetDialog registrationRulesBottomSheetDialog) {
      injectRegistrationRulesBottomSheetDialog(registrationRulesBottomSheetDialog);
    }

    private RegistrationRulesBottomSheetDialog injectRegistrationRulesBottomSheetDialog(
        RegistrationRulesBottomSheetDialog instance) {
      RegistrationRulesBottomSheetDialog_MembersInjector.injectPresenter(instance, registrationBottomSheetPresenter());
      // The navigation controller is taken from the enclosing activity component rather than built
      // here, so what the dialog gets is whatever that method returns.
      RegistrationRulesBottomSheetDialog_MembersInjector.injectNavigationUIController(instance, navigationDrawerActivityComponentImpl.navigationUtilControllerImpl());
      return instance;
    }

    private RegistrationDocumentsRemoteDataSourceImpl registrationDocumentsRemoteDataSourceImpl(
        ) {
      // Each of the four document use cases below calls registrationDocumentsRepositoryImpl
      // separately. Building one presenter therefore creates four document repositories, four
      // remote sources and four local sources.
      return new RegistrationDocumentsRemoteDataSourceImpl(RegistrationDocumentsDataModule_Companion_ProvideRegistrationDocumentsServiceFactory.provideRegistrationDocumentsService(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()), new CompanyDocsResponseMapper.Base(), new CupisDocsResponseMapper.Base());
    }

    private RegistrationDocumentsRepositoryImpl registrationDocumentsRepositoryImpl(
        ) {
      return new RegistrationDocumentsRepositoryImpl(registrationDocumentsRemoteDataSourceImpl(), new RegistrationDocumentsLocalDataSourceImpl());
    }

    private RegistrationLoadCompanyRulesUseCaseImpl
        registrationLoadCompanyRulesUseCaseImpl() {
      return new RegistrationLoadCompanyRulesUseCaseImpl(registrationDocumentsRepositoryImpl());
    }

    private RegistrationLoadCompanyAgreementUseCaseImpl
        registrationLoadCompanyAgreementUseCaseImpl() {
      return new RegistrationLoadCompanyAgreementUseCaseImpl(registrationDocumentsRepositoryImpl());
    }

    private RegistrationLoadCupisAgreementUseCaseImpl
        registrationLoadCupisAgreementUseCaseImpl() {
      return new RegistrationLoadCupisAgreementUseCaseImpl(registrationDocumentsRepositoryImpl());
    }

    private RegistrationLoadCupicOfferUseCaseImpl registrationLoadCupicOfferUseCaseImpl(
        ) {
      return new RegistrationLoadCupicOfferUseCaseImpl(registrationDocumentsRepositoryImpl());
    }

    private IdentificationInstructionsRemoteDataSourceImpl
        identificationInstructionsRemoteDataSourceImpl() {
      // No response mapper is passed to this source, unlike the registration sources. The same
      // non-null checks on the core dependencies apply.
      return new IdentificationInstructionsRemoteDataSourceImpl(IdentificationInstructionsDataModule_Companion_ProvideServiceFactory.provideService(), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()));
    }

    private IdentificationInstructionRepositoryImpl identificationInstructionRepositoryImpl() {
      return new IdentificationInstructionRepositoryImpl(identificationInstructionsRemoteDataSourceImpl());
    }

    private IdentificationLoadInstructionsUseCaseImpl identificationLoadInstructionsUseCaseImpl() {
      return new IdentificationLoadInstructionsUseCaseImpl(identificationInstructionRepositoryImpl());
    }

    private RegistrationBottomSheetPresenter registrationBottomSheetPresenter() {
      // The presenter takes the disposable followed by five use cases in constructor order:
      // company rules, company agreement, the two Cupis documents, and identification
      // instructions.
      return new RegistrationBottomSheetPresenter(BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), registrationLoadCompanyRulesUseCaseImpl(), registrationLoadCompanyAgreementUseCaseImpl(), registrationLoadCupisAgreementUseCaseImpl(), registrationLoadCupicOfferUseCaseImpl(), identificationLoadInstructionsUseCaseImpl());
    }
  }

  /**
   * This component keeps the service module instance it was given, so the promo code service comes
   * from that caller-supplied module rather than a fixed provider.
   */
  private static final class PromoCodesScreenComponentImpl implements PromoCodesScreenComponent {
    private final AppComponentImpl appComponentImpl;

    private final PromoCodesServiceModule promoCodesServiceModule;

    private final PromoCodesScreenComponentImpl promoCodesScreenComponentImpl = this;

    private PromoCodesScreenComponentImpl(AppComponentImpl appComponentImpl,
        PromoCodesServiceModule promoCodesServiceModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.promoCodesServiceModule = promoCodesServiceModuleParam;
    }

    private PromoCodesModelImplementation promoCodesModelImplementation() {
      // A new model and service are created on every call through the stored module.
      return new PromoCodesModelImplementation(PromoCodesServiceModule_CreatePromoCodesServiceFactory.createPromoCodesService(promoCodesServiceModule));
    }

    private PromoCodeEventTrackerImpl promoCodeEventTrackerImpl() {
      return new PromoCodeEventTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private PromoCodesPresenterImplementation promoCodesPresenterImplementation() {
      // The error parser is built fresh with an inferred type argument. The presenter gets a new
      // model, disposable and tracker each time this method runs.
      return new PromoCodesPresenterImplementation(promoCodesModelImplementation(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), new JsonElementErrorParserWithType<>(), promoCodeEventTrackerImpl());
    }
  }
}
