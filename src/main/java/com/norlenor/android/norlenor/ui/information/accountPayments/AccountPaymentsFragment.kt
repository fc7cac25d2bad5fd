/*
 * Hosts the account screen with deposit, withdraw and history tabs, and a menu bar item showing
 * the user's available balance. Two injected controllers do the work, one for deposit and withdraw
 * and one for history; the fragment passes them listeners that switch the progress bar, the two
 * containers, the error container and the history filter menu item. Selecting a tab records it in
 * selectedTabName and calls loadData, which hides the other controller's UI and loads the chosen
 * one; the switch is also logged to analytics. onCreate must run its injection before
 * onViewCreated, because the view setup uses the injected controllers and subscriptions at once.
 * Balance changes arrive through an Rx subscription that lives until the view is destroyed.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.norlenor.android.norlenor.ui.betslip.data.compat.balanceChangeListenerCompat
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.basefragmentproviders.INavigationBottomMenuControllerProvider
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.base.utils.balanceController.BalanceController
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView
import com.norlenor.android.norlenor.base.utils.handleUrlClicks
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.databinding.FragmentAccountPaymentsBinding
import com.norlenor.android.norlenor.singletones.InteractiveBetFilterController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.information.accountPayments.controllers.ControllerErrorListener
import com.norlenor.android.norlenor.ui.information.accountPayments.controllers.ControllerLoadingListener
import com.norlenor.android.norlenor.ui.information.accountPayments.controllers.ControllerMenuListener
import com.norlenor.android.norlenor.ui.information.accountPayments.controllers.HistoryTabUIControllerRedesign
import com.norlenor.android.norlenor.ui.information.accountPayments.controllers.PaymentTabUIController
import com.norlenor.android.norlenor.ui.information.accountPayments.model.RequiredAmount
import com.norlenor.android.norlenor.ui.information.accountPayments.mvp.AccountPaymentsComponentProvider
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.google.android.material.tabs.TabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

// General window with withdrawal, deposit and history tabs.
class AccountPaymentsFragment : BaseFragment(), AccountPaymentUpdatable {

    /**
     * Callers put these keys in the fragment arguments; the tab key holds a position that
     * tabByPosition maps to a tab.
     */
    companion object {

        // keys of the arguments passed to AccountPaymentsFragment
        const val ACCOUNT_PAYMENTS_TAB_KEY = "ACCOUNT_PAYMENTS_TAB_KEY"
        const val PAYMENT_LINK_KEY = "PAYMENT_LINK_KEY"
        const val REQUESTED_AMOUNT_KEY = "REQUESTED_AMOUNT_KEY"
        /**
         * Double.MIN_VALUE is the smallest positive double, so it marks a missing requested amount
         * rather than a real one.
         */
        private const val REQUESTED_AMOUNT_KEY_NO_VALUE = Double.MIN_VALUE
    }

    /**
     * Null before onCreateView and after onDestroyView; every listener reaches views through
     * binding?.let, so late callbacks do nothing then.
     */
    private var binding: FragmentAccountPaymentsBinding? = null

    @Inject
    lateinit var subscriptions: CompositeDisposable

    @Inject
    lateinit var paymentTabUIController: PaymentTabUIController

    @Inject
    lateinit var historyTabUIController: HistoryTabUIControllerRedesign

    /**
     * Kept from onCreateOptionsMenu so the balance text and the filter item can be changed later;
     * until then, those calls find nothing and do nothing.
     */
    private var menu: Menu? = null

    // last tab enum
    private var selectedTabName: AccountPaymentTabs =
        AccountPaymentTabs.REPLENISHMENT_TAB

    /**
     * Null means no amount was requested; it is passed to the component as RequiredAmount.
     */
    private var requestedAmount: Double? = null

    /**
     * Read in onCreate and handed to the payment controller in initUIControllers.
     */
    private var selectedPaymentSystem: String? = null

    private val tabLayoutPayments: TabLayout?
        get() = binding?.tabLayoutPayments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the key is missing, getDouble returns the sentinel, which maps to null. When there
        // are no arguments at all, the chain is also null.
        requestedAmount = arguments?.getDouble(REQUESTED_AMOUNT_KEY, Double.MIN_VALUE)?.let {
            if (it == REQUESTED_AMOUNT_KEY_NO_VALUE) null else it
        }

        // If the activity is not an AccountPaymentsComponentProvider, nothing is injected, and the
        // first use of a lateinit field throws UninitializedPropertyAccessException.
        val component =
            (activity as? AccountPaymentsComponentProvider)?.provideAccountPaymentsComponent(
                RequiredAmount(requestedAmount),
            )
        component?.inject(this)
        // Writes shared singleton state, so this affects every other reader of curFilterObject.
        InteractiveBetFilterController.curFilterObject = InteractiveBetFilterController.FilterInteractiveStates.STATE_ALL
        // A missing key gives 0 and null arguments give null; both resolve to the deposit tab.
        selectedTabName = tabByPosition(arguments?.getInt(ACCOUNT_PAYMENTS_TAB_KEY, 0))
        selectedPaymentSystem = arguments?.getString("OPEN_PAYMENT_SYSTEM_KEY")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are not called, and the
        // balance item is never filled.
        setHasOptionsMenu(true)
        binding = FragmentAccountPaymentsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.setTitle(
            context?.getTranslatableText(R.string.common_account),
        )
        // All containers start hidden until a controller calls showControllerContainer or
        // showErrorContainer. Controllers are set up before the tab layout because initTableLayout
        // can call loadData right away.
        hideAllContainers()
        initUIControllers()
        initTableLayout()
        initBalanceSubscription()
        hideNavigationBottomEvent()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Refreshes the balance text each time the menu is prepared, in addition to updates from
        // the subscription.
        setBalanceText()
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        inflater.inflate(R.menu.menu_account_payments, menu)

        // The filter item is shown only through menuListener.showFilterMenuItem.
        menu.findItem(R.id.menu_action_filter_history).isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the history controller owns the filter dialog, so this item is handled here and all
        // others go to the superclass.
        if (item.itemId == R.id.menu_action_filter_history) {
            historyTabUIController.showFilterDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Passes null when the host is not a NavigationDrawerActivity.
        paymentTabUIController.onResume(
            (activity as? NavigationDrawerActivity)?.navigationLoginViewController
        )
    }

    override fun onDestroyView() {
        // clear disposes the balance subscription but keeps the composite usable, so a recreated
        // view can add a new one in onViewCreated.
        subscriptions.clear()
        binding = null
        super.onDestroyView()
    }

    // Sets the balance in the menu bar item
    private fun setBalanceText() {
        // Falls back to 0.0 when there is no logged-in user or no money data.
        val balance =
            LoginController.user?.money?.avail
                ?: 0.0
        val balanceString = LoginController
            .getSumWithCurrencyIco(TextFormatUtils.replenishmentFormat(balance))

        val balanceView =
            menu?.findItem(R.id.menu_balance)?.actionView?.findViewById<AppCompatTextView>(
                R.id.tvMenuItemBalance,
            )
        balanceView?.text = balanceString
    }

    private fun initBalanceSubscription() {
        // Watches balance changes off the main thread and delivers them on the main thread, where
        // the menu view is updated.
        val disposbalable = BalanceController.balanceChangeListenerCompat
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // onNext
                setBalanceText()
            }, {
                // onError
            })
        subscriptions.add(disposbalable)
    }

    // Load method for tab layout. Checks current tab and loads its data . Call to active and passive controllers
    internal fun loadData() {
        (activity as NavigationDrawerActivity?)?.hideNetworkError()
        // Re-reads selectedTabName on each call, so a reload from the global error loads whichever
        // tab is current at that moment. Deposit and withdraw share one controller and differ only
        // in the "in" or "out" argument.
        when (selectedTabName) {
            AccountPaymentTabs.REPLENISHMENT_TAB -> {
                historyTabUIController.hideCurrentUI()
                paymentTabUIController.loadData("in")
            }

            AccountPaymentTabs.WITHDRAW_TAB -> {
                historyTabUIController.hideCurrentUI()
                paymentTabUIController.loadData("out")
            }

            AccountPaymentTabs.HISTORY_TAB -> {
                paymentTabUIController.hideCurrentUI()
                historyTabUIController.loadData()
            }
        }
    }


    // Prepares both active and passive controllers
    private fun initUIControllers() {
        // One listener object is shared by both controllers, so the most recent call from either
        // one decides what is visible.
        val loadingListener = object : ControllerLoadingListener {
            override fun showLoadingView(containerID: Int?) {
                binding?.let { binding ->
                    binding.progressBar.visibility = View.VISIBLE
                    binding.paymentsContainer.visibility = View.GONE
                    // A history load keeps the history container visible behind the progress bar;
                    // any other load, or a null ID, hides it.
                    if (containerID == null || containerID != R.id.historyContainer) {
                        binding.historyContainer.visibility = View.GONE
                    }


                    binding.errorContainer.visibility = View.GONE
                }
            }

            override fun hideLoadingView() {
                binding?.let { binding ->
                    binding.progressBar.visibility = View.GONE
                }
            }

            // For an ID other than the two containers, only the error container is hidden and both
            // containers keep their current visibility.
            override fun showControllerContainer(containerID: Int) {
                binding?.let { binding ->
                    binding.errorContainer.visibility = View.GONE
                    if (containerID == R.id.paymentsContainer) {
                        binding.historyContainer.visibility = View.GONE
                        binding.paymentsContainer.visibility = View.VISIBLE
                    } else if (containerID == R.id.historyContainer) {
                        binding.historyContainer.visibility = View.VISIBLE
                        binding.paymentsContainer.visibility = View.GONE
                    }
                }
            }
        }

        // The error container can sit on top of the history list when needsToShowHistoryContainer
        // is true; the payments container is always hidden.
        val errorListener = object : ControllerErrorListener {
            override fun showErrorContainer(
                title: String?,
                message: String?,
                btnText: String?,
                needsToShowHistoryContainer: Boolean,
                btnClickAction: (() -> Unit)?,
            ) {
                binding?.let { binding ->
                    binding.paymentsContainer.visibility = View.GONE
                    binding.historyContainer.visibility =
                        if (needsToShowHistoryContainer) View.VISIBLE else View.GONE
                        binding.errorContainer.visibility = View.VISIBLE

                        // setup error title
                        setTextToErrorTextView(binding.tvErrorTitle, title)

                        // setup error description
                        setTextToErrorTextView(binding.tvErrorDescription, message)

                        // setup btn action
                        binding.btnErrorAction.text = btnText
                        // The button shows only for non-empty text. The click listener is replaced
                        // on each call, and a null action makes clicks do nothing.
                        binding.btnErrorAction.visibility = if (btnText.isNullOrEmpty().not()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        binding.btnErrorAction.setOnClickListener {
                            btnClickAction?.invoke()
                        }

                }
            }

            // Global errors use the activity's network error view instead of the in-fragment
            // container; its reload button calls loadData again.
            override fun showGlobalError(message: String?) {
                KeyboardUtils.hideKeyboard(binding?.root)
                (activity as NavigationDrawerActivity?)?.showNetworkError(message)
                (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener {
                    loadData()
                }
            }
        }

        // Both methods do nothing while menu is still null.
        val menuListener = object : ControllerMenuListener {
            override fun showFilterMenuItem(icon: Int) {
                val filterItem = menu?.findItem(R.id.menu_action_filter_history)
                filterItem?.isVisible = true
                filterItem?.setIcon(icon)
            }

            override fun hideFilterMenuItem() {
                menu?.findItem(R.id.menu_action_filter_history)?.isVisible = false
            }
        }

        // observe payment tab controller lifecycle
        paymentTabUIController.onViewCreated(binding?.paymentsLayout)
        paymentTabUIController.setSelectedPaymentSystem(selectedPaymentSystem)
        paymentTabUIController.setLoadingListener(loadingListener)
        paymentTabUIController.setErrorListener(errorListener)
        paymentTabUIController.setMenuListener(menuListener)
        paymentTabUIController.setNavController(findNavController())
        viewLifecycleOwner.lifecycle.addObserver(paymentTabUIController)

        // observe history controller lifecycle
        historyTabUIController.onViewCreated(binding?.historyLayout)
        historyTabUIController.setLoadingListener(loadingListener)
        historyTabUIController.setErrorListener(errorListener)
        historyTabUIController.setMenuListener(menuListener)
        historyTabUIController.setNavController(findNavController())
        viewLifecycleOwner.lifecycle.addObserver(historyTabUIController)
    }

    /**
     * The progress bar is not touched here; the loading listener controls it.
     */
    private fun hideAllContainers() {
        binding?.let { binding ->
            binding.paymentsContainer.visibility = View.GONE
            binding.historyContainer.visibility = View.GONE
            binding.errorContainer.visibility = View.GONE
        }
    }

    // Components for AccountPayments switching : deposit/withdraw/history
    private fun initTableLayout() {
        // onTabSelected fires only when the selected tab changes; reselecting the current tab goes
        // to onTabReselected and does not reload.
        tabLayoutPayments?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                KeyboardUtils.hideKeyboard(binding?.root)
                hideAllContainers()

                // save last and select new tab
                val tabs = selectedTabName
                // The previous tab is kept in tabs before this assignment, because the analytics
                // below depend on both the old and the new tab.
                selectedTabName = tabByPosition(tab?.position)
                loadData()
                // analytics events depend on the previous and the new tab
                var prevScreenName = ""
                // The default covers moves to withdraw. For example, history to withdraw logs
                // withdraw_01_start with type "from acc history tab", while deposit to history
                // logs acc_history_view with prev_screen deposit and then open_acc_history_tab
                // with type "from deposit tab".
                var eventScreenName = "withdraw_01_start"
                when (tabs) {
                    AccountPaymentTabs.REPLENISHMENT_TAB -> {
                        prevScreenName = "deposit"
                        if (selectedTabName == AccountPaymentTabs.WITHDRAW_TAB) {
                            AnalyticsEventsManager.logAnalyticsEvent(
                                hashMapOf("prev_screen" to prevScreenName),
                                "withdraw_03_screen_view"
                            )
                        } else {
                            eventScreenName = "open_acc_history_tab"
                            AnalyticsEventsManager.logAnalyticsEvent(
                                hashMapOf("prev_screen" to prevScreenName),
                                "acc_history_view"
                            )
                        }
                        firebaseTabActions(eventName = eventScreenName, "from deposit tab")
                    }

                    AccountPaymentTabs.WITHDRAW_TAB -> {
                        prevScreenName = "withdraw"
                        if (selectedTabName == AccountPaymentTabs.REPLENISHMENT_TAB) {
                            eventScreenName = "deposit_01_start"
                            AnalyticsEventsManager.logAnalyticsEvent(
                                hashMapOf("prev_screen" to prevScreenName),
                                "deposit_03_screen_view"
                            )
                        } else {
                            eventScreenName = "open_acc_history_tab"
                            AnalyticsEventsManager.logAnalyticsEvent(
                                hashMapOf("prev_screen" to prevScreenName),
                                "acc_history_view"
                            )
                        }
                        firebaseTabActions(
                            eventName = eventScreenName,
                            "from withdraw tab"
                        )

                    }
                    // stored HISTORY state
                    AccountPaymentTabs.HISTORY_TAB -> {
                        // Leaving history logs no screen-view event, only the firebaseTabActions
                        // event.
                        if (selectedTabName == AccountPaymentTabs.REPLENISHMENT_TAB) {
                            eventScreenName = "deposit_01_start"
                        }
                        firebaseTabActions(eventName = eventScreenName, "from acc history tab")
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // not interesting
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // not interesting
            }
        })

        // select current tab
        tabLayoutPayments?.selectTab(tabLayoutPayments?.getTabAt(selectedTabName.position))

        // the first tab is already selected, so its data is loaded directly
        if (selectedTabName == AccountPaymentTabs.REPLENISHMENT_TAB) {
            loadData()
        }
    }

    private fun setTextToErrorTextView(textView: TranslatableTextView, text: String?) {
        // Null or empty text hides the view instead of leaving it blank.
        if (text.isNullOrEmpty().not()) {
            // The text is parsed as HTML, and links in it are made clickable.
            textView.text = text?.toHtmlText()
            textView.handleUrlClicks()
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    private fun firebaseTabActions(eventName: String, typeValue: String) {
        AnalyticsEventsManager.logAnalyticsEvent(hashMapOf("type" to typeValue), eventName)
    }

    /**
     * Positions 1 and 2 map to withdraw and history, and any other value, including null, maps to
     * deposit; for example, 5 gives the deposit tab.
     */
    private fun tabByPosition(pos: Int?): AccountPaymentTabs =
        when (pos) {
            1 -> AccountPaymentTabs.WITHDRAW_TAB
            2 -> AccountPaymentTabs.HISTORY_TAB
            else -> AccountPaymentTabs.REPLENISHMENT_TAB
        }

    /**
     * A null bundle is ignored, and a bundle without the tab key means position 0, so deposit.
     * selectedTabName is set before selectTab, which then fires onTabSelected and loads the tab;
     * asking for the current tab does nothing and does not reload.
     */
    override fun updateTabs(bundle: Bundle?) {
        if (bundle != null) {
            val tab = tabByPosition(bundle.getInt(ACCOUNT_PAYMENTS_TAB_KEY, 0))
            if (tab != this.selectedTabName) {
                this.selectedTabName = tab
                tabLayoutPayments?.selectTab(tabLayoutPayments?.getTabAt(selectedTabName.position))
            }
        }
    }

    /**
     * Does nothing when the activity is not an INavigationBottomMenuControllerProvider.
     */
    private fun hideNavigationBottomEvent() {
        val navigationBottomMenuController =
            (activity as? INavigationBottomMenuControllerProvider)?.provideNavigationBottomMenuController()
        navigationBottomMenuController?.hideBottomEvent(true)
    }
}
