package com.norlenor.android.norlenor.di.app;
import bc.modules.features.api.deeplink.KMPDeepLinkParserManager;
import bc.modules.features.presentation.bettingofficelist.BettingOfficeListStrings;
import bc.modules.features.presentation.line.scoreboard.ui.LineScoreboardStrings;
import bc.modules.features.presentation.minibanners.di.MiniBannersStrings;
import bc.modules.features.presentation.standard.global.errors.ui.IStandardGlobalErrorsStrings;

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig;
import com.tortavan.modules.celebrity.appconfig.FeatureFlags;
import com.tortavan.modules.celebrity.appconfig.SegmentSettings;
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies;
import com.tortavan.modules.celebrity.keyvaluestorage.api.KeyValueStorageFactory;
import com.tortavan.modules.celebrity.keyvaluestorage.api.data.KeyValueStorage;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.networkapi.GetCudCookieUseCase;
import com.tortavan.modules.celebrity.networkapi.GetSavedCudUseCase;
import com.tortavan.modules.celebrity.networkapi.ObserveCudUseCase;
import com.tortavan.modules.celebrity.networkapi.ServiceGenerator;
import com.tortavan.modules.celebrity.networkapi.data.ApiInfoProvider;
import com.tortavan.modules.celebrity.networkapi.data.IServerErrorCheckerV2;
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker;
import com.tortavan.modules.celebrity.uiresources.Colors;
import com.tortavan.modules.celebrity.uiresources.Drawables;
import com.tortavan.modules.celebrity.uiresources.LocaleNameProvider;
import com.tortavan.modules.celebrity.uiresources.RateUtils;
import com.tortavan.modules.celebrity.uiresources.Strings;
import com.tortavan.modules.celebrity.uiresources.fastbet.FastBetSettingsStrings;
import com.tortavan.modules.celebrity.uiresources.fastbet.MakeFastBetStrings;
import com.tortavan.modules.celebrity.uiresources.webview.WebViewStrings;
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoRepository;
import com.tortavan.modules.features.api.basket.MakeBetUseCaseCompat;
import com.tortavan.modules.features.api.navigation.mappers.EventToCommandMapper;
import com.tortavan.modules.features.api.parser.DateParser;
import com.tortavan.modules.features.kyc.data.api.KycDataDependencies;
import com.tortavan.modules.features.kyc.data.api.KycDataRepository;
import com.tortavan.modules.features.kyc.ui.identification.selection.api.IdentSelectionDataSource;
import com.tortavan.modules.features.kyc.ui.identification.selection.api.IdentSelectionDependencies;
import com.norlenor.android.norlenor.base.utils.permissionManager.PermissionManagerStringIds;
import com.norlenor.android.norlenor.base.utils.utilsComponents.WebLinksParserComponent;
import com.norlenor.android.norlenor.extention.widgetSubscribtions.IWidgetSubscriptionComponent;
import com.norlenor.android.norlenor.resources.betslip.BetslipStringsImpl;
import com.norlenor.android.norlenor.resources.bettingofficelist.BettingOfficeListStringsImpl;
import com.norlenor.android.norlenor.resources.fields.FieldStringsImpl;
import com.norlenor.android.norlenor.resources.fields.MiniBannersStringsImpl;
import com.norlenor.android.norlenor.resources.linescoreboard.LineScoreboardStringsImpl;
import com.norlenor.android.norlenor.resources.permissions.manager.PermissionManagerStringsImpl;
import com.norlenor.android.norlenor.resources.standardglobalerrors.StandardGlobalErrorsStringsImpl;
import com.norlenor.android.norlenor.translates_api.Translator;
import com.norlenor.android.norlenor.ui.TortaVanApp;
import com.norlenor.android.norlenor.ui.basket.bought.IBoughtBetScreenComponent;
import com.norlenor.android.norlenor.ui.favorites.FavoritesComponent;
import com.norlenor.android.norlenor.ui.information.cashBoxList.ICashBoxListComponent;
import com.norlenor.android.norlenor.ui.information.companyNews.CompanyNewsComponent;
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.CompanyNewsItemComponent;
import com.norlenor.android.norlenor.ui.information.liveHelp.LiveHelpComponent;
import com.norlenor.android.norlenor.ui.information.payments.PaymentsScreenComponent;
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.IInfoComponent;
import com.norlenor.android.norlenor.ui.line.champs.LineChampsScreenComponent;
import com.norlenor.android.norlenor.ui.line.events.LineEventsComponent;
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsScreenComponent;
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsScreenComponentV2;
import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetEventsComponent;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.FullscreenVideoComponent;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventsComponent;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.LiveBetFullEventsV2Component;
import com.norlenor.android.norlenor.ui.liveCalendar.ILiveCalendarScreenComponent;
import com.norlenor.android.norlenor.ui.messages.MessagesScreenComponent;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityComponent;
import com.norlenor.android.norlenor.ui.navigationmenu.additional.base.AdditionalMenuComponent;
import com.norlenor.android.norlenor.ui.navigationmenu.main.base.NavigationMenuComponent;
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.di.PinAndBioAuthorizationFragmentComponent;
import com.norlenor.android.norlenor.ui.promocodes.base.PromoCodesScreenComponent;
import com.norlenor.android.norlenor.ui.registration.IRegistrationComponent;
import com.norlenor.android.norlenor.ui.registration.accountVerification.IAccountVerificationComponent;
import com.norlenor.android.norlenor.ui.registration.auth.AuthComponent;
import com.norlenor.android.norlenor.ui.registration.changePassword.base.ChangePasswordComponent;
import com.norlenor.android.norlenor.ui.registration.personaldata.base.PersonalDataComponent;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationStep2IApiComponent;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2.RegistrationStep2ScreenIApiErrorComponent;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationStep3IApiComponent;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.RegistrationStep3SnilsIApiComponent;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp.IRegistrationFragmentStep4IApiComponent;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.RegistrationStep4OnlineFormComponent;
import com.norlenor.android.norlenor.ui.result.sports.mvp.IResultSportsScreenComponent;
import com.norlenor.android.norlenor.ui.settings.mvp.SettingsScreenComponent;
import com.norlenor.android.norlenor.ui.splashActivity.di.SplashActivityComponent;
import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.SuperExpressItemComponent;
import com.pelrora.favorites.impl.FavoritesStore;
import com.pelrora.network.api.ServerErrorChecker;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import redesign.betslip.strings.BetslipStrings;
import redesign.input.outline.base.FieldStrings;

