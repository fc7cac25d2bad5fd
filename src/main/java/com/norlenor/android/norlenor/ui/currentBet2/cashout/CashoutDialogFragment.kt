/*
 * Shows a bet's cashout details in a bottom sheet and moves through a cashout request: a confirm
 * screen, a loading lock while waiting, then a success, retry or unavailable result. The host
 * passes in the data, the callbacks and the analytics provider through setters, then drives the
 * screens by calling setState, which sets the buttons, status icon and texts and logs analytics.
 * Dismissal goes through dismiss, which picks normal or state-loss dismissal from a flag kept by
 * onResume and onSaveInstanceState. View access goes through a nullable binding, so UI updates
 * made while no view exists do nothing.
 */
package com.norlenor.android.norlenor.ui.currentBet2.cashout

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentManager

import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.currentBet2.analytics.CurrentBetAnalyticsProvider
import com.norlenor.android.norlenor.ui.currentBet2.analytics.CurrentBetCashoutAnalyticsData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelrora.new_ui_core_base_molecule.R
import com.pelrora.new_ui_core_base_molecule.databinding.MyBetsCashoutDialogBinding

class CashoutDialogFragment : BottomSheetDialogFragment() {

    /**
     * Anyone can read this, but only setState writes it; onDismiss checks it to log a cancel only
     * when the dialog closes from DEFAULT.
     */
    var currentState: CashoutDialogState = CashoutDialogState.DEFAULT
        private set

    /**
     * True from onResume until onSaveInstanceState; while it is false, dismiss uses state-loss
     * dismissal so the fragment transaction does not fail after state is saved.
     */
    private var isPossibleToCorrectlyDismissDialog: Boolean = false
    private var dismissCallback: (() -> Unit)? = null
    private var clearItemsWithDisabledButtonsCallback: (() -> Unit)? = null
    /**
     * Set by setData, usually before the view exists, so that onViewCreated can fill the texts;
     * setState can replace it with a copy that has a new cashoutValue. If it stays null, the texts
     * and analytics fields are null.
     */
    private var data: CashoutData? = null
    private var cashoutOnClickCallback: (() -> Unit)? = null
    private var currentBetAnalyticsProvider: CurrentBetAnalyticsProvider? = null

    /**
     * Every accessor below returns null while this is null, so setState calls made before
     * onCreateView leave the views unchanged.
     */
    private var binding: MyBetsCashoutDialogBinding? = null

    // region binding
    private val myBetsCashoutDialogLayout
        get() = binding?.myBetsCashoutDialogLayout
    private val betName
        get() = binding?.betName
    private val betCoef
        get() = binding?.betCoef
    private val ivBetStatus
        get() = binding?.ivBetStatus
    private val betStatusMessage
        get() = binding?.betStatusMessage
    private val tvBetAmountName
        get() = binding?.tvBetAmountName
    private val tvBetAmountValue
        get() = binding?.tvBetAmountValue
    private val tvCashoutName
        get() = binding?.tvCashoutName
    private val tvCashoutValue
        get() = binding?.tvCashoutValue
    private val btnCancelAction
        get() = binding?.btnCancelAction
    private val btnCommitAction
        get() = binding?.btnCommitAction
    // endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MyBetsCashoutDialogBinding.bind(inflater.inflate(R.layout.my_bets_cashout_dialog, container))
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets currentState to DEFAULT and applies the default button texts, listener and style
        // now that the views exist; any earlier setState call reached only null views.
        setState(state = CashoutDialogState.DEFAULT, isSuccessCashoutValueColor = true)

        // Set texts
        tvBetAmountName?.text = view.context.getTranslatableText(com.norlenor.android.norlenor.R.string.common_bet_amount)
        tvCashoutName?.text = view.context.getTranslatableText(com.norlenor.android.norlenor.R.string.my_bets_amount_cash_out)
        btnCancelAction?.setOnClickListener { dismiss() }

