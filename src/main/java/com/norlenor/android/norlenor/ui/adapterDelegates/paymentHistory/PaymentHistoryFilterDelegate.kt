/*
 * Builds the adapter delegate that draws one chip for each payment-history filter, and matches any
 * list item that is a PaymentHistoryFilterData. The item's filterTypeID picks either the
 * operation-type rules or the status rules. For that ID, the callback gives the current selection,
 * opens the filter choice and clears the filter. The click listener is set once, when the view
 * holder is created. On every bind, the chip's label and ChipButtonState are set again from the
 * callback's current state.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.information.accountPayments.implementation.StatusFilterStateInterface
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.new_ui_core_base_atom.databinding.ItemFilterChipButtonBinding
import redesign.buttons.bDefaultChipButton.ChipButtonState

/**
 * These IDs are compared with item.filterTypeID in bind to choose the label and state rules, and
 * they are passed back to the callback.
 */
const val FILTER_OPERATION_TYPE_ID = 0
const val FILTER_STATUS_TYPE_ID = 1

/**
 * The callback is asked for the state of each filter on every bind, so it must hold the latest
 * selection before the list is rebound.
 */
fun providePaymentHistoryFilterDelegate(
    filterCallback: FilterStatusButtonCallback
): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<PaymentHistoryFilterData, Any, ItemFilterChipButtonBinding>(
    { layoutInflater, parent -> ItemFilterChipButtonBinding.inflate(layoutInflater, parent, false) },
    { any, _, _ -> any is PaymentHistoryFilterData }
) {
    // This is set once per view holder, but it reads item when the click happens, so a recycled
    // holder reports the ID of the item bound to it now.
    binding.cbFilterButton.setOnClickListener {
        filterCallback.onButtonClick(item.filterTypeID)
    }
    bind {
        // The ID is captured here, so the lambdas given to setState keep this bind's ID even if
        // the holder is later rebound.
        val filterTypeID = item.filterTypeID
        when(filterTypeID){
            FILTER_OPERATION_TYPE_ID -> {
                // State is read at bind time rather than stored in the item, so a change in the
                // selection shows only after this row is rebound.
                val currentState = filterCallback.getCurrentState(filterTypeID)

                // 0 - all operations, 1 - deposits, 2 - withdrawals
                when(currentState){
                    // Nothing is selected: the chip shows the generic title with an expand icon,
                    // and a click asks to open the filter choice.
                    0 -> {
                        binding.cbFilterButton.text = getTranslatableText(context, R.string.account_history_operation_type_title)
                        binding.cbFilterButton.setState(
                            state = ChipButtonState.DEFAULT_STATE_WITH_EXPAND_MORE_ICON,
                            onClickListener = { filterCallback.onButtonClick(filterTypeID) }
                        )
                    }
                    // For example, state 1 gives the deposit label with a cross icon and an active
                    // look, and a click calls clearState(0).
                    1 -> {
                        binding.cbFilterButton.text = getTranslatableText(context, R.string.common_deposit)
                        binding.cbFilterButton.setState(
                            state = ChipButtonState.ACTIVE_STATE_WITH_CROSS_ICON,
                            onClickListener = { filterCallback.clearState(filterTypeID) }
                        )
                    }
                    2 -> {
                        binding.cbFilterButton.text = getTranslatableText(context, R.string.common_withdrawal)
                        binding.cbFilterButton.setState(
                            state = ChipButtonState.ACTIVE_STATE_WITH_CROSS_ICON,
                            onClickListener = { filterCallback.clearState(filterTypeID) }
                        )
                    }
                }

            }
            // The status states are matched against the stateValue of each
            // StatusFilterStateInterface object, not against literal numbers.
            FILTER_STATUS_TYPE_ID -> {
                val currentState = filterCallback.getCurrentState(filterTypeID)

                // Neither when has an else branch. A state value that matches no branch leaves the
                // chip's text and state as they were last set on this view.
                when(currentState){
                    StatusFilterStateInterface.StatusFilterStateAll.stateValue -> {
                        binding.cbFilterButton.text = getTranslatableText(context, R.string.account_history_status_title)
                        binding.cbFilterButton.setState(
                            state = ChipButtonState.DEFAULT_STATE_WITH_EXPAND_MORE_ICON,
                            onClickListener = { filterCallback.onButtonClick(filterTypeID) }
                        )
                    }
                    StatusFilterStateInterface.StatusFilterStatePending.stateValue -> {
                        binding.cbFilterButton.text = getTranslatableText(context, R.string.interactive_bet_filter_pending)
                        binding.cbFilterButton.setState(
                            state = ChipButtonState.ACTIVE_STATE_WITH_CROSS_ICON,
                            onClickListener = { filterCallback.clearState(filterTypeID) }
                        )
                    }
                    StatusFilterStateInterface.StatusFilterStateEnd.stateValue -> {
                        binding.cbFilterButton.text = getTranslatableText(context, R.string.interactive_bet_filter_end)
                        binding.cbFilterButton.setState(
                            state = ChipButtonState.ACTIVE_STATE_WITH_CROSS_ICON,
                            onClickListener = { filterCallback.clearState(filterTypeID) }
                        )
                    }
                    StatusFilterStateInterface.StatusFilterStateCancel.stateValue -> {
                        binding.cbFilterButton.text = getTranslatableText(context, R.string.interactive_bet_filter_cancel)
                        binding.cbFilterButton.setState(
                            state = ChipButtonState.ACTIVE_STATE_WITH_CROSS_ICON,
                            onClickListener = { filterCallback.clearState(filterTypeID) }
                        )
                    }
                }

            }
        }
    }
}
