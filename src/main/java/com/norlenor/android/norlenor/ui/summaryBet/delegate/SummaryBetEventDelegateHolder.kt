/*
 * View holder for summary-bet event rows that keeps the current-bet holder's views and exposes the
 * score text view as tvEventResult.
 */
package com.norlenor.android.norlenor.ui.summaryBet.delegate

import androidx.appcompat.widget.AppCompatTextView

import com.norlenor.android.norlenor.databinding.ItemCurrentEventBinding
import com.norlenor.android.norlenor.ui.currentBet.delegate.CurrentBetEventDelegateHolder

open class SummaryBetEventDelegateHolder(binding: ItemCurrentEventBinding) : CurrentBetEventDelegateHolder(binding) {
    val tvEventResult: AppCompatTextView = binding.tvScore
}