/**
 * Dagger component that wires the application graph; the only type shown is its nested
 * implementation of AppComponent.
 */
public final class DaggerAppComponent {

  /*
   * Supplies component factories and builders, and forwards dependency getters
   * to the core, KYC and identification dependencies.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * A self-reference handed to every subcomponent factory and builder below, so each child
     * component gets the same parent instance and resolves its inherited bindings through this
     * object rather than through a new graph.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Source of most getters below. Every value read from it passes a non-null check, so a null
     * returned by the core dependencies fails right when it is read, not later where it is used.
     */
    private final CoreComponentDependencies coreComponentDependencies;

    /**
     * Read only by getKycDataRepository; kept apart from the core dependencies so the KYC data
     * layer can be supplied on its own.
     */
    private final KycDataDependencies kycDataDependencies;

    /**
     * Read only by getIdentSelectionDataSource.
     */
    private final IdentSelectionDependencies identSelectionDependencies;

    /**
     * Read on each getTranslator call, and must already be assigned before that first call.
     * Whether every call returns the same Translator depends on how this provider is scoped; the
     * getter adds no caching of its own.
     */
    private Provider<Translator> bindsTranslatorProvider;

    /**
     * Same rule as the translator provider: getFavouriteStore calls get() on every request, so any
     * single-instance behaviour comes from the provider, not from this class.
     */
    private Provider<FavoritesStore> provideFavoritesStoreProvider;

    @Override
    public RegistrationStep2IApiComponent.Factory provideRegistrationStep2IApiComponentFactory(
        ) {
      // Each call returns a new factory object. Factories hold no state beyond the parent
      // reference, so callers may either keep one or ask again.
      return new RegistrationStep2IApiComponentFactory(appComponentImpl);
    }

    @Override
    public RegistrationStep2ScreenIApiErrorComponent.Factory provideRegistrationStep2IApiErrorComponentFactory(
        ) {
      return new RegistrationStep2ScreenIApiErrorComponentFactory(appComponentImpl);
    }

