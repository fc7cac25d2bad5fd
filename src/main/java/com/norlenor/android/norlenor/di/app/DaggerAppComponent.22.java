package com.norlenor.android.norlenor.di.app;
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies;
import com.tortavan.modules.celebrity.globalerrorimpl.di.GlobalErrorMessageParserDependencies;
import com.tortavan.modules.features.api.navigation.NavigationApiDependencies;
import com.tortavan.modules.features.kyc.data.api.KycDataDependencies;
import com.tortavan.modules.features.kyc.ui.identification.selection.api.IdentSelectionDependencies;
import com.norlenor.android.norlenor.base.weblate.TranslatesProvidesModule;
import com.norlenor.android.norlenor.di.FavoritesModule;
import com.norlenor.android.norlenor.ui.TortaVanApp;
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsProvideModule;
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.BetslipViewComponent;
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.BigBetslipView;
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.BigBetslipView_MembersInjector;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.BonusDetailComponent;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.BonusDetailModule;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.BonusDetailModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.BonusDetailModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.BonusDetailsFragment;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.BonusDetailsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.BonusDetailsModel_Factory;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.BonusDetailsPresenter;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.BonusDetailsPresenter_Factory;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.IBonusDetailsModel;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp.IBonusDetailsPresenter;
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.BonusesListComponent;
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.BonusesListFragment;
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.BonusesListFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.BonusesListModuleProvide;
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.BonusesListModuleProvide_ProvideBonusesServiceFactory;
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp.BonusesListModel;
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp.BonusesListPresenter;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsDataModule;
import com.norlenor.android.norlenor.ui.information.companyNews.CompanyNewsComponent;
import com.norlenor.android.norlenor.ui.information.companyNews.CompanyNewsFragment;
import com.norlenor.android.norlenor.ui.information.companyNews.CompanyNewsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.companyNews.CompanyNewsModule;
import com.norlenor.android.norlenor.ui.information.companyNews.CompanyNewsModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.information.companyNews.CompanyNewsModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.CompanyNewsItemComponent;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.CompanyNewsItemFragment;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.CompanyNewsItemFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.CompanyNewsItemModule;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.CompanyNewsItemModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.CompanyNewsItemModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.CompanyNewsItemModel_Factory;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.CompanyNewsItemPresenter;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.CompanyNewsItemPresenter_Factory;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.ICompanyNewsItemModel;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.mvp.ICompanyNewsItemPresenter;
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.CompanyNewsModel_Factory;
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.CompanyNewsPresenter;
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.CompanyNewsPresenter_Factory;
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.ICompanyNewsModel;
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.ICompanyNewsPresenter;
import com.norlenor.android.norlenor.ui.registration.changePassword.base.ChangePasswordComponent;
import com.norlenor.android.norlenor.ui.registration.changePassword.implementation.ChangePasswordFragment;
import com.norlenor.android.norlenor.ui.registration.changePassword.implementation.ChangePasswordFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.registration.changePassword.implementation.ChangePasswordModelImpl;
import com.norlenor.android.norlenor.ui.registration.changePassword.implementation.ChangePasswordPresenterImpl;
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.events.RegistrationStep4EventsTracker;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Root of the generated object graph: a builder checks that every external dependency was
 * supplied, then builds AppComponentImpl, whose factories create the per-screen subcomponents that
 * share its providers.
 */
public final class DaggerAppComponent {
  private static final class Builder implements AppComponent.Builder {
    private TortaVanApp application;

    private CoroutineUtilsDependencies coroutineUtilsDependencies;

    private KycDataDependencies kycDataDependencies;

    private CoreComponentDependencies coreComponentDependencies;

    private IdentSelectionDependencies identSelectionDependencies;

    private NavigationApiDependencies navigationApiDependencies;

    private GlobalErrorMessageParserDependencies globalErrorMessageParserDependencies;

