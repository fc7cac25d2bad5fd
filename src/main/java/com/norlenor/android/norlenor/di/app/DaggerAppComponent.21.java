package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.base.utils.JsonElementErrorParser;
import com.norlenor.android.norlenor.base.utils.documentManager.DocumentManagerModule;
import com.norlenor.android.norlenor.base.utils.documentManager.DocumentManagerModule_ProvidePermissionManagerFactory;
import com.norlenor.android.norlenor.ui.fastGames.FastGamesComponent;
import com.norlenor.android.norlenor.ui.fastGames.FastGamesFragment;
import com.norlenor.android.norlenor.ui.fastGames.FastGamesFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.fastGames.FastGamesProvidesModule;
import com.norlenor.android.norlenor.ui.fastGames.FastGamesProvidesModule_ProvideFastGamesServiceFactory;
import com.norlenor.android.norlenor.ui.fastGames.mvp.FastGamesModel;
import com.norlenor.android.norlenor.ui.fastGames.mvp.FastGamesPresenter;
import com.norlenor.android.norlenor.ui.favorites.FavoritesComponent;
import com.norlenor.android.norlenor.ui.favorites.FavoritesFragment;
import com.norlenor.android.norlenor.ui.favorites.FavoritesFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListComponent;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.CompanyNewsItemComponent;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.CompanyNewsItemPresenter;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.ICompanyNewsItemModel;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.ICompanyNewsItemPresenter;
import com.norlenor.android.norlenor.ui.otp.edit.ContactInfoEditFragment;
import com.norlenor.android.norlenor.ui.otp.edit.ContactInfoEditFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.otp.edit.analytics.ContactInfoEditAnalytics;
import com.norlenor.android.norlenor.ui.otp.edit.di.ContactInfoEditComponent;
import com.norlenor.android.norlenor.ui.otp.edit.mvp.ContactInfoEditModel;
import com.norlenor.android.norlenor.ui.otp.edit.mvp.ContactInfoEditPresenter;
import com.norlenor.android.norlenor.ui.registration.documents.upload.DocumentsUploadV2Fragment;
import com.norlenor.android.norlenor.ui.registration.documents.upload.DocumentsUploadV2Fragment_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.documents.upload.analytics.DocumentsUploadAnalytics;
import com.norlenor.android.norlenor.ui.registration.documents.upload.di.DocumentsUploadV2Component;
import com.norlenor.android.norlenor.ui.registration.documents.upload.di.DocumentsUploadV2DependenciesModule;
import com.norlenor.android.norlenor.ui.registration.documents.upload.di.DocumentsUploadV2DependenciesModule_ProvideFullScreenContentPickerFactory;
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.DocumentsUploadModel;
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.DocumentsUploadPresenter;
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.EmailEditConfirmationFragment;
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.EmailEditConfirmationFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.EmailEditConfirmationServiceModule;
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.EmailEditConfirmationServiceModule_ProvideEmailEditServiceFactory;
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.EmailEditConfirmationServiceModule_ProvideServiceFactory;
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.EmailEditConformationComponent;
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.events.EmailEditConfirmationEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.mvp.EmailEditConfirmationModel;
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.mvp.EmailEditConfirmationPresenter;
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.EmailEditComponent;
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.EmailEditFragment;
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.EmailEditFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.EmailEditServiceModule;
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.EmailEditServiceModule_ProvideServiceFactory;
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.events.EmailEditEventsTrackerImpl;
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.mvp.EmailEditModel;
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.mvp.EmailEditPresenter;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerAppComponent {
  /**
   * Factory for the freebets card list subcomponent; it holds the app and drawer activity
   * components so the created subcomponent can reach their bindings.
   */
  private static final class FreebetsCardListComponentFactory implements FreebetsCardListComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private FreebetsCardListComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public FreebetsCardListComponent create() {
      return new FreebetsCardListComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  /**
   * Subcomponent for the favorites screen; it needs only the app component, since the router it
   * injects comes from app-level navigation dependencies.
   */
  private static final class FavoritesComponentImpl implements FavoritesComponent {
    private final FavoritesComponentImpl favoritesComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FavoritesComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FavoritesFragment screen) {
      injectFavoritesFragment(screen);
    }

    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      // The router comes from the app-level navigation dependencies and is null-checked at
      // injection time, so a missing binding fails here with an exception instead of later inside
      // the fragment.
      FavoritesFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      return instance;
    }
  }

  private static final class FavoritesComponentFactory implements FavoritesComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FavoritesComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FavoritesComponent create() {
      return new FavoritesComponentImpl(appComponentImpl);
    }
  }

  /**
   * Subcomponent for the fast games screen; it combines app-level bindings, the drawer activity's
   * navigation objects and its own provides module.
   */
  private static final class FastGamesComponentImpl implements FastGamesComponent {
    private final FastGamesComponentImpl fastGamesComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final FastGamesProvidesModule fastGamesProvidesModule;

    private FastGamesComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        FastGamesProvidesModule fastGamesProvidesModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.fastGamesProvidesModule = fastGamesProvidesModuleParam;
    }

    private FastGamesModel fastGamesModel() {
      // A fresh model is built for every call, paired with the network connection checker from the
      // core dependencies; the checker is null-checked before use.
      return new FastGamesModel(FastGamesProvidesModule_ProvideFastGamesServiceFactory.provideFastGamesService(fastGamesProvidesModule), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()));
    }

    private FastGamesPresenter fastGamesPresenter() {
      // The disposable container comes from the app-wide Rx module, but each call to this method
      // asks the provider method again, so the presenter is not handed a cached field.
      return new FastGamesPresenter(fastGamesModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), navigationDrawerActivityComponentImpl.bundleNavigationManager());
    }

    @Override
    public void inject(FastGamesFragment fragment) {
      injectFastGamesFragment(fragment);
    }

    private FastGamesFragment injectFastGamesFragment(FastGamesFragment instance) {
      // The navigation controller is injected before the presenter; both are plain field sets, so
      // swapping the order changes nothing unless the fragment reads one while the other is set.
      FastGamesFragment_MembersInjector.injectNavigationUIController(instance, navigationDrawerActivityComponentImpl.navigationUtilControllerImpl());
      // Each injection builds a new presenter and model, so injecting the same fragment twice
      // replaces its presenter with a second, unrelated instance.
      FastGamesFragment_MembersInjector.injectPresenter(instance, fastGamesPresenter());
      return instance;
    }
  }

  private static final class FastGamesComponentFactory implements FastGamesComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private FastGamesComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public FastGamesComponent create() {
      // A new module is passed each time, so the service it provides is not shared between fast
      // games components.
      return new FastGamesComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new FastGamesProvidesModule());
    }
  }

  /**
   * Subcomponent for the email edit confirmation screen; the service module is owned by this
   * component and passed in by its factory.
   */
  private static final class EmailEditConformationComponentImpl implements EmailEditConformationComponent {
    private final EmailEditConformationComponentImpl emailEditConformationComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final EmailEditConfirmationServiceModule emailEditConfirmationServiceModule;

    private EmailEditConformationComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        EmailEditConfirmationServiceModule emailEditConfirmationServiceModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.emailEditConfirmationServiceModule = emailEditConfirmationServiceModuleParam;
    }

    private EmailEditConfirmationModel emailEditConfirmationModel() {
      // Both services are obtained from the same module instance, which is created once per
      // component in the factory below.
      return new EmailEditConfirmationModel(EmailEditConfirmationServiceModule_ProvideServiceFactory.provideService(emailEditConfirmationServiceModule), EmailEditConfirmationServiceModule_ProvideEmailEditServiceFactory.provideEmailEditService(emailEditConfirmationServiceModule));
    }

    private EmailEditConfirmationPresenter emailEditConfirmationPresenter() {
      // The navigation manager is taken through the drawer activity's provider rather than built
      // here, so this screen shares whatever scoping that provider applies; a new error parser is
      // created per presenter.
      return new EmailEditConfirmationPresenter(emailEditConfirmationModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), new JsonElementErrorParser<>(), navigationDrawerActivityComponentImpl.bindsBundleNavigationManagerProvider.get());
    }

    private EmailEditConfirmationEventsTrackerImpl emailEditConfirmationEventsTrackerImpl() {
      return new EmailEditConfirmationEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    @Override
    public void inject(EmailEditConfirmationFragment fragment) {
      injectEmailEditConfirmationFragment(fragment);
    }

    private EmailEditConfirmationFragment injectEmailEditConfirmationFragment(
        EmailEditConfirmationFragment instance) {
      // Presenter and events tracker are new objects on every injection; nothing in this component
      // keeps them between calls.
      EmailEditConfirmationFragment_MembersInjector.injectPresenter(instance, emailEditConfirmationPresenter());
      EmailEditConfirmationFragment_MembersInjector.injectEventsTracker(instance, emailEditConfirmationEventsTrackerImpl());
      return instance;
    }
  }

  private static final class EmailEditConformationComponentFactory implements EmailEditConformationComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private EmailEditConformationComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public EmailEditConformationComponent create() {
      return new EmailEditConformationComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new EmailEditConfirmationServiceModule());
    }
  }

  /**
   * Subcomponent for the email edit screen, wired like the confirmation screen but with a single
   * service.
   */
  private static final class EmailEditComponentImpl implements EmailEditComponent {
    private final EmailEditComponentImpl emailEditComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final EmailEditServiceModule emailEditServiceModule;

    private EmailEditComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        EmailEditServiceModule emailEditServiceModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.emailEditServiceModule = emailEditServiceModuleParam;
    }

    private EmailEditModel emailEditModel() {
      return new EmailEditModel(EmailEditServiceModule_ProvideServiceFactory.provideService(emailEditServiceModule));
    }

    private EmailEditPresenter emailEditPresenter() {
      // Same wiring as the confirmation screen: shared navigation manager from the activity
      // provider, new error parser and a disposable container from the app-wide Rx module.
      return new EmailEditPresenter(emailEditModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), new JsonElementErrorParser<>(), navigationDrawerActivityComponentImpl.bindsBundleNavigationManagerProvider.get());
    }

    private EmailEditEventsTrackerImpl emailEditEventsTrackerImpl() {
      // The tracker wraps the app-wide analytics event logger; only the wrapper is created per
      // injection.
      return new EmailEditEventsTrackerImpl(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    @Override
    public void inject(EmailEditFragment fragment) {
      injectEmailEditFragment(fragment);
    }

    private EmailEditFragment injectEmailEditFragment(EmailEditFragment instance) {
      EmailEditFragment_MembersInjector.injectPresenter(instance, emailEditPresenter());
      EmailEditFragment_MembersInjector.injectEventsTracker(instance, emailEditEventsTrackerImpl());
      return instance;
    }
  }

  private static final class EmailEditComponentFactory implements EmailEditComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private EmailEditComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public EmailEditComponent create() {
      return new EmailEditComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new EmailEditServiceModule());
    }
  }

  /**
   * Subcomponent for the document upload screen; it owns two modules, one for the content picker
   * and one for the permission manager.
   */
  private static final class DocumentsUploadV2ComponentImpl implements DocumentsUploadV2Component {
    private final DocumentsUploadV2ComponentImpl documentsUploadV2ComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final DocumentsUploadV2DependenciesModule documentsUploadV2DependenciesModule;

    private final DocumentManagerModule documentManagerModule;

    private DocumentsUploadV2ComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        DocumentsUploadV2DependenciesModule documentsUploadV2DependenciesModuleParam,
        DocumentManagerModule documentManagerModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.documentsUploadV2DependenciesModule = documentsUploadV2DependenciesModuleParam;
      this.documentManagerModule = documentManagerModuleParam;
    }

    private DocumentsUploadAnalytics documentsUploadAnalytics() {
      return new DocumentsUploadAnalytics(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private DocumentsUploadPresenter documentsUploadPresenter() {
      // The model is constructed directly with no dependencies, while the error logger comes from
      // an app-level provider, so its lifetime is decided by the app component, not by this
      // screen.
      return new DocumentsUploadPresenter(new DocumentsUploadModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), documentsUploadAnalytics(), appComponentImpl.provideErrorLoggerProvider.get());
    }

    @Override
    public void inject(DocumentsUploadV2Fragment fragment) {
      injectDocumentsUploadV2Fragment(fragment);
    }

    private DocumentsUploadV2Fragment injectDocumentsUploadV2Fragment(
        DocumentsUploadV2Fragment instance) {
      // The camera picker, presenter and permission manager are set in this order; each comes from
      // its own source, so the order matters only if the fragment's setters depend on each other.
      DocumentsUploadV2Fragment_MembersInjector.injectCameraPhotoPicker(instance, DocumentsUploadV2DependenciesModule_ProvideFullScreenContentPickerFactory.provideFullScreenContentPicker(documentsUploadV2DependenciesModule));
      DocumentsUploadV2Fragment_MembersInjector.injectPresenter(instance, documentsUploadPresenter());
      // The permission manager comes from a document manager module that is created per component,
      // so every component built by the factory gets its own.
      DocumentsUploadV2Fragment_MembersInjector.injectPermissionManager(instance, DocumentManagerModule_ProvidePermissionManagerFactory.providePermissionManager(documentManagerModule));
      return instance;
    }
  }

  private static final class DocumentsUploadV2ComponentFactory implements DocumentsUploadV2Component.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private DocumentsUploadV2ComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public DocumentsUploadV2Component create() {
      // Both modules are created here with no arguments, so every call to create yields a
      // component with its own module instances.
      return new DocumentsUploadV2ComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new DocumentsUploadV2DependenciesModule(), new DocumentManagerModule());
    }
  }

  /**
   * Subcomponent for the contact info edit screen; it keeps a reference to the drawer activity
   * component although only app-level bindings are used here.
   */
  private static final class ContactInfoEditComponentImpl implements ContactInfoEditComponent {
    private final ContactInfoEditComponentImpl contactInfoEditComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private ContactInfoEditComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    private ContactInfoEditAnalytics contactInfoEditAnalytics() {
      return new ContactInfoEditAnalytics(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private ContactInfoEditPresenter contactInfoEditPresenter() {
      // The model has no dependencies and is built inline; analytics wraps the app-wide event
      // logger.
      return new ContactInfoEditPresenter(new ContactInfoEditModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), contactInfoEditAnalytics());
    }

    @Override
    public void inject(ContactInfoEditFragment fragment) {
      injectContactInfoEditFragment(fragment);
    }

    private ContactInfoEditFragment injectContactInfoEditFragment(ContactInfoEditFragment instance) {
      ContactInfoEditFragment_MembersInjector.injectPresenter(instance, contactInfoEditPresenter());
      return instance;
    }
  }

  private static final class ContactInfoEditComponentFactory implements ContactInfoEditComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private ContactInfoEditComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public ContactInfoEditComponent create() {
      return new ContactInfoEditComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  /**
   * Subcomponent for a company news item; its bindings are held in provider fields rather than
   * built on each call like the other screens.
   */
  private static final class CompanyNewsItemComponentImpl implements CompanyNewsItemComponent {
    private final CompanyNewsItemComponentImpl companyNewsItemComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * These providers are non-final and not set by any code in this class, so reading them before
     * they are assigned yields null.
     */
    private Provider<CompanyNewsItemPresenter> companyNewsItemPresenterProvider;

    private Provider<ICompanyNewsItemModel> provideModelProvider;

    private Provider<ICompanyNewsItemPresenter> providePresenterProvider;
  }
}
