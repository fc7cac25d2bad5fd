/*
 * Shows a bottom sheet for choosing one of four bet result filters, kept in the shared
 * SummaryFilterController.curFilterObject. On view creation it sets translated labels, shows the
 * checkmark for the current filter and wires each row to onBetTypeButtonClicked. That handler
 * stores the new filter, moves the checkmark, asks the host to update the chip and reload bets,
 * logs the choice, and then dismisses. Every effect outside the sheet goes through the
 * SummaryFilterActionProvider, which must be set before the view is created; while it is unset,
 * those calls are skipped. Any filter other than all gives the chip a cross icon whose click
 * resets the filter to all.
 */
package com.norlenor.android.norlenor.ui.summaryBet2.filter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.norlenor.android.norlenor.singletones.SummaryFilterController
import com.norlenor.android.norlenor.singletones.SummaryFilterController.FilterSummaryStates
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelrora.new_ui_core_base_molecule.databinding.MyBetsFilterDialogBinding
import redesign.buttons.bDefaultChipButton.ChipButtonState
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton

class SummaryFilterDialog : BottomSheetDialogFragment() {

	/**
	 * The binding stays null until onCreateView runs. The getters below therefore return null
	 * before that, and every view update uses safe calls.
	 */
	private var binding: MyBetsFilterDialogBinding? = null

    private var filterActionProvider: SummaryFilterActionProvider? = null