    @Override
    public Builder application(TortaVanApp application) {
      // Null is rejected at the moment it is set, so a caller that passes null fails at this call
      // and not later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Five overloads share the name dependencies and are told apart only by parameter type, so an
     * argument whose static type fits more than one would not compile. The error-parser dependency
     * has its own method name instead.
     */
    @Override
    public Builder dependencies(IdentSelectionDependencies dependencies) {
      this.identSelectionDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder dependencies(KycDataDependencies dependencies) {
      this.kycDataDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder dependencies(CoreComponentDependencies dependencies) {
      this.coreComponentDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder dependencies(CoroutineUtilsDependencies dependencies) {
      this.coroutineUtilsDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder dependencies(NavigationApiDependencies dependencies) {
      this.navigationApiDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder globalErrorMessageParserDependencies(
        GlobalErrorMessageParserDependencies globalErrorMessageParserDependencies) {
      this.globalErrorMessageParserDependencies = Preconditions.checkNotNull(globalErrorMessageParserDependencies);
      return this;
    }

    @Override
    public AppComponent build() {
      // build() fails fast on any setter that was never called, so a missing dependency shows up
      // here rather than as a null deep inside a later injection. The setters already reject null,
      // so only an omitted call can reach these checks.
      Preconditions.checkBuilderRequirement(application, TortaVanApp.class);
      Preconditions.checkBuilderRequirement(identSelectionDependencies, IdentSelectionDependencies.class);
      Preconditions.checkBuilderRequirement(kycDataDependencies, KycDataDependencies.class);
      Preconditions.checkBuilderRequirement(coreComponentDependencies, CoreComponentDependencies.class);
      Preconditions.checkBuilderRequirement(coroutineUtilsDependencies, CoroutineUtilsDependencies.class);
      Preconditions.checkBuilderRequirement(navigationApiDependencies, NavigationApiDependencies.class);
      Preconditions.checkBuilderRequirement(globalErrorMessageParserDependencies, GlobalErrorMessageParserDependencies.class);
      // Every module except the application and the six dependency interfaces is created fresh
      // with its no-argument constructor, so none of those modules can be configured from outside
      // the builder.
      return new AppComponentImpl(new AppModule(), new BasketUtilsModule(), new BaseRxUtilsModule(), new BaseServiceModule(), new LiveServiceModule(), new SocketModule(), new ApiManagerModule(), new DBModule(), new JsonUtilModule(), new AnalyticsModule(), new ErrorLoggerProvideModule(), new TranslatesProvidesModule(), new BetClickAnalyticsProvideModule(), new GlobalLoggerModule(), new TemplatesModule(), new BetslipFreebetsDataModule(), new FavoritesModule(), new AdjustServiceModule(), coreComponentDependencies, kycDataDependencies, identSelectionDependencies, coroutineUtilsDependencies, navigationApiDependencies, globalErrorMessageParserDependencies, application);
    }
  }

  private static final class CompanyNewsItemComponentFactory implements CompanyNewsItemComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CompanyNewsItemComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CompanyNewsItemComponent create() {
      return new CompanyNewsItemComponentImpl(appComponentImpl, new CompanyNewsItemModule());
    }
  }

  private static final class CompanyNewsItemComponentImpl implements CompanyNewsItemComponent {
    private final AppComponentImpl appComponentImpl;

    private Provider<CompanyNewsItemPresenter> companyNewsItemPresenterProvider;

    private Provider<ICompanyNewsItemModel> provideModelProvider;

    private Provider<ICompanyNewsItemPresenter> providePresenterProvider;

    private CompanyNewsItemComponentImpl(AppComponentImpl appComponentImpl,
        CompanyNewsItemModule companyNewsItemModuleParam) {
      this.appComponentImpl = appComponentImpl;


      initialize(companyNewsItemModuleParam);

    }

    private void initialize(final CompanyNewsItemModule companyNewsItemModuleParam) {
      // The model provider is wrapped in DoubleCheck, so one component instance builds its model
      // at most once, even when presenters are requested repeatedly. The assignment inside the
      // argument list stores that same wrapped provider in the field, so the field and the
      // presenter factory always share one instance.
      this.companyNewsItemPresenterProvider = CompanyNewsItemPresenter_Factory.create(provideModelProvider = DoubleCheck.provider(CompanyNewsItemModule_ProvideModelFactory.create(companyNewsItemModuleParam, CompanyNewsItemModel_Factory.create())), appComponentImpl.provideCompositeDisposableProvider);
      // The presenter is wrapped in DoubleCheck as well, so every fragment injected through the
      // same component instance gets the same presenter. Each create() on the factory starts a new
      // component and therefore a new presenter and model.
      this.providePresenterProvider = DoubleCheck.provider(CompanyNewsItemModule_ProvidePresenterFactory.create(companyNewsItemModuleParam, companyNewsItemPresenterProvider));
    }

    @Override
    public void inject(CompanyNewsItemFragment fragment) {
      injectCompanyNewsItemFragment(fragment);
    }

    private CompanyNewsItemFragment injectCompanyNewsItemFragment(
        CompanyNewsItemFragment instance) {
      // The presenter is taken from the component-scoped provider, so injecting the fragment a
      // second time hands back the presenter it already had instead of a new one.
      CompanyNewsItemFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  private static final class CompanyNewsComponentFactory implements CompanyNewsComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CompanyNewsComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CompanyNewsComponent create() {
      return new CompanyNewsComponentImpl(appComponentImpl, new CompanyNewsModule());
    }
  }

  private static final class CompanyNewsComponentImpl implements CompanyNewsComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * This self-reference field is never read by the code shown in this class.
     */
    private final CompanyNewsComponentImpl companyNewsComponentImpl = this;

    private Provider<CompanyNewsPresenter> companyNewsPresenterProvider;

    private Provider<ICompanyNewsModel> provideModelProvider;

    private Provider<ICompanyNewsPresenter> providePresenterProvider;

    private CompanyNewsComponentImpl(AppComponentImpl appComponentImpl,
        CompanyNewsModule companyNewsModuleParam) {
      this.appComponentImpl = appComponentImpl;


      initialize(companyNewsModuleParam);

    }

    private void initialize(final CompanyNewsModule companyNewsModuleParam) {
      // This is wired the same way as the news item component: the model is held once per
      // component, and the composite-disposable provider comes from the application component, not
      // from this one.
      this.companyNewsPresenterProvider = CompanyNewsPresenter_Factory.create(provideModelProvider = DoubleCheck.provider(CompanyNewsModule_ProvideModelFactory.create(companyNewsModuleParam, CompanyNewsModel_Factory.create())), appComponentImpl.provideCompositeDisposableProvider);
      // One presenter per component instance. A new component from
      // CompanyNewsComponentFactory.create() yields a new presenter.
      this.providePresenterProvider = DoubleCheck.provider(CompanyNewsModule_ProvidePresenterFactory.create(companyNewsModuleParam, companyNewsPresenterProvider));
    }

    @Override
    public void inject(CompanyNewsFragment fragment) {
      injectCompanyNewsFragment(fragment);
    }

    private CompanyNewsFragment injectCompanyNewsFragment(CompanyNewsFragment instance) {
      CompanyNewsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  private static final class ChangePasswordComponentFactory implements ChangePasswordComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChangePasswordComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ChangePasswordComponent create() {
      return new ChangePasswordComponentImpl(appComponentImpl);
    }
  }

  private static final class ChangePasswordComponentImpl implements ChangePasswordComponent {
    private final AppComponentImpl appComponentImpl;

    private final ChangePasswordComponentImpl changePasswordComponentImpl = this;

    private ChangePasswordComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(ChangePasswordFragment fragment) {
      injectChangePasswordFragment(fragment);
    }

    /**
     * This builds an unscoped model, so each call creates a fresh instance.
     * checkNotNullFromComponent throws if the core dependencies return null for either checker,
     * naming the component as the source of the null.
     */
    private ChangePasswordModelImpl changePasswordModelImpl() {
      return new ChangePasswordModelImpl(Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorChecker()));
    }

    /**
     * This presenter is created anew on every injection, and it gets its own composite disposable
     * straight from the module instead of a shared provider. Two fragments injected by one
     * component therefore never share presenter state.
     */
    private ChangePasswordPresenterImpl changePasswordPresenterImpl() {
      return new ChangePasswordPresenterImpl(BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), changePasswordModelImpl());
    }

    private RegistrationStep4EventsTracker registrationStep4EventsTracker() {
      // The tracker is built on every injection around the analytics logger that the application
      // component's analytics module supplies.
      return new RegistrationStep4EventsTracker(AnalyticsModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(appComponentImpl.analyticsModule));
    }

    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      // Presenter and tracker are injected in this order on each call. Both are new objects, so
      // injecting the fragment again replaces what it held before.
      ChangePasswordFragment_MembersInjector.injectPresenter(instance, changePasswordPresenterImpl());
      ChangePasswordFragment_MembersInjector.injectEventsTracker(instance, registrationStep4EventsTracker());
      return instance;
    }
  }

  private static final class BetslipViewComponentFactory implements BetslipViewComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private BetslipViewComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public BetslipViewComponent create() {
      // The subcomponent keeps a reference to the navigation drawer activity component that
      // created this factory. It reads the betslip presenter from that parent, so its lifetime is
      // tied to that activity graph.
      return new BetslipViewComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
    }
  }

  private static final class BetslipViewComponentImpl implements BetslipViewComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final BetslipViewComponentImpl betslipViewComponentImpl = this;

    private BetslipViewComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;


    }

