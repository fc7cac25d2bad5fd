/*
 * Drives the payment history tab. It turns presenter results into a paged list that ends in a
 * loading row, shows a chip bar with two bottom-sheet filters, and opens a cancel dialog for a
 * history item. onViewCreated must run first: it attaches the presenter, keeps the binding and
 * context, inflates the dialog bindings and wires the adapters. The presenter reports back through
 * showFilteredList, checkIsNoData and the success and failure callbacks. Paging and filter state
 * live in the presenter: filter taps write its fields, refresh the chips and reload from scratch,
 * and the loading row reads and writes presenter.currentLoadingState through a callback.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.controllers

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.tortavan.modules.celebrity.utils.ViewType
import com.tortavan.modules.celebrity.utils.createAsyncListDifferDelegationAdapterWithFallbackAdapter
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.databinding.DialogCancelInteractiveBetRedesignBinding
import com.norlenor.android.norlenor.databinding.DialogPaymentHistoryOperationTypeFilterBinding
import com.norlenor.android.norlenor.databinding.FragmentAccountPaymentsHistoryLayoutBinding
import com.norlenor.android.norlenor.databinding.FragmentInteractiveBetFilterRedesignBinding
import com.norlenor.android.norlenor.extention.viewExtention.checkSecure
import com.norlenor.android.norlenor.network.response.InteractiveBet
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory.CurrentStateManagerCallback
import com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory.FilterStatusButtonCallback
import com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory.LOADING_VIEW_TYPE
import com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory.LoadCallback
import com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory.PaymentHistoryFilterData
import com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory.PaymentHistoryLoadingItem
import com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory.PaymentHistoryRedesignCancelCallback
import com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory.PaymentHistoryRedesignDiffUtilItemCallback
import com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory.REDESIGN_DELEGATE_ADAPTER_VIEW_TYPE
import com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory.FilterTypeDiffUtilItemCallback
import com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory.providePaymentHistoryFilterDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory.providePaymentHistoryLoadingDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory.providePaymentHistoryRedesignDelegate
import com.norlenor.android.norlenor.ui.information.accountPayments.base.IHistoryTabPresenter
import com.norlenor.android.norlenor.ui.information.accountPayments.implementation.StatusFilterStateInterface.StatusFilterStateAll
import com.norlenor.android.norlenor.ui.information.accountPayments.implementation.StatusFilterStateInterface.StatusFilterStateCancel
import com.norlenor.android.norlenor.ui.information.accountPayments.implementation.StatusFilterStateInterface.StatusFilterStateEnd
import com.norlenor.android.norlenor.ui.information.accountPayments.implementation.StatusFilterStateInterface.StatusFilterStatePending
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import redesign.chipButtonsFilter.LeftEmptySpaceData
import redesign.chipButtonsFilter.getLeftEmptySpaceDelegate

/**
 * The presenter is injected. onViewCreated registers this controller as the presenter's view, and
 * the presenter then answers through the HistoryTabUIControllerRedesign overrides below.
 */
