package com.norlenor.android.norlenor.di.app;
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies;
import com.tortavan.modules.celebrity.keyvaluestorage.api.KeyValueStorageFactory;
import com.tortavan.modules.celebrity.keyvaluestorage.api.data.KeyValueStorage;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.networkapi.GetCudCookieUseCase;
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker;
import com.tortavan.modules.features.api.navigation.NavigationApiDependencies;
import com.tortavan.modules.features.api.navigation.data.Router;
import com.norlenor.android.norlenor.base.redesignitems.itemsconvert.implementation.MenuItemsConverterImpl;
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger;
import com.norlenor.android.norlenor.base.utils.gib.IGibManager;
import com.norlenor.android.norlenor.base.utils.jsonparsers.JsonElementErrorParserWithType;
import com.norlenor.android.norlenor.base.utils.packageManager.AppPackageManagerImpl;
import com.norlenor.android.norlenor.base.utils.packageManager.PackageManagerProviderImpl;
import com.norlenor.android.norlenor.leakCanary.LeakCanaryControllerImpl;
import com.norlenor.android.norlenor.singletones.preferenceManager.features.BonusesDataStore;
import com.norlenor.android.norlenor.ui.TortaVanApp;
import com.norlenor.android.norlenor.ui.TortaVanApp_MembersInjector;
import com.norlenor.android.norlenor.ui.information.UserEmailStatusControllerImpl;
import com.norlenor.android.norlenor.ui.information.UserIdentificationControllerImpl;
import com.norlenor.android.norlenor.ui.information.accountPayments.AccountPaymentsFragment;
import com.norlenor.android.norlenor.ui.information.accountPayments.AccountPaymentsFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.accountPayments.controllers.HistoryTabUIControllerRedesignImpl;
import com.norlenor.android.norlenor.ui.information.accountPayments.controllers.PaymentTabUIControllerImpl;
import com.norlenor.android.norlenor.ui.information.accountPayments.implementation.HistoryTabPresenterImpl;
import com.norlenor.android.norlenor.ui.information.accountPayments.model.RequiredAmount;
import com.norlenor.android.norlenor.ui.information.accountPayments.mvp.AccountPaymentsComponent;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.CustomButtonFieldRemoveButtonValidateChecker;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentSystemRepositoryImpl;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.AccountReplenishmentModel;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.AccountReplenishmentPresenter;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.paymentSystems.MirPayImpl;
import com.norlenor.android.norlenor.ui.information.accountReplenishment.paymentSystems.SBOLPayImpl;
import com.norlenor.android.norlenor.ui.information.interactiveBets.InteractiveBetModule;
import com.norlenor.android.norlenor.ui.information.interactiveBets.InteractiveBetModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.IInteractiveBetModel;
import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.InteractiveBetModel;
import com.norlenor.android.norlenor.ui.navigationmenu.additional.base.AdditionalMenuComponent;
import com.norlenor.android.norlenor.ui.navigationmenu.additional.implementation.AdditionalMenuFragment;
import com.norlenor.android.norlenor.ui.navigationmenu.additional.implementation.AdditionalMenuFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.navigationmenu.additional.implementation.AdditionalMenuPresenterImpl;
import com.norlenor.android.norlenor.ui.navigationmenu.additional.items.AccountHistoryFillManager;
import com.norlenor.android.norlenor.ui.navigationmenu.additional.items.AdditionalMenuItemsManagerImpl;
import com.norlenor.android.norlenor.ui.navigationmenu.additional.items.InformationMenuManager;
import com.norlenor.android.norlenor.ui.navigationmenu.additional.items.MatchCenterMenuManager;
import com.pelrora.freebets.api.domain.repositories.BetslipActiveFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.updates.BetslipActiveFreebetsHashRepository;
import com.pelrora.freebets.api.domain.repositories.updates.FreebetsMdAllRepository;
import com.pelrora.freebetsCardList.api.domain.usecases.SetGlobalMdUsecase;
import com.pelrora.network.api.ServerErrorChecker;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wires the app's object graph by hand. Each factory method below builds a new instance on every
 * call unless it reads from a stored Provider, so two calls yield two distinct objects.
 */
