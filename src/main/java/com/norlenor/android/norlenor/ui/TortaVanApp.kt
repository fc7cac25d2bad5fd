/*
 * Sets up the app when the process starts, then serves as the root from which screens and modules
 * reach the Dagger graph. onCreate runs in a fixed order. It publishes the instance and starts
 * foreground tracking, then initialises preferences, caches, time data and the database. It builds
 * the component graph through buildApplicationComponent and injects its own fields, then sets up
 * the shared KMM HTTP and REST clients, Koin, activity callbacks, push, theme, fonts and
 * translations, distribution and monitoring, and last the device SDK. The provider, translator and
 * subcomponent methods all read applicationComponent, so they work only after onCreate assigns it.
 * The companion holds process-wide state: the running instance, the lazily built socket manager,
 * the SDK handle and the foreground flag that the process lifecycle observer keeps current.
 */
package com.norlenor.android.norlenor.ui

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import android.view.View

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import bc.modules.features.api.deeplink.DeeplinkApiDependencies

import com.tortavan.modules.celebrity.appconfig.ApplicationsBuildConfigDependenciesFactory
import com.tortavan.modules.celebrity.appconfig.FeatureFlags
import com.tortavan.modules.celebrity.appconfig.SegmentSettings
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.diapi.AppDependenciesProvider
import com.tortavan.modules.celebrity.diapi.AppDependenciesProviderHolder
import com.tortavan.modules.celebrity.factory.CoreComponentDependenciesFactory
import com.tortavan.modules.celebrity.globalerrorimpl.di.DaggerGlobalErrorMessageParserComponent
import com.tortavan.modules.celebrity.networkapi.ServiceGeneratorFactory
import com.tortavan.modules.celebrity.networkapi.data.LegacyCudValues
import com.tortavan.modules.features.api.parser.DateParser
import com.tortavan.modules.features.api.parser.ParserApiDependencies
import com.tortavan.modules.features.api.time.current.TimeApiDependencies
import com.tortavan.modules.features.factory.NavigationApiDependenciesFactory
import com.pelrora.freebets.api.domain.repositories.BetslipActiveFreebetsRepository
import com.pelrora.freebets.api.domain.repositories.updates.BetslipActiveFreebetsHashRepository
import com.pelrora.freebets.api.domain.repositories.updates.FreebetsMdAllRepository
import com.pelrora.freebets.api.domain.usecases.express.UnCheckExpressFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.single.FilterCheckedSingleFreebetsByEventIdsUseCase
import com.pelrora.freebets.api.domain.usecases.single.UnCheckSingleFreebetByEventIdOnlyUseCase
import com.pelrora.freebets.api.domain.usecases.single.UnCheckedAllSingleFreebetsUseCase
import com.pelrora.freebets.api.domain.usecases.system.UnCheckSystemFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.updates.RequestBetslipActiveFreebetsUpdateUseCase
import com.pelrora.freebetsCardList.api.domain.usecases.SetGlobalMdUsecase
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.push.pushTypeCheck.IPushNotificationInitializer
import com.norlenor.android.norlenor.base.utils.DateParserUtilBuilder
import com.norlenor.android.norlenor.base.utils.adjust.base.IAdjustManager
import com.norlenor.android.norlenor.base.utils.deepLink.KMPDeepLinkParserManagerImpl
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger
import com.norlenor.android.norlenor.base.utils.gib.IGibManager
import com.norlenor.android.norlenor.base.utils.pinandbioauthorization.PinAndBioAuthorizationLifecycleCallbacks
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.const_.REQUEST_URLS
import com.norlenor.android.norlenor.base.utils.UserAgentNameGenerator
import com.norlenor.android.norlenor.network.response.getVersion
import com.norlenor.android.norlenor.ui.kmmcompat.extension.DomainRequestInterceptorInfoImpl
import com.pelrora.network.impl.httpClientConfigurator.HttpClientFactory
import com.pelrora.network.impl.baseRestService.BaseRestServiceFactory
import com.pelrora.network.impl.baseRestService.HttpServiceDataProvider
import com.pelrora.network.impl.baseRestService.ServerErrorCheckerImpl
import com.norlenor.android.norlenor.network.DomainSwitchInterceptor
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionStatus
import com.pelrora.network.impl.httpClientConfigurator.information.HttpClientInformation
import bc.core.network.KMPNetworkDependenciesFactoryImpl
import com.norlenor.android.norlenor.ui.basket.DaggerIBasketComponent
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import com.norlenor.android.norlenor.translates_api.Translator
import com.norlenor.android.norlenor.translates_api.TranslatorProvider
import com.norlenor.android.norlenor.di.LoggerDependenciesFactory
import com.norlenor.android.norlenor.di.UiResourcesDependenciesImpl
import com.norlenor.android.norlenor.di.app.AppComponent
import com.norlenor.android.norlenor.di.app.DaggerAppComponent
import com.norlenor.android.norlenor.di.app.SegmentedAppComponentsProvider
import com.norlenor.android.norlenor.di.kyc.data.DaggerKycDataComponent
import com.norlenor.android.norlenor.di.kyc.ui.DaggerKycUiComponent
import com.norlenor.android.norlenor.di.tmpdependencies.BasketCompatDependenciesImpl
import com.norlenor.android.norlenor.di.tmpdependencies.UserInfoDependenciesImpl
import com.norlenor.android.norlenor.leakCanary.ILeakCanaryController
import com.norlenor.android.norlenor.multimodule.navigation.di.DaggerAppNavigationMappersComponent
import com.norlenor.android.norlenor.network.ApiInfoProviderImpl
import com.norlenor.android.norlenor.network.TokenExpiredActionImpl
import com.norlenor.android.norlenor.network.serviceGenerator.ServiceGenerator
import com.norlenor.android.norlenor.singletones.preferenceManager.features.BonusesDataStore
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityComponent
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityComponentProvider
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.norlenor.android.norlenor.ui.registration.auth.AuthComponent
import com.norlenor.android.norlenor.ui.registration.auth.AuthComponentProvider
import com.norlenor.android.norlenor.ui.splashActivity.di.SplashActivityComponent
import com.norlenor.android.norlenor.ui.splashActivity.di.SplashActivityComponentProvider
import com.norlenor.android.norlenor.base.utils.AppDistributionInitializer
import com.norlenor.android.norlenor.base.utils.AppErrorsMonitoringTools
import com.norlenor.android.norlenor.base.utils.GlideCacheRemoverController
import com.norlenor.android.norlenor.base.utils.translate.MyPhilologyRepositoryFactory
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.db.room.RoomDatabaseManager
import com.norlenor.android.norlenor.managers.appSocketManager.DaggerIAppSocketManagerComponent
import com.norlenor.android.norlenor.managers.appSocketManager.IAppSocketManager
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.Prefs
import com.norlenor.android.norlenor.stethoUtils.StethoUtils
import com.norlenor.android.norlenor.ui.updater.NotificationShowManager
import com.lormero.sdk.MobileSdk
import com.jakewharton.threetenabp.AndroidThreeTen
import com.jcminarro.philology.Philology
import com.jcminarro.philology.PhilologyInterceptor

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