class HistoryTabUIControllerRedesignImpl @Inject constructor(
    override var presenter: IHistoryTabPresenter
) : TabControllerImpl(),
    HistoryTabUIControllerRedesign {

    /**
     * Set in onViewCreated and cleared in onDestroy. Every access goes through ?., so binding work
     * after destruction does nothing.
     */
    private var binding: FragmentAccountPaymentsHistoryLayoutBinding? = null
    /**
     * Created once in initFilter and reused each time it is shown, so its checkbox state carries
     * over between openings. showFilterDialog re-checks the box that matches the presenter state.
     */
    private var bottomFilterDialog: BottomSheetDialog? = null
    /**
     * Created once in initOperationTypeChooseDialog and reused. showOperationTypeChooseDialog
     * re-checks the box from presenter.operationTypeFilterState on each show.
     */
    private var operationTypeBottomFilterDialog: BottomSheetDialog? = null
    /**
     * Inflated in onViewCreated and cleared in onDestroy. Its root is the content of
     * bottomFilterDialog.
     */
    private var filterBinding: FragmentInteractiveBetFilterRedesignBinding? = null
    private var operationTypeBottomFilterBinding: DialogPaymentHistoryOperationTypeFilterBinding? =
        null

    /**
     * Taken from the list root in onViewCreated. While it is null, toasts, the cancel dialog,
     * translated texts and the external browser intent are all skipped.
     */
    var context: Context? = null

    /**
     * The main list adapter. Its items are InteractiveBet rows plus at most one trailing
     * PaymentHistoryLoadingItem, each drawn by the delegate keyed to its view type.
     */
    private val delegationAdapter =
        createAsyncListDifferDelegationAdapterWithFallbackAdapter(
            PaymentHistoryRedesignDiffUtilItemCallback(),
            REDESIGN_DELEGATE_ADAPTER_VIEW_TYPE to providePaymentHistoryRedesignDelegate(
                object : PaymentHistoryRedesignCancelCallback {
                    // First row callback: opens the confirmation dialog for cancelling this item.
                    override fun performLogic(currentItem: InteractiveBet) {
                        showCancelPaymentOutDialog(currentItem)
                    }
                },
                object : PaymentHistoryRedesignCancelCallback {
                    override fun performLogic(currentItem: InteractiveBet) {
                        // Second row callback: asks the presenter for a payment provider URL for
                        // the row, sending 0 when the id is null. The answer comes back through
                        // paymentsProviderSuccess or paymentsProviderFailed.
                        presenter.inPaymentsProvider(currentItem.id ?: 0)
                    }
                }
            ),
            LOADING_VIEW_TYPE to providePaymentHistoryLoadingDelegate(
                object : LoadCallback {
                    override fun loadMore() {
                        // The loading row asks for the next page; the call uses loadData's default
                        // arguments.
                        loadData()
                    }
                },
                object : CurrentStateManagerCallback {
                    // The loading row keeps no state of its own. It reads the presenter value that
                    // historyItemsLoadFailed sets to 2 and checkIsNoData sets to 3.
                    override fun getCurrentState(): Int {
                        return presenter.currentLoadingState
                    }

                    override fun setCurrentState(newState: Int) {
                        presenter.currentLoadingState = newState
                    }
                }
            )
        )


    /**
     * Order matters. The binding and context must be stored before inflating, since the inflater,
     * the LinearLayoutManager and the bottom sheets all use this context. The dialog bindings must
     * exist before initFilter and initOperationTypeChooseDialog wire their listeners.
     * initFilterBlock runs last and leaves the filter bar hidden until data arrives.
     */
    override fun onViewCreated(historyLayout: FragmentAccountPaymentsHistoryLayoutBinding?) {
        presenter.attachView(this)
        binding = historyLayout
        context = historyLayout?.root?.context

        val inflater =
            (LayoutInflater.from(context))

        filterBinding = FragmentInteractiveBetFilterRedesignBinding.inflate(inflater)
        operationTypeBottomFilterBinding =
            DialogPaymentHistoryOperationTypeFilterBinding.inflate(inflater)

        initAdapter()
        initFilter()
        initOperationTypeChooseDialog()
        initFilterBlock()
    }

    /**
     * Drops the list and status-filter bindings, tells the presenter the view is gone, then runs
     * the TabControllerImpl handler.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        filterBinding = null
        binding = null
        presenter.onDestroyView()
        super<TabControllerImpl>.onDestroy(owner)
    }

    /**
     * A refresh first empties the list, so the next page is treated as the first one:
     * showFilteredList then shows the filter bar again. Without a refresh, current rows stay and
     * the next page is appended after them.
     */
    override fun loadData(
        isRefresh: Boolean, needsToUpdateFilter: Boolean
    ) {
        if (isRefresh) {
            delegationAdapter.setItems(null)
        }

        // When rows are already shown, which is the paging case, the list container stays visible
        // instead of waiting for the new page.
        if (delegationAdapter.items.isNotEmpty()) {
            controllerLoadingListener?.showControllerContainer(containerID = R.id.historyContainer)
        }

        presenter.loadData(
            isRefresh = isRefresh,
            needsToUpdateFilter = needsToUpdateFilter
        )
    }

    /**
     * Shows the sheet, then checks the box for the applied status filter, so choices left
     * unsubmitted last time are overwritten. A state outside the four known ones checks nothing.
     */
    override fun showFilterDialog() {
        bottomFilterDialog?.show()
        when (presenter.currentStatusFilterState) {
            StatusFilterStateAll -> filterBinding?.chbChoiceAll
            StatusFilterStatePending -> filterBinding?.chbChoiceWaiting
            StatusFilterStateEnd -> filterBinding?.chbChoiceCompleted
            StatusFilterStateCancel -> filterBinding?.chbChoiceCanceled
            else -> null
        }?.isChecked = true
    }

    /**
     * Empties the list, then runs the presenter's hide actions and cancels its requests.
     */
    override fun hideCurrentUI() {
        delegationAdapter.setItems(ArrayList())
        presenter.hideCurrentUIPresenterActions()
        presenter.cancelRequests()
    }

    /**
     * Keeps the interface's default behaviour and also shows the listener's loading view over
     * historyContainer.
     */
    override fun showLoadingDialog(message: String?) {
        super<HistoryTabUIControllerRedesign>.showLoadingDialog(message)
        controllerLoadingListener?.showLoadingView(containerID = R.id.historyContainer)
    }

    /**
     * Mirrors showLoadingDialog: the default behaviour first, then the listener's loading view is
     * hidden.
     */
    override fun dismissLoadingDialog() {
        super<HistoryTabUIControllerRedesign>.dismissLoadingDialog()
        controllerLoadingListener?.hideLoadingView()
    }

    override fun historyCancelRequestSuccess() {
        // After a successful cancel request, the history is reloaded from the first page.
        loadData(isRefresh = true)
    }


    /**
     * With no rows, the whole tab shows a global error with an empty message. With rows, they are
     * kept: the state is set to 2 and the last item is re-bound. That item is normally the loading
     * row that showFilteredList appends, so it can redraw itself with the new state. Example: 20
     * bets plus the loading row gives size 21, so position 20 is notified.
     */
    override fun historyItemsLoadFailed() {
        if (delegationAdapter.items.isEmpty()) {
            controllerErrorListener?.showGlobalError("")
        } else {
            presenter.currentLoadingState = 2
            delegationAdapter.notifyItemChanged(delegationAdapter.items.size - 1)
        }
    }

    override fun historyCancelRequestFailed() {
        // The toast is shown only while a context is held.
        context?.let {
            NotificationToast.showToast(
                message = it.getTranslatableText(R.string.common_error_has_occurred_text)
            )
        }
    }

    /**
     * With the flag on, the presenter opens its in-app web view. Otherwise an ACTION_VIEW intent
     * for the URL goes through checkSecure, and an activity starts only if that returns a non-null
     * intent and a context is held.
     */
    override fun paymentsProviderSuccess(url: String) {
        if (FEATURE_FLAGS.FLAG_PAYMENT_WV.isEnabled()) {
            presenter.openPaymentWebViewScreen(url)
        } else {
            val buildWebPagesIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            val intent = buildWebPagesIntent.checkSecure(
                context = context
            )
            intent?.let { context?.startActivity(it) }
        }
    }

    override fun paymentsProviderFailed() {
        context?.let {
            NotificationToast.showToast(
                message = it.getTranslatableText(R.string.common_error_has_occurred_text)
            )
        }
    }

    /**
     * Hands out the inherited navigationController.
     */
    override fun getNavigationParent(): NavController? {
        return navigationController
    }

    /**
     * The branches are tested in order. totalPageCount 0 shows the no-transactions message. An
     * empty list with pages available means the filters matched nothing, handled below. More than
     * one item means paging has ended, so the trailing loading row is removed and the state is set
     * to 3. A list of exactly one item is left as it is. Example: [bet, bet, loading] with
     * totalPageCount 5 becomes [bet, bet] with state 3.
     */
    override fun checkIsNoData(totalPageCount: Int, needsToUpdateFilter: Boolean) {
        when {
            totalPageCount == 0 -> {
                controllerErrorListener?.showErrorContainer(
                    message = context?.getTranslatableText(R.string.payment_history_no_account_transactions)
                )
            }
            delegationAdapter.items.isEmpty() -> {
                val emptyList = ArrayList<Any>()
                // The filter bar stays visible here, so the user can still change the filters that
                // emptied the list.
                binding?.abFilterBar?.isVisible = true
                refreshFilterList(needsToUpdateFilter)
                // The error container is shown in the completion callback, after the empty list
                // has been applied.
                delegationAdapter.setItems(emptyList) {
                    controllerErrorListener?.showErrorContainer(
                        message = context?.getTranslatableText(R.string.payment_history_no_account_transactions_filter),
                        btnText = context?.getTranslatableText(R.string.payment_btn_reset_history_filters)
                    ) {
                        // The reset button clears both filters to their defaults, operation type 0
                        // and status All, then reloads from scratch.
                        presenter.operationTypeFilterState = 0
                        presenter.currentStatusFilterState = StatusFilterStateAll
                        loadData(isRefresh = true)
                    }
                }
            }
            delegationAdapter.items.size > 1 -> {
                // Builds a new list instead of editing the adapter's current one, so the differ
                // gets a new instance to compare.
                val newList = ArrayList<Any>().apply {
                    addAll(delegationAdapter.items)

                    if (isNotEmpty()) {
                        if (last() is PaymentHistoryLoadingItem) {
                            removeLast()
                        }
                    }
                }

                delegationAdapter.setItems(newList)
                presenter.currentLoadingState = 3
            }
        }
    }

    /**
     * Appends one page. The old loading row is removed, the new items are added, and a fresh
     * loading row is put at the end. Example: current [a, b, loading] with page [c, d] becomes [a,
     * b, c, d, loading]. The first page that brings items onto an empty list also shows the filter
     * bar.
     */
    override fun showFilteredList(historyItems: List<InteractiveBet>?, needsToUpdateFilter: Boolean) {
        val newList = ArrayList<Any>()
        val currentDelegateItems: MutableList<Any> = ArrayList<Any>().apply {
            addAll(delegationAdapter.items)

            if (isNotEmpty()) {
                if (last() is PaymentHistoryLoadingItem) {
                    removeLast()
                }
            }
        }

        // The filter bar is shown only on a transition from no rows to some rows, not on later
        // pages.
        if (currentDelegateItems.isEmpty() && !historyItems.isNullOrEmpty()) {
            binding?.abFilterBar?.isVisible = true
            refreshFilterList(needsToUpdateFilter)
        }

        newList.addAll(currentDelegateItems)
        newList.addAll(historyItems ?: ArrayList())
        // The loading row is added only when there is at least one row, so an empty result shows
        // no spinner row.
        if (newList.isNotEmpty()) {
            newList.add(PaymentHistoryLoadingItem(1))
        }
        // The checks run after the differ has applied the list, so items already holds the new
        // content.
        delegationAdapter.setItems(newList) {
            if (delegationAdapter.items.isNotEmpty()) {
                controllerLoadingListener?.showControllerContainer(containerID = R.id.historyContainer)
            }

            // The count includes the loading row. While it is below the presenter's minimum,
            // another page is requested at once. Example: with a minimum of 10, six bets plus the
            // loading row gives 7, so loadData runs again.
            if (delegationAdapter.items.size < presenter.minPageItemsCount) {
                loadData()
            }
        }
    }

    /**
     * Run when loading ends. It removes a trailing loading row, then hides the filter bar if the
     * list holds nothing.
     */
    override fun removeItemsOnLoadEndIfNeeded() {
        removeLoadingItemIfNeeded()
        removeFilterItemIfNeeded()
    }


    /**
     * Builds the chip bar: a left spacer and two filter chips. Filter type 0 opens the
     * operation-type sheet, and type 1 opens the status sheet. getCurrentState shows each chip the
     * presenter's value; status chips use stateValue. clearState resets one filter, re-binds the
     * chips and reloads from scratch. clearState passes needsToUpdateFilter = false because it has
     * just refreshed the chips itself. An unknown type reports 0 and its click or clear does
     * nothing.
     */
    private fun initFilterBlock() {
        val defaultCompositeAdapter = createAsyncListDifferDelegationAdapterWithFallbackAdapter(
            FilterTypeDiffUtilItemCallback(),
            getLeftEmptySpaceDelegate(),
            providePaymentHistoryFilterDelegate(
                filterCallback = object : FilterStatusButtonCallback {
                    override fun onButtonClick(filterType: Int) {
                        when (filterType) {
                            0 -> showOperationTypeChooseDialog()
                            1 -> showFilterDialog()
                        }
                    }

                    override fun getCurrentState(filterType: Int): Int {
                        return when (filterType) {
                            0 -> presenter.operationTypeFilterState
                            1 -> presenter.currentStatusFilterState.stateValue
                            else -> 0
                        }
                    }

                    override fun clearState(filterType: Int) {
                        when (filterType) {
                            0 -> {
                                presenter.operationTypeFilterState = 0
                                refreshFilterList()
                                loadData(
                                    isRefresh = true,
                                    needsToUpdateFilter = false
                                )
                            }
                            1 -> {
                                presenter.currentStatusFilterState = StatusFilterStateAll
                                refreshFilterList()
                                loadData(
                                    isRefresh = true,
                                    needsToUpdateFilter = false
                                )
                            }
                        }
                    }
                }
            )
        )
        // The single child is wrapped with shared view types, so the composite adapter's own view
        // type values are used as they are.
        val defaultConcatAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(false)
                .build(),
            defaultCompositeAdapter
        )
        binding?.cbfFilterView?.adapter = defaultConcatAdapter
        // Three fixed items, which refreshFilterList re-binds by position.
        defaultCompositeAdapter.setItems(
            arrayListOf(
                LeftEmptySpaceData(),
                PaymentHistoryFilterData(0),
                PaymentHistoryFilterData(1)
            )
        )
        // Hidden from the start; showFilteredList or checkIsNoData makes it visible once data has
        // loaded.
        binding?.abFilterBar?.isVisible = false
    }

    /**
     * Acts only when the last item is a loading row. It copies into a new list before removing it,
     * as checkIsNoData does.
     */
    private fun removeLoadingItemIfNeeded() {
        if (delegationAdapter.items.isNotEmpty()) {
            if (delegationAdapter.items.last() is PaymentHistoryLoadingItem) {
                val newList = ArrayList<Any>().apply { addAll(delegationAdapter.items) }
                newList.removeLast()
                delegationAdapter.setItems(newList)
            }
        }
    }

    /**
     * An empty list leaves the filter chips without anything to filter, so the bar is hidden.
     */
    private fun removeFilterItemIfNeeded() {
        if (delegationAdapter.items.isEmpty()) {
            binding?.abFilterBar?.isVisible = false
        }
    }

    private fun initAdapter() {
        val defaultConcatAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(false)
                .build(),
            delegationAdapter
        )
        binding?.rvHistory?.setAnimation(null)
        // Builds the layout manager from the context captured in onViewCreated.
        binding?.rvHistory?.layoutManager = LinearLayoutManager(context)
        binding?.rvHistory?.adapter = defaultConcatAdapter
    }

    /**
     * The Cancel button only dismisses. Confirm builds startLoadingUI, which disables both
     * buttons, blanks the confirm label and shows the progress view. It hands that to the
     * presenter as startCanceling, together with the result handler from
     * parseInteractiveBetCancelResponse. A null item id is sent as 0. The whole dialog is skipped
     * when no context is held.
     */
    private fun showCancelPaymentOutDialog(interactiveBet: InteractiveBet) {
        context?.let { context ->
            val dialogBinding = DialogCancelInteractiveBetRedesignBinding.inflate(
                LayoutInflater.from(context)
            )
            val dialog = AlertDialog.Builder(context).create()


            //init view
            dialogBinding.tvCancelInteractiveBet.setOnClickListener {
                dialog.dismiss()
            }
            dialogBinding.tvConfirmCancelingInteractiveBet.setOnClickListener {
                val startLoadingUI: () -> Unit = {
                    dialogBinding.tvCancelInteractiveBet.isEnabled = false
                    dialogBinding.tvConfirmCancelingInteractiveBet.isEnabled = false
                    dialogBinding.tvConfirmCancelingInteractiveBet.text = ""
                    dialogBinding.skConfirmCancelingInteractiveBet.visibility = View.VISIBLE
                }
                presenter.cancelPaymentRequest(
                    id = interactiveBet.id ?: 0,
                    startCanceling = startLoadingUI,
                    parseInteractiveBetCancelResponse = parseInteractiveBetCancelResponse(
                        dialogBinding,
                        dialog,
                        interactiveBet, startLoadingUI
                    )
                )
            }

            //showDialog
            dialog.setCancelable(false)
            // The dialog is set not cancelable above, so it closes only through its own buttons.
            // The transparent window background lets the inflated layout draw its own background.
            dialog.setView(dialogBinding.root)
            dialog.window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            dialog.show()
        }
    }

    /**
     * Returns the handler for the cancel result code; every branch hides the progress view. -1
     * shows its message, hides the left button and turns confirm into a Close button that only
     * dismisses. 1 does the same with the success text, but Close also reloads the history from
     * scratch. Any other code keeps both buttons: the left one becomes Close, and confirm becomes
     * Repeat, which sends the request again. Each retry builds a new handler for the same dialog,
     * so retries can repeat any number of times.
     */
    private fun parseInteractiveBetCancelResponse(
        binding: DialogCancelInteractiveBetRedesignBinding,
        dialog: AlertDialog,
        bet: InteractiveBet,
        startLoadingUI: () -> Unit
    ): (Int) -> Unit {
        return {
            when (it) {
                -1 -> {
                    binding.tvCancelInteractiveBet.visibility = View.GONE
                    binding.tvFirstDescription.text =
                        context?.getTranslatableText(R.string.interactive_bet_cancel_dialog_canceling_status_minus_1)
                    binding.tvConfirmCancelingInteractiveBet.text =
                        context?.getTranslatableText(R.string.common_close)
                    // Replaces the confirm listener, so the button can no longer send the request
                    // again.
                    binding.tvConfirmCancelingInteractiveBet.setOnClickListener {
                        dialog.dismiss()
                    }
                    binding.tvConfirmCancelingInteractiveBet.isEnabled = true
                    binding.skConfirmCancelingInteractiveBet.visibility = View.GONE
                }
                1 -> {
                    binding.tvCancelInteractiveBet.visibility = View.GONE
                    binding.tvFirstDescription.text =
                        context?.getTranslatableText(R.string.interactive_bet_cancel_dialog_canceling_success)
                    binding.tvConfirmCancelingInteractiveBet.text =
                        context?.getTranslatableText(R.string.common_close)
                    binding.tvConfirmCancelingInteractiveBet.setOnClickListener {
                        // The list reload happens only on this success path, just before the
                        // dialog closes.
                        loadData(isRefresh = true)
                        dialog.dismiss()
                    }
                    binding.tvConfirmCancelingInteractiveBet.isEnabled = true
                    binding.skConfirmCancelingInteractiveBet.visibility = View.GONE
                }
                else -> {
                    // The left button becomes a Close button again, undoing the disabling done by
                    // startLoadingUI.
                    binding.tvCancelInteractiveBet.setText(
                        context?.getTranslatableText(
                            R.string.common_close
                        )
                    )
                    binding.tvCancelInteractiveBet.isEnabled = true
                    binding.tvCancelInteractiveBet.setOnClickListener {
                        dialog.dismiss()
                    }
                    binding.tvConfirmCancelingInteractiveBet.setText(
                        context?.getTranslatableText(
                            R.string.common_repeat
                        )
                    )
                    binding.tvConfirmCancelingInteractiveBet.isEnabled = true
                    // Each retry gets a new handler closed over the same binding, dialog and
                    // startLoadingUI.
                    binding.tvConfirmCancelingInteractiveBet.setOnClickListener {
                        presenter.cancelPaymentRequest(
                            id = bet.id ?: 0,
                            startCanceling = startLoadingUI,
                            parseInteractiveBetCancelResponse = parseInteractiveBetCancelResponse(
                                binding,
                                dialog,
                                bet,
                                startLoadingUI
                            )
                        )
                    }
                    binding.tvFirstDescription.text =
                        context?.getTranslatableText(R.string.interactive_bet_cancel_dialog_canceling_status_minus_2_3)
                    binding.skConfirmCancelingInteractiveBet.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Tapping a label checks its box. Show maps the first checked box, tested in the order
     * Waiting, Completed, Canceled, to a status state and falls back to All. It then re-binds the
     * chips, reloads from scratch and dismisses. Cancel only dismisses and leaves the presenter
     * state as it was.
     */
    private fun initFilter() {
        filterBinding?.tvOperationStateAll?.setOnClickListener {
            filterBinding?.chbChoiceAll?.isChecked = true
        }
        filterBinding?.tvOperationStateWaiting?.setOnClickListener {
            filterBinding?.chbChoiceWaiting?.isChecked = true
        }
        filterBinding?.tvOperationStateCompleted?.setOnClickListener {
            filterBinding?.chbChoiceCompleted?.isChecked = true
        }
        filterBinding?.tvOperationStateCanceled?.setOnClickListener {
            filterBinding?.chbChoiceCanceled?.isChecked = true
        }
        filterBinding?.btnShow?.setOnClickListener {
            when {
                filterBinding?.chbChoiceWaiting?.isChecked == true -> {
                    presenter.currentStatusFilterState = StatusFilterStatePending
                }
                filterBinding?.chbChoiceCompleted?.isChecked == true -> {
                    presenter.currentStatusFilterState = StatusFilterStateEnd
                }
                filterBinding?.chbChoiceCanceled?.isChecked == true -> {
                    presenter.currentStatusFilterState = StatusFilterStateCancel
                }
                else -> {
                    presenter.currentStatusFilterState = StatusFilterStateAll
                }
            }
            refreshFilterList()
            loadData(
                isRefresh = true,
                needsToUpdateFilter = false
            )
            bottomFilterDialog?.dismiss()
        }
        filterBinding?.btnCancel?.setOnClickListener {
            bottomFilterDialog?.dismiss()
        }
        // The sheet is built from the binding's own root context and set up once here.
        filterBinding?.let {
            bottomFilterDialog = BottomSheetDialog(it.root.context)
            bottomFilterDialog?.setContentView(it.root)
        }
    }

    /**
     * Same pattern as initFilter, for the operation type. Show stores 2 when chbChoicePayOut is
     * checked, else 1 when chbChoiceReplenishment is checked, else 0; PayOut is tested first. The
     * tvOperationTypeCompleted label checks chbChoiceReplenishment.
     */
    private fun initOperationTypeChooseDialog() {
        operationTypeBottomFilterBinding?.tvOperationTypeAll?.setOnClickListener {
            operationTypeBottomFilterBinding?.chbChoiceAll?.isChecked = true
        }
        operationTypeBottomFilterBinding?.tvOperationTypePayOut?.setOnClickListener {
            operationTypeBottomFilterBinding?.chbChoicePayOut?.isChecked = true
        }
        operationTypeBottomFilterBinding?.tvOperationTypeCompleted?.setOnClickListener {
            operationTypeBottomFilterBinding?.chbChoiceReplenishment?.isChecked = true
        }
        operationTypeBottomFilterBinding?.btnShow?.setOnClickListener {
            val currentFilterState = when {
                operationTypeBottomFilterBinding?.chbChoicePayOut?.isChecked == true -> {
                    2
                }
                operationTypeBottomFilterBinding?.chbChoiceReplenishment?.isChecked == true -> {
                    1
                }
                else -> {
                    0
                }
            }
            presenter.operationTypeFilterState = currentFilterState
            refreshFilterList()
            loadData(
                isRefresh = true,
                needsToUpdateFilter = false
            )
            operationTypeBottomFilterDialog?.dismiss()
        }
        operationTypeBottomFilterBinding?.btnCancel?.setOnClickListener {
            operationTypeBottomFilterDialog?.dismiss()
        }
        operationTypeBottomFilterBinding?.let {
            operationTypeBottomFilterDialog = BottomSheetDialog(it.root.context)
            operationTypeBottomFilterDialog?.setContentView(it.root)
        }
    }

    /**
     * The inverse of the Show mapping in initOperationTypeChooseDialog: 0 checks All, 1
     * Replenishment and 2 PayOut. Any other value checks nothing.
     */
    private fun showOperationTypeChooseDialog() {
        operationTypeBottomFilterDialog?.show()
        when (presenter.operationTypeFilterState) {
            0 -> operationTypeBottomFilterBinding?.chbChoiceAll
            1 -> operationTypeBottomFilterBinding?.chbChoiceReplenishment
            2 -> operationTypeBottomFilterBinding?.chbChoicePayOut
            else -> null
        }?.isChecked = true
    }

    /**
     * Re-binds the chip adapter's first four positions, so every chip reads its state again
     * through getCurrentState. It does nothing when needsToUpdateFilter is false or no adapter is
     * set.
     */
    private fun refreshFilterList(
        needsToUpdateFilter: Boolean = true
    ) {
        if (needsToUpdateFilter) {
            binding?.cbfFilterView?.adapter?.notifyItemRangeChanged(0, 4)
        }
    }

    /**
     * No progress bar of its own: loading is shown through controllerLoadingListener over
     * historyContainer.
     */
    override fun getLoadingView(): ProgressBar? {
        return null
    }
}