    @Override
    public void inject(BigBetslipView fragment) {
      injectBigBetslipView(fragment);
    }

    private BigBetslipView injectBigBetslipView(BigBetslipView instance) {
      // The presenter comes from the activity component's provider, not from this view component,
      // so any sharing of the presenter between views is decided by how that parent provider is
      // scoped.
      BigBetslipView_MembersInjector.injectPresenter(instance, navigationDrawerActivityComponentImpl.betslipPresenterImplProvider.get());
      return instance;
    }
  }

  private static final class BonusesListComponentFactory implements BonusesListComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private BonusesListComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public BonusesListComponent create() {
      // A new BonusesListModuleProvide is made for each component. The bonuses service is asked
      // for on each model build, through the module instance held by this component.
      return new BonusesListComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new BonusesListModuleProvide());
    }
  }

  private static final class BonusesListComponentImpl implements BonusesListComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final BonusesListModuleProvide bonusesListModuleProvide;

    private final BonusesListComponentImpl bonusesListComponentImpl = this;

    private BonusesListComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        BonusesListModuleProvide bonusesListModuleProvideParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.bonusesListModuleProvide = bonusesListModuleProvideParam;


    }

    @Override
    public void inject(BonusesListFragment fragment) {
      injectBonusesListFragment(fragment);
    }

    private BonusesListModel bonusesListModel() {
      // The model and the presenter below each call get() on the same bonuses data store provider
      // from the application component. Whether they receive one store or two depends on that
      // provider's scope.
      return new BonusesListModel(BonusesListModuleProvide_ProvideBonusesServiceFactory.provideBonusesService(bonusesListModuleProvide), appComponentImpl.bindsBonusesDataStoreProvider.get());
    }

    private BonusesListPresenter bonusesListPresenter() {
      // This presenter is unscoped, as is the model it builds, so every injection makes a new
      // presenter and model. The navigation manager comes from the parent activity component.
      return new BonusesListPresenter(bonusesListModel(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), navigationDrawerActivityComponentImpl.bindsBundleNavigationManagerProvider.get(), appComponentImpl.bindsBonusesDataStoreProvider.get());
    }

    private BonusesListFragment injectBonusesListFragment(BonusesListFragment instance) {
      BonusesListFragment_MembersInjector.injectPresenter(instance, bonusesListPresenter());
      return instance;
    }
  }

  private static final class BonusDetailComponentFactory implements BonusDetailComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private BonusDetailComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public BonusDetailComponent create() {
      return new BonusDetailComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new BonusDetailModule());
    }
  }

  private static final class BonusDetailComponentImpl implements BonusDetailComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private final BonusDetailComponentImpl bonusDetailComponentImpl = this;

    private Provider<BonusDetailsPresenter> bonusDetailsPresenterProvider;

    private Provider<IBonusDetailsModel> provideModelProvider;

    private Provider<IBonusDetailsPresenter> providePresenterProvider;

    private BonusDetailComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        BonusDetailModule bonusDetailModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;


      initialize(bonusDetailModuleParam);

    }

    private void initialize(final BonusDetailModule bonusDetailModuleParam) {
      // The bonus detail presenter also needs the activity's navigation manager provider. This is
      // passed as a provider, not an instance, so it is resolved only when the presenter is built.
      this.bonusDetailsPresenterProvider = BonusDetailsPresenter_Factory.create(provideModelProvider = DoubleCheck.provider(BonusDetailModule_ProvideModelFactory.create(bonusDetailModuleParam, BonusDetailsModel_Factory.create())), appComponentImpl.provideCompositeDisposableProvider, navigationDrawerActivityComponentImpl.bindsBundleNavigationManagerProvider);
      // The presenter is held once per BonusDetailComponentImpl. Reusing one component for several
      // detail fragments would give them the same presenter.
      this.providePresenterProvider = DoubleCheck.provider(BonusDetailModule_ProvidePresenterFactory.create(bonusDetailModuleParam, bonusDetailsPresenterProvider));
    }

    @Override
    public void inject(BonusDetailsFragment fragment) {
      injectBonusDetailsFragment(fragment);
    }

    private BonusDetailsFragment injectBonusDetailsFragment(BonusDetailsFragment instance) {
      BonusDetailsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }
}
