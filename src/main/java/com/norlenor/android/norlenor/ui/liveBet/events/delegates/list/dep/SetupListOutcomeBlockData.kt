/*
 * Fills the outcomes area of a dependent-event row from an outcome status. Active puts the
 * outcomes into the recycler list. Every other status hides that list and shows a translated
 * status label instead. Each branch also sets the colour of the two score texts through
 * setTextsColor: grey for Break, Final, Paused and Stopped, and the normal text colour for Active
 * and Empty.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.delegates.list.dep

import android.view.View
import androidx.core.content.ContextCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemLiveDepEventWithCommentBinding
import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.pelrora.popular.impl.presentation.ui.data.OutcomesStatusUiModel

fun setupListOutcomeBlockData(
    outcomesStatusUiModel: OutcomesStatusUiModel,
    isNeedScrollToFirstItem: Boolean,
    binding: ItemLiveDepEventWithCommentBinding,
    adapter: AsyncListDifferDelegationAdapter<Any>
) {
    val context = binding.rvExt.context
    when (outcomesStatusUiModel) {
        is OutcomesStatusUiModel.Active -> {
            // The scroll runs in the setItems commit callback, after the async diff has applied
            // the new list, so position 0 is the first new outcome; scrolling earlier would act on
            // the old list.
            adapter.setItems(outcomesStatusUiModel.outcomes) {
                if (isNeedScrollToFirstItem) {
                    binding.rvExt.scrollToPosition(0)
                }
            }
            binding.rvExt.visibility = View.VISIBLE
            binding.tvEventInfo.visibility = View.GONE
            setTextsColor(binding,  R.color.text_black_or_white_color)
        }
        OutcomesStatusUiModel.Break -> {
            // INVISIBLE rather than GONE keeps the list's space in the layout while the status
            // label is shown.
            binding.rvExt.visibility = View.INVISIBLE
            binding.tvEventInfo.visibility = View.VISIBLE
            binding.tvEventInfo.text = context.getTranslatableText(EventStatus.EVENT_STATUS_BREAK.tagRes)
            setTextsColor(binding, R.color.grayColor)
        }
        // Empty keeps the normal text colour, unlike the other non-active statuses, which turn the
        // scores grey.
        OutcomesStatusUiModel.Empty -> {
            binding.rvExt.visibility = View.INVISIBLE
            binding.tvEventInfo.visibility = View.VISIBLE
            binding.tvEventInfo.text = context.getTranslatableText(EventStatus.EVENT_STATUS_ONLY_EXTRA.tagRes)
            setTextsColor(binding,  R.color.text_black_or_white_color)
        }
        OutcomesStatusUiModel.Final -> {
            binding.rvExt.visibility = View.INVISIBLE
            binding.tvEventInfo.visibility = View.VISIBLE
            binding.tvEventInfo.text = context.getTranslatableText(EventStatus.EVENT_STATUS_FINAL.tagRes)
            setTextsColor(binding, R.color.grayColor)
        }
        OutcomesStatusUiModel.Paused -> {
            binding.rvExt.visibility = View.INVISIBLE
            binding.tvEventInfo.visibility = View.VISIBLE
            binding.tvEventInfo.text = context.getTranslatableText(EventStatus.EVENT_STATUS_PAUSED.tagRes)
            setTextsColor(binding,  R.color.grayColor)
        }
        OutcomesStatusUiModel.Stopped -> {
            binding.rvExt.visibility = View.INVISIBLE
            binding.tvEventInfo.visibility = View.VISIBLE
            binding.tvEventInfo.text = context.getTranslatableText(EventStatus.EVENT_STATUS_STOPPED.tagRes)
            setTextsColor(binding, R.color.grayColor)
        }
    }
}

/**
 * Resolves the colour resource against the score view's context, so theme-dependent colours follow
 * the current theme, then applies it to both score texts.
 */
private fun setTextsColor(binding: ItemLiveDepEventWithCommentBinding, color: Int) {
    val textsColor = ContextCompat.getColor(
        binding.tvScoreTeam.context,
        color
    )
    binding.tvScoreTeam.setTextColor(textsColor)
    binding.tvScoreTeam2.setTextColor(textsColor)
}
