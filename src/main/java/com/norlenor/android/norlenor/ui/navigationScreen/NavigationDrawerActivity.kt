/*
 * Runs the app's main screen. onCreate builds the activity's component from the application, adds
 * the navigation host, injects every field, sets the injected binding as content, starts the
 * controllers and only then sets the main graph, each step relying on the one before. Most public
 * methods forward to one injected controller, so screens reach those controllers through this
 * activity. Coroutines in lifecycleScope keep the betslip's freebets and the cud cookie current
 * until destruction. The companion object holds process-wide state that other screens share: a
 * weak reference to the current instance, the analytics object, the resumed flag and some screen
 * ids.
 */
package com.norlenor.android.norlenor.ui.navigationScreen

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import bc.modules.features.presentation.line.scoreboard.ui.toolbar.ToolBarProvider

import com.example.bottom_navigation_view.BottomNavigationViewManager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.tortavan.modules.celebrity.factory.getCoreComponent
import com.tortavan.modules.celebrity.networkapi.ObserveCudUseCase
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.features.factory.current.TimeApiDependenciesFactory
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.GlobalErrorHandler
import com.norlenor.android.norlenor.base.basefragmentproviders.IFirebaseAnalyticsProvider
import com.norlenor.android.norlenor.base.basefragmentproviders.IHideNetworkErrorPerformer
import com.norlenor.android.norlenor.base.basefragmentproviders.INavigationBottomMenuControllerProvider
import com.norlenor.android.norlenor.base.basefragmentproviders.ITabLayoutProvider
import com.norlenor.android.norlenor.base.navigation.MenuMediatorItem
import com.norlenor.android.norlenor.base.push.base.IPushTokenUpdater
import com.norlenor.android.norlenor.base.push.fb.PushNotificationService
import com.norlenor.android.norlenor.base.push.mvp.IPushNotificationModel
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.WebLinksParser
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger
import com.norlenor.android.norlenor.base.utils.gib.IGibManager
import com.norlenor.android.norlenor.base.utils.permissionManager.ActivityPermissionsInitializer
import com.norlenor.android.norlenor.base.utils.permissionManager.PermissionManager
import com.norlenor.android.norlenor.base.utils.permissionManager.PermissionManagerImpl
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionCamera
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionStorage
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionStorageSelectedByUser
import com.norlenor.android.norlenor.base.utils.permissionManager.provider.ActivityPermissionsLogicProvider
import com.norlenor.android.norlenor.base.utils.permissionManager.provider.MultipleStoragePermissionsCallback
import com.norlenor.android.norlenor.base.utils.pinandbioauthorization.biomanager.IBioAuthorizationManager
import com.norlenor.android.norlenor.base.utils.ui.ToolbarNavigationIconController
import com.norlenor.android.norlenor.databinding.ActivityNavigationDrawerBinding
import com.norlenor.android.norlenor.di.activity.SegmentedActivityComponentsProvider
import com.norlenor.android.norlenor.network.AppErrorsData
import com.norlenor.android.norlenor.network.response.UserInfo
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.TortaVanApp
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.INavigationFillDataController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.INavigationNotificationController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.INavigationOpenScreenController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController.INavigationBottomMenuController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController.INavigationColorBottomMenuController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.INavigationViewsClickController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationLoginViewController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationTimeCheckViewController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationUpdateViewController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.pinandbioauthorizationblock.IPinAndBioAuthorizationController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.INavigationUtilController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.INavigationViewVisibilityController
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.INavigationDrawerActivityPresenter
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.INavigationDrawerActivityView
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.IUserIdentificationPresenter
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.IUserIdentificationView
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.PromoCampaignManager
import com.pelrora.freebets.api.domain.models.updates.UpdateBetsilpActiveFreebetsCommand
import com.pelrora.freebets.api.domain.usecases.updates.BetslipActiveFreebetsUpdatingUseCase
import com.pelrora.freebets.api.domain.usecases.updates.RequestBetslipActiveFreebetsUpdateUseCase

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okhttp3.Cookie

import java.lang.ref.WeakReference

import javax.inject.Inject

