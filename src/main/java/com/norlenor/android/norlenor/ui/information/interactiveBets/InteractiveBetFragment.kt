/*
 * Shows a paged list of interactive bets, lets the user filter them by status, open a payment
 * provider page and cancel a bet through a dialog. The fragment is the view side of an MVP pair:
 * getData asks the presenter for the current page, and the presenter answers through the
 * IInteractiveBetView callbacks, chiefly interactiveBetUploaded, which filters rows, builds the
 * page tabs once per view and fills the adapter. A filter fragment kept in the companion object
 * adds its own view to this layout and reports opening and closing through two lambdas that hide
 * or restore the menu items and tabs. Cancelling goes through startCanceling and
 * parseInteractiveBetCancelResponse, which rewire the same dialog buttons for each status code.
 * Menu changes are skipped while the captured menu is still null.
 */
package com.norlenor.android.norlenor.ui.information.interactiveBets

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.SimpleOnTabSelectedListener
import com.norlenor.android.norlenor.databinding.FragmentLastSuperExpressBinding
import com.norlenor.android.norlenor.extention.viewExtention.checkSecure
import com.norlenor.android.norlenor.network.response.InteractiveBet
import com.norlenor.android.norlenor.network.response.InteractiveBetsResponse
import com.norlenor.android.norlenor.singletones.InteractiveBetFilterController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.filter.FilterInteractiveBetFragment
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.DaggerIInteractiveBetComponent
import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.IInteractiveBetComponent
import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.IInteractiveBetPresenter
import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.IInteractiveBetView
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.tabs.TabLayout

class InteractiveBetFragment : BaseFragment(), IInteractiveBetView {
    companion object {
        /**
         * Held in the companion object, so one filter instance is shared by every
         * InteractiveBetFragment and outlives each view; onCreateView and onDestroyView hand it
         * each new view's lifecycle.
         */
        private val filter: IFilterFragment =
            FilterInteractiveBetFragment.newInstance() as IFilterFragment

        fun newInstance() = InteractiveBetFragment()
    }

    override fun dismissLoadingDialog() {
        super<IInteractiveBetView>.dismissLoadingDialog()
    }

    /**
     * The loading view is the layout's progress bar, so it is null once onDestroyView has cleared
     * the binding.
     */
    override fun getLoadingView(): ProgressBar? = progressBar

    /**
     * These accessors read through binding, so they all return null after onDestroyView and every
     * caller must use safe calls.
     */
    private val tabLayoutPages: TabLayout?
        get() = binding?.tabLayoutPages
    private val rvExpress: RecyclerView?
        get() = binding?.rvExpress
    private val progressBar: ProgressBar?
        get() = binding?.progressBar
    private val tvInfo: AppCompatTextView?
        get() = binding?.infoLayout?.tvInfo
    private var binding: FragmentLastSuperExpressBinding? = null


    private var menu: Menu? = null
    /**
     * A new Dagger component and presenter are created for each fragment instance at construction
     * time.
     */
    private val screenComponent: IInteractiveBetComponent =
        DaggerIInteractiveBetComponent.create()
    override var presenter: IInteractiveBetPresenter =
        screenComponent.getPresenter()


    private val adapter = DelegationAdapter<Any>()

    /**
     * Pages are 1-based; tab position 0 maps to page 1.
     */
    private var currentPage = 1
    /**
     * Keeps the last known count when a response carries no total_pages.
     */
    private var totalPageCount = 1

    /**
     * True while the current view still needs its page tabs built; interactiveBetUploaded turns it
     * off after building them.
     */
    private var isNeedBuildTabLayout = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        // The binding must exist before the filter inflates its view, because binding.root is used
        // as its parent.
        binding = FragmentLastSuperExpressBinding.inflate(inflater, container, false)
        // A fresh view has no tabs, so they must be built again on the next response.
        isNeedBuildTabLayout = true
        // The filter's view is added on top of this screen's root, so binding.root has to be a
        // ViewGroup.
        val v = filter.onCreateView(inflater, binding?.root)
        binding?.root?.addView(v)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list screen starts without a back icon; the filter's first callback turns it on.
        isNeedBackNavigationIcon = false
        super.onViewCreated(view, savedInstanceState)