    @Override
    public RegistrationStep3IApiComponent.Factory provideRegistrationStep3IApiComponentFactory() {
      return new RegistrationStep3IApiComponentFactory(appComponentImpl);
    }

    @Override
    public RegistrationStep3SnilsIApiComponent.Factory provideRegistrationStep3SnilsIApiComponentFactory(
        ) {
      return new RegistrationStep3SnilsIApiComponentFactory(appComponentImpl);
    }

    @Override
    public IRegistrationFragmentStep4IApiComponent.Factory provideRegistrationStep4IApiComponentFactory(
        ) {
      return new IRegistrationFragmentStep4IApiComponentFactory(appComponentImpl);
    }

    @Override
    public IRegistrationComponent.Factory provideIRegistrationComponentFactory() {
      return new IRegistrationComponentFactory(appComponentImpl);
    }

    @Override
    public ICashBoxListComponent.Factory provideICashBoxListComponentFactory() {
      return new ICashBoxListComponentFactory(appComponentImpl);
    }

    @Override
    public IAccountVerificationComponent.Factory provideIAccountVerificationComponentFactory() {
      return new IAccountVerificationComponentFactory(appComponentImpl);
    }

    @Override
    public PromoCodesScreenComponent.Factory providePromoCodesScreenComponentFactory() {
      return new PromoCodesScreenComponentFactory(appComponentImpl);
    }

    @Override
    public PersonalDataComponent.Factory providePersonalDataComponent() {
      return new PersonalDataComponentFactory(appComponentImpl);
    }

    @Override
    public ChangePasswordComponent.Factory provideChangePasswordComponent() {
      return new ChangePasswordComponentFactory(appComponentImpl);
    }

    @Override
    public RegistrationStep4OnlineFormComponent.Factory provideRegistrationStep4OnlineFormComponent(
        ) {
      return new RegistrationStep4OnlineFormComponentFactory(appComponentImpl);
    }

