package com.norlenor.android.norlenor.di.app;

import com.tortavan.modules.features.api.time.current.data.CurrentTimeRepository;
import com.norlenor.android.norlenor.base.push.hms.PushTokenUpdater;
import com.norlenor.android.norlenor.base.push.mvp.PushNotificationModel;
import com.norlenor.android.norlenor.databinding.ActivityNavigationDrawerBinding;
import com.norlenor.android.norlenor.extention.customView.vipCustomWidget.di.VipCustomWidgetComponent;
import com.norlenor.android.norlenor.ui.auth.history.di.AuthHistoryComponent;
import com.norlenor.android.norlenor.ui.auth.password.di.AuthPasswordComponent;
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.BetslipViewComponent;
import com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.BonusDetailComponent;
import com.norlenor.android.norlenor.ui.bonuses.bonusesList.BonusesListComponent;
import com.norlenor.android.norlenor.ui.currentBet2.ICurrentBet2ScreenComponent;
import com.norlenor.android.norlenor.ui.fastGames.FastGamesComponent;
import com.norlenor.android.norlenor.ui.favorites.liveBet.LiveBetFavoritesFragmentComponent;
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsComponent;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListComponent;
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.sort.FreebetsCardListSortComponent;
import com.norlenor.android.norlenor.ui.information.accountPayments.mvp.AccountPaymentsComponent;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentWebViewComponent;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.IAccountReplenishmentComponent;
import com.norlenor.android.norlenor.ui.information.interactiveBets.InteractiveBetComponent;
import com.norlenor.android.norlenor.ui.information.liveHelp.web.di.WebLiveHelpComponent;
import com.norlenor.android.norlenor.ui.kmmLiveResults.KmmLiveResultsScreenComponent;
import com.norlenor.android.norlenor.ui.line.champs.LineChampsFragmentComponent;
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.di.LineScoreboardComponent;
import com.norlenor.android.norlenor.ui.line.sport.LineSportsFragmentComponent;
import com.norlenor.android.norlenor.ui.line2.di.LineScreenComponent;
import com.norlenor.android.norlenor.ui.liveKmm.di.LiveListEventsKmmScreenComponent;
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyProgramMainScreenComponent;
import com.norlenor.android.norlenor.ui.loyaltyProgram.rulesScreen.LoyaltyRulesComponent;
import com.norlenor.android.norlenor.ui.navigationScreen.BetslipUnifyingController;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityComponent;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity_MembersInjector;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.INavigationFillDataController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.INavigationNotificationController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.INavigationOpenScreenController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationLoginViewController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationTimeCheckViewController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationUpdateViewController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.INavigationViewVisibilityController;
import com.norlenor.android.norlenor.ui.newLive.di.NewLiveBetScreenComponent;
import com.norlenor.android.norlenor.ui.newfavorites.di.NewFavoritesFragmentComponent;
import com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.di.NewFavoritesLineFragmentComponent;
import com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.di.NewFavoritesLiveFragmentComponent;
import com.norlenor.android.norlenor.ui.otp.di.OtpConfirmationComponent;
import com.norlenor.android.norlenor.ui.otp.edit.di.ContactInfoEditComponent;
import com.norlenor.android.norlenor.ui.payment.password.di.PaymentPasswordComponent;
import com.norlenor.android.norlenor.ui.popular.mvp.PopularScreenComponent;
import com.norlenor.android.norlenor.ui.popularRedesign.di.PopularRedesignScreenComponent;
import com.norlenor.android.norlenor.ui.registration.documents.upload.di.DocumentsUploadV2Component;
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.EmailEditConformationComponent;
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.EmailEditComponent;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.IEnterNewPasswordComponent;
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.IRestorePasswordComponent;
import com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog.RegistrationBottomSheetComponent;
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.RegistrationStep1IApiComponent;
import com.norlenor.android.norlenor.ui.search.mvp.SearchScreenComponent;
import com.norlenor.android.norlenor.ui.settings.v2.di.SettingsV2ScreenComponent;
import com.norlenor.android.norlenor.ui.sports.mvp.SportsScreenComponent;
import com.norlenor.android.norlenor.ui.subscriptions.di.SubscriptionsComponent;
import com.norlenor.android.norlenor.ui.summaryBet2.ISummaryBet2ScreenComponent;
import com.norlenor.android.norlenor.ui.support.di.SupportComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Generated Dagger graph. Each screen component is a subcomponent of the navigation drawer
 * activity scope, so screens share the activity-level bindings held here instead of creating their
 * own.
 */
public final class DaggerAppComponent {

