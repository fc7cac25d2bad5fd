/*
 * Adapter delegate for summary-bet event rows that reuses the current-bet delegate. It passes the
 * shared expansion map and the dialog-active and cash-out checks straight to the parent. It
 * changes only which holder is created, so binding still runs through the parent's logic.
 */
package com.norlenor.android.norlenor.ui.summaryBet.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import com.norlenor.android.norlenor.databinding.ItemCurrentEventBinding
import com.norlenor.android.norlenor.network.response.BetEvent
import com.norlenor.android.norlenor.ui.currentBet.delegate.CurrentBetEventDelegate
import com.norlenor.android.norlenor.ui.currentBet.delegate.CurrentBetEventDelegateHolder

class SummaryBetEventDelegate(
    itemsExpandedMap: HashMap<Long?, Boolean>,
    currentDelegateDialogIsActive: () -> Boolean,
    isCurrentCashoutItem: (id: Long?) -> Boolean
) :
    CurrentBetEventDelegate(itemsExpandedMap, currentDelegateDialogIsActive, isCurrentCashoutItem) {

    /**
     * Inflates the same layout as the parent but wraps it in SummaryBetEventDelegateHolder, which
     * adds the result field. attachToRoot is false because the RecyclerView attaches the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): CurrentBetEventDelegateHolder =
        SummaryBetEventDelegateHolder(
            ItemCurrentEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(
        holder: CurrentBetEventDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // Row content is filled by the parent's binding.
        super.onBindViewHolder(holder, item, items, position)

        val eventChild = item as BetEvent
        val eventHolder = holder as SummaryBetEventDelegateHolder
    }

}