public final class DaggerAppComponent {

  /**
   * App-level component. It holds the external dependency bundles (core, navigation, coroutine
   * utils) and the Providers that child components reach through the appComponentImpl reference.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<BonusesDataStore> bindsBonusesDataStoreProvider;

    private Provider<IGibManager> bindGibManagerProvider;

    private Provider<IErrorLogger> provideErrorLoggerProvider;

    private Provider<BetslipActiveFreebetsHashRepository>
        provideBetslipActiveFreebetsHashRepositoryProvider;

    private Provider<FreebetsMdAllRepository> provideFreebetsMdAllRepositoryProvider;

    private Provider<BetslipActiveFreebetsRepository> provideBetslipActiveFreebetsRepositoryProvider;

    private Provider<SetGlobalMdUsecase> provideSetGlobalMdUsecaseProvider;

    private final CoreComponentDependencies coreComponentDependencies;

    private final NavigationApiDependencies navigationApiDependencies;

    private final CoroutineUtilsDependencies coroutineUtilsDependencies;

    /**
     * Fills TortaVanApp's fields in a fixed order. The Provider-backed values come from fields that
     * must be assigned before this runs, or get() is called on null. A new
     * LeakCanaryControllerImpl and new use case instances are made here, one per call.
     */
    private TortaVanApp injectTortaVanApp(TortaVanApp instance) {
      TortaVanApp_MembersInjector.injectGibManager(instance, bindGibManagerProvider.get());
      TortaVanApp_MembersInjector.injectAdjustManager(instance, adjustManagerImplementation());
      TortaVanApp_MembersInjector.injectBonusesDataStore(instance, bindsBonusesDataStoreProvider.get());
      TortaVanApp_MembersInjector.injectErrorLogger(instance, provideErrorLoggerProvider.get());
      TortaVanApp_MembersInjector.injectLeakCanaryController(instance, new LeakCanaryControllerImpl());
      TortaVanApp_MembersInjector.injectPushNotificationInitializer(instance, pushNotificationInitializerImpl());
      TortaVanApp_MembersInjector.injectFilterCheckedSingleFreebetsByEventIdsUseCase(instance, filterCheckedSingleFreebetsByEventIdsUseCase());
      TortaVanApp_MembersInjector.injectUnCheckSingleFreebetByEventIdOnlyUseCase(instance, unCheckSingleFreebetByEventIdOnlyUseCase());
      TortaVanApp_MembersInjector.injectUnCheckedAllSingleFreebetsUseCase(instance, unCheckedAllSingleFreebetsUseCase());
      TortaVanApp_MembersInjector.injectUnCheckExpressFreebetUseCase(instance, unCheckExpressFreebetUseCase());
      TortaVanApp_MembersInjector.injectUnCheckSystemFreebetUseCase(instance, unCheckSystemFreebetUseCase());
      TortaVanApp_MembersInjector.injectRequestBetslipActiveFreebetsUpdateUseCase(instance, requestBetslipActiveFreebetsUpdateUseCase());
      TortaVanApp_MembersInjector.injectBetslipActiveFreebetsHashRepository(instance, provideBetslipActiveFreebetsHashRepositoryProvider.get());
      TortaVanApp_MembersInjector.injectFreebetsMdAllRepository(instance, provideFreebetsMdAllRepositoryProvider.get());
      TortaVanApp_MembersInjector.injectBetslipActiveFreebetsRepository(instance, provideBetslipActiveFreebetsRepositoryProvider.get());
      TortaVanApp_MembersInjector.injectFreebetsCardListSetGlobalMdUsecase(instance, provideSetGlobalMdUsecaseProvider.get());
      return instance;
    }