  /**
   * Activity-scoped subcomponent. One instance exists per builder build, and every screen factory
   * it hands out captures this instance, so those screens see the same activity-level providers
   * and the same time repository and activity bound in the builder.
   */
  private static final class NavigationDrawerActivityComponentImpl implements NavigationDrawerActivityComponent {
    /**
     * Activity-level bindings are held as providers so that any scoping on them is applied once
     * per component; calling get() on a scoped provider returns the same instance for the life of
     * this component.
     */
    private Provider<BetslipUnifyingController> betslipUnifyingControllerProvider;

    private Provider<ActivityNavigationDrawerBinding> provideNavigationDrawerActivityBindingProvider;

    private Provider<INavigationOpenScreenController> bindsNavigationOpenScreenControllerProvider;

    private Provider<INavigationViewVisibilityController> bindsNavigationViewVisibilityControllerProvider;

    private Provider<INavigationUpdateViewController> bindsNavigationUpdateViewControllerProvider;

    private Provider<INavigationTimeCheckViewController> bindsNavigationTimeCheckViewControllerProvider;

    private Provider<INavigationLoginViewController> bindsNavigationLoginViewControllerProvider;

    private Provider<INavigationNotificationController> bindsNavigationNotificationControllerProvider;

    private Provider<INavigationFillDataController> bindsNavigationFillDataControllerProvider;

    /**
     * Self reference passed to child factories so that the children reach this component's
     * providers rather than building a second activity graph.
     */
    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl = this;