        // These texts are filled once, here; later cashout value changes reach the screen only
        // through setState.
        betName?.text = data?.getBetName()
        betCoef?.text = data?.formattedBetCoef
        tvBetAmountValue?.text = data?.formattedBetAmountValue
        tvCashoutValue?.text = data?.formattedCashoutValue
    }

    override fun onResume() {
        super.onResume()
        isPossibleToCorrectlyDismissDialog = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        isPossibleToCorrectlyDismissDialog = false
        super.onSaveInstanceState(outState)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        // Does not show the dialog again if it is already added. An IllegalStateException from
        // super.showNow is caught rather than rethrown: the host's clear callback runs and the
        // exception is sent to the server.
        if (isAdded) return
        try {
            super.showNow(manager, tag)
        } catch (e: IllegalStateException) {
            clearItemsWithDisabledButtonsCallback?.invoke()
            ErrorLogger.recordExceptionToServer(e)
        }
    }

    override fun dismiss() {
        // Example: a dismiss that arrives after onSaveInstanceState but before the next onResume
        // sees the flag as false and goes to dismissAllowingStateLoss.
        if (isPossibleToCorrectlyDismissDialog) {
            super.dismiss()
        } else {
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // When the fragment is no longer added, this returns early, so the callback, the analytics
        // and super.onDismiss are all skipped.
        if (!isAdded) return

        try {
            dismissCallback?.invoke()
            // Only DEFAULT counts as a user cancel; after SUCCESS, TRY_AGAIN or UNAVAILABLE
            // nothing is logged here, and LOADING has cancelling turned off.
            if ((currentState == CashoutDialogState.DEFAULT)) {
                currentBetAnalyticsProvider?.logCashoutCancel(getAnalyticsData())
            }
            super.onDismiss(dialog)
        } catch (e: IllegalStateException) {
            ErrorLogger.recordExceptionToServer(e)
        }
    }

    override fun dismissAllowingStateLoss() {
        // The callback runs here before super, apart from the isAdded check in onDismiss.
        dismissCallback?.invoke()
        super.dismissAllowingStateLoss()
    }

    fun setData(data: CashoutData) {
        this.data = data
    }

    fun setState(
        state: CashoutDialogState,
        isSuccessCashoutValueColor: Boolean = true,
        betStatusMessageText: String? = null,
        newCashoutValue: Double? = null,
    ) {
        // The new value replaces cashoutValue in a copy; when no data was set, data stays null and
        // the value is dropped.
        newCashoutValue?.let {
            this.data = this.data?.copy(cashoutValue = newCashoutValue)
        }

        when (state) {
            CashoutDialogState.DEFAULT -> {
                currentState = CashoutDialogState.DEFAULT
                isWaitAnswerFromServer(false)
                isCashoutInfoVisible(false)
                defineCashoutValueTextStyle(isSuccessCashoutValueColor)

                btnCancelAction?.text = view?.context?.let {
                    it.getTranslatableText(com.norlenor.android.norlenor.R.string.common_cancel_action)
                }
                btnCommitAction?.text = view?.context?.let {
                    it.getTranslatableText(com.norlenor.android.norlenor.R.string.my_bets_cashout_commit)
                }
                // Clicking does not change the dialog's state; the dialog only leaves DEFAULT when
                // the caller calls setState again.
                btnCommitAction?.setOnClickListener {
                    cashoutOnClickCallback?.invoke()
                    currentBetAnalyticsProvider?.logCashoutSubmitClick(getAnalyticsData())
                }
            }

            CashoutDialogState.LOADING -> {
                currentState = CashoutDialogState.LOADING
                isWaitAnswerFromServer(true)
            }

            // Hides cancel and turns the commit button into a close button that dismisses. Because
            // currentState is no longer DEFAULT, the dismissal that follows does not log a cancel.
            CashoutDialogState.SUCCESS -> {
                currentState = CashoutDialogState.SUCCESS
                isWaitAnswerFromServer(false)

                ivBetStatus?.setSuccessIcon()
                betStatusMessage?.text = betStatusMessageText
                isCashoutInfoVisible(true)

                // Shows the value that newCashoutValue may just have updated.
                tvCashoutValue?.text = data?.formattedCashoutValue
                defineCashoutValueTextStyle(isSuccessCashoutValueColor)

                btnCancelAction?.isVisible = false

                btnCommitAction?.text = view
                    ?.context
                    ?.let { it.getTranslatableText(com.norlenor.android.norlenor.R.string.common_close) }
                btnCommitAction?.isEnabled = true
                btnCommitAction?.setOnClickListener { dismiss() }

                currentBetAnalyticsProvider?.logCashoutConfirmed(getAnalyticsData())
            }

            // Does not set the commit button's text or listener, so it keeps whatever the previous
            // state gave it; only its enabled flag and the cancel label change.
            CashoutDialogState.TRY_AGAIN -> {
                currentState = CashoutDialogState.TRY_AGAIN
                isWaitAnswerFromServer(false)

                ivBetStatus?.setFailIcon()
                betStatusMessage?.text = betStatusMessageText
                isCashoutInfoVisible(true)

                tvCashoutValue?.text = data?.formattedCashoutValue
                defineCashoutValueTextStyle(isSuccessCashoutValueColor)

                btnCommitAction?.isEnabled = true

                btnCancelAction?.text = view
                    ?.context
                    ?.let { it.getTranslatableText(com.norlenor.android.norlenor.R.string.common_close) }

                // getAnalyticsData builds a new object on each call, so the error text is attached
                // to this log call only.
                getAnalyticsData()
                    .apply { errorText = betStatusMessageText }
                    .also {
                        currentBetAnalyticsProvider?.logCashoutError(it)
                    }
            }

            // Unlike SUCCESS and TRY_AGAIN, this branch does not rewrite the cashout value text,
            // so the screen keeps its last value even when newCashoutValue was passed.
            CashoutDialogState.UNAVAILABLE -> {
                currentState = CashoutDialogState.UNAVAILABLE
                isWaitAnswerFromServer(false)

                ivBetStatus?.setFailIcon()
                betStatusMessage?.text = betStatusMessageText
                isCashoutInfoVisible(true)

                defineCashoutValueTextStyle(isSuccessCashoutValueColor)

                // Cancel is hidden and commit becomes close, so closing the dialog is the only
                // action left.
                btnCancelAction?.isVisible = false

                btnCommitAction?.text = view
                    ?.context
                    ?.let { it.getTranslatableText(com.norlenor.android.norlenor.R.string.common_close) }
                btnCommitAction?.isEnabled = true
                btnCommitAction?.setOnClickListener { dismiss() }

                getAnalyticsData()
                    .apply { errorText = betStatusMessageText }
                    .also {
                        currentBetAnalyticsProvider?.logCashoutError(it)
                    }
            }
        }
    }

    fun setDismissCallback(callback: () -> Unit) {
        this.dismissCallback = callback
    }

    fun setClearItemsWithDisabledButtonsCallback(callback: () -> Unit) {
        this.clearItemsWithDisabledButtonsCallback = callback
    }

    fun setCashoutOnClickCallback(callback: () -> Unit) {
        this.cashoutOnClickCallback = callback
    }

    fun setCurrentBetAnalyticsProvider(analyticsProvider: CurrentBetAnalyticsProvider) {
        this.currentBetAnalyticsProvider = analyticsProvider
    }

    private fun isCashoutInfoVisible(isVisible: Boolean) {
        if (isVisible) {
            ivBetStatus?.isVisible = true
            betStatusMessage?.isVisible = true
        } else {
            ivBetStatus?.isVisible = false
            betStatusMessage?.isVisible = false
        }
    }

    private fun defineCashoutValueTextStyle(isSuccessCashoutValueColor: Boolean) {
        if (isSuccessCashoutValueColor) {
            setCashoutValueSuccessTextStyle()
        } else {
            setCashoutValueDefaultTextStyle()
        }
    }

    private fun setCashoutValueSuccessTextStyle() {
        tvCashoutValue?.let {
            TextViewCompat.setTextAppearance(
                it,
                com.pelrora.new_ui_core_base_atom.R.style.robotoBold_17_SuccessTextStyle
            )
        }
    }

    private fun setCashoutValueDefaultTextStyle() {
        tvCashoutValue?.let {
            TextViewCompat.setTextAppearance(
                it,
                com.pelrora.new_ui_core_base_atom.R.style.robotoBold_17_PrimaryTextStyle
            )
        }
    }

    /**
     * While waiting, isCancelable = false blocks back press and outside taps, and both buttons are
     * disabled with a progress animation on commit. Every non-LOADING state calls this with false
     * to undo all of it.
     */
    private fun isWaitAnswerFromServer(isWait: Boolean) {
        if (isWait) {
            this.isCancelable = false
            btnCancelAction?.isEnabled = false
            btnCancelAction?.isClickable = false
            btnCommitAction?.isEnabled = false
            btnCommitAction?.isClickable = false
            btnCommitAction?.startProgressAnimation()
        } else {
            this.isCancelable = true
            btnCancelAction?.isEnabled = true
            btnCancelAction?.isClickable = true
            btnCommitAction?.isEnabled = true
            btnCommitAction?.isClickable = true
            btnCommitAction?.stopProgressAnimation()
        }
    }

    /**
     * Reads the current data each time, so a value replaced by setState shows up in later events;
     * if data is null, all three fields are null.
     */
    private fun getAnalyticsData() = CurrentBetCashoutAnalyticsData(
        betTypeId = data?.betTypeId,
        eventCount = data?.eventCount,
        coef = data?.betCoef,
    )
}