    /**
     * The getter name differs from the returned type; it mirrors the name on
     * CoreComponentDependencies, so renaming one side without the other breaks the forwarding.
     */
    @Override
    public EventToCommandMapper getActionToModelMapper() {
      // checkNotNullFromComponent throws if the dependency hands back null, so a null binding
      // shows up at this call with the component named in the message.
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getActionToModelMapper());
    }

    @Override
    public NetworkConnectionChecker getNetworkConnectionChecker() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getNetworkConnectionChecker());
    }

    @Override
    public com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker getServerErrorChecker() {
      // Fully qualified because another ServerErrorChecker from a different package is imported,
      // and the two types would otherwise clash.
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getServerErrorChecker());
    }

    @Override
    public ServiceGenerator getServiceGenerator() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getServiceGenerator());
    }

    @Override
    public ApiInfoProvider getApiInfoProvider() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getApiInfoProvider());
    }

    @Override
    public IServerErrorCheckerV2 getServerErrorCheckerV2() {
      // Forwarded separately from getServerErrorChecker; the two are distinct bindings and callers
      // may ask for either.
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getServerErrorCheckerV2());
    }

    @Override
    public GetCudCookieUseCase getGetCudCookieUseCase() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getGetCudCookieUseCase());
    }

    @Override
    public GetSavedCudUseCase getGetSavedCudUseCase() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getGetSavedCudUseCase());
    }

    @Override
    public ObserveCudUseCase getObserveCudUseCase() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getObserveCudUseCase());
    }

    @Override
    public KeyValueStorage getKeyValueStorage() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getKeyValueStorage());
    }

    @Override
    public KeyValueStorageFactory getKeyValueStorageFactory() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getKeyValueStorageFactory());
    }

    @Override
    public Logger getLogger() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getLogger());
    }

    @Override
    public UserInfoRepository getUserInfoRepository() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getUserInfoRepository());
    }

    @Override
    public Colors getColors() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getColors());
    }

    @Override
    public Strings getStrings() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getStrings());
    }

    @Override
    public Drawables getDrawables() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getDrawables());
    }

    @Override
    public FastBetSettingsStrings getFastBetSettingsStrings() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getFastBetSettingsStrings());
    }

    @Override
    public WebViewStrings getWebViewStrings() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getWebViewStrings());
    }

    @Override
    public MakeFastBetStrings getMakeFastBetStrings() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getMakeFastBetStrings());
    }

    @Override
    public RateUtils getRateUtils() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getRateUtils());
    }

    @Override
    public LocaleNameProvider getLocaleNameProvider() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getLocaleNameProvider());
    }

    @Override
    public ApplicationBuildConfig getBuildConfig() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getBuildConfig());
    }

    @Override
    public SegmentSettings getSegmentSettings() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getSegmentSettings());
    }

    @Override
    public FeatureFlags getFeatureFlags() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getFeatureFlags());
    }

    /**
     * Named after the basket although it returns a bet use case; the name has to match the one
     * declared on CoreComponentDependencies.
     */
    @Override
    public MakeBetUseCaseCompat getMakeBasketCompat() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getMakeBasketCompat());
    }

    @Override
    public DateParser getDateParser() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getDateParser());
    }

    @Override
    public KMPDeepLinkParserManager getKMPDeepLinkParserManager() {
      return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getKMPDeepLinkParserManager());
    }

    @Override
    public KycDataRepository getKycDataRepository() {
      // Only binding taken from the KYC dependencies; the same non-null check applies.
      return Preconditions.checkNotNullFromComponent(kycDataDependencies.getKycDataRepository());
    }

    @Override
    public IdentSelectionDataSource getIdentSelectionDataSource() {
      // Only binding taken from the identification dependencies.
      return Preconditions.checkNotNullFromComponent(identSelectionDependencies.getIdentSelectionDataSource());
    }

    /**
     * The string resource bindings from here down are built directly, unscoped. Every call returns
     * a new instance, so callers must not compare them by identity or expect state to carry over
     * between calls.
     */
    @Override
    public BettingOfficeListStrings getBettingOfficeListStrings() {
      return new BettingOfficeListStringsImpl();
    }

    @Override
    public PermissionManagerStringIds getPermissionManagerStrings() {
      return new PermissionManagerStringsImpl();
    }

    /**
     * The getter spelling differs from the type name and has to stay as AppComponent declares it.
     */
    @Override
    public BetslipStrings getBetsLipStrings() {
      return new BetslipStringsImpl();
    }

    @Override
    public FieldStrings getFieldsStrings() {
      return new FieldStringsImpl();
    }

    @Override
    public LineScoreboardStrings getLineScoreboardStrings() {
      return new LineScoreboardStringsImpl();
    }

    @Override
    public MiniBannersStrings getMiniBannersStrings() {
      return new MiniBannersStringsImpl();
    }

    @Override
    public IStandardGlobalErrorsStrings getStandardGlobalErrorsStrings() {
      return new StandardGlobalErrorsStringsImpl();
    }

    /**
     * Spelled "Favourite" while the type uses "Favorites"; the override must keep the name
     * AppComponent declares.
     */
    @Override
    public FavoritesStore getFavouriteStore() {
      return provideFavoritesStoreProvider.get();
    }

    @Override
    public Translator getTranslator() {
      return bindsTranslatorProvider.get();
    }

    @Override
    public void inject(TortaVanApp app) {
      // Member injection runs through injectTortaVanApp, which fills the injectable fields of the
      // application object. It must run before the app reads any of those fields.
      injectTortaVanApp(app);
    }

    @Override
    public MessagesScreenComponent.Factory provideMessagesScreenComponentFactory() {
      return new MessagesScreenComponentFactory(appComponentImpl);
    }

    @Override
    public CompanyNewsComponent.Factory provideCompanyNewsComponentFactory() {
      return new CompanyNewsComponentFactory(appComponentImpl);
    }

    @Override
    public CompanyNewsItemComponent.Factory provideCompanyNewsItemComponentFactory() {
      return new CompanyNewsItemComponentFactory(appComponentImpl);
    }

    @Override
    public LiveHelpComponent.Factory provideLiveHelpComponentFactory() {
      return new LiveHelpComponentFactory(appComponentImpl);
    }

    @Override
    public PaymentsScreenComponent.Factory providePaymentsScreenComponentFactory() {
      return new PaymentsScreenComponentFactory(appComponentImpl);
    }

    @Override
    public IInfoComponent.Factory provideIInfoComponentFactory() {
      return new IInfoComponentFactory(appComponentImpl);
    }

    @Override
    public AuthComponent.Factory provideAuthComponentFactory() {
      return new AuthComponentFactory(appComponentImpl);
    }

    @Override
    public NavigationDrawerActivityComponent.Builder provideNavigationDrawerActivityComponentBuilder(
        ) {
      // The navigation drawer and splash activity components are created through Builders rather
      // than Factories, so callers supply their inputs step by step before building.
      return new NavigationDrawerActivityComponentBuilder(appComponentImpl);
    }

    @Override
    public SuperExpressItemComponent.Factory provideSuperExpressItemComponentFactory() {
      return new SuperExpressItemComponentFactory(appComponentImpl);
    }

    @Override
    public SettingsScreenComponent.Factory provideSettingScreenComponentFactory() {
      return new SettingsScreenComponentFactory(appComponentImpl);
    }

    @Override
    public IBoughtBetScreenComponent.Factory provideIBoughtBetScreenComponentFactory() {
      return new IBoughtBetScreenComponentFactory(appComponentImpl);
    }

    @Override
    public LiveBetEventsComponent.Factory provideLiveBetEventsComponentProvider() {
      // Several of these methods are named "Provider" but return a Factory; the names follow
      // AppComponent and do not reflect the object created.
      return new LiveBetEventsComponentFactory(appComponentImpl);
    }

    @Override
    public LiveBetFullEventsComponent.Factory provideLiveBetFullEventsComponentProvider() {
      return new LiveBetFullEventsComponentFactory(appComponentImpl);
    }

    @Override
    public LiveBetFullEventsV2Component.Factory provideLiveFullEventsV2ScreenComponentFactory(
        ) {
      // The V2 live full-event factory sits next to the first version; each has its own
      // subcomponent, and both remain reachable.
      return new LiveBetFullEventsV2ComponentFactory(appComponentImpl);
    }

    @Override
    public FullscreenVideoComponent.Factory provideFullscreenVideoComponentProvider() {
      return new FullscreenVideoComponentFactory(appComponentImpl);
    }

    @Override
    public WebLinksParserComponent.Factory provideWebLinksParserComponentProvider() {
      return new WebLinksParserComponentFactory(appComponentImpl);
    }

    @Override
    public LineChampsScreenComponent.Factory provideLineChampsScreenComponentProvider() {
      return new LineChampsScreenComponentFactory(appComponentImpl);
    }

    @Override
    public ILiveCalendarScreenComponent.Factory provideLiveCalendarScreenComponentFactory() {
      return new ILiveCalendarScreenComponentFactory(appComponentImpl);
    }

    @Override
    public IResultSportsScreenComponent.Factory provideResultSportsFragmentScreenComponentFactory(
        ) {
      return new IResultSportsScreenComponentFactory(appComponentImpl);
    }

    @Override
    public LineEventsComponent.Factory provideLineEventsComponentProvider() {
      return new LineEventsComponentFactory(appComponentImpl);
    }

    @Override
    public LineFullEventsScreenComponent.Factory provideLineFullEventsScreenComponentProvider(
        ) {
      return new LineFullEventsScreenComponentFactory(appComponentImpl);
    }

    @Override
    public LineFullEventsScreenComponentV2.Factory provideLineFullEventsScreenComponentProviderV2(
        ) {
      // Like the live screens, the first version and V2 of the line full-event component both stay
      // available, and each call creates a new factory.
      return new LineFullEventsScreenComponentV2Factory(appComponentImpl);
    }

    @Override
    public FavoritesComponent.Factory provideFavoritesComponentFactory() {
      return new FavoritesComponentFactory(appComponentImpl);
    }

    @Override
    public SplashActivityComponent.Builder provideSplashActivityComponentBuilder() {
      return new SplashActivityComponentBuilder(appComponentImpl);
    }

    @Override
    public IWidgetSubscriptionComponent.Factory provideIWidgetSubscriptionComponentFactory() {
      return new IWidgetSubscriptionComponentFactory(appComponentImpl);
    }

    @Override
    public PinAndBioAuthorizationFragmentComponent.Factory providePinAndBioAuthorizationFragmentComponent(
        ) {
      return new PinAndBioAuthorizationFragmentComponentFactory(appComponentImpl);
    }

    @Override
    public NavigationMenuComponent.Factory provideNavigationMenuComponent() {
      return new NavigationMenuComponentFactory(appComponentImpl);
    }

    @Override
    public AdditionalMenuComponent.Factory provideAdditionalMenuComponent() {
      return new AdditionalMenuComponentFactory(appComponentImpl);
    }
  }
}