    /**
     * Parent application graph; application-wide bindings such as the error logger and core
     * dependencies are read through it.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Each factory method returns a new factory object on every call; the factory itself holds no
     * state beyond the two parent references, so repeated calls are cheap and interchangeable.
     */
    @Override
    public IAccountReplenishmentComponent.Factory provideIAccountReplenishmentComponentFactory(
        ) {
      return new IAccountReplenishmentComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public KmmLiveResultsScreenComponent.Factory provideKmmLiveResultsScreenComponentFactory(
        ) {
      return new KmmLiveResultsScreenComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public NewLiveBetScreenComponent.Factory provideNewLiveBetScreenComponentFactory() {
      return new NewLiveBetScreenComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public LineSportsFragmentComponent.Factory provideLineSportsFragmentComponentFactory() {
      return new LineSportsFragmentComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public LineChampsFragmentComponent.Factory provideLineChampsFragmentComponentFactory() {
      return new LineChampsFragmentComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public PopularScreenComponent.Factory providePopularScreenComponentFactory() {
      return new PopularScreenComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public PopularRedesignScreenComponent.Factory providePopularRedesignScreenComponentFactory(
        ) {
      return new PopularRedesignScreenComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public LiveListEventsKmmScreenComponent.Factory provideLiveListEventsKmmScreenComponentFactory(
        ) {
      return new LiveListEventsKmmScreenComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public LiveBetFavoritesFragmentComponent.Factory provideLiveBetFavoritesFragmentComponentFactory(
        ) {
      return new LiveBetFavoritesFragmentComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public ICurrentBet2ScreenComponent.Factory provideICurrentBet2ScreenComponentFactory() {
      return new ICurrentBet2ScreenComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public ISummaryBet2ScreenComponent.Factory provideISummaryBet2ScreenComponentFactory() {
      return new ISummaryBet2ScreenComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public InteractiveBetComponent.Factory provideInteractiveBetComponentFactory() {
      return new InteractiveBetComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public AccountPaymentsComponent.Factory provideAccountPaymentsComponentFactory() {
      return new AccountPaymentsComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    /**
     * This one returns a Builder rather than a Factory, so callers must set its inputs through
     * builder methods before building, unlike the other screens.
     */
    @Override
    public VipCustomWidgetComponent.Builder provideVipCustomWidgetComponentFactory() {
      return new VipCustomWidgetComponentBuilder(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public SearchScreenComponent.Factory provideSearchComponentFactory() {
      return new SearchScreenComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public SportsScreenComponent.Factory provideSportScreenComponentFactory() {
      return new SportsScreenComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public LineScreenComponent.Factory provideLineScreenComponentFactory() {
      return new LineScreenComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public OtpConfirmationComponent.Factory provideOtpConfirmationFactory() {
      return new OtpConfirmationComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public DocumentsUploadV2Component.Factory provideDocumentsUploadV2Factory() {
      return new DocumentsUploadV2ComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public SettingsV2ScreenComponent.Factory provideSettingV2ScreenComponentFactory() {
      return new SettingsV2ScreenComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public AuthHistoryComponent.Factory provideAuthHistoryComponentFactory() {
      return new AuthHistoryComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public WebLiveHelpComponent.Factory provideWebLiveHelpComponentFactory() {
      return new WebLiveHelpComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public PaymentPasswordComponent.Factory providePaymentPasswordComponentFactory() {
      return new PaymentPasswordComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public SubscriptionsComponent.Factory provideSubscriptionsComponentFactory() {
      return new SubscriptionsComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public BetslipFreebetsComponent.Factory provideBetslipFreebetsComponentFactory() {
      return new BetslipFreebetsComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public FreebetsCardListComponent.Factory provideFreebetsCardListComponentFactory() {
      return new FreebetsCardListComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public FreebetsCardListSortComponent.Factory provideFreebetsCardListSortComponentFactory() {
      return new FreebetsCardListSortComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public SupportComponent.Factory provideSupportComponentFactory() {
      return new SupportComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public ContactInfoEditComponent.Factory provideContactInfoEditComponentFactory() {
      return new ContactInfoEditComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public AuthPasswordComponent.Factory provideAuthPasswordComponentFactory() {
      return new AuthPasswordComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public LineScoreboardComponent.Factory provideLineScoreboardComponentFactory() {
      return new LineScoreboardComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public NewFavoritesFragmentComponent.Factory provideNewFavoritesFragmentComponentFactory() {
      return new NewFavoritesFragmentComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public NewFavoritesLineFragmentComponent.Factory provideNewFavoritesLineFragmentComponentFactory(
        ) {
      return new NewFavoritesLineFragmentComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public NewFavoritesLiveFragmentComponent.Factory provideNewFavoritesLiveFragmentComponentFactory(
        ) {
      return new NewFavoritesLiveFragmentComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public BetslipViewComponent.Factory provideBetslipViewComponentFactory() {
      return new BetslipViewComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    /**
     * Field injection entry point for the activity. The activity must call it before it uses any
     * injected field, since nothing is set until then.
     */
    @Override
    public void inject(NavigationDrawerActivity activity) {
      injectNavigationDrawerActivity(activity);
    }

    @Override
    public BonusesListComponent.Factory provideBonusesListScreenComponentFactory() {
      return new BonusesListComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public BonusDetailComponent.Factory provideBonusDetailScreenComponentFactory() {
      return new BonusDetailComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public EmailEditComponent.Factory provideEmailEditComponentFactory() {
      return new EmailEditComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public EmailEditConformationComponent.Factory provideEmailEditConformationComponentFactory() {
      return new EmailEditConformationComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public IRestorePasswordComponent.Factory provideRestorePasswordComponentFactory() {
      return new IRestorePasswordComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public IEnterNewPasswordComponent.Factory provideEnterNewPasswordComponentFactory() {
      return new IEnterNewPasswordComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public LoyaltyProgramMainScreenComponent.Factory provideLoyaltyProgramMainScreenComponentFactory(
        ) {
      return new LoyaltyProgramMainScreenComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public LoyaltyRulesComponent.Factory provideLoyaltyRulesScreenComponentFactory() {
      return new LoyaltyRulesComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public FastGamesComponent.Factory provideFastGamesComponentFactory() {
      return new FastGamesComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public PaymentWebViewComponent.Factory providePaymentWebViewComponentFactory() {
      return new PaymentWebViewComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public RegistrationStep1IApiComponent.Factory provideRegistrationStep1IApiComponentFactory(
        ) {
      return new RegistrationStep1IApiComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    @Override
    public RegistrationBottomSheetComponent.Factory provideRegistrationBottomSheetFactory() {
      return new RegistrationBottomSheetComponentFactory(appComponentImpl, navigationDrawerActivityComponentImpl);
    }

    /**
     * Sets every injected field in one pass. Fields taken from a provider's get() share whatever
     * scope that binding has in this component, while the calls to the private helper methods and
     * the direct constructor calls build a new object for this activity on each injection.
     */
    private NavigationDrawerActivity injectNavigationDrawerActivity(
        NavigationDrawerActivity instance) {
      // The presenter is built first, but every dependency here is resolved before being handed
      // over, so the order of these calls does not create a dependency between fields.
      NavigationDrawerActivity_MembersInjector.injectPresenter(instance, navigationDrawerActivityPresenter());
      // The view binding comes from an activity-level provider, so the controllers below that take
      // the same binding through this component receive the same instance the activity holds.
      NavigationDrawerActivity_MembersInjector.injectBinding(instance, provideNavigationDrawerActivityBindingProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNavigationViewsClickController(instance, navigationViewsClickControllerImpl());
      NavigationDrawerActivity_MembersInjector.injectNavigationViewVisibilityController(instance, bindsNavigationViewVisibilityControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNavigationUtilController(instance, navigationUtilControllerImpl());
      NavigationDrawerActivity_MembersInjector.injectNavigationFillDataController(instance, bindsNavigationFillDataControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNavigationNotificationController(instance, bindsNavigationNotificationControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNavigationBottomMenuController(instance, navigationBottomMenuControllerImpl());
      NavigationDrawerActivity_MembersInjector.injectNavigationLoginViewController(instance, bindsNavigationLoginViewControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNavigationTimeCheckViewController(instance, bindsNavigationTimeCheckViewControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNavigationUpdateViewController(instance, bindsNavigationUpdateViewControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectNavigateOpenScreenController(instance, bindsNavigationOpenScreenControllerProvider.get());
      // Taken from the application graph, so it outlives this activity and is shared with other
      // screens.
      NavigationDrawerActivity_MembersInjector.injectGibManager(instance, appComponentImpl.bindGibManagerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectErrorLogger(instance, appComponentImpl.provideErrorLoggerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectBetslipUnifyingController(instance, betslipUnifyingControllerProvider.get());
      NavigationDrawerActivity_MembersInjector.injectPinAndBioAuthorizationBlockController(instance, pinAndBioAuthorizationControllerImpl());
      NavigationDrawerActivity_MembersInjector.injectBioAuthorizationManager(instance, appComponentImpl.bioAuthorizationManagerImpl());
      NavigationDrawerActivity_MembersInjector.injectUserIdentificationPresenter(instance, appComponentImpl.userIdentificationPresenterImpl());
      // Core dependencies come from an external component, so the result is checked at runtime; a
      // null return throws here instead of leaving the field null.
      NavigationDrawerActivity_MembersInjector.injectNetworkConnectionChecker(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()));
      // Created directly with no graph dependencies, so each injection gets a fresh instance that
      // is not shared with other parts of the app.
      NavigationDrawerActivity_MembersInjector.injectPushTokenUpdater(instance, new PushTokenUpdater());
      NavigationDrawerActivity_MembersInjector.injectPushService(instance, new PushNotificationModel());
      NavigationDrawerActivity_MembersInjector.injectRequestBetslipActiveFreebetsUpdateUseCase(instance, appComponentImpl.requestBetslipActiveFreebetsUpdateUseCase());
      NavigationDrawerActivity_MembersInjector.injectBetslipActiveFreebetsUpdatingUseCase(instance, appComponentImpl.betslipActiveFreebetsUpdatingUseCase());
      // Same runtime null check as the network checker, because this value also crosses the core
      // component boundary.
      NavigationDrawerActivity_MembersInjector.injectObserveCudUseCase(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getObserveCudUseCase()));
      NavigationDrawerActivity_MembersInjector.injectGlobalErrorHandler(instance, globalErrorHandler());
      // Returns the same instance it was given, filled in, so the caller can chain on it.
      return instance;
    }
  }

  /**
   * Collects the runtime inputs of the activity component. Both inputs are bound instances, so the
   * built component hands out exactly these objects wherever they are requested.
   */
  private static final class NavigationDrawerActivityComponentBuilder implements NavigationDrawerActivityComponent.Builder {
    /**
     * Set through bindTimeRepository; screens that ask for the current time repository in this
     * scope receive this exact instance.
     */
    private CurrentTimeRepository bindTimeRepository;

    private NavigationDrawerActivity activity;

    private final AppComponentImpl appComponentImpl;

    /**
     * Private, so the only way to get a builder is through the application component, which
     * supplies the parent graph.
     */
    private NavigationDrawerActivityComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Rejects null at the moment of binding rather than at first use, so a missing repository
     * fails where the caller passed it.
     */
    @Override
    public NavigationDrawerActivityComponentBuilder bindTimeRepository(
        CurrentTimeRepository timeRepository) {
      // Calling this again replaces the earlier value; only the last one set is bound.
      this.bindTimeRepository = Preconditions.checkNotNull(timeRepository);
      return this;
    }

    /**
     * Binds the activity instance itself into the graph, so activity-scoped objects can depend on
     * it. Null is refused immediately.
     */
    @Override
    public NavigationDrawerActivityComponentBuilder activity(NavigationDrawerActivity activity) {
      // As with the time repository, a later call overwrites the earlier activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

  }
}