        // The first lambda hides the filter and refresh items and the page tabs and shows a back
        // icon; the second restores them, updates the filter icon and reloads.
        filter.onViewCreated(
            savedInstanceState,
            activity,
            {
                menu?.findItem(R.id.menu_action_filter)?.isVisible = false
                menu?.findItem(R.id.menu_action_refresh)?.isVisible = false
                isNeedBackNavigationIcon = true
                tabLayoutPages?.visibility = View.GONE
            },
            {
                menu?.findItem(R.id.menu_action_filter)?.isVisible = true
                menu?.findItem(
                    R.id.menu_action_refresh
                )?.isVisible = true
                // The active filter icon marks any state other than STATE_ALL.
                if (InteractiveBetFilterController.curFilterObject != InteractiveBetFilterController.FilterInteractiveStates.STATE_ALL) {
                    menu?.findItem(R.id.menu_action_filter)?.setIcon(
                        R.drawable.ic_menu_filter_active
                    )
                } else {
                    menu?.findItem(R.id.menu_action_filter)?.setIcon(
                        R.drawable.ic_menu_filter
                    )
                }
                // Filtering happens on the client in interactiveBetUploaded, so the page is
                // fetched again to apply the new state.
                getData()
                isNeedBackNavigationIcon = !filter.isNeedChangeBackIcon
                // Tabs come back only when there is more than one page to choose from.
                if (totalPageCount > 1) {
                    tabLayoutPages?.visibility = View.VISIBLE
                }
            }
        )
        (activity as AppCompatActivity?)?.run {
            supportActionBar?.title = getString(R.string.nav_drawer_interact_bet)
        }
        // The view is attached before the first request; getData attaches it again anyway.
        presenter.attachView(this)
        rvExpress?.layoutManager = LinearLayoutManager(context)
        rvExpress?.adapter = adapter
        // The delegate gets three callbacks: redraw one row, open the cancel dialog for a bet, and
        // request the payment provider URL for a bet. Redraw positions are bounds-checked so an
        // out-of-date position is ignored instead of reaching notifyItemChanged.
        adapter.manager.addDelegate(InteractiveBetDelegate(
            { itemPosition ->
                if (itemPosition != RecyclerView.NO_POSITION && itemPosition < adapter.itemCount && itemPosition >= 0) adapter.notifyItemChanged(
                    itemPosition
                )
            },
            { interactiveBet ->
                //Show cancel dialog
                context?.let { ctx ->
                    val cancelDialog = AlertDialog.Builder(ctx).create()
                    // Inflated with the fragment's root only for layout parameters; it is not
                    // attached there, since the dialog takes it through setView.
                    val dialogView: View =
                        LayoutInflater.from(context).inflate(R.layout.dialog_cancel_interactive_bet, (view as ViewGroup?), false)
                    // A new dialog and view are built each time the cancel callback fires; hide
                    // only closes this one.
                    dialogView.findViewById<AppCompatTextView>(R.id.tvCancelInteractiveBet)?.setOnClickListener {
                        cancelDialog.hide()
                    }
                    dialogView.findViewById<AppCompatTextView>(R.id.tvConfirmCancelingInteractiveBet)?.setOnClickListener {
                        // The same dialogView is passed on so the canceling steps can change these
                        // buttons in place.
                        startCanceling(this, interactiveBet, dialogView, cancelDialog)
                    }
                    // Not cancelable, so the dialog closes only through its own buttons, including
                    // while a request is running.
                    cancelDialog.setCancelable(false)
                    cancelDialog.setView(dialogView)
                    cancelDialog.show()
                }
            },
            {
                // A bet without an id is sent as id 0.
                presenter.inPaymentsProvider(it.id ?: 0)
            }
        ))
        // With no item animator, notifyItemChanged redraws rows without change animations.
        rvExpress?.itemAnimator = null
        getData()
    }

    override fun interactiveBetUploaded(item: InteractiveBetsResponse?) {
        // Each successful load also asks the drawer activity to refresh user info.
        NavigationDrawerActivity.activity?.get()?.updateUserInfo()
        menu?.findItem(R.id.menu_action_filter)?.isEnabled = true
        (activity as NavigationDrawerActivity?)?.startRefreshHandler(menu?.findItem(R.id.menu_action_refresh))
        // STATE_ALL keeps every row; any other state keeps rows whose st equals that state's
        // stringValue, e.g. 10 rows with 3 matches leaves 3. Null rows become an empty list
        // through orEmpty. Filtering applies only to the loaded page, while the tabs still count
        // all pages.
        val newData: List<InteractiveBet> = when (InteractiveBetFilterController.curFilterObject) {
            InteractiveBetFilterController.FilterInteractiveStates.STATE_ALL -> {
                menu?.findItem(
                    R.id.menu_action_filter
                )?.setIcon(R.drawable.ic_menu_filter)
                item?.rows
            }
            else -> {
                menu?.findItem(
                    R.id.menu_action_filter
                )?.setIcon(R.drawable.ic_menu_filter_active)
                item?.rows?.filter { it.st == InteractiveBetFilterController.curFilterObject.stringValue }
            }
        }.orEmpty()

        // A null total_pages keeps the previous count.
        totalPageCount = item?.total_pages ?: totalPageCount
        if (isNeedBuildTabLayout && totalPageCount > 1) {
            // Example: 8 pages add tabs "1" to "8" and use scrollable mode because 8 > 6; 4 pages
            // use fixed mode.
            for (i in 1..totalPageCount) {
                tabLayoutPages?.addTab(tabLayoutPages!!.newTab().setText(i.toString()))
            }
            if (totalPageCount > 6) {
                tabLayoutPages?.tabMode = TabLayout.MODE_SCROLLABLE
            } else {
                tabLayoutPages?.tabMode = TabLayout.MODE_FIXED
            }
            // Flipping to false means the page tabs are built only once per view; a later
            // response with a different page count never rebuilds them.
            isNeedBuildTabLayout = !isNeedBuildTabLayout
            // The listener is attached after the tabs are added, so TabLayout's automatic
            // selection of the first added tab does not start another request.
            tabLayoutPages?.clearOnTabSelectedListeners()
            tabLayoutPages?.addOnTabSelectedListener(object : SimpleOnTabSelectedListener() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Tab position is 0-based, so the third tab (position 2) requests page 3.
                    currentPage = (tab?.position ?: currentPage).plus(1)
                    getData()
                }
            })
            tabLayoutPages?.visibility = View.VISIBLE
        }
        adapter.replaceAll(newData)
        // With an empty page, tabs stay visible only if tabs exist and a filter is active, so the
        // user can try other pages for matches.
        if (adapter.isEmpty()) {
            tvInfo?.visibility = View.VISIBLE
            if ((tabLayoutPages?.tabCount ?: 0) > 0 && InteractiveBetFilterController.curFilterObject != InteractiveBetFilterController.FilterInteractiveStates.STATE_ALL) {
                tabLayoutPages?.visibility = View.VISIBLE
            } else {
                tabLayoutPages?.visibility = View.GONE
            }
            tvInfo?.text = when (InteractiveBetFilterController.curFilterObject) {
                InteractiveBetFilterController.FilterInteractiveStates.STATE_ALL -> {
                    // With no filter and no rows there is nothing to filter, so the filter item is
                    // removed until the menu is inflated again.
                    menu?.removeItem(R.id.menu_action_filter)
                    getString(R.string.fragment_interactive_bets_empty)
                }
                else -> getString(R.string.fragment_interactive_not_events)
            }
        } else {
            tvInfo?.visibility = View.GONE
        }
    }

    /**
     * On a failed load the filter item is enabled again, and the activity's network error view
     * retries with a forced refresh.
     */
    override fun interactiveBetUploadedFailed() {
        menu?.findItem(R.id.menu_action_filter)?.isEnabled = true
        (activity as NavigationDrawerActivity?)?.startRefreshHandler(menu?.findItem(R.id.menu_action_refresh))
        (activity as NavigationDrawerActivity?)?.showNetworkError()
        (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener {
            getData(true)
        }
        NotificationToast.showToast(getString(R.string.interactive_bet_cancel_failed))
    }

    /**
     * After a successful cancel the list is reloaded with refresh so the bet's new state shows.
     */
    override fun interactiveBetCancelSuccess() {
        getData(true)
    }

    override fun interactiveBetCancelFailed() {
        NotificationToast.showToast(getString(R.string.interactive_bet_cancel_failed))
    }

    /**
     * While the payment URL loads, the info text and network error are hidden and the progress bar
     * shown.
     */
    override fun showPaymentsProviderLoading() {
        tvInfo?.visibility = View.GONE
        (activity as NavigationDrawerActivity?)?.hideNetworkError()
        progressBar?.visibility = View.VISIBLE
    }

    override fun paymentsProviderSuccess(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // The URL is opened with ACTION_VIEW only when checkSecure returns a non-null intent.
        checkSecure(intent, context)?.let { context?.startActivity(it) }
    }

    override fun paymentsProviderFailed() {
        NotificationToast.showToast(getString(R.string.interactive_bet_cancel_failed))
    }

    override fun getNavigationParent(): NavController = findNavController()
    override var isNeedBackNavigationIcon: Boolean = true
    /**
     * Starting a load also clears the adapter and info text, so rows from the previous page or
     * filter do not stay visible.
     */
    override fun showLoadingDialog(message: String?) {
        super<IInteractiveBetView>.showLoadingDialog(message)
        tvInfo?.visibility = View.GONE
        adapter.clear()
    }

    /**
     * The presenter and the shared filter are released before the binding is cleared and the base
     * class runs.
     */
    override fun onDestroyView() {
        presenter.onDestroyView()
        filter.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    /**
     * Returns true when the open filter consumed the back press, otherwise null.
     */
    override fun onBackNavigation(): Boolean? {
        return if (filter.isVisible()) {
            filter.onBackPressed()
            true
        } else {
            null
        }
    }

    private fun startCanceling(
        fragment: InteractiveBetFragment,
        interactiveBet: InteractiveBet,
        dialogView: View,
        cancelDialog: AlertDialog
    ) {
        // Puts the dialog into its busy state: both buttons disabled, the confirm label blanked
        // and the spinner shown; the presenter receives it together with the result handler.
        val cancelingState = {
            dialogView.findViewById<AppCompatTextView>(
                R.id.tvCancelInteractiveBet
            )?.isEnabled = false
            dialogView.findViewById<AppCompatTextView>(
                R.id.tvConfirmCancelingInteractiveBet
            )?.isEnabled = false
            dialogView.findViewById<AppCompatTextView>(
                R.id.tvConfirmCancelingInteractiveBet
            )?.text = ""
            dialogView.findViewById<SpinKitView>(
                R.id.skConfirmCancelingInteractiveBet
            )?.visibility = View.VISIBLE
        }
        // A bet without an id is sent as id 0.
        fragment.presenter.interactiveBetCancel(
            interactiveBet.id ?: 0,
            cancelingState,
            parseInteractiveBetCancelResponse(dialogView, fragment, cancelDialog, interactiveBet, cancelingState)
        )
    }

    /**
     * Builds the handler for the cancel status code: 1 is success, -1 gets its own message, and
     * any other value offers a retry. Each branch hides the spinner and enables the confirm button
     * again.
     */
    private fun parseInteractiveBetCancelResponse(
        dialogView: View,
        fragment: InteractiveBetFragment,
        cancelDialog: AlertDialog,
        interactiveBet: InteractiveBet,
        cancelingState: () -> Unit
    ): (status: Int) -> Unit = {
        when (it) {
            1 -> {
                dialogView.findViewById<AppCompatTextView>(
                    R.id.tvCancelInteractiveBet
                )?.visibility = View.GONE
                dialogView.findViewById<AppCompatTextView>(
                    R.id.tvFirstDescription
                )?.text = fragment.getString(R.string.interactive_bet_cancel_dialog_canceling_success)
                dialogView.findViewById<AppCompatTextView>(
                    R.id.tvConfirmCancelingInteractiveBet
                )?.apply {
                    text = fragment.getString(R.string.interactive_bet_cancel_dialog_canceling_close)
                    // Only the success branch reloads the list on close, since only then has the
                    // bet changed.
                    setOnClickListener {
                        fragment.getData(true)
                        cancelDialog.hide()
                    }
                    isEnabled = true
                }
                dialogView.findViewById<SpinKitView>(
                    R.id.skConfirmCancelingInteractiveBet
                )?.visibility = View.GONE
            }
            -1 -> {
                dialogView.findViewById<AppCompatTextView>(
                    R.id.tvCancelInteractiveBet
                )?.visibility = View.GONE
                dialogView.findViewById<AppCompatTextView>(
                    R.id.tvFirstDescription
                )?.text = fragment.getString(R.string.interactive_bet_cancel_dialog_canceling_status_minus_1)
                dialogView.findViewById<AppCompatTextView>(
                    R.id.tvConfirmCancelingInteractiveBet
                )?.apply {
                    text = fragment.getString(R.string.interactive_bet_cancel_dialog_canceling_close)
                    setOnClickListener {
                        cancelDialog.hide()
                    }
                    isEnabled = true
                }
                dialogView.findViewById<SpinKitView>(
                    R.id.skConfirmCancelingInteractiveBet
                )?.visibility = View.GONE
            }
            else -> {
                // For other codes the left button becomes a second close button instead of being
                // hidden.
                dialogView.findViewById<AppCompatTextView>(
                    R.id.tvCancelInteractiveBet
                )?.apply {
                    text = fragment.getString(R.string.interactive_bet_cancel_dialog_canceling_close)
                    setOnClickListener {
                        cancelDialog.hide()
                    }
                    isEnabled = true
                }
                dialogView.findViewById<AppCompatTextView>(
                    R.id.tvFirstDescription
                )?.text = fragment.getString(R.string.interactive_bet_cancel_dialog_canceling_status_minus_2_3)
                dialogView.findViewById<AppCompatTextView>(
                    R.id.tvConfirmCancelingInteractiveBet
                )?.apply {
                    text = fragment.getString(R.string.interactive_bet_cancel_dialog_canceling_repeat)
                    setOnClickListener {
                        // Retry sends the same request again with a freshly built handler, so it
                        // can be repeated any number of times from the same dialog.
                        fragment.presenter.interactiveBetCancel(
                            interactiveBet.id ?: 0,
                            cancelingState,
                            parseInteractiveBetCancelResponse(dialogView, fragment, cancelDialog, interactiveBet, cancelingState)
                        )
                    }
                    isEnabled = true
                }
                dialogView.findViewById<SpinKitView>(
                    R.id.skConfirmCancelingInteractiveBet
                )?.visibility = View.GONE
            }
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is kept for the later show, hide, icon and enable changes made outside this
        // method.
        this.menu = menu
        // Cleared first so items already in the menu are not shown next to the filter menu's
        // items.
        menu.clear()
        inflater.inflate(R.menu.filter_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_action_filter -> {
                openFilterDialog()
                super.onOptionsItemSelected(item)
            }
            R.id.menu_action_refresh -> {
                // The presenter's onDestroyView runs before the new request; getData attaches the
                // view again so the callbacks still reach this fragment.
                presenter.onDestroyView()
                getData(true)
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Requests currentPage; isRefresh defaults to false and is passed to the presenter as given.
     */
    fun getData(isRefresh: Boolean = false) {
        presenter.attachView(this)
        presenter.getInteractiveBet(currentPage, isRefresh)
    }

    fun openFilterDialog() {
        // Shows the shared filter's overlay; its callbacks registered in onViewCreated handle the
        // menu and tabs.
        filter.show()
    }

}