    /**
     * Adapts one getter of CoreComponentDependencies to a Provider. The getter is called again on
     * every get(), so this class caches nothing. A null result fails in checkNotNullFromComponent
     * rather than being handed on.
     */
    private static final class GetGetCudCookieUseCaseProvider implements Provider<GetCudCookieUseCase> {
      private final CoreComponentDependencies coreComponentDependencies;

      GetGetCudCookieUseCaseProvider(CoreComponentDependencies coreComponentDependencies) {
        this.coreComponentDependencies = coreComponentDependencies;
      }

      @Override
      public GetCudCookieUseCase get() {
        return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getGetCudCookieUseCase());
      }
    }

    /**
     * Same pattern as the cookie use case provider. A null factory from the dependency bundle
     * throws at get() time.
     */
    private static final class GetKeyValueStorageFactoryProvider implements Provider<KeyValueStorageFactory> {
      private final CoreComponentDependencies coreComponentDependencies;

      GetKeyValueStorageFactoryProvider(CoreComponentDependencies coreComponentDependencies) {
        this.coreComponentDependencies = coreComponentDependencies;
      }

      @Override
      public KeyValueStorageFactory get() {
        return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getKeyValueStorageFactory());
      }
    }

    /**
     * Same pattern. A null storage from the dependency bundle throws at get() time.
     */
    private static final class GetKeyValueStorageProvider implements Provider<KeyValueStorage> {
      private final CoreComponentDependencies coreComponentDependencies;

      GetKeyValueStorageProvider(CoreComponentDependencies coreComponentDependencies) {
        this.coreComponentDependencies = coreComponentDependencies;
      }

      @Override
      public KeyValueStorage get() {
        return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getKeyValueStorage());
      }
    }

    /**
     * Same pattern. A null logger from the dependency bundle throws at get() time.
     */
    private static final class GetLoggerProvider implements Provider<Logger> {
      private final CoreComponentDependencies coreComponentDependencies;

      GetLoggerProvider(CoreComponentDependencies coreComponentDependencies) {
        this.coreComponentDependencies = coreComponentDependencies;
      }

      @Override
      public Logger get() {
        return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getLogger());
      }
    }

    /**
     * Same pattern. A null checker from the dependency bundle throws at get() time.
     */
    private static final class GetNetworkConnectionCheckerProvider implements Provider<NetworkConnectionChecker> {
      private final CoreComponentDependencies coreComponentDependencies;

      GetNetworkConnectionCheckerProvider(CoreComponentDependencies coreComponentDependencies) {
        this.coreComponentDependencies = coreComponentDependencies;
      }

      @Override
      public NetworkConnectionChecker get() {
        return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getNetworkConnectionChecker());
      }
    }

    /**
     * Reads from CoroutineUtilsDependencies, not the core bundle. A null dispatcher provider
     * throws at get() time.
     */
    private static final class GetDispatcherProviderProvider implements Provider<DispatchersProvider> {
      private final CoroutineUtilsDependencies coroutineUtilsDependencies;

      GetDispatcherProviderProvider(CoroutineUtilsDependencies coroutineUtilsDependencies) {
        this.coroutineUtilsDependencies = coroutineUtilsDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(coroutineUtilsDependencies.getDispatcherProvider());
      }
    }

    /**
     * Uses the fully qualified celebrity.networkapi ServerErrorChecker because the imported name
     * ServerErrorChecker refers to the mteam.network type.
     */
    private static final class GetServerErrorCheckerProvider
        implements Provider<com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker> {
      private final CoreComponentDependencies coreComponentDependencies;

      GetServerErrorCheckerProvider(CoreComponentDependencies coreComponentDependencies) {
        this.coreComponentDependencies = coreComponentDependencies;
      }

      @Override
      public com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker get() {
        return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getServerErrorChecker());
      }
    }

    /**
     * Reads the Router from the navigation bundle on every get(). A null value throws at get()
     * time.
     */
    private static final class GetRouterProvider implements Provider<Router> {
      private final NavigationApiDependencies navigationApiDependencies;

      GetRouterProvider(NavigationApiDependencies navigationApiDependencies) {
        this.navigationApiDependencies = navigationApiDependencies;
      }

      @Override
      public Router get() {
        return Preconditions.checkNotNullFromComponent(navigationApiDependencies.getRouter());
      }
    }
  }

  /**
   * Creates a fresh AdditionalMenuComponentImpl per create() call, all sharing the one app
   * component.
   */
  private static final class AdditionalMenuComponentFactory implements AdditionalMenuComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AdditionalMenuComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AdditionalMenuComponent create() {
      return new AdditionalMenuComponentImpl(appComponentImpl);
    }
  }

  /**
   * Subcomponent for the additional menu screen. It has no state of its own beyond the parent
   * reference, so every injection builds a new presenter graph.
   */
  private static final class AdditionalMenuComponentImpl implements AdditionalMenuComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self reference kept alongside the parent reference. Nothing in the shown methods reads it.
     */
    private final AdditionalMenuComponentImpl additionalMenuComponentImpl = this;

    private AdditionalMenuComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Takes the events tracker from the app component's factory method.
     */
    private AdditionalMenuItemsManagerImpl additionalMenuItemsManagerImpl() {
      return new AdditionalMenuItemsManagerImpl(
          appComponentImpl.navigationDrawerEventsTrackerImpl()
      );
    }

    /**
     * The presenter gets its own new items manager, converter and menu managers. None of them are
     * shared with other presenters or between injections.
     */
    private AdditionalMenuPresenterImpl additionalMenuPresenterImpl() {
      return new AdditionalMenuPresenterImpl(
          additionalMenuItemsManagerImpl(),
          new MenuItemsConverterImpl(),
          new MatchCenterMenuManager(),
          new InformationMenuManager(),
          new AccountHistoryFillManager()
      );
    }

    @Override
    public void inject(AdditionalMenuFragment fragment) {
      injectAdditionalMenuFragment(fragment);
    }

    /**
     * Here the Router comes straight from navigationApiDependencies, not through
     * GetRouterProvider. A null Router throws during injection.
     */
    private AdditionalMenuFragment injectAdditionalMenuFragment(
        AdditionalMenuFragment instance) {
      AdditionalMenuFragment_MembersInjector.injectPresenter(instance, additionalMenuPresenterImpl());
      AdditionalMenuFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
      return instance;
    }
  }

  /**
   * Takes both the app component and the navigation drawer activity component, because payment
   * presenters need activity-scoped navigation objects.
   */
  private static final class AccountPaymentsComponentFactory implements AccountPaymentsComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    private AccountPaymentsComponentFactory(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
    }

    @Override
    public AccountPaymentsComponent create(RequiredAmount amount) {
      Preconditions.checkNotNull(amount);
      return new AccountPaymentsComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new InteractiveBetModule(), amount);
    }
  }

  /**
   * Subcomponent for the account payments screen, bound to one RequiredAmount. Only the payment
   * tab controller receives the amount.
   */
  private static final class AccountPaymentsComponentImpl implements AccountPaymentsComponent {
    private final AppComponentImpl appComponentImpl;

    private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

    /**
     * Self reference kept alongside the parent references. Nothing in the shown methods reads it.
     */
    private final AccountPaymentsComponentImpl accountPaymentsComponentImpl = this;

    private final InteractiveBetModule interactiveBetModule;

    private final RequiredAmount amount;

    private AccountPaymentsComponentImpl(AppComponentImpl appComponentImpl,
        NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
        InteractiveBetModule interactiveBetModuleParam, RequiredAmount amountParam) {
      this.appComponentImpl = appComponentImpl;
      this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
      this.amount = amountParam;
      this.interactiveBetModule = interactiveBetModuleParam;
    }

    private PackageManagerProviderImpl packageManagerProviderImpl() {
      return new PackageManagerProviderImpl(
          appComponentImpl.applicationContextContext()
      );
    }

    /**
     * Each call wraps a new PackageManagerProviderImpl. So sBOLPayImpl and mirPayImpl each get
     * their own AppPackageManagerImpl instance.
     */
    private AppPackageManagerImpl appPackageManagerImpl() {
      return new AppPackageManagerImpl(
          packageManagerProviderImpl()
      );
    }

    private SBOLPayImpl sBOLPayImpl() {
      return new SBOLPayImpl(
          appPackageManagerImpl()
      );
    }

    private MirPayImpl mirPayImpl() {
      return new MirPayImpl(
          appPackageManagerImpl()
      );
    }

    private PaymentSystemRepositoryImpl paymentSystemRepositoryImpl() {
      return new PaymentSystemRepositoryImpl(
          sBOLPayImpl(),
          mirPayImpl()
      );
    }

    /**
     * Pulls the V2 server error checker, not the one GetServerErrorCheckerProvider exposes. Either
     * dependency being null throws here.
     */
    private AccountReplenishmentModel accountReplenishmentModel() {
      return new AccountReplenishmentModel(
          Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getServerErrorCheckerV2()),
          Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker())
      );
    }

    /**
     * Gets a new CompositeDisposable from the app module. The navigation manager and login view
     * controller come from the activity component's Providers, so their lifetime follows that
     * component.
     */
    private AccountReplenishmentPresenter accountReplenishmentPresenter() {
      return new AccountReplenishmentPresenter(
          paymentSystemRepositoryImpl(),
          accountReplenishmentModel(),
          BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule),
          navigationDrawerActivityComponentImpl.bindsBundleNavigationManagerProvider.get(),
          navigationDrawerActivityComponentImpl.bindsNavigationLoginViewControllerProvider.get(),
          new UserEmailStatusControllerImpl(),
          new UserIdentificationControllerImpl()
      );
    }

    /**
     * The global error message parser is read from globalErrorMessageParserDependencies on each
     * call. A null value throws during injection.
     */
    private PaymentTabUIControllerImpl paymentTabUIControllerImpl() {
      return new PaymentTabUIControllerImpl(
          accountReplenishmentPresenter(),
          new CustomButtonFieldRemoveButtonValidateChecker(),
          new JsonElementErrorParserWithType<>(),
          Preconditions.checkNotNullFromComponent(appComponentImpl.globalErrorMessageParserDependencies.getGlobalErrorMessageParser()),
          amount
      );
    }

    /**
     * The module method receives a new InteractiveBetModel each call and decides what to return as
     * the IInteractiveBetModel.
     */
    private IInteractiveBetModel iInteractiveBetModel() {
      return InteractiveBetModule_ProvideModelFactory.provideModel(interactiveBetModule, new InteractiveBetModel());
    }

    /**
     * Receives its own CompositeDisposable, separate from the one handed to the replenishment
     * presenter and the fragment.
     */
    private HistoryTabPresenterImpl historyTabPresenterImpl() {
      return new HistoryTabPresenterImpl(
          iInteractiveBetModel(),
          BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule),
          navigationDrawerActivityComponentImpl.bindsBundleNavigationManagerProvider.get()
      );
    }

    private HistoryTabUIControllerRedesignImpl historyTabUIControllerRedesignImpl() {
      return new HistoryTabUIControllerRedesignImpl(historyTabPresenterImpl());
    }

    @Override
    public void inject(AccountPaymentsFragment fragment) {
      injectAccountPaymentsFragment(fragment);
    }

    /**
     * Order matters only in that the payment tab is built first. Each of the three injected values
     * is a newly built object, including a third, separate CompositeDisposable for the fragment's
     * subscriptions.
     */
    private AccountPaymentsFragment injectAccountPaymentsFragment(
        AccountPaymentsFragment instance) {
      AccountPaymentsFragment_MembersInjector.injectPaymentTabUIController(instance, paymentTabUIControllerImpl());
      AccountPaymentsFragment_MembersInjector.injectHistoryTabUIController(instance, historyTabUIControllerRedesignImpl());
      AccountPaymentsFragment_MembersInjector.injectSubscriptions(instance, BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule));
      return instance;
    }
  }
}
