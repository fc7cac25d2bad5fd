/*
 * Runs a bottom-sheet dialog where the user sets, changes or turns off an automatic cashout for a
 * bet by entering a lower sum in the left field and an upper sum in the right field. The host
 * supplies data, height and callbacks through setters before the dialog is shown. onViewCreated
 * then fills the fields from that data, picks a starting interaction state, and wires the input
 * listeners and buttons. Each edit is checked against the current cashout value and the possible
 * win, and the result selects an AutoCashoutInteractionState. That state drives button labels,
 * enabled flags, progress animations and cancelability. Input changes accumulate in the immutable
 * doubleInputState and reach the screen only when refreshState pushes it, while the host reports
 * back through onAutoCashoutSuccess, onAutoCashoutFailed and onCancelAutoCashOutFailed.
 */
package com.norlenor.android.norlenor.ui.currentBet2.autocashout

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager

import com.tortavan.modules.celebrity.ui.textutils.TextUtilsDependenciesFactory
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import com.norlenor.android.norlenor.databinding.MyBetsAutoCashoutSettingsDialogBinding
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.currentBet2.analytics.CurrentBetAnalyticsProvider
import com.norlenor.android.norlenor.ui.currentBet2.analytics.CurrentBetCashoutAnalyticsData
import com.norlenor.android.norlenor.ui.currentBet2.cashout.CashoutData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.math.BigDecimal
import java.math.RoundingMode

import redesign.betslip.ext.BetSnackbar
import redesign.input.outline.base.IOutlineInputTextChangeListener
import redesign.input.outline.base.InputState
import redesign.input.outline.base.currency.doubleCurrencyWithTitleOutlineInput.DoubleWithTitleOutlineInputState
import redesign.input.outline.base.currency.doubleCurrencyWithTitleOutlineInput.MessageState
import redesign.input.outline.editText.BOutlineEditTextState
import redesign.input.outline.title.BOutlineTitleState
import redesign.input.outline.withTitle.BWithTitleOutlineInputState

/**
 * Typed text and data live on the fragment rather than the view, and are reset only in onDestroy,
 * so they survive a recreation of the view within the same instance.
 */
class AutoCashoutSettingsDialogFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and not cleared here; every view getter below goes through it with safe
     * calls, so touching them before the view exists does nothing instead of crashing.
     */
    private var binding: MyBetsAutoCashoutSettingsDialogBinding? = null
    private val myBetsAutoCashoutSettingsLayout get() = binding?.myBetsAutoCashoutSettingsLayout
    private val betName get() = binding?.betName
    private val betCoef get() = binding?.betCoef
    private val autoCashoutInfo get() = binding?.autoCashoutInfo
    private val doubleInputLayout get() = binding?.doubleInputLayout
    private val btnCancelAction get() = binding?.btnCancelAction
    private val btnCommitAction get() = binding?.btnCommitAction

    /**
     * Resolved from the current context on every read, so these are null while the fragment has no
     * context.
     */
    private val cancelText get() = context?.getTranslatableText(R.string.common_cancel_action)
    private val disableText get() = context?.getTranslatableText(R.string.common_disable)
    private val enableText get() = context?.getTranslatableText(R.string.common_enable)
    private val saveText get() = context?.getTranslatableText(R.string.common_save)

    /**
     * Assigned in setupBehaviour during onViewCreated; reading it before then throws.
     */
    private lateinit var behavior: BottomSheetBehavior<FrameLayout>
    /**
     * Receives the parsed lower and upper sums on commit; either one is null when its field is
     * empty or does not parse.
     */
    private var commitButtonCallback: ((Double?, Double?) -> Unit)? = null
    private var disableCallback: (() -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null
    /**
     * Applied only in setupBehaviour, so it must be set before the view is created to have any
     * effect.
     */
    private var maxHeight: Int? = null
    /**
     * These flags track whether each button's progress animation is running, so that start and
     * stop are each issued only once per transition.
     */
    private var isCommitActionButtonAnimationInProgress: Boolean = false
    private var isCancelActionButtonAnimationInProgress: Boolean = false
    /**
     * True only between onResume and onSaveInstanceState; dismiss uses it to choose between a
     * normal dismissal and one that allows state loss.
     */
    private var isPossibleToCorrectlyDismissDialog: Boolean = false

    private var currentBetAnalyticsProvider: CurrentBetAnalyticsProvider? = null
    private var cashoutData: CashoutData? = null
    /**
     * The minimum gap, in currency units, between an entered sum and the cashout value; it is also
     * the smallest lower sum that is accepted.
     */
    private val sumDifferenceStep = 0.01
    /**
     * Built from a double, so it carries the binary error of 0.01; the checks below round their
     * result to two places, which removes that error.
     */
    private val sumDifferenceStepBigDecimal = BigDecimal(sumDifferenceStep)
    private var doubleInputState = DoubleWithTitleOutlineInputState()
    /**
     * Replaced in initData. It decides the cancel-click action, whether a dismissal is logged as a
     * cancel, and how text edits map to new states.
     */
    private var currentInteractionState: AutoCashoutInteractionState = AutoCashoutInteractionState.SETUP_AUTO_CASHOUT_DISABLED
    /**
     * A message queued while the dialog is not resumed; onResume shows it once and then clears it.
     */
    private var topSnackbarMessageAfterResume: String? = null
    /**
     * Created on first use. Its disable callback puts this dialog into
     * DISABLING_AUTO_CASHOUT_IN_PROGRESS, pushes the disabled inputs to the layout, and then hands
     * control to the host.
     */
    val disablingDialog: AutoCashoutDisablingDialogFragment by lazy {
        AutoCashoutDisablingDialogFragment().apply {
            setDisableCallback {
                setInteractionState(AutoCashoutInteractionState.DISABLING_AUTO_CASHOUT_IN_PROGRESS)
                refreshState()
                // Qualified with the outer fragment so that it invokes this dialog's disable
                // callback rather than a member of the inner dialog.
                this@AutoCashoutSettingsDialogFragment.disableCallback?.invoke()
            }
        }
    }
    private val autoCashoutDisablingDialogTag = "autoCashoutDisablingDialogTag"

    /**
     * Input fields group thousands with a space and messages group them with a comma; both use a
     * dot for decimals. getDoubleValue strips whitespace, so space-grouped field text parses back:
     * "1 234.50" becomes 1234.5.
     */
    private val decimalSeparator = '.'
    private val groupingInputFieldSeparator = ' '
    private val groupingMessageSeparator = ','
    /**
     * A non-breaking space keeps each formatted amount on the same line as its currency icon.
     */
    private val unbrakableSpace = '\u00A0'.toString()
    private val textFormatUtils = TextUtilsDependenciesFactory.build().textUtils

    /**
     * The isAdded check stops the same instance from being shown twice. An IllegalStateException
     * from the transaction, which the fragment manager throws for example after saving its state,
     * is reported to the server instead of crashing the app.
     */
    override fun showNow(manager: FragmentManager, tag: String?) {
        if (isAdded) return
        try {
            super.showNow(manager, tag)
        } catch (e: IllegalStateException) {
            ErrorLogger.recordExceptionToServer(e)
        }
    }

    /**
     * A normal dismiss commits a transaction that would throw once the state has been saved, so
     * outside the resumed window this falls back to dismissAllowingStateLoss.
     */
    override fun dismiss() {
        if (isPossibleToCorrectlyDismissDialog) {
            super.dismiss()
        } else {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Returns early when the fragment is no longer added, in which case neither the host callback
     * nor the superclass runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!isAdded) return
        try {
            dismissCallback?.invoke()
            // Counts the dismissal as a user cancel only when no request is in flight and the
            // state is not DISABLE_CASHOUT_ONLY. onAutoCashoutSuccess dismisses while still in an
            // in-progress state, so a confirmed setup is not also logged as cancelled.
            if (
                currentInteractionState != AutoCashoutInteractionState.SETUP_AUTO_CASHOUT_IN_PROGRESS &&
                currentInteractionState != AutoCashoutInteractionState.CHANGE_AUTO_CASHOUT_IN_PROGRESS &&
                currentInteractionState != AutoCashoutInteractionState.DISABLING_AUTO_CASHOUT_IN_PROGRESS &&
                currentInteractionState != AutoCashoutInteractionState.DISABLE_CASHOUT_ONLY
            ) { currentBetAnalyticsProvider?.logAutoCashoutCancel(getAnalyticsData()) }
            super.onDismiss(dialog)
        } catch (e: IllegalStateException) {
            ErrorLogger.recordExceptionToServer(e)
        }
    }

    /**
     * Notifies the host before the dialog is removed; dismiss takes this path whenever the state
     * may already have been saved.
     */
    override fun dismissAllowingStateLoss() {
        dismissCallback?.invoke()
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when it is called before the dialog is created, which is why
        // it sits in onCreate.
        setStyle(
            STYLE_NO_TITLE,
            com.pelrora.new_ui_core_base_atom.R.style.dialogInputModeAdjustResizeStyle
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept for the lifetime of the fragment and is read through the nullable
        // getters above.
        binding = MyBetsAutoCashoutSettingsDialogBinding.bind(inflater.inflate(R.layout.my_bets_auto_cashout_settings_dialog, container))
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first because it needs the BottomSheetDialog, which exists by this point.
        setupBehaviour()
        autoCashoutInfo?.setText(getTranslatableText(R.string.my_bets_auto_cashout_info))
        // When setData was not called before the view was created, nothing is filled in or wired,
        // and the fields, buttons and listeners stay at their layout defaults.
        cashoutData?.let {
            initData(it)
            refreshState()
        }
    }

    override fun onResume() {
        super.onResume()
        // From here until onSaveInstanceState, a committed dismiss is allowed.
        isPossibleToCorrectlyDismissDialog = true
        topSnackbarMessageAfterResume?.let {
            showTopSnackbarMessage(it)
            topSnackbarMessageAfterResume = null
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Cleared before the superclass saves the state, so every dismiss from now on takes the
        // state-loss path.
        isPossibleToCorrectlyDismissDialog = false
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Resets everything that would otherwise outlive this instance, including the typed text
        // held in doubleInputState.
        cashoutData = null
        doubleInputState = DoubleWithTitleOutlineInputState()
        isCommitActionButtonAnimationInProgress = false
        isCancelActionButtonAnimationInProgress = false
        isPossibleToCorrectlyDismissDialog = false
        topSnackbarMessageAfterResume = null
        super.onDestroy()
    }

    fun setMaxHeight(maxHeight: Int?) {
        this.maxHeight = maxHeight
    }

    fun setCommitButtonCallback(callback: ((Double?, Double?) -> Unit)?) {
        commitButtonCallback = callback
    }

    fun setDisableButtonCallback(callback: (() -> Unit)?) {
        disableCallback = callback
    }

    fun setDismissCallback(callback: (() -> Unit)?) {
        dismissCallback = callback
    }

    fun setCurrentBetAnalyticsProvider(analyticsProvider: CurrentBetAnalyticsProvider) {
        currentBetAnalyticsProvider = analyticsProvider
    }

    /**
     * Only stores the data. The screen is filled from it in onViewCreated, so a later call does
     * not update a dialog whose view already exists.
     */
    fun setData(data: CashoutData) {
        if (data != cashoutData) { cashoutData = data }
    }

    /**
     * Dismissing while still in the in-progress state keeps onDismiss from also logging a cancel.
     */
    fun onAutoCashoutSuccess() {
        currentBetAnalyticsProvider?.logAutoCashoutConfirmed(getAnalyticsData())
        dismiss()
    }

    /**
     * Returns each in-progress state to its ENABLED counterpart so the user can retry with the
     * same values; any other state is left as it is. The message becomes the visible error line
     * under the fields.
     */
    fun onAutoCashoutFailed(message: String) {
        when (currentInteractionState) {
            AutoCashoutInteractionState.SETUP_AUTO_CASHOUT_IN_PROGRESS -> { setInteractionState(AutoCashoutInteractionState.SETUP_AUTO_CASHOUT_ENABLED) }
            AutoCashoutInteractionState.CHANGE_AUTO_CASHOUT_IN_PROGRESS -> { setInteractionState(AutoCashoutInteractionState.CHANGE_AUTO_CASHOUT_ENABLED) }
            else -> {}
        }
        setErrorMessage(message)
        refreshState()
    }

    /**
     * Rebuilds the state from the current field text and the stored data. This stops the cancel
     * button's progress animation and re-enables the inputs, unless the cashout value is null or
     * zero.
     */
    fun onCancelAutoCashOutFailed(message: String) {
        setInteractionState(
            calculateInteractionStateOnDisablingCashout(
                leftEtText = doubleInputState.leftWithTitleOutlineInputState.editTextState.text,
                rightEtText = doubleInputState.rightWithTitleOutlineInputState.editTextState.text,
                cashoutValue = cashoutData?.cashoutValue,
                possibleWin = cashoutData?.possibleWin
            )
        )
        setErrorMessage(message)
        refreshState()
    }

    /**
     * Passing null cancels a message that is already queued.
     */
    fun setTopSnackbarMessageAfterResume(topSnackbarMessage: String?) {
        topSnackbarMessageAfterResume = topSnackbarMessage
    }

    private fun setupBehaviour() {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog by default.
        val dialog = dialog as BottomSheetDialog
        behavior = dialog.behavior
        // Opens fully expanded rather than at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        maxHeight?.let { maxHeight ->
            behavior.setMaxHeight(maxHeight)
        }
    }

    /**
     * The minimum sum, maximum sum, cashout value and possible win are captured from this data by
     * the listeners and the commit click, so a later setData does not reach them.
     */
    private fun initData(data: CashoutData) {
        betName?.text = data.getBetName()
        betCoef?.text = data.formattedBetCoef
        val cashoutValue = data.cashoutValue
        val possibleWin = data.possibleWin
        val minCashoutSum = data.minCashoutSum
        val maxCashoutSum = data.maxCashoutSum
        val currencyIco = LoginController.currencyIco

        // Text already in doubleInputState, such as text from an earlier view of this same
        // instance, is kept; only an empty field is prefilled.
        val isFirstLeftEtText = doubleInputState.leftWithTitleOutlineInputState.editTextState.text.isEmpty()
        // True when the stored right-field text is empty; in that case the right field is
        // prefilled from maxCashoutSum.
        val isLeftEtAlreadyEdited = doubleInputState.rightWithTitleOutlineInputState.editTextState.text.isEmpty()

        // getFormattedCashoutSum returns an empty string for a null sum, so with no saved auto
        // cashout the field starts empty.
        val leftEtText = if (isFirstLeftEtText) getFormattedCashoutSum(minCashoutSum) else doubleInputState.leftWithTitleOutlineInputState.editTextState.text
        val leftEtState = BOutlineEditTextState(hint = requireContext().getTranslatableText(R.string.common_to), text = leftEtText)
        val leftTitleState = BOutlineTitleState(context?.getTranslatableText(R.string.fragment_current_bet_auto_cash_out_min_sum))

        val rightEtText = if (isLeftEtAlreadyEdited) getFormattedCashoutSum(maxCashoutSum) else doubleInputState.rightWithTitleOutlineInputState.editTextState.text
        val rightEtState = BOutlineEditTextState(hint = requireContext().getTranslatableText(R.string.common_from), text = rightEtText)
        val rightTitleState = BOutlineTitleState(context?.getTranslatableText(R.string.fragment_current_bet_auto_cash_out_max_sum))

        val leftInputState = BWithTitleOutlineInputState(titleState = leftTitleState, editTextState = leftEtState)
        val rightInputState = BWithTitleOutlineInputState(titleState = rightTitleState, editTextState = rightEtState)

        // Messages are computed from the prefilled values, so saved limits that now break the
        // rules show as errors straight away.
        val messageAboutLeftEt = getMessageAboutLeftEt(cashoutValue, getDoubleValue(leftEtText))
        val messageAboutRightEt = getMessageAboutRightEt(cashoutValue, possibleWin, getDoubleValue(rightEtText))

        // The third message is the error line, and it starts hidden.
        doubleInputState = DoubleWithTitleOutlineInputState(leftWithTitleOutlineInputState = leftInputState,
            rightWithTitleOutlineInputState = rightInputState, firstMessage = messageAboutLeftEt,
            secondMessage = messageAboutRightEt, thirdMessage = MessageState(type = MessageState.Type.HIDEN)
        )

        doubleInputLayout?.setCurrency(currencyIco)
        initLeftEtTextChangeListener(cashoutValue, possibleWin)
        initRightEtTextChangeListener(cashoutValue, possibleWin)

        // A null or zero cashout value leaves only disabling. With no saved limits the dialog
        // offers a fresh setup, and otherwise a change. Each of these three states starts with the
        // commit button disabled.
        currentInteractionState = if (cashoutValue == null || cashoutValue == 0.0) {
            AutoCashoutInteractionState.DISABLE_CASHOUT_ONLY
        } else if (minCashoutSum == null && maxCashoutSum == null) AutoCashoutInteractionState.SETUP_AUTO_CASHOUT_DISABLED
        else AutoCashoutInteractionState.CHANGE_AUTO_CASHOUT_DISABLED

        setInteractionState(currentInteractionState)

        // Uses the saved limits from this data to choose between setup and change, then disables
        // the inputs and hides the old error before the host callback runs.
        btnCommitAction?.setOnClickListener {
            if (minCashoutSum == null && maxCashoutSum == null) setInteractionState(AutoCashoutInteractionState.SETUP_AUTO_CASHOUT_IN_PROGRESS)
            else setInteractionState(AutoCashoutInteractionState.CHANGE_AUTO_CASHOUT_IN_PROGRESS)
            setErrorMessageVisibility(false)
            refreshState()
            // Values are read from doubleInputState, which the text listeners keep in step with
            // the fields.
            commitButtonCallback?.invoke(
                getDoubleValue(doubleInputState.leftWithTitleOutlineInputState.editTextState.text),
                getDoubleValue(doubleInputState.rightWithTitleOutlineInputState.editTextState.text)
            )
            currentBetAnalyticsProvider?.logAutoCashoutSubmitClick(getAnalyticsData())
        }
        // The listener is chosen once, here, from the state just set, so it depends only on the
        // starting state.
        btnCancelAction?.setOnClickListener(getCancelActionButtonClickListener())
    }

    /**
     * An empty message hides the error line but leaves its old text in place.
     */
    private fun setErrorMessage(message: String = "") {
        if (message.isNotEmpty()) {
            setErrorMessageText(message)
            setErrorMessageVisibility(true)
        } else {
            setErrorMessageVisibility(false)
        }
    }

    /**
     * This and setErrorMessageVisibility only update doubleInputState; a refreshState call is
     * needed before the layout shows the change.
     */
    private fun setErrorMessageText(message: String = "") {
        doubleInputState = doubleInputState.copy(
            thirdMessage = doubleInputState.thirdMessage.copy(text = message)
        )
    }

    private fun setErrorMessageVisibility(isVisible: Boolean) {
        doubleInputState = doubleInputState.copy(
            thirdMessage = doubleInputState.thirdMessage.copy(
                type = if (isVisible) MessageState.Type.ERROR else MessageState.Type.HIDEN
            )
        )
    }

    /**
     * The only place where doubleInputState reaches the layout.
     */
    private fun refreshState() {
        doubleInputLayout?.setState(doubleInputState)
    }

    /**
     * Button labels and enabled flags are set on the views directly, while input enabling goes
     * into doubleInputState and needs a later refreshState. Commit is enabled only in the two
     * ENABLED states, and cancel is enabled in every state without a request in flight. The
     * in-progress states make the dialog non-cancelable and hide the keyboard.
     */
    private fun setInteractionState(state: AutoCashoutInteractionState) {
        currentInteractionState = state
        val isButtonEnable: Boolean
        val isCommitButtonEnable: Boolean
        when (state) {
            AutoCashoutInteractionState.SETUP_AUTO_CASHOUT_IN_PROGRESS -> {
                this.setCancelable(false)
                isEtsEnable(false)
                isButtonEnable = false
                isCancelButtonAnimationEnabled(false)
                isCommitButtonAnimationEnabled(true)
                isCommitButtonEnable = false
                // The commit label is not set here, so it keeps whatever the previous state set.
                btnCancelAction?.text = cancelText
                KeyboardUtils.hideKeyboard(view)
            }
            AutoCashoutInteractionState.CHANGE_AUTO_CASHOUT_IN_PROGRESS -> {
                this.setCancelable(false)
                isEtsEnable(false)
                isButtonEnable = false
                isCancelButtonAnimationEnabled(false)
                isCommitButtonAnimationEnabled(true)
                isCommitButtonEnable = false
                btnCancelAction?.text = disableText
                KeyboardUtils.hideKeyboard(view)
            }
            AutoCashoutInteractionState.SETUP_AUTO_CASHOUT_DISABLED -> {
                this.setCancelable(true)
                isEtsEnable(true)
                isButtonEnable = true
                isCancelButtonAnimationEnabled(false)
                isCommitButtonAnimationEnabled(false)
                isCommitButtonEnable = false
                btnCancelAction?.text = cancelText
                btnCommitAction?.text = enableText
            }
            AutoCashoutInteractionState.SETUP_AUTO_CASHOUT_ENABLED -> {
                this.setCancelable(true)
                isEtsEnable(true)
                isButtonEnable = true
                isCancelButtonAnimationEnabled(false)
                isCommitButtonAnimationEnabled(false)
                isCommitButtonEnable = true
                btnCancelAction?.text = cancelText
                btnCommitAction?.text = enableText
            }
            AutoCashoutInteractionState.CHANGE_AUTO_CASHOUT_DISABLED -> {
                this.setCancelable(true)
                isEtsEnable(true)
                isButtonEnable = true
                isCancelButtonAnimationEnabled(false)
                isCommitButtonAnimationEnabled(false)
                isCommitButtonEnable = false
                btnCancelAction?.text = disableText
                btnCommitAction?.text = saveText
            }
            AutoCashoutInteractionState.CHANGE_AUTO_CASHOUT_ENABLED -> {
                this.setCancelable(true)
                isEtsEnable(true)
                isButtonEnable = true
                isCancelButtonAnimationEnabled(false)
                isCommitButtonAnimationEnabled(false)
                isCommitButtonEnable = true
                btnCancelAction?.text = disableText
                btnCommitAction?.text = saveText
            }
            AutoCashoutInteractionState.DISABLING_AUTO_CASHOUT_IN_PROGRESS -> {
                this.setCancelable(false)
                isEtsEnable(false)
                isButtonEnable = false
                isCancelButtonAnimationEnabled(true)
                isCommitButtonAnimationEnabled(false)
                isCommitButtonEnable = false
                btnCommitAction?.text = saveText
                btnCancelAction?.text = disableText
                KeyboardUtils.hideKeyboard(view)
            }
            // Inputs stay disabled, so the cancel button, which opens the disabling dialog, is the
            // only control left to act.
            AutoCashoutInteractionState.DISABLE_CASHOUT_ONLY -> {
                this.setCancelable(true)
                isEtsEnable(false)
                isButtonEnable = true
                isCancelButtonAnimationEnabled(false)
                isCommitButtonAnimationEnabled(false)
                isCommitButtonEnable = false
                btnCommitAction?.text = saveText
                btnCancelAction?.text = disableText
            }
        }
        btnCancelAction?.isEnabled = isButtonEnable
        btnCancelAction?.isClickable = isButtonEnable
        btnCommitAction?.isEnabled = isCommitButtonEnable
        btnCommitAction?.isClickable = isCommitButtonEnable
    }

    /**
     * Writes the flag into both field states; it becomes visible once refreshState runs.
     */
    private fun isEtsEnable(isEnable: Boolean) {
        doubleInputState = doubleInputState.copy(
            leftWithTitleOutlineInputState = doubleInputState.leftWithTitleOutlineInputState.copy(isEnable = isEnable),
            rightWithTitleOutlineInputState = doubleInputState.rightWithTitleOutlineInputState.copy(isEnable = isEnable)
        )
    }

    /**
     * Acts only when the flag actually changes, so repeated calls with the same value neither
     * restart nor stop the animation again.
     */
    private fun isCancelButtonAnimationEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            if (isCancelActionButtonAnimationInProgress.not()) {
                isCancelActionButtonAnimationInProgress = true
                btnCancelAction?.startProgressAnimation()
            }
        } else {
            if (isCancelActionButtonAnimationInProgress) {
                isCancelActionButtonAnimationInProgress = false
                btnCancelAction?.stopProgressAnimation()
            }
        }
    }

    /**
     * Uses the same guarded start and stop as the cancel button.
     */
    private fun isCommitButtonAnimationEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            if (isCommitActionButtonAnimationInProgress.not()) {
                isCommitActionButtonAnimationInProgress = true
                btnCommitAction?.startProgressAnimation()
            }
        } else {
            if (isCommitActionButtonAnimationInProgress) {
                isCommitActionButtonAnimationInProgress = false
                btnCommitAction?.stopProgressAnimation()
            }
        }
    }

    /**
     * Formats an amount for message text with pennies, a dot for decimals and commas for grouping,
     * without the currency.
     */
    private fun getFormattedValue(value: Double) =
        textFormatUtils.replenishmentFormat(
            value = value,
            isPennyRequired = true,
            decimalSeparator = decimalSeparator,
            groupingSeparator = groupingMessageSeparator
        )

    /**
     * The same format followed by a non-breaking space and the user's currency icon.
     */
    private fun getFormattedValueWithCurrencyAndUnbrakableSpace(value: Double) =
        textFormatUtils.replenishmentFormat(
            value = value,
            isPennyRequired = true,
            decimalSeparator = decimalSeparator,
            groupingSeparator = groupingMessageSeparator
        ) + unbrakableSpace + LoginController.currencyIco

    /**
     * On each edit: parse the text, mark the field as error or base, hide the server error, pick a
     * new interaction state, then store the text, input state and refreshed first message and push
     * it all to the layout.
     */
    private fun initLeftEtTextChangeListener(cashoutValue: Double?, possibleWin: Double?) {
        doubleInputLayout?.setLeftEtTextChangeListener(object: IOutlineInputTextChangeListener<BWithTitleOutlineInputState> {
            override fun onTextChanged(text: String, state: BWithTitleOutlineInputState) {
                val leftEtDoubleValue = getDoubleValue(text)
                val isError = isLeftEtError(cashoutValue, leftEtDoubleValue)
                // The field error also covers a missing cashout value and sums of zero or less,
                // which the first message does not flag.
                val inputState: InputState = if (isError) InputState.Error else InputState.Base
                setErrorMessageVisibility(false)
                // The new text is passed directly because doubleInputState still holds the
                // previous left text at this point.
                setInteractionState(
                    calculateInteractionStateOnChangedText(
                        text, doubleInputState.rightWithTitleOutlineInputState.editTextState.text, cashoutValue, possibleWin
                    )
                )
                // setInteractionState above has already written the input enable flags into
                // doubleInputState, so this copy keeps them and adds the new text.
                doubleInputState = doubleInputState.copy(
                    leftWithTitleOutlineInputState = doubleInputState.leftWithTitleOutlineInputState.copy(
                        editTextState = doubleInputState.leftWithTitleOutlineInputState.editTextState.copy(text = text, inputState = inputState),
                        inputState = inputState
                    ),
                    firstMessage = getMessageAboutLeftEt(cashoutValue, leftEtDoubleValue)
                )
                refreshState()
            }
        })
    }

    /**
     * An empty field is not an error, because null passes both range checks.
     */
    private fun isLeftEtError(cashoutValue: Double?, leftEtDoubleValue: Double?) =
        cashoutValue == null ||
        isLeftEtMoreThanCashoutSumError(cashoutValue, leftEtDoubleValue) ||
        isLeftEtEqualsZeroOrLess(leftEtDoubleValue)

    /**
     * When a cashout value exists, the message always shows the limit derived from it, and it
     * switches to the error type only when the sum exceeds that limit. With a null cashout value
     * the text is empty and the type is default.
     */
    private fun getMessageAboutLeftEt(cashoutValue: Double?, leftEtDoubleValue: Double?): MessageState {
        val isError = isLeftEtMoreThanCashoutSumError(cashoutValue, leftEtDoubleValue)
        val text = cashoutValue?.let {
            requireContext().getTranslatableText(
                R.string.current_bet_autocashout_amount_below_restriction_info,
                getFormattedValueWithCurrencyAndUnbrakableSpace(it)
            )
        }.orEmpty()
        val type = if (isError.not()) MessageState.Type.DEFAULT else MessageState.Type.ERROR
        return MessageState(text = text, type = type)
    }

    /**
     * Mirrors the left listener for the upper sum: it uses the stored left text and updates the
     * second message.
     */
    private fun initRightEtTextChangeListener(cashoutValue: Double?, possibleWin: Double?) {
        doubleInputLayout?.setRightEtTextChangeListener(object: IOutlineInputTextChangeListener<BWithTitleOutlineInputState> {
            override fun onTextChanged(text: String, state: BWithTitleOutlineInputState) {
                val rightEtDoubleValue = getDoubleValue(text)
                val isError = isRightEtError(cashoutValue, possibleWin, rightEtDoubleValue)
                val inputState: InputState = if (isError) InputState.Error else InputState.Base
                setErrorMessageVisibility(false)
                setInteractionState(
                    calculateInteractionStateOnChangedText(
                        doubleInputState.leftWithTitleOutlineInputState.editTextState.text, text, cashoutValue, possibleWin
                    )
                )
                doubleInputState = doubleInputState.copy(
                    rightWithTitleOutlineInputState = doubleInputState.rightWithTitleOutlineInputState.copy(
                        editTextState = doubleInputState.rightWithTitleOutlineInputState.editTextState.copy(text = text, inputState = inputState),
                        inputState = inputState
                    ),
                    secondMessage = getMessageAboutRightEt(cashoutValue, possibleWin, rightEtDoubleValue)
                )
                refreshState()
            }
        })
    }

    /**
     * With a cashout value of 10 and a possible win of 50, the values 10.00 and 50.01 are errors,
     * while 10.01 and 50 are not; an empty field passes.
     */
    private fun isRightEtError(cashoutValue: Double?, possibleWin: Double?, rightEtDoubleValue: Double?) =
        cashoutValue == null ||
        possibleWin == null ||
        isRightEtLessThanCashoutSumError(cashoutValue, rightEtDoubleValue) ||
        isRightEtMoreThanPossibleWinError(possibleWin, rightEtDoubleValue)

    /**
     * The text names both bounds and needs both values. The error flag ignores missing values, so
     * when either value is missing the message is empty and of the default type.
     */
    private fun getMessageAboutRightEt(cashoutValue: Double?, possibleWin: Double?, rightEtDoubleValue: Double?): MessageState {
        val isError = isRightEtLessThanCashoutSumError(cashoutValue, rightEtDoubleValue) ||
                      isRightEtMoreThanPossibleWinError(possibleWin, rightEtDoubleValue)
        val text =  if (cashoutValue != null && possibleWin != null) {
            requireContext().getTranslatableText(
                R.string.current_bet_autocashout_amount_above_restriction_info,
                getFormattedValue(cashoutValue),
                getFormattedValueWithCurrencyAndUnbrakableSpace(possibleWin)
            ).orEmpty()
        } else ""
        val type = if (isError.not()) MessageState.Type.DEFAULT else MessageState.Type.ERROR
        return MessageState(text = text, type = type)
    }

    /**
     * Keeps the setup or change branch of the current state and only flips between its ENABLED and
     * DISABLED forms. Any other state, such as an in-progress state or DISABLE_CASHOUT_ONLY, falls
     * back to the setup pair.
     */
    private fun calculateInteractionStateOnChangedText(leftEtText: String, rightEtText: String,
                                                       cashoutValue: Double?, possibleWin: Double?): AutoCashoutInteractionState {
        val isNeedToEnableCommitButton = isNeedToEnableCommitButton(leftEtText, rightEtText, cashoutValue, possibleWin)
        return if (isNeedToEnableCommitButton) when (currentInteractionState) {
            AutoCashoutInteractionState.SETUP_AUTO_CASHOUT_ENABLED,
            AutoCashoutInteractionState.SETUP_AUTO_CASHOUT_DISABLED -> AutoCashoutInteractionState.SETUP_AUTO_CASHOUT_ENABLED
            AutoCashoutInteractionState.CHANGE_AUTO_CASHOUT_ENABLED,
            AutoCashoutInteractionState.CHANGE_AUTO_CASHOUT_DISABLED -> AutoCashoutInteractionState.CHANGE_AUTO_CASHOUT_ENABLED
            else -> AutoCashoutInteractionState.SETUP_AUTO_CASHOUT_ENABLED
        }
        else when (currentInteractionState) {
            AutoCashoutInteractionState.SETUP_AUTO_CASHOUT_ENABLED,
            AutoCashoutInteractionState.SETUP_AUTO_CASHOUT_DISABLED -> AutoCashoutInteractionState.SETUP_AUTO_CASHOUT_DISABLED
            AutoCashoutInteractionState.CHANGE_AUTO_CASHOUT_ENABLED,
            AutoCashoutInteractionState.CHANGE_AUTO_CASHOUT_DISABLED -> AutoCashoutInteractionState.CHANGE_AUTO_CASHOUT_DISABLED
            else -> AutoCashoutInteractionState.SETUP_AUTO_CASHOUT_DISABLED
        }
    }

    /**
     * Unlike the text-change mapping, this rebuilds the branch from cashoutData alone, the same
     * way initData does, and then picks ENABLED or DISABLED from the current field text.
     */
    private fun calculateInteractionStateOnDisablingCashout(leftEtText: String, rightEtText: String,
                                                            cashoutValue: Double?, possibleWin: Double?): AutoCashoutInteractionState {
        val isNeedToEnableCommitButton = isNeedToEnableCommitButton(leftEtText, rightEtText, cashoutValue, possibleWin)
        return if (cashoutData?.cashoutValue == null || cashoutData?.cashoutValue == 0.0) {
            AutoCashoutInteractionState.DISABLE_CASHOUT_ONLY
        } else if (cashoutData?.minCashoutSum == null && cashoutData?.maxCashoutSum == null) {
            if (isNeedToEnableCommitButton) AutoCashoutInteractionState.SETUP_AUTO_CASHOUT_ENABLED
            else AutoCashoutInteractionState.SETUP_AUTO_CASHOUT_DISABLED
        } else if (isNeedToEnableCommitButton) AutoCashoutInteractionState.CHANGE_AUTO_CASHOUT_ENABLED
        else AutoCashoutInteractionState.CHANGE_AUTO_CASHOUT_DISABLED
    }

    /**
     * Every rule must hold. Empty fields parse to null and pass every range check, so one empty
     * field is allowed but not both. With a cashout value of 10 and a possible win of 50: 5 and 20
     * enable commit; a left value of 0.005 fails the 0.01 minimum; 9.995 fails because it is above
     * 9.99; and values equal to the saved limits fail because nothing has changed.
     */
    private fun isNeedToEnableCommitButton(leftEtText: String, rightEtText: String, cashoutValue: Double?, possibleWin: Double?): Boolean {
        val leftEtDoubleValue = getDoubleValue(leftEtText)
        val rightEtDoubleValue = getDoubleValue(rightEtText)
        return cashoutValue != null &&
               possibleWin != null &&
               isLeftEtMoreThanCashoutSumError(cashoutValue, leftEtDoubleValue).not() &&
               isLeftEtEqualsZeroOrLess(leftEtDoubleValue).not() &&
               isRightEtLessThanCashoutSumError(cashoutValue, rightEtDoubleValue).not() &&
               isRightEtMoreThanPossibleWinError(possibleWin, rightEtDoubleValue).not() &&
               (leftEtText.isNotEmpty() || rightEtText.isNotEmpty()) &&
               (leftEtDoubleValue ?: sumDifferenceStep) >= sumDifferenceStep &&
               isValuesEqualPrevious(leftEtDoubleValue, rightEtDoubleValue).not()
    }

    /**
     * Change states and DISABLE_CASHOUT_ONLY open the disabling dialog; every other state simply
     * dismisses.
     */
    private fun getCancelActionButtonClickListener(): View.OnClickListener =
        when (currentInteractionState) {
            AutoCashoutInteractionState.CHANGE_AUTO_CASHOUT_DISABLED,
            AutoCashoutInteractionState.CHANGE_AUTO_CASHOUT_ENABLED,
            AutoCashoutInteractionState.DISABLE_CASHOUT_ONLY -> {
                // The hidden error flag reaches the layout on the next refreshState, which the
                // disabling callback performs.
                View.OnClickListener { setErrorMessageVisibility(false); disablingDialog.showNow(parentFragmentManager, autoCashoutDisablingDialogTag) }
            }
            else -> { View.OnClickListener { dismiss() } }
        }

    /**
     * Formats a saved limit for an input field with space grouping, so getDoubleValue can read it
     * back.
     */
    private fun getFormattedCashoutSum(cashoutSum: Double?): String {
        return cashoutSum?.let {
            textFormatUtils.replenishmentFormat(
                value = it,
                isPennyRequired = true,
                decimalSeparator = decimalSeparator,
                groupingSeparator = groupingInputFieldSeparator
            )
        }.orEmpty()
    }

    /**
     * Commas become dots, so "12,5" parses as 12.5; text that still does not form a number, such
     * as "1.234.5", yields null.
     */
    private fun getDoubleValue(text: String): Double? = text
        .trim()
        .replace(Regex("\\s"), "") // drops all whitespace, including the grouping separators
        .replace(",", ".")
        .toDoubleOrNull()

    /**
     * Checks the sum entered in the left field against the current cashout value
     *
     * @param cashoutValue The current value of the possible cashout
     * @param etValue A value with which we need to compare
     *
     * @return Returns true if both values are set and etValue is greater than cashoutValue minus sumDifferenceStep, false otherwise
     */
    private fun isLeftEtMoreThanCashoutSumError(cashoutValue: Double?, etValue: Double?): Boolean {
        // With a cashout value of 10.0 the bound is 10 minus 0.01, rounded half-up to two places,
        // giving 9.99; 9.99 passes and 10.00 is an error. A null cashout value never gives an
        // error.
        val sub = BigDecimal(cashoutValue ?: 0.0).subtract(sumDifferenceStepBigDecimal).setScale(2, RoundingMode.HALF_UP).toDouble()
        return etValue != null && cashoutValue != null && etValue > sub
    }

    /**
     * Zero and negative sums are errors; null, meaning an empty or unreadable field, is not.
     */
    private fun isLeftEtEqualsZeroOrLess(etValue: Double?) = etValue != null && etValue <= 0.0

    /**
     * Checks the sum entered in the right field against the current cashout value
     *
     * @param cashoutValue The current value of the possible cashout
     * @param etValue A value with which we need to compare
     *
     * @return Returns true if both values are set and etValue is less than cashoutValue plus sumDifferenceStep, false otherwise
     */
    private fun isRightEtLessThanCashoutSumError(cashoutValue: Double?, etValue: Double?): Boolean {
        // With a cashout value of 10.0 the bound is 10.01, so 10.00 is an error and 10.01 passes.
        val sum = BigDecimal(cashoutValue ?: 0.0).add(sumDifferenceStepBigDecimal).setScale(2, RoundingMode.HALF_UP).toDouble()
        return etValue != null && cashoutValue != null && etValue < sum
    }

    /**
     * Compares the value of the winnings on the bet with the sum entered in the right message field
     *
     * @param possibleWin The value of the possible total win of the bet
     * @param etValue A value with which we need to compare
     *
     * @return Returns true if etValue is greater than possibleWin, false otherwise
     */
    private fun isRightEtMoreThanPossibleWinError(possibleWin: Double?, etValue: Double?) =
        etValue != null && possibleWin != null && etValue > possibleWin

    /**
     * True when both entered values match the saved limits. With no saved limits, an empty field
     * compares as null equal to null.
     */
    private fun isValuesEqualPrevious(leftEtValue: Double?, rightEtValue: Double?) =
        leftEtValue == cashoutData?.minCashoutSum && rightEtValue == cashoutData?.maxCashoutSum

    /**
     * The snackbar is deferred to the root view's message queue; nothing happens if the view is
     * already gone.
     */
    private fun showTopSnackbarMessage(message: String, isError: Boolean = true) {
        view?.rootView?.let { rootView ->
            rootView.post {
                BetSnackbar.showTopSnackbar(
                    view = rootView,
                    message = message,
                    isError = isError
                )
            }
        }
    }

    /**
     * The fields are null when no data is set, for example after onDestroy has cleared it.
     */
    private fun getAnalyticsData() = CurrentBetCashoutAnalyticsData(
        betTypeId = cashoutData?.betTypeId,
        eventCount = cashoutData?.eventCount,
        coef = cashoutData?.betCoef
    )
}
