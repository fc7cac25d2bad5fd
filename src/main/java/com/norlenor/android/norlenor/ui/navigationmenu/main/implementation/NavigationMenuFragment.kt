/*
 * Shows the side-menu profile panel: a sign-in and registration block for guests, and for
 * signed-in users their name, balance, bonus, freebets, a hide/show toggle, deposit and withdraw
 * buttons and a list of menu items. Dependencies are injected in onAttach, the binding is inflated
 * in onCreateView, and onViewCreated attaches the presenter, builds the list, renders once through
 * updateMenu and only then starts the presenter's subscriptions. The presenter drives the view
 * back through the INavigationMenu overrides. Balance text follows a BalanceController whose
 * callbacks are all ignored while presenter.isBalanceControllerStateChangeAvailable() is true.
 * Screen changes go through the host NavigationDrawerActivity's controllers, so they do nothing
 * under any other host.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.main.implementation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.api.navigation.model.NavigationEvent
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.base.utils.balanceController.BalanceController
import com.norlenor.android.norlenor.base.utils.balanceController.IBalanceControllerWithAdditionalBalances
import com.norlenor.android.norlenor.base.utils.balanceController.IBalanceControllerWithBonus
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView
import com.norlenor.android.norlenor.base.utils.ui.isInScreenSplitMode
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.const_.logTapContentEvent
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.dataClasses.appLog.LogTag
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerType
import com.norlenor.android.norlenor.databinding.FragmentNavigationMenuBinding
import com.norlenor.android.norlenor.databinding.NavigationDrawerReplenishmentBlockBinding
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController.INavigationColorBottomMenuController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics.INavigationDrawerEventsTracker
import com.norlenor.android.norlenor.ui.navigationmenu.main.base.INavigationMenu
import com.norlenor.android.norlenor.ui.navigationmenu.main.base.INavigationMenuPresenter
import com.norlenor.android.norlenor.ui.navigationmenu.main.base.NavigationMenuComponentProvider
import com.norlenor.android.norlenor.ui.profile.StrokeAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelrora.new_ui_core_base_res.R as new_ui_core_R
import redesign.buttons.bPrimaryRegistrationButton.BPrimaryRegistrationButton
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton
import javax.inject.Inject

class NavigationMenuFragment : Fragment(), INavigationMenu {

    /**
     * Injected in onAttach, attached in onViewCreated and detached in onDestroyView; supplies the
     * menu items, bonus and freebets checks and the gate that blocks balance updates.
     */
    @Inject
    override lateinit var presenter: INavigationMenuPresenter

    /**
     * Used only for NavigationEvent-based navigation in openScreenCallback; id-based navigation
     * goes through the host activity instead.
     */
    @Inject
    lateinit var router: Router

    @Inject
    lateinit var navigationDrawerEventsTracker: INavigationDrawerEventsTracker

    /**
     * Created in onViewCreated and nulled in onDestroyView, so a submitList after the view is gone
     * is skipped.
     */
    private var adapter: StrokeAdapter? = null

    private var mainAppBar: AppBarLayout? = null

    /**
     * Elevation the app bar had before this fragment set it to 0; onStop restores it, falling back
     * to 0 when it was never recorded.
     */
    private var mainAppBarOriginalElevation: Float? = null

    /**
     * One instance per fragment, wired in initBalanceController; the shown/hidden flag and the
     * current balance are read from BalanceController's shared members, not from this instance.
     */
    private val balanceController: IBalanceControllerWithAdditionalBalances = BalanceController()

    private var dialogVerificationIsInProgress: BottomSheetDialog? = null

    /**
     * Non-null only between onCreateView and onDestroyView; every view accessor below goes through
     * it, so all of them return null outside that window and each use is null-checked.
     */
    private var _binding: FragmentNavigationMenuBinding? = null

    private val binding get() = _binding
    private val ivUserIcon: AppCompatImageView?
        get() = binding?.ivUserIcon

    private val tvUserName: TranslatableTextView?
        get() = binding?.tvUserName

    private val clToPersonalDataBlock: ConstraintLayout?
        get() = binding?.clToPersonalDataBlock

    private val ivSettingsSmall: AppCompatImageView?
        get() = binding?.ivSettingsSmall

    private val ivMessagesSmall: AppCompatImageView?
        get() = binding?.ivMessagesSmall

    private val clUserFullyIdentifiedBlock: ConstraintLayout?
        get() = binding?.clUserFullyIdentifiedBlock

    private val llLogoBlock: LinearLayoutCompat?
        get() = binding?.llLogoBlock

    private val linearLayoutNotLogin: LinearLayoutCompat?
        get() = binding?.linearLayoutNotLogin

    private val tvSignIn: BSecondaryDefaultTextButton?
        get() = binding?.tvSignIn

    private val tvReg: BPrimaryRegistrationButton?
        get() = binding?.tvReg

    private val smallBlueBalanceDelimiterPanel: View?
        get() = binding?.smallBlueBalanceDelimiterPanel

    private val clBalanceInfoBlock: ConstraintLayout?
        get() = binding?.clBalanceInfoBlock

    private val tvBalance: TranslatableTextView?
        get() = binding?.tvBalance

    private val tvBonus: TranslatableTextView?
        get() = binding?.tvBonus

    private val ivLoginBonus: AppCompatImageView?
        get() = binding?.ivLoginBonus

    private val ivFreebets: AppCompatImageView?
        get() = binding?.ivFreebets

    private val tvFreebets: TranslatableTextView?
        get() = binding?.tvFreebets

    private val ivHideShowBalance: AppCompatImageView?
        get() = binding?.ivHideShowBalance

    /**
     * The replenishment block is an included layout with its own binding; the two payment buttons
     * are reached through it.
     */
    private val includeReplenishmentBlock: NavigationDrawerReplenishmentBlockBinding?
        get() = binding?.includeReplenishmentBlock

    private val tvAccountInButton: AppCompatButton?
        get() = includeReplenishmentBlock?.tvAccountInButton

    private val tvAccountOutButton: AppCompatButton?
        get() = includeReplenishmentBlock?.tvAccountOutButton

    private val rvMenuItems: RecyclerView?
        get() = binding?.rvMenuItems


    /**
     * Injection runs before super.onAttach; if the application does not implement
     * NavigationMenuComponentProvider nothing is injected, and the first use of a lateinit field
     * throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        (activity?.application as? NavigationMenuComponentProvider)
            ?.provideNavigationMenuComponent()
            ?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentNavigationMenuBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before updateMenu and initSubscription, both of which call into the presenter.
        presenter.attachView(this)
        (activity as? NavigationDrawerActivity)?.showHideToolbar()

        (activity as NavigationDrawerActivity?)?.getNavigationBottomMenuController()?.coloredProfile(true)

        adapter = StrokeAdapter()
        rvMenuItems?.adapter = adapter
        rvMenuItems?.layoutManager = LinearLayoutManager(context)
        // The first render uses the current identification status; a null status counts as not
        // fully identified.
        updateMenu(LoginController.userIdentStatus.value?.isFullyIdentified ?: false)

        presenter.initSubscription()
    }

    /**
     * May run many times. Visibility comes first because it also rewires the balance callbacks,
     * then texts and listeners (each call replaces the previous listeners), then the alert icon,
     * and finally the item list for the given identification level.
     */
    override fun updateMenu(isFullyIdentifiedUser: Boolean) {
        setupViewsVisibility(isFullyIdentifiedUser)
        setupViewsTexts()
        setupClickListeners()
        checkAlertNotificationIcon()
        // requireContext throws if the fragment is no longer attached when this runs.
        adapter?.submitList(presenter.provideNavigationItems(isFullyIdentifiedUser, requireContext()))
    }

    /**
     * The getter builds a new callback object on each access; screen ids go to the host's
     * open-screen controller and NavigationEvents go to the router.
     */
    override val openScreenCallback: OpenScreenCallback get() = object : OpenScreenCallback {
        override fun openScreen(screenId: Int, bundle: Bundle?, isNeedPop: Boolean) {
            this@NavigationMenuFragment.openScreen(screenId, bundle, isNeedPop)
        }

        override fun openScreen(navigationCommand: NavigationEvent) {
            router.navigate(navigationCommand)
        }
    }


    override val logOutCallback: LogOutCallback get() = object : LogOutCallback {
        override fun logOut() {
            this@NavigationMenuFragment.logOut()
        }
    }

    /**
     * Asks the host activity's update controller for an update check; nothing happens under any
     * other host.
     */
    override val checkForUpdateCallback: CheckForUpdateCallback get() = object : CheckForUpdateCallback {
        override fun checkForUpdate() {
            (activity as? NavigationDrawerActivity)?.getNavigationUpdateViewController()
                ?.checkUpdate(requireContext(), true)
        }
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the app bar is flattened again each time the fragment comes back
        // after onStop restored it.
        clearElevationForAppBarLayoutMain()
    }

    override fun onResume() {
        super.onResume()
        // The settings alert state can change while the fragment is paused, so it is re-checked on
        // every resume as well as in updateMenu.
        checkAlertNotificationIcon()
    }

    /**
     * Delegates explicitly to the interface's default implementation, which works with the null
     * from getLoadingView.
     */
    override fun showLoadingDialog(message: String?) {
        super<INavigationMenu>.showLoadingDialog(message)
    }

    override fun dismissLoadingDialog() {
        super<INavigationMenu>.dismissLoadingDialog()
    }

    private fun setupViewsVisibility(isFullyIdentifiedUser: Boolean) {
        // The login strip is hidden in split-screen mode, and the host's tab layout is always
        // hidden while this menu is shown.
        binding?.loginStickLayout?.visibility = if (!isInScreenSplitMode()) View.VISIBLE else View.GONE
        (activity as? NavigationDrawerActivity)?.provideTabLayout()?.visibility = View.GONE
        // Signed-in users get the profile block and messages icon; whether the balance block shows
        // depends on full identification, and fillUser may then override that for new
        // registrations.
        if (presenter.checkUserAuthorized()) {
            linearLayoutNotLogin?.visibility = View.GONE
            clUserFullyIdentifiedBlock?.visibility = View.VISIBLE
            llLogoBlock?.visibility = View.GONE
            ivMessagesSmall?.visibility = View.VISIBLE

            tvUserName?.text = NavigationScreenItemsInfo.userNameOrLogin

            if (isFullyIdentifiedUser) {
                setViewsVisibilityForIdentifiedUser()
            } else {
                setViewsVisibilityForNotIdentifiedUser()
            }

            fillUser()

        } else {
            linearLayoutNotLogin?.visibility = View.VISIBLE
            clUserFullyIdentifiedBlock?.visibility = View.GONE
            llLogoBlock?.visibility = View.VISIBLE
            ivMessagesSmall?.visibility = View.GONE
            clBalanceInfoBlock?.visibility = View.GONE
            smallBlueBalanceDelimiterPanel?.visibility = View.GONE
        }

        // Runs on every updateMenu, so the callbacks are registered again each time; adding an
        // observer that is already registered to the fragment's LifecycleRegistry has no effect.
        initBalanceController()
        lifecycle.addObserver(balanceController)
    }


    private fun setupClickListeners() {
        ivUserIcon?.setOnClickListener {
            openScreen(R.id.POPULAR_SCREEN)
        }

        tvSignIn?.setOnClickListener {
            // Logs the tap and reports it to the drawer tracker before opening whichever auth
            // screen NavigationScreenItemsInfo currently returns.
            AppLogger.log(AppLogObject(LoggerType.OPEN_SCREEN_TYPE, LogTag.OPEN_SCREEN_TAG, "tvSignIn.setOnClickListener"))
            navigationDrawerEventsTracker.onSingInButtonClick()
            openScreen(
                NavigationScreenItemsInfo.currentAuthScreen()
            )
        }

        tvReg?.setOnClickListener {
            AnalyticsEventsManager.logAnalyticsEvent(hashMapOf("screen" to "profile"), "reg_01_push_button_registration")
            openScreen(
                NavigationScreenItemsInfo.registrationScreen
            )
        }

        ivMessagesSmall?.setOnClickListener {
            openScreen(R.id.MESSAGES_SCREEN)
        }

        // The feature flag is read at click time, so a flag change takes effect without rebuilding
        // the menu.
        ivSettingsSmall?.setOnClickListener {
            openScreen(
                if (FEATURE_FLAGS.FLAG_SETTINGS_REDESIGN.isEnabled) R.id.SETTINGS_SCREEN_V2 else R.id.SETTINGS_SCREEN
            )
        }

        clToPersonalDataBlock?.setOnClickListener {
            openScreen(NavigationScreenItemsInfo.accountDataScreen)
        }

        ivHideShowBalance?.setOnClickListener {
            // Only the shared flag is flipped here; this listener updates no view itself.
            BalanceController.isBalanceShowing = !BalanceController.isBalanceShowing
        }

        initPaymentViewsClicks()
    }

    private fun setupViewsTexts() {
        tvSignIn?.text = getTranslatableText(R.string.common_log_in)

        tvReg?.text = getTranslatableText(R.string.common_registration)
    }

    /**
     * The presenter decides the state; the two overrides below are the view-side setters that swap
     * the settings icon.
     */
    private fun checkAlertNotificationIcon() {
        presenter.checkAlertNotificationIcon(requireContext())
    }

    override fun showAlertNotificationIcon() {
        ivSettingsSmall?.setImageResource(R.drawable.ic_settings_has_notification)
    }

    override fun hideAlertNotificationIcon() {
        ivSettingsSmall?.setImageResource(R.drawable.ic_settings_menu)
    }

    /**
     * iconValue is a drawable resource id, resolved against the current context.
     */
    override fun setMessagesIcon(iconValue: Int) {
        ivMessagesSmall?.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconValue))
    }

    /**
     * Called at the end of fillUser, so the messages icon is refreshed whenever a signed-in user's
     * data is filled in.
     */
    private fun updateMessagesCount() {
        presenter.updateMessagesIcon()
    }

    private fun setViewsVisibilityForNotIdentifiedUser() {
        clBalanceInfoBlock?.visibility = View.GONE
        smallBlueBalanceDelimiterPanel?.visibility = View.GONE
    }

    private fun setViewsVisibilityForIdentifiedUser() {
        clBalanceInfoBlock?.visibility = View.VISIBLE
        smallBlueBalanceDelimiterPanel?.visibility = View.VISIBLE
    }

    private fun fillUser() {
        // Checked again even though only the signed-in branch calls this; when it fails, a toast
        // is shown and the balance and messages refresh are skipped.
        if (presenter.checkUserNotAuthorized()) {
            NotificationToast.showFailedToast(requireContext().getTranslatableText(R.string.user_info_get_failed))
            return
        }

        // Three cases. For a new registration, the balance block shows only when
        // identificationType is 1, overriding setupViewsVisibility, and is then shown or masked by
        // the flag. While the presenter's gate is open, a verification message replaces the
        // balance. Otherwise the balance is shown or masked by the flag.
        if (LoginController.isNewRegistration()) {
            clBalanceInfoBlock?.apply {
                visibility = if (LoginController.user?.identInfo?.identificationType == 1)
                    View.VISIBLE
                else
                    View.GONE
            }

            if (BalanceController.isBalanceShowing) {
                showNavBalance()
            } else {
                hideNavBalance()
            }

        } else if (presenter.isBalanceControllerStateChangeAvailable()) {
            // While this gate is true, every balanceController callback is ignored, so this
            // message stays until the gate closes and the menu is rebuilt.
            tvBalance?.text = context?.getTranslatableText(R.string.nav_drawer_account_need_verification)
            makeBonusInvisible()
            makeFreebetsInvisible()

            ivHideShowBalance?.visibility = View.GONE
        } else if (BalanceController.isBalanceShowing) {
            showNavBalance()
        } else {
            hideNavBalance()
        }

        updateMessagesCount()
    }

    override fun makeFreebetsVisible() {
        ivFreebets?.visibility = View.VISIBLE
        tvFreebets?.visibility = View.VISIBLE
    }

    override fun makeFreebetsInvisible() {
        ivFreebets?.visibility = View.GONE
        tvFreebets?.visibility = View.GONE
    }


    override fun makeBonusVisible() {
        tvBonus?.visibility = View.VISIBLE
        ivLoginBonus?.visibility = View.VISIBLE
    }

    override fun makeBonusInvisible() {
        tvBonus?.visibility = View.GONE
        ivLoginBonus?.visibility = View.GONE
    }

    /**
     * Sets the open-eye icon and writes the shared balance; updateBalance writes only while the
     * shared flag is true, so calling this with the flag false leaves the old text. CheckAndUpdate
     * lets the presenter refresh bonus and freebets.
     */
    private fun showNavBalance() {
        ivHideShowBalance?.visibility = View.VISIBLE
        ivHideShowBalance?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                new_ui_core_R.drawable.ic_visibility_v2
            )
        )
        updateBalance(BalanceController.balance)

        presenter.checkBonusState(ActionType.CheckAndUpdate)
        presenter.checkFreebetsState(ActionType.CheckAndUpdate)
    }

    /**
     * Shows the crossed-eye icon and replaces all three amounts with masked strings; NoAction
     * still runs the bonus and freebets checks, but without refreshing them.
     */
    private fun hideNavBalance() {
        ivHideShowBalance?.visibility = View.VISIBLE
        ivHideShowBalance?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                new_ui_core_R.drawable.ic_visibility_off_v2
            )
        )

        presenter.checkBonusState(ActionType.NoAction)
        presenter.checkFreebetsState(ActionType.NoAction)

        val currencyIco = LoginController.currencyIco

        // The masked balance includes the currency icon; "***" is used only when the fragment has
        // no context.
        tvBalance?.text = context?.getString(R.string.hide_balance_nav_drawer_text, currencyIco) ?: "***"
        tvBonus?.text = context?.getString(R.string.hide_balance_nav_drawer_bonus_text)
        tvFreebets?.text = context?.getString(R.string.hide_balance_nav_drawer_bonus_text)
    }

    /**
     * Unlike the bonus and main balance, which read the shared flag, this uses the flag passed in
     * by the caller. The text is posted to the view's queue so the write runs on the UI thread.
     */
    override fun updateFreebetsBalance(freebetsAmount: Double, isBalanceShowing: Boolean) {
        if (isBalanceShowing) {
            val formatFreebets = TextFormatUtils.replenishmentFormat(freebetsAmount)
            tvFreebets?.post { tvFreebets?.text = formatFreebets }

        }
    }

    /**
     * TextFormatUtils.replenishmentFormat is called here with a String and elsewhere with a
     * Double.
     */
    override fun updateBonusBalance(bonusBalance: String) {
        if (BalanceController.isBalanceShowing) {
            val formatBonusBalance = TextFormatUtils.replenishmentFormat(bonusBalance)
            tvBonus?.post { tvBonus?.text = formatBonusBalance }
        }
    }

    private fun updateBalance(balance: Double) {
        if (BalanceController.isBalanceShowing) {
            tvBalance?.post {
                // The amount is formatted with the extra true argument and then wrapped with the
                // user's currency icon by LoginController.
                tvBalance?.text = LoginController.getSumWithCurrencyIco(TextFormatUtils.replenishmentFormat(balance, true))
            }
        }
    }

    /**
     * Every callback is dropped while the presenter's gate is open, which keeps the verification
     * message in place. Hide and show also send a Firebase tap event tagged hide_balance or
     * show_balance. The controller is returned typed as IBalanceControllerWithBonus, but
     * setupViewsVisibility ignores the result.
     */
    private fun initBalanceController(): IBalanceControllerWithBonus {
        balanceController.onHideBalanceCallback {
            if (!this@NavigationMenuFragment.presenter.isBalanceControllerStateChangeAvailable()) {
                val params = hashMapOf("side_bar_menu_balance_hide_show" to "hide_balance")
                NavigationDrawerActivity.mFirebaseAnalytics?.logTapContentEvent(params)
                hideNavBalance()
            }
        }
        balanceController.onShowBalanceCallback {
            if (!this@NavigationMenuFragment.presenter.isBalanceControllerStateChangeAvailable()) {
                val params = hashMapOf("side_bar_menu_balance_hide_show" to "show_balance")
                NavigationDrawerActivity.mFirebaseAnalytics?.logTapContentEvent(params)
                showNavBalance()
            }
        }
        balanceController.onUpdateBalanceCallback {
            if (!this@NavigationMenuFragment.presenter.isBalanceControllerStateChangeAvailable()) {
                updateBalance(it)
            }
        }

        balanceController.onUpdateBonusCallback {
            if (!this@NavigationMenuFragment.presenter.isBalanceControllerStateChangeAvailable()) {
                updateBonusBalance(it)
            }
        }

        // The freebets callback supplies its own shown/hidden flag, which is passed straight
        // through.
        balanceController.onUpdateFreebetsCallback { freebetsAmount, isBalanceShowing ->
            if (!this@NavigationMenuFragment.presenter.isBalanceControllerStateChangeAvailable()) {
                updateFreebetsBalance(freebetsAmount, isBalanceShowing)
            }
        }
        return balanceController
    }

    /**
     * Both buttons pass ACCOUNT_PAYMENTS_TAB_KEY, 0 for deposit and 1 for withdraw, together with
     * different target screens and analytics events.
     */
    private fun initPaymentViewsClicks() {
        tvAccountInButton?.setOnClickListener {
            accountPaymentsFirebaseViewActions("deposit_03_screen_view")
            val args = Bundle().apply {
                putInt("ACCOUNT_PAYMENTS_TAB_KEY", 0)
            }

            openScreen(NavigationScreenItemsInfo.accountReplenishmentScreen, args)
        }

        tvAccountOutButton?.setOnClickListener {
            accountPaymentsFirebaseViewActions("withdraw_03_screen_view")
            val args = Bundle().apply {
                putInt("ACCOUNT_PAYMENTS_TAB_KEY", 1)
            }

            openScreen(NavigationScreenItemsInfo.accountReplenishmentOutScreen, args)
        }
    }

    /**
     * Every payment event is tagged with prev_screen set to profile.
     */
    private fun accountPaymentsFirebaseViewActions(eventAction: String) {
        AnalyticsEventsManager.logAnalyticsEvent(hashMapOf("prev_screen" to "profile"), eventAction)
    }


    /**
     * A null mainAppBar also passes the check, so the first start looks it up. For example, with
     * an original elevation of 8, onStart records 8 and sets 0, onStop restores 8, and the next
     * onStart sees 8, which is not 0, so it looks the bar up and records 8 again.
     */
    private fun clearElevationForAppBarLayoutMain() {
        if (mainAppBar?.elevation != 0F) {
            mainAppBar = activity?.findViewById(R.id.appBarLayoutMain)
            mainAppBarOriginalElevation = mainAppBar?.elevation
            mainAppBar?.elevation = 0f
        }
    }

    override fun onStop() {
        // Any verification dialog is collapsed before it is dismissed, so it does not outlive the
        // visible fragment.
        dialogVerificationIsInProgress?.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        dialogVerificationIsInProgress?.dismiss()
        mainAppBar?.elevation = mainAppBarOriginalElevation ?: 0f
        super.onStop()
    }

    /**
     * Undoes onViewCreated: showHideToolbar is called again, as it was there, then the presenter
     * is detached, and the adapter and binding are released before super.
     */
    override fun onDestroyView() {
        mainAppBar = null
        (activity as? NavigationDrawerActivity)?.apply {
            this.showHideToolbar()
        }

        presenter.detachView(this)
        adapter = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Does nothing if the host is not a NavigationDrawerActivity or its open-screen controller is
     * null; isNeedPop defaults to false.
     */
    private fun openScreen(screenId: Int, bundle: Bundle? = null, isNeedPop: Boolean = false) {
        (activity as? NavigationDrawerActivity)?.getNavigateOpenScreenController()?.openScreen(screenId, bundle, isNeedPop)
    }

    /**
     * Logs out through the host's click controller, then asks the bottom menu controller, cast to
     * its coloured variant, to hide its event.
     */
    private fun logOut() {
        (activity as? NavigationDrawerActivity)?.getNavigationViewsClickController()?.performLogOut()
        (activity as? NavigationDrawerActivity)?.getNavigationBottomMenuController()?.let {
            (it as INavigationColorBottomMenuController).hideBottomEvent()
        }
    }

    /**
     * The fragment has no ProgressBar of its own, so the interface's loading-dialog defaults
     * receive null.
     */
    override fun getLoadingView(): ProgressBar? = null
}