    private fun getBetTypeTitle(): TextView? = binding?.betTypeTitle
    private fun getBetTypeAllName(): TextView? = binding?.betTypeAllName
    private fun getBetTypeSuccessName(): TextView? = binding?.betTypeSuccessName
    private fun getBetTypeLoseName(): TextView? = binding?.betTypeLoseName
    private fun getBetTypeCancelName(): TextView? = binding?.betTypeCancelName
    private fun getChbBetTypeAll(): AppCompatImageView? = binding?.betTypeAllCheckbox
    private fun getChbBetTypeSuccess(): AppCompatImageView? = binding?.betTypeSuccessCheckbox
    private fun getChbBetTypeLose(): AppCompatImageView? = binding?.betTypeLoseCheckbox
    private fun getChbBetTypeCancel(): AppCompatImageView? = binding?.betTypeCancelCheckbox
	private fun getBtnCancel(): BSecondaryDefaultTextButton? = binding?.btnCancel
    /**
     * The listener is built lazily on the first filter other than all, and the same instance is
     * reused on later calls. It reads filterActionProvider when clicked, not when it is built.
     */
    private val crossIconOnClickListener by lazy { getResetFilterOnClickListener() }

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = MyBetsFilterDialogBinding.bind(
			inflater.inflate(com.pelrora.new_ui_core_base_molecule.R.layout.my_bets_filter_dialog,container)
		)
		return binding?.root
	}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
		getBetTypeTitle()?.text = getTranslatableText(view.context, com.norlenor.android.norlenor.R.string.my_bets_type_title)
        getBetTypeAllName()?.text = getTranslatableText(view.context, com.norlenor.android.norlenor.R.string.common_filter_sorting_type_all)
        getBetTypeSuccessName()?.text = getTranslatableText(view.context, com.norlenor.android.norlenor.R.string.summary_filter_win)
        getBetTypeLoseName()?.text = getTranslatableText(view.context, com.norlenor.android.norlenor.R.string.summary_filter_lose)
        getBetTypeCancelName()?.text = getTranslatableText(view.context, com.norlenor.android.norlenor.R.string.interactive_bet_filter_cancel)
		getBtnCancel()?.text = getTranslatableText(view.context, com.norlenor.android.norlenor.R.string.common_cancel)

		// When the filter is all, the chip shows a collapse arrow while the sheet is open, and
		// onDismiss turns it back into an expand arrow. Other filters keep the cross state set by
		// updateBetType.
		if (SummaryFilterController.curFilterObject == FilterSummaryStates.STATE_ALL) {
            filterActionProvider?.changeFilterButtonState(ChipButtonState.DEFAULT_STATE_WITH_EXPAND_LESS_ICON)
        }

        // This runs before the click listeners are attached. For a filter other than all, it also
        // pushes the chip into its active cross state.
        updateBetType()
        getBetTypeAllName()?.setOnClickListener { onBetTypeButtonClicked(FilterSummaryStates.STATE_ALL) }
        getBetTypeSuccessName()?.setOnClickListener { onBetTypeButtonClicked(FilterSummaryStates.STATE_WIN) }
        getBetTypeLoseName()?.setOnClickListener { onBetTypeButtonClicked(FilterSummaryStates.STATE_LOSE) }
        getBetTypeCancelName()?.setOnClickListener { onBetTypeButtonClicked(FilterSummaryStates.STATE_CANCEL) }
		getBtnCancel()?.setOnClickListener { dismiss() }
	}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This mirrors the check in onViewCreated. A filter that was not all keeps its cross icon
        // after the sheet closes.
        if (SummaryFilterController.curFilterObject == FilterSummaryStates.STATE_ALL) {
            filterActionProvider?.changeFilterButtonState(ChipButtonState.DEFAULT_STATE_WITH_EXPAND_MORE_ICON)
        }
    }

    /**
     * The provider is kept in a plain field, so a fragment that the system recreates starts with
     * it null until this is called again.
     */
    fun setFilterActionProvider(provider: SummaryFilterActionProvider) {
        filterActionProvider = provider
    }


    /**
     * Choosing the filter that is already active only dismisses the sheet. For example, with
     * STATE_WIN active, tapping Win reloads and logs nothing. Tapping Lose stores STATE_LOSE,
     * moves the checkmark, updates the chip, reloads bets, logs STATE_LOSE and then dismisses.
     */
    private fun onBetTypeButtonClicked(filterType: FilterSummaryStates) {
        if (SummaryFilterController.curFilterObject != filterType) {
            SummaryFilterController.curFilterObject = filterType
            updateBetType()
            filterActionProvider?.updateBets()
            filterActionProvider?.logSortApplyFilterToAnalytics(filterType)
        }
        dismiss()
    }

    private fun updateBetType() {
        // Each branch hides all four checkmarks before showing one, so exactly one is visible. The
        // STATE_ALL branch leaves the chip's state alone; onViewCreated, onDismiss and the reset
        // listener set it instead.
        when (SummaryFilterController.curFilterObject) {
            FilterSummaryStates.STATE_ALL -> {
                clearCheckboxes()
                getChbBetTypeAll()?.visibility = View.VISIBLE
                filterActionProvider?.updateFilterButtonText()
            }

            FilterSummaryStates.STATE_WIN -> {
                clearCheckboxes()
                getChbBetTypeSuccess()?.visibility = View.VISIBLE
                filterActionProvider?.updateFilterButtonText()
                filterActionProvider?.changeFilterButtonState(ChipButtonState.ACTIVE_STATE_WITH_CROSS_ICON, crossIconOnClickListener)
            }

            FilterSummaryStates.STATE_LOSE -> {
                clearCheckboxes()
                getChbBetTypeLose()?.visibility = View.VISIBLE
                filterActionProvider?.updateFilterButtonText()
                filterActionProvider?.changeFilterButtonState(ChipButtonState.ACTIVE_STATE_WITH_CROSS_ICON, crossIconOnClickListener)
            }

            FilterSummaryStates.STATE_CANCEL -> {
                clearCheckboxes()
                getChbBetTypeCancel()?.visibility = View.VISIBLE
                filterActionProvider?.updateFilterButtonText()
                filterActionProvider?.changeFilterButtonState(ChipButtonState.ACTIVE_STATE_WITH_CROSS_ICON, crossIconOnClickListener)
            }
        }
    }

    private fun clearCheckboxes() {
        // INVISIBLE rather than GONE keeps each checkmark's space in the layout, so the rows do
        // not shift when the selection moves.
        getChbBetTypeAll()?.visibility = View.INVISIBLE
        getChbBetTypeSuccess()?.visibility = View.INVISIBLE
        getChbBetTypeLose()?.visibility = View.INVISIBLE
        getChbBetTypeCancel()?.visibility = View.INVISIBLE
    }

    /**
     * This listener is attached to the chip in the host, not to a view in the sheet. It updates
     * the host's chip and bets but leaves the sheet's checkmarks as they are.
     */
    private fun getResetFilterOnClickListener() = View.OnClickListener {
        // The filter is reset first, so any host callback that reads the controller afterwards
        // sees STATE_ALL.
        SummaryFilterController.curFilterObject = FilterSummaryStates.STATE_ALL
        filterActionProvider?.updateFilterButtonText()
        filterActionProvider?.changeFilterButtonState(ChipButtonState.DEFAULT_STATE_WITH_EXPAND_MORE_ICON)
        filterActionProvider?.updateBets()
        filterActionProvider?.logSortApplyFilterToAnalytics(FilterSummaryStates.STATE_ALL)
    }
}