/**
 * The main activity: a drawer, the app bar with the navFragment host of the main graph and the
 * bottom navigation. Every event is handed to the controllers of NavigationDrawerActivityModule.
 */
class NavigationDrawerActivity : AppCompatActivity(),
    SegmentedActivityComponentsProvider,
    IUserIdentificationView,
    UserIdentificationChecker,
    ICanFillUserView,
    ToolBarProvider,
    ToolbarNavigationIconController,
    ITabLayoutProvider,
    IHideNetworkErrorPerformer,
    INavigationBottomMenuControllerProvider,
    IFirebaseAnalyticsProvider,
    BottomNavigationViewManager,
    ActivityPermissionsLogicProvider {

    /**
     * Attached in onCreate to navigationDrawerActivityView rather than to the activity itself, and
     * detached from it in onDestroy.
     */
    @Inject lateinit var presenter: INavigationDrawerActivityPresenter
    /**
     * Comes from injection rather than being inflated here, so every property that reads the
     * binding throws UninitializedPropertyAccessException until inject has run in onCreate.
     */
    @Inject lateinit var binding: ActivityNavigationDrawerBinding
    /**
     * The JvmName keeps this getter from taking the JVM name getNavigationViewsClickController,
     * which the explicit function in the controllers region already uses; without it the two would
     * clash.
     */
    @get:JvmName("navigationViewsClickControllerValue")
    @Inject lateinit var navigationViewsClickController: INavigationViewsClickController
    /**
     * Carries out logOut, shows and hides the bottom bar, and checks the auth identification
     * layout; it is also told of onPause.
     */
    @Inject lateinit var navigationViewVisibilityController: INavigationViewVisibilityController
    /**
     * Serves locale changes, the VIP message action and the network error layout; its VIP action
     * is cleared in onDestroy.
     */
    @Inject lateinit var navigationUtilController: INavigationUtilController
    @Inject lateinit var navigationFillDataController: INavigationFillDataController
    @Inject lateinit var navigationNotificationController: INavigationNotificationController
    /**
     * Renamed getter for the same clash, here with getNavigationBottomMenuController.
     */
    @get:JvmName("navigationBottomMenuControllerValue")
    @Inject lateinit var navigationBottomMenuController: INavigationBottomMenuController
    @Inject lateinit var navigationLoginViewController: INavigationLoginViewController
    @Inject lateinit var navigationTimeCheckViewController: INavigationTimeCheckViewController
    /**
     * Renamed getter, because getNavigationUpdateViewController in the controllers region takes
     * the default name.
     */
    @get:JvmName("navigationUpdateViewControllerValue")
    @Inject lateinit var navigationUpdateViewController: INavigationUpdateViewController
    /**
     * Renamed getter, because getNavigateOpenScreenController takes the default name; openScreen
     * forwards to this controller.
     */
    @get:JvmName("navigateOpenScreenControllerValue")
    @Inject lateinit var navigateOpenScreenController: INavigationOpenScreenController
    @Inject lateinit var gibManager: IGibManager
    @Inject lateinit var errorLogger: IErrorLogger
    /**
     * Registered as a lifecycle observer in onCreate; navigationDrawerActivityView reads and
     * replaces this same field.
     */
    @Inject lateinit var betslipUnifyingController: BetslipUnifyingController
    /**
     * Its coroutine scope is cleared in onDestroy.
     */
    @Inject lateinit var pinAndBioAuthorizationBlockController: IPinAndBioAuthorizationController
    @Inject lateinit var bioAuthorizationManager: IBioAuthorizationManager
    /**
     * Has the activity itself as its view. It is attached in onCreate, told of onStart and onStop,
     * and detached in onDestroy.
     */
    @Inject lateinit var userIdentificationPresenter: IUserIdentificationPresenter
    @Inject lateinit var networkConnectionChecker: NetworkConnectionChecker
    @Inject lateinit var pushTokenUpdater: IPushTokenUpdater
    @Inject lateinit var pushService: IPushNotificationModel
    @Inject lateinit var requestBetslipActiveFreebetsUpdateUseCase: RequestBetslipActiveFreebetsUpdateUseCase
    @Inject lateinit var betslipActiveFreebetsUpdatingUseCase: BetslipActiveFreebetsUpdatingUseCase
    /**
     * onCreate collects its values to build the cud cookie.
     */
    @Inject lateinit var observeCudUseCase: ObserveCudUseCase
    @Inject lateinit var globalErrorHandler: GlobalErrorHandler

    /**
     * Assigned at the start of onCreate from the application, which must implement
     * NavigationDrawerActivityComponentProvider or the cast throws ClassCastException.
     */
    override lateinit var navigationDrawerActivityComponent: NavigationDrawerActivityComponent

    /**
     * The main graph's controller; ready before injection, because controllers of the graph take it.
     */
    @get:JvmName("navigatorControllerValue")
    lateinit var navigatorController: NavController

    /**
     * Looked up again on every read. It is null before the host is added, or when the fragment at
     * that id is not a NavHostFragment. The getter is renamed because getNavFragment() exists.
     */
    @get:JvmName("navFragmentValue")
    val navFragment: NavHostFragment?
        get() = supportFragmentManager.findFragmentById(R.id.nav_fragment) as? NavHostFragment

    /**
     * Null until onCreate builds it around the toolbar, and setBackNavigationIcon does nothing
     * while it is null. The getter is renamed because getToggle() exists.
     */
    @get:JvmName("toggleValue")
    var toggle: NavigationDrawerToggle? = null

    /**
     * Both shortcuts read the injected binding, so they work only after injection.
     */
    val incAppBarNavigationDrawerIdBinding get() = binding.incAppBarNavigationDrawerId

    val etCheckUpdate get() = binding.incNavigationDrawerContendRedesignId.etCheckUpdate

    /**
     * Destination id to the side menu item that stands for it; BaseFragment highlights it.
     */
    val sideNavigationMap: HashMap<Int, MenuMediatorItem> = HashMap()

    /**
     * The one side menu view currently marked selected; sideBarItemClicked swaps it.
     */
    private var selectedSideBarItem: View? = null

    /**
     * Reset by the live event screen; counts configuration changes.
     */
    var changeConfigNumberCalls = 0

    /**
     * Renamed setter: its default JVM name would match setReloadNetworkErrorListener(callback),
     * which takes the same function type.
     */
    @set:JvmName("reloadNetworkErrorListenerValue")
    var reloadNetworkErrorListener: (() -> Unit)? = null
        set(value) {
            field = value
            // Assigning null removes the retry listener from the error layout instead of passing
            // null on; the field keeps the last value for reading.
            if (value != null) setReloadNetworkErrorListener(value) else removeReloadNetworkErrorListener()
        }

    /**
     * Stays 0 until onCreate reads the window's colour; resetStatusBarColorToDefault writes this
     * value back.
     */
    private var defaultStatusBarColor = 0

    /**
     * The presenter's view is this object, not the activity, so the presenter reaches only these
     * members.
     */
    private val navigationDrawerActivityView = object : INavigationDrawerActivityView {
        // Reads and writes go to the activity's own field, so a presenter that replaces the
        // controller replaces it for the activity too.
        override var betslipUnifyingController: BetslipUnifyingController
            get() = this@NavigationDrawerActivity.betslipUnifyingController
            set(value) {
                this@NavigationDrawerActivity.betslipUnifyingController = value
            }
        // A field of this object alone, separate from the activity's injected presenter.
        override lateinit var presenter: INavigationDrawerActivityPresenter
        override fun getLoadingView(): ProgressBar? = topProgressBar

        // Already assigned by the time attachView runs, since navigatorController is set before
        // injection.
        override fun getNavigationParent(): NavController = navigatorController

        override fun isNeedToHideTheBetslip(isNeedToHide: Boolean) =
            betslipUnifyingController.isNeedToHideTheBetslip(isNeedToHide)
    }

    /**
     * Registered in a field initializer, before onCreate, because the Activity Result API needs
     * registration before the activity starts. Logout happens only when the returned intent
     * carries the extra as true; no data or no extra reads as false and does nothing.
     */
    private val pinAndBioActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data?.getBooleanExtra(PIN_AND_BIO_NEEDS_TO_LOGOUT_ON_RESULT, false) == true) logOut()
        }

    /**
     * Its result is ignored; the launcher only opens the settings screen.
     */
    private val biometricsSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * Read through a lambda each time the storage permission result arrives, so the callback set
     * most recently is the one called.
     */
    override var storagePermissionCallback: MultipleStoragePermissionsCallback? = null
    /**
     * One manager for the camera and both storage permissions; it is shared with the initializer
     * and returned by getPermissionManager.
     */
    private val permissionManager: PermissionManager = PermissionManagerImpl(setOf(PermissionCamera(), PermissionStorage(), PermissionStorageSelectedByUser()))
    private val activityPermissionsInitializer = ActivityPermissionsInitializer()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screens are not restored when the activity is built again (a theme change recreates
        // it): they would be created before the controllers and components they use are injected.
        super.onCreate(null)
        // Set before anything else, so static lookups find this instance during the rest of
        // onCreate; onResume sets it again.
        activity = WeakReference(this)
        // Kept statically; provideFirebaseAnalytics falls back to getInstance if it is ever null.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // The component is built before the nav host and before injection, with a time API factory
        // built from the core component.
        navigationDrawerActivityComponent = (application as NavigationDrawerActivityComponentProvider)
            .provideNavigationDrawerActivityComponent(this, TimeApiDependenciesFactory.build(getCoreComponent()))

        // The host of the main graph is added before injection: the graph's controllers take its
        // NavController, and its view joins R.id.nav_fragment once the content view is set. The
        // graph, whose first screen uses those controllers, is set once they are ready (below).
        val navHost = navFragment ?: NavHostFragment().also {
            // commitNow adds the host synchronously, so its navController exists on the next line;
            // an ordinary commit would not yet have attached it there.
            supportFragmentManager.beginTransaction()
                .add(R.id.nav_fragment, it)
                .setPrimaryNavigationFragment(it)
                .commitNow()
        }
        navigatorController = navHost.navController

        // Fills every @Inject field, the binding included, so nothing below may move above this
        // line.
        navigationDrawerActivityComponent.inject(this)
        // Possible only now, because the binding is one of the injected fields.
        setContentView(binding.root)

        val toolbar = binding.incAppBarNavigationDrawerId.toolbar
        // Makes supportActionBar refer to this toolbar, which showToolbarImage and
        // hideToolbarImage then use.
        setSupportActionBar(toolbar)
        toggle = NavigationDrawerToggle(this, binding.drawerLayout, toolbar).also {
            binding.drawerLayout.addDrawerListener(it)
            // As a drawer listener, the toggle is told of each slide, opening and closing of the
            // drawer.
            it.syncState()
        }
        // Captured once, before any screen tints the status bar; resetStatusBarColorToDefault
        // restores this value.
        defaultStatusBarColor = window.statusBarColor

        // The lambda hands over the activity when it is needed, rather than a reference taken now.
        activityPermissionsInitializer.setPermissionListener(permissionManager) { this }
        activityPermissionsInitializer.createMultiplePermissionLauncherForStorage(permissionManager) { storagePermissionCallback }

        lifecycle.addObserver(betslipUnifyingController)
        pushTokenUpdater.subscribeToLifecycle(lifecycle)
        globalErrorHandler.initiate(this)
        // Runs until lifecycleScope is cancelled on destruction; a re-created activity starts its
        // own.
        lifecycleScope.launch { betslipActiveFreebetsUpdatingUseCase.execute() }
        // The betslip's freebets are fetched afresh each time the user's info finds a user signed in after none.
        lifecycleScope.launch {
            // Each emission is replaced by the value of isAuthorized() at that moment, repeats are
            // dropped and only true passes. Example: readings false, true, true, false, true
            // become false, true, false, true and trigger two hard updates; a first reading of
            // true also triggers one.
            LoginController.userInfoRepository.observeIsUserAuthorized().map { LoginController.isAuthorized() }.distinctUntilChanged()
                .filter { it }.collect { requestBetslipActiveFreebetsUpdateUseCase.execute(UpdateBetsilpActiveFreebetsCommand.HardUpdate) }
        }
        // The device's cud cookie, once known, is kept where the attribution sender reads it.
        lifecycleScope.launch {
            // A null cud is skipped, and so is a value that arrives while baseUrlHost is null:
            // return@collect leaves the cookie unchanged until the next emission. Each new cud
            // overwrites the previous cookie.
            observeCudUseCase.observe().collect { cud ->
                cud?.let { LoginController.cookie = Cookie.Builder().name("cud").value(it).domain(LoginController.baseUrlHost ?: return@collect).build() }
            }
        }

        // The presenter is attached after injection and after the coroutines start, but before any
        // controller starts.
        presenter.attachView(navigationDrawerActivityView)
        presenter.initSubscribeToFavoritesUpdating()
        userIdentificationPresenter.attachView(this)

        // Read at each call, so it gives the destination shown at that moment; it gives 0 while
        // there is none, as before setGraph.
        navigationViewsClickController.setCurrentDestinationIdCallback { navigatorController.currentDestination?.id ?: 0 }
        navigationViewsClickController.initClickListeners()
        navigationBottomMenuController.onCreate()
        navigationLoginViewController.onCreate()
        navigationTimeCheckViewController.onCreate()
        navigationFillDataController.fillNavigationMenu()
        navigationViewVisibilityController.checkSegmentVisibility()
        navigationUpdateViewController.onCreateView(this, binding.root as ViewGroup)
        // Applies the locale without refreshing view texts, unlike the public changeLocale with
        // its default of true.
        navigationUtilController.changeLocale()
        navigationUtilController.doWhenVipMessageReceive()
        // The users socket (VIP offers, balance) connects while a user is signed in.
        TortaVanApp.appSocketManager.socketConnect()
        // Paired with PromoCampaignManager.onDestroy in onDestroy.
        PromoCampaignManager.onCreate()
        // Opens the first screen (or the saved back stack after a re-creation).
        navigatorController.setGraph(R.navigation.nav_main)
        // The link the app was opened with (a push's link, or a web link's data, both handed on by
        // the splash) opens its screen.
        if (savedInstanceState == null) {
            (intent?.getStringExtra(PushNotificationService.EXTRA_LINK)?.takeIf { it.isNotEmpty() } ?: intent?.dataString)
                ?.let { WebLinksParser().parseWebLink(it, true) }

            // Like the link above, this runs only when savedInstanceState is null. The real bundle
            // still arrives here even though super got null, so a re-creation neither reopens the
            // link nor logs out again. An absent extra reads as false.
            if (intent?.getBooleanExtra(PIN_AND_BIO_LOGOUT_NEEDS_TO_BE_DONE, false) == true) logOut()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the call in onStop, so the identification presenter is active only while the
        // activity is started.
        userIdentificationPresenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Takes the static reference back, so the instance that resumed last is the one other code
        // reaches.
        activity = WeakReference(this)
        // Read through isVisible(); onPause sets it back to false.
        visible = true
    }

    override fun onPause() {
        super.onPause()
        visible = false
        navigationViewVisibilityController.onPause()
    }

    override fun onStop() {
        super.onStop()
        userIdentificationPresenter.onStop()
    }

    /**
     * Everything attached in onCreate is released before super.onDestroy, while the injected
     * controllers can still be used.
     */
    override fun onDestroy() {
        presenter.detachView(navigationDrawerActivityView)
        userIdentificationPresenter.detachView(this)
        navigationBottomMenuController.onDestroy()
        navigationLoginViewController.onDestroy()
        navigationTimeCheckViewController.onDestroy()
        navigationUpdateViewController.onDestroyView()
        navigationUtilController.clearVipMessageReceiveAction()
        pinAndBioAuthorizationBlockController.clearCoroutineScope()
        PromoCampaignManager.onDestroy()
        // Cleared only if it still points here, so an instance that has taken the reference since
        // keeps it.
        if (activity?.get() === this) activity = null
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super lets ComponentActivity hand the registered launchers' results to their callbacks;
        // the update view controller is then told of every result, those included.
        navigationUpdateViewController.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Same pattern: the update view controller sees every permission result after super has
        // handled it.
        navigationUpdateViewController.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * An open drawer takes the press first. Otherwise the shown screen answers; != true treats
     * both false and a screen that is not a BaseFragment (null) as not handled, and default back
     * handling runs.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // the shown screen may take the press itself (a filter or dialog of its own closes): onBackNavigation() true
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) closeDrawer()
        else if ((navFragment?.childFragmentManager?.primaryNavigationFragment as? BaseFragment)?.onBackNavigation() != true) super.onBackPressed()
    }

    // region controllers, as the screens ask for them
    fun getNavigatorController(): NavController = navigatorController
    /**
     * These functions hold the default JVM names that the renamed property getters leave free.
     */
    fun getNavFragment(): Fragment? = navFragment
    fun getToggle(): NavigationDrawerToggle? = toggle
    fun getLoginView(): INavigationLoginViewController = navigationLoginViewController
    fun getNavigationBottomMenuController(): INavigationBottomMenuController = navigationBottomMenuController
    fun getNavigationViewsClickController(): INavigationViewsClickController = navigationViewsClickController
    fun getNavigationUpdateViewController(): INavigationUpdateViewController = navigationUpdateViewController
    fun getNavigateOpenScreenController(): INavigationOpenScreenController = navigateOpenScreenController
    // endregion

    fun openScreen(fragment: Int, bundle: Bundle? = null, isNeedPop: Boolean = false) =
        navigateOpenScreenController.openScreen(fragment, bundle, isNeedPop)

    fun updateUserInfo() = navigationLoginViewController.updateUserInfo()

    override fun fillUser() = navigationFillDataController.fillUser()

    /**
     * Called by the pin and bio result callback and by the launch intent's logout extra; the
     * visibility controller carries out the logout.
     */
    fun logOut() = navigationViewVisibilityController.logOut()

    /**
     * With needToUpdateTexts false, the locale switches and the shown texts stay as they are.
     */
    fun changeLocale(needToUpdateTexts: Boolean = true) {
        navigationUtilController.changeLocale()
        if (needToUpdateTexts) navigationFillDataController.updateViewsText()
    }

    fun checkVisibleAuthIdentLayout() = navigationViewVisibilityController.checkVisibleAuthIdentLayout()

    /**
     * Refreshes the identification layout first, then starts the status check through the
     * presenter.
     */
    fun processIdentifyData(userInfo: UserInfo) {
        checkVisibleAuthIdentLayout()
        startUserIdentificationCheck()
    }

    override fun startUserIdentificationCheck() = userIdentificationPresenter.checkUserIdentificationStatus()

    /**
     * Only re-runs the layout visibility check, as checkVisibleAuthIdentLayout does.
     */
    override fun updateUserIdentificationUI() = checkVisibleAuthIdentLayout()

    fun handlePromoCodeAfterAuth() = PromoCampaignManager.handlePromoCodeAfterAuth()

    /**
     * Rebuilds the options menu, so the framework calls the menu callbacks again and whatever they
     * show is read afresh.
     */
    fun updateBasket() = invalidateOptionsMenu()

    fun showPinAndBioSuggestionDialog() = pinAndBioAuthorizationBlockController.showPinAndBioSuggestionDialog(this)

    fun navigateToPinAndBioAuthorization() = pinAndBioAuthorizationBlockController.navigateToPinAndBioAuthorization(this)

    /**
     * The result comes back to pinAndBioActivityLauncher's callback, which may log out.
     */
    fun startPinAndBioActivityForResult(activityIntent: Intent) = pinAndBioActivityLauncher.launch(activityIntent)

    /**
     * The launcher's result callback is empty, so nothing follows the return.
     */
    fun startBiometricsSettingsActivityForResult(activityIntent: Intent) = biometricsSettingsLauncher.launch(activityIntent)

    /**
     * Called once the application has switched the night mode: the activity is built again in it.
     */
    fun chooseThemeDialog() = recreate()

    // region network error layout
    fun showGlobalError(appErrorsData: AppErrorsData) = navigationUtilController.showGlobalError(appErrorsData)

    fun showNetworkError(message: String? = null) = navigationUtilController.showNetworkError(message)

    fun hideNetworkError() = navigationUtilController.hideNetworkError()

    /**
     * These two change the layout's listener directly and leave the stored value of
     * reloadNetworkErrorListener as it was.
     */
    fun setReloadNetworkErrorListener(callback: () -> Unit) = navigationUtilController.setReloadNetworkErrorListener(callback)

    fun removeReloadNetworkErrorListener() = navigationUtilController.removeReloadNetworkErrorListener()

    fun performReloadNetworkErrorClick() = navigationUtilController.performReloadNetworkErrorClick()

    /**
     * The IHideNetworkErrorPerformer entry point; it does the same as hideNetworkError.
     */
    override fun performHideNetworkError() = hideNetworkError()
    // endregion

    // region bottom menu
    fun coloredLine(isChecked: Boolean) = navigationBottomMenuController.coloredLine(isChecked)
    fun coloredLive(isChecked: Boolean) = navigationBottomMenuController.coloredLive(isChecked)
    fun coloredFavorite(isChecked: Boolean) = navigationBottomMenuController.coloredFavorite(isChecked)

    /**
     * The bottom menu has no cart item: a checked cart leaves no item highlighted.
     */
    fun coloredCart(isChecked: Boolean) {
        // An unchecked cart changes nothing here.
        if (isChecked) navigationBottomMenuController.hideBottomEvent(true)
    }

    fun clickOnLineInBottomNavigationScreen() = navigationViewsClickController.clickOnLineInBottomNavigationScreen()
    fun clickOnLiveInBottomNavigationScreen() = navigationViewsClickController.clickOnLiveInBottomNavigationScreen()

    /**
     * The bottom menu controller seen through its colouring interface; it is the same instance
     * that provideNavigationBottomMenuController returns.
     */
    override val iNavigationColorBottomMenuController: INavigationColorBottomMenuController
        get() = navigationBottomMenuController

    override fun provideNavigationBottomMenuController(): INavigationBottomMenuController = navigationBottomMenuController

    /**
     * Both go through the visibility controller, not the bottom menu controller.
     */
    override fun showBottomNavigationView() = navigationViewVisibilityController.showBottomNavigationView()

    override fun hideBottomNavigationView() = navigationViewVisibilityController.hideBottomNavigationView()
    // endregion

    // region drawer, toolbar and tabs
    fun closeDrawer() = binding.drawerLayout.closeDrawer(GravityCompat.START)

    /**
     * With nothing focused the root view is used, so the call always has a view.
     */
    fun hideKeyboard() = KeyboardUtils.hideKeyboard(currentFocus ?: binding.root)

    /**
     * Marks the side menu item of the current screen; null with needToClose false clears the mark.
     */
    fun sideBarItemClicked(itemView: View?, needToClose: Boolean = true) {
        // Clearing the old mark before setting the new one keeps at most one item selected;
        // passing the same view again leaves it selected, since it is cleared and then set.
        selectedSideBarItem?.isSelected = false
        selectedSideBarItem = itemView?.also { it.isSelected = true }
        if (needToClose) closeDrawer()
    }

    override val toolBar: Toolbar?
        get() = binding.incAppBarNavigationDrawerId.toolbar

    override val topProgressBar: ProgressBar?
        get() = binding.incAppBarNavigationDrawerId.topProgressBar

    /**
     * The menu screen has a toolbar of its own; every other screen shows the app bar.
     */
    override fun showHideToolbar() {
        // With no current destination the id is null, so the app bar shows.
        binding.incAppBarNavigationDrawerId.appBarLayoutMain.visibility =
            if (navigatorController.currentDestination?.id == R.id.NAVIGATION_MENU_SCREEN) View.GONE else View.VISIBLE
        // The toolbar copies the app bar's visibility, so the two change together.
        toolBar?.visibility = binding.incAppBarNavigationDrawerId.appBarLayoutMain.visibility
    }

    override fun setStatusBarColor(color: Int) {
        window.statusBarColor = color
    }

    override fun resetStatusBarColorToDefault() {
        window.statusBarColor = defaultStatusBarColor
    }

    fun showToolbarImage() {
        // The logo is set on every call, so showing works after any hide, which only turns logo
        // display off.
        supportActionBar?.setLogo(R.drawable.ic_launcher)
        supportActionBar?.setDisplayUseLogoEnabled(true)
    }

    fun hideToolbarImage() {
        supportActionBar?.setDisplayUseLogoEnabled(false)
    }

    override fun setBackNavigationIcon() {
        // Nothing happens while toggle is still null.
        toggle?.setHomeAsUpIndicator(R.drawable.ic_back_menu)
    }

    override fun removeNavigationIcon() {
        // Clears the icon on the toolbar itself, without going through the toggle.
        binding.incAppBarNavigationDrawerId.toolbar.navigationIcon = null
    }

    override fun provideTabLayout(): TabLayout = binding.incAppBarNavigationDrawerId.tabLayout

    /**
     * Turns the refresh item once round, so a pull of new data shows.
     */
    fun startRefreshHandler(item: MenuItem?) {
        // The menu item's id is looked up as a view id in this activity. A null item, or no view
        // with that id, does nothing, and the rotation's end callback is empty.
        item?.let { findViewById<View>(it.itemId) }?.let { RateUtils.fullRotateView(it) {} }
    }
    // endregion

    // region notifications
    fun checkNotificationEnabled() = navigationNotificationController.checkNotificationEnabled()

    fun openNotificationSettings() = navigationNotificationController.openNotificationSettings()

    fun showAlertNotificationIcon() {
        // The alert look comes from the icon view's activated state, which
        // hideAlertNotificationIcon clears.
        binding.incAppBarNavigationDrawerId.incBottomNavigationView.ivBottomNavigationMenu.isActivated = true
    }

    fun hideAlertNotificationIcon() {
        binding.incAppBarNavigationDrawerId.incBottomNavigationView.ivBottomNavigationMenu.isActivated = false
    }
    // endregion

    override fun provideFirebaseAnalytics(): FirebaseAnalytics = mFirebaseAnalytics ?: FirebaseAnalytics.getInstance(this)

    /**
     * permissionManager, handed to activityPermissionsInitializer in onCreate, starts the storage
     * request.
     */
    override fun launchStorageMultiplePermissionLauncher() = permissionManager.launchStorageMultiplePermissionLauncher()

    override fun getPermissionManager(): PermissionManager = permissionManager

    override fun getActivityPermissionsInitializer(): ActivityPermissionsInitializer = activityPermissionsInitializer

    /**
     * Process-wide state, shared by every instance and outliving them; other screens read and
     * write these fields directly.
     */
    companion object {
        /**
         * Held weakly, so this static field does not keep a destroyed activity in memory.
         */
        @JvmField
        var activity: WeakReference<NavigationDrawerActivity>? = null

        fun getActivity(): WeakReference<NavigationDrawerActivity>? = activity

        @JvmField
        var mFirebaseAnalytics: FirebaseAnalytics? = null

        fun getMFirebaseAnalytics(): FirebaseAnalytics? = mFirebaseAnalytics

        /**
         * The destination shown before the current one; BaseFragment writes it.
         */
        var lastScreenId: Int? = null

        /**
         * The line screen the line presenters last went on to.
         */
        @JvmField
        var lineController: Int? = null

        fun setLineController(screenId: Int) {
            lineController = screenId
        }

        /**
         * Set by the favourites screen while it shows: true selects line, false live.
         */
        var favoriteUpdater: ((Boolean) -> Unit)? = null

        /**
         * Written only by onResume and onPause, whichever instance runs them.
         */
        private var visible = false

        /**
         * True while the activity is resumed; toasts show only then.
         */
        fun isVisible(): Boolean = visible

        /**
         * Key of the launch intent's extra read in onCreate; the key below names the extra in the
         * pin and bio screen's result.
         */
        private const val PIN_AND_BIO_LOGOUT_NEEDS_TO_BE_DONE = "PIN_AND_BIO_LOGOUT_NEEDS_TO_BE_DONE"
        private const val PIN_AND_BIO_NEEDS_TO_LOGOUT_ON_RESULT = "PIN_AND_BIO_NEEDS_TO_LOGOUT_ON_RESULT"
    }
}