import javax.inject.Inject

/**
 * Each provider interface is met by delegating to applicationComponent. None of these methods may
 * be called before onCreate assigns it, or the lateinit read throws
 * UninitializedPropertyAccessException.
 */
class TortaVanApp : MultiDexApplication(), LifecycleObserver, AppDependenciesProviderHolder,
    SegmentedAppComponentsProvider, AuthComponentProvider, NavigationDrawerActivityComponentProvider,
    SplashActivityComponentProvider, TranslatorProvider {
    /**
     * This state belongs to the class rather than to an instance, so it lasts as long as the
     * process and is reachable without a Context.
     */
    companion object{
        /**
         * The running application, set first thing in onCreate.
         */
        @JvmField
        var tortaVanApp: TortaVanApp? = null

        /**
         * Returns null until the first step of onCreate has run.
         */
        fun getTortaVanApp(): TortaVanApp? = tortaVanApp

        /**
         * Another name for APP_SOCKET: both read the same lazily built instance.
         */
        val appSocketManager: IAppSocketManager get() = APP_SOCKET

        /**
         * Dagger builds it on first access, and that instance is then reused. The default lazy
         * mode is synchronized, so concurrent first reads still get a single instance.
         */
        val APP_SOCKET: IAppSocketManager by lazy { DaggerIAppSocketManagerComponent.builder().build().appSocketManager }
        /**
         * Set only by the MobileSdk step at the end of onCreate. It stays null when that step
         * returns early for the WebView check or throws before run() returns.
         */
        var gibSdk: MobileSdk? = null
        /**
         * Starts as true and then follows the process lifecycle: ON_START sets it true and ON_STOP
         * sets it false. ProcessLifecycleOwner reports these for the app as a whole, not per
         * activity.
         */
        @JvmField
        var isAppForeground = true

        fun isAppForeground(): Boolean = isAppForeground
    }

    /**
     * Assigned in onCreate before injection. Any earlier read, directly or through provider or the
     * provide methods, throws.
     */
    override lateinit var applicationComponent: AppComponent

    /**
     * The application graph is also the provider of the modules' dependencies.
     */
    override val provider: AppDependenciesProvider get() = applicationComponent

    /**
     * This field and the ones below are filled by applicationComponent.inject(this) in onCreate.
     * They are used only after that call, as onCreate does with adjustManager,
     * pushNotificationInitializer and leakCanaryController.
     */
    @Inject lateinit var gibManager: IGibManager
    @Inject lateinit var adjustManager: IAdjustManager
    @Inject lateinit var bonusesDataStore: BonusesDataStore
    @Inject lateinit var errorLogger: IErrorLogger
    @Inject lateinit var leakCanaryController: ILeakCanaryController
    @Inject lateinit var pushNotificationInitializer: IPushNotificationInitializer
    @Inject lateinit var filterCheckedSingleFreebetsByEventIdsUseCase: FilterCheckedSingleFreebetsByEventIdsUseCase
    @Inject lateinit var unCheckSingleFreebetByEventIdOnlyUseCase: UnCheckSingleFreebetByEventIdOnlyUseCase
    @Inject lateinit var unCheckedAllSingleFreebetsUseCase: UnCheckedAllSingleFreebetsUseCase
    @Inject lateinit var unCheckExpressFreebetUseCase: UnCheckExpressFreebetUseCase
    @Inject lateinit var unCheckSystemFreebetUseCase: UnCheckSystemFreebetUseCase
    @Inject lateinit var requestBetslipActiveFreebetsUpdateUseCase: RequestBetslipActiveFreebetsUpdateUseCase
    @Inject lateinit var betslipActiveFreebetsHashRepository: BetslipActiveFreebetsHashRepository
    @Inject lateinit var freebetsMdAllRepository: FreebetsMdAllRepository
    @Inject lateinit var betslipActiveFreebetsRepository: BetslipActiveFreebetsRepository
    @Inject lateinit var freebetsCardListSetGlobalMdUsecase: SetGlobalMdUsecase

    /** The server translations that the views' texts take when the weblate flag is on. */
    override fun provideTranslator(): Translator = applicationComponent.getTranslator()

    /**
     * The flag is read on every call, so its current value applies to each lookup.
     */
    override fun provideTranslateFeatureFlag(): Boolean = FEATURE_FLAGS.FLAG_WEBLATE.isEnabled()

    /**
     * Every call creates a new AuthComponent from the factory, so a caller that needs one shared
     * instance must keep the one it gets.
     */
    override fun provideAuthComponent(): AuthComponent = applicationComponent.provideAuthComponentFactory().create()

    /**
     * Likewise, each call builds a new SplashActivityComponent.
     */
    override fun provideSplashActivityComponent(): SplashActivityComponent =
        applicationComponent.provideSplashActivityComponentBuilder().build()

    /**
     * Binds the given activity and that activity's current-time repository into a new
     * subcomponent, so each component belongs to one activity.
     */
    override fun provideNavigationDrawerActivityComponent(
        activity: NavigationDrawerActivity,
        timeApiDependencies: TimeApiDependencies
    ): NavigationDrawerActivityComponent = applicationComponent.provideNavigationDrawerActivityComponentBuilder()
        .activity(activity)
        .bindTimeRepository(timeApiDependencies.currentTimeRepository)
        .build()

    /**
     * Builds the modules' dependencies from their factories and the application graph over them.
     */
    private fun buildApplicationComponent(): AppComponent {
        // The VIP bet segment setting is fixed once, at graph build time, by whether the
        // navigation item's visibility constant equals View.VISIBLE.
        val buildConfigDependencies = ApplicationsBuildConfigDependenciesFactory.getBuildConfigDependencies(
            segmentSettings = SegmentSettings(availableVipBet = NavigationScreenItemsInfo.VIP_BET == View.VISIBLE),
            featureFlags = object : FeatureFlags {
                // This is a getter rather than a stored value, so the flag is read again each time
                // the module asks for it.
                override val isDeviceRebootBugfixEnabled: Boolean
                    get() = FEATURE_FLAGS.FLAG_DEVICE_REBOOT_BUGFIX.isEnabled
            }
        )
        // Order matters here. The build config feeds the logger, and the logger dependencies then
        // feed the coroutine utils, the navigation mappers and, at the end, the navigation API
        // factory.
        val loggerDependencies = LoggerDependenciesFactory.getLoggerDependencies(buildConfigDependencies)
        val coroutineUtilsDependencies = CoroutineUtilsDependenciesFactory.build(loggerDependencies)
        // The navigation mappers are built in their own small component from the logger. The core
        // dependencies and the navigation API both take the result.
        val navigationMappersDependencies = DaggerAppNavigationMappersComponent.builder()
            .setDependencies(loggerDependencies)
            .build()
            .getNavigationMappersDependencies()
        // Collects the app-side implementations that the modules need. The KYC components and the
        // app component below are built on top of this result.
        val coreComponentDependencies = CoreComponentDependenciesFactory.create(
            applicationContext = applicationContext,
            tokenExpiredAction = TokenExpiredActionImpl(),
            loggerDependencies = loggerDependencies,
            userInfoDependencies = UserInfoDependenciesImpl(),
            uiResourcesDependencies = UiResourcesDependenciesImpl(),
            applicationBuildConfigDependencies = buildConfigDependencies,
            serviceGeneratorFactory = object : ServiceGeneratorFactory {
                // Hands the ServiceGenerator object itself to the modules, not a copy or a new
                // instance.
                override fun get() = ServiceGenerator
            },
            apiInfoProvider = ApiInfoProviderImpl(),
            basketCompatDependencies = BasketCompatDependenciesImpl(),
            navigationMapperApiDependencies = navigationMappersDependencies,
            dependencies = object : ParserApiDependencies {
                // The modules' parser has no "no match" answer, so a date no format fits fails there.
                override val dateParser: DateParser = object : DateParser {
                    // Built once for each DateParser object, not on each call.
                    private val parser = DateParserUtilBuilder().build()
                    // When the app parser gives a non-null result, it is returned unchanged. A
                    // null becomes the exception, with the rejected string in its message.
                    override fun getLocalDateTime(date: String) = parser.getLocalDateTime(date)
                        ?: throw IllegalArgumentException("Unsupported date format: $date")
                }
            },
            coroutineUtilsDependencies = coroutineUtilsDependencies,
            legacyCudValues = object : LegacyCudValues {
                // The cud cookie the app kept before the core network module owned it.
                override fun get(): String? = LoginController.cookie?.value

                // Only the stored preference entry is cleared here; LoginController.cookie itself
                // is not changed by this method.
                override fun remove() {
                    Prefs.edit().remove("EXTRA_COOKIE").apply()
                }
            },
            deeplinkApiDependencies = object : DeeplinkApiDependencies {
                // This is a getter, so each access makes a new parser manager and a new web links
                // parser component. It reads applicationComponent when accessed, so it works only
                // once onCreate has assigned the component, not while the graph is still being
                // built.
                override val kMPDeepLinkParserManager
                    get() = KMPDeepLinkParserManagerImpl(
                        applicationComponent.provideWebLinksParserComponentProvider().create().deeplinkProvider
                    )
            },
        )
        // The KYC data component needs only the core dependencies. The KYC UI component needs both
        // core and KYC data, which fixes the order of these two builds.
        val kycDataDependencies = DaggerKycDataComponent.builder()
            .setDependencies(coreComponentDependencies)
            .build()
            .getKycDataDependencies()
        // The two setDependencies calls are overloads taking different types. Each one supplies a
        // separate dependency set.
        val identSelectionDependencies = DaggerKycUiComponent.builder()
            .setDependencies(coreComponentDependencies)
            .setDependencies(kycDataDependencies)
            .build()
            .getIdentSelectionDependencies()
        // The final graph combines every dependency set built above. The global error message
        // parser component needs no input, so create() is enough.
        return DaggerAppComponent.builder()
            .application(this)
            .dependencies(coreComponentDependencies)
            .dependencies(kycDataDependencies)
            .dependencies(identSelectionDependencies)
            .dependencies(coroutineUtilsDependencies)
            .dependencies(NavigationApiDependenciesFactory.build(loggerDependencies, navigationMappersDependencies))
            .globalErrorMessageParserDependencies(DaggerGlobalErrorMessageParserComponent.create())
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        // Comes first, so getTortaVanApp returns this instance to anything that runs during the
        // rest of startup.
        tortaVanApp = this
        // Registers the observer whose annotated methods keep isAppForeground current.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Prefs is set up before the component graph, whose legacy cookie hook edits Prefs when it
        // is called.
        Prefs.init(applicationContext)
        GlideCacheRemoverController.init()
        // Loads the time zone data for the ThreeTen backport before the graph and its date parser
        // are built.
        AndroidThreeTen.init(this)
        RoomDatabaseManager.initDatabase(applicationContext)
        // From this line on, provider, the provide methods and everything reached through
        // applicationComponent can be used.
        applicationComponent = buildApplicationComponent()
        // Fills the @Inject fields. The later calls on adjustManager, pushNotificationInitializer
        // and leakCanaryController depend on this.
        applicationComponent.inject(this)
        // The shared HTTP clients of the KMM screens (com.pelrora), with the headers and user agent
        // of the app's other KMM requests.
        HttpClientFactory.initialize(
            clientInformation = HttpClientInformation(
                isDebug = false,
                headers = mapOf(
                    "referer" to REQUEST_URLS.REFERER_VALUE,
                    "Bc-ClntV" to (LoginController.VERSION_NAME?.let { getVersion(it) } ?: ""),
                    "Bc-Clnt" to REQUEST_URLS.UPDATER_PREFIX,
                    "Bc-ClntS" to REQUEST_URLS.SEGMENT_HEADER
                ),
                userAgent = UserAgentNameGenerator().generateUserAgentName()
            ),
            domainRequestInterceptor = DomainRequestInterceptorInfoImpl {
                // Each time the lambda runs, it creates a new factory and reads that factory's
                // last working domain storage.
                KMPNetworkDependenciesFactoryImpl().kmpNetworkDependencies.lastWorkingDomainStorage
            },
            getCudCookieUseCase = provider.getCudCookieUseCase
        )
        // Their requests go to the app's working domain with the app's csn, locale and test flag.
        BaseRestServiceFactory.initialize(
            httpServiceDataProvider = HttpServiceDataProvider(
                serverErrorChecker = ServerErrorCheckerImpl(),
                hostPrefixProvider = { REQUEST_URLS.BASE_HOST_PREFIX },
                hostProvider = { DomainSwitchInterceptor.currentWorkingDomain },
                countryPathPrefixProvider = { REQUEST_URLS.COUNTRY_PREFIX },
                isTestParamProvider = { LoginController.showTestEvent == true },
                csnProvider = { REQUEST_URLS.HEADER_VALUE_CSN },
                localeProvider = { (LoginController.locale?.localeCode ?: 0).toString() },
                checkInternetConnection = {
                    provider.networkConnectionChecker.checkNetworkConnection() == NetworkConnectionStatus.Connected
                }
            ),
            isShowLog = false
        )
        // Koin serves the basket presenter to the screens that look it up there (the popular screen).
        // Koin's context is the process's; a host that creates the application again in the same
        // process (Robolectric, one per test) finds it started.
        GlobalContext.getOrNull() ?: startKoin { modules(module { factory<IBasketPresenter> { DaggerIBasketComponent.create().presenter } }) }
        // Activity callbacks apply only to activities created after they are registered, so both
        // are added during startup.
        registerActivityLifecycleCallbacks(PinAndBioAuthorizationLifecycleCallbacks())
        // initAdjustManager returns the callbacks object that gets registered here.
        registerActivityLifecycleCallbacks(adjustManager.initAdjustManager())
        // Push setup and LeakCanary setup both go through injected fields, so they must come after
        // inject.
        pushNotificationInitializer.initializePushNotifications()
        leakCanaryController.initLeakCanary()
        // Uses the default argument, so the saved color theme is applied at startup. The returned
        // flag is ignored here.
        chooseThemeDialog()
        NotificationShowManager.initUpdater(applicationContext)

        // The Philology repository factory is set before ViewPump gets the PhilologyInterceptor
        // that uses it for inflated views.
        Philology
            .init(MyPhilologyRepositoryFactory)

        // Builds one ViewPump with two interceptors. Calligraphy's config sets the default font
        // and the fontPath attribute that overrides it for a single view, and Philology's
        // interceptor handles the texts.
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .addInterceptor(PhilologyInterceptor)
                .build()
        )

        //Инициализация дистрибутора, настраивает УВЕДОМЛЕНИЯ И realse distribution
        NotificationShowManager.initUpdater(applicationContext)

        var distributionInitializer: AppDistributionInitializer? = null

        distributionInitializer = AppDistributionInitializer()

        // Receives both the application context and this application.
        distributionInitializer.initAFDistribution(applicationContext, this)

        AppErrorsMonitoringTools().initSntr(this)

        // In the StethoUtils shown, this call does nothing.
        StethoUtils.init(applicationContext)

        // The device SDK comes last in onCreate. An early return or an exception in this block
        // therefore leaves all earlier startup work done, and affects only gibSdk.
        try {
            // The SDK's public key is read from string resources.
            val publicKey = getString(R.string.pem_public_key)

            // Returns only when both parts hold: the WebView package is missing and the API level
            // is 23 or lower. Example: on API 23 without WebView it returns, while on API 24 it
            // goes on whether WebView is present or not. isAppInstalled is still evaluated first
            // on every API level.
            if (!isAppInstalled("com.google.android.webview", applicationContext) && Build.VERSION.SDK_INT <= 23) {
                return  // No WebView installed on API 23 or lower. Skip initialization
            }
            MobileSdk.enableDebugLogs()
            // The builder is configured with four collection capabilities and the public key
            // before run() creates the instance.
            val builder = MobileSdk.init(applicationContext)
                .setCustomerId("YOUR_CUSTOMER_ID")
                .setTargetURL("https://collector.example/api/fl")
                .enableCapability(MobileSdk.Capability.CellsCollectionCapability)
                .enableCapability(MobileSdk.Capability.AccessPointsCollectionCapability)
                .enableCapability(MobileSdk.Capability.LocationCapability)
                .enableCapability(MobileSdk.Capability.ActivityCollectionCapability)
                .setPubKey(publicKey)

            // The instance from run() is stored in the companion, so it can be reached
            // process-wide.
            gibSdk = builder.run()

            // Looking for user identifier
            val userId: String? = LoginController.user?.analyticsUserId

            // Check if identifier is available
            if (userId != null && userId.isNotEmpty()) {
                // If yes, pass it to the SDK
                gibSdk?.setAttribute("user_id", userId)
            }
        } catch (e: Exception) {
            // A failure is only printed. gibSdk keeps whatever it held when the exception hit:
            // null if run() had not returned yet, or set but without the user attribute.
            e.printStackTrace()
            // Since this is the last statement of onCreate anyway, the return has no further
            // effect.
            return
        }
    }

    /**
     * Asks PackageManager for the package's info with no extra flags. It returns true when the
     * info is found and false only on NameNotFoundException; any other exception propagates to the
     * caller.
     */
    fun isAppInstalled(packageName: String, context: Context): Boolean {
        return try {
            val packageManager = context.packageManager
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * The default argument is evaluated again from LoginController.colorTheme on every call.
     * Example: with the saved theme DARK and a default mode of MODE_NIGHT_FOLLOW_SYSTEM, it sets
     * MODE_NIGHT_YES and returns true, and an immediate second call returns false.
     */
    fun chooseThemeDialog(isDarkMode: Boolean = (LoginController.colorTheme == ApplicationColorTheme.DARK)) : Boolean {
        var themeWasChanged = false
        // The current process-wide default, which is compared against the requested mode below.
        val mode = AppCompatDelegate.getDefaultNightMode()

        var result = AppCompatDelegate.MODE_NIGHT_YES

        // Maps the boolean to AppCompat's night mode: true gives MODE_NIGHT_YES and false gives
        // MODE_NIGHT_NO.
        result = when (isDarkMode) {
            true  -> AppCompatDelegate.MODE_NIGHT_YES
            false -> AppCompatDelegate.MODE_NIGHT_NO
        }
        // setDefaultNightMode is called only when the mode actually changes, because applying a
        // new mode can recreate running activities.
        if (mode != result) {
            themeWasChanged = true
            AppCompatDelegate.setDefaultNightMode(result)
        }
        // Returns true only when this call changed the default mode.
        return themeWasChanged
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // Runs when ProcessLifecycleOwner reports that the whole app has stopped.
        isAppForeground = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // Runs when the app as a whole starts again.
        isAppForeground = true
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs as soon as the base context is attached, before onCreate. This lets classes from
        // secondary dex files load during startup.
        MultiDex.install(this)
    }
}
