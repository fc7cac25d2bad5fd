/*
 * Binds the score block of a dependent-event row. When scoreEvent is null or empty, the score
 * layout and the extra score are hidden. Otherwise both texts are filled and shown.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.delegates.list.dep

import android.view.View
import com.norlenor.android.norlenor.databinding.ItemLiveDepEventWithCommentBinding
import com.pelrora.live.api.ui.dopScore.LiveDopScoreUiModel

fun setScore(binding: ItemLiveDepEventWithCommentBinding, dopScore: LiveDopScoreUiModel) {
    if (dopScore.scoreEvent.isNullOrEmpty()) {
        binding.scoreLayout.visibility = View.GONE
        binding.tvDopScore.visibility = View.GONE
    } else {
        binding.tvDopScore.text = dopScore.scoreDop
        binding.tvScoreTeam.text = dopScore.scoreEvent ?: ""
        binding.scoreLayout.visibility = View.VISIBLE
        binding.tvDopScore.visibility = View.VISIBLE
    }
    // Set on every call, even when the score block is hidden; the hidden views keep whatever text
    // they had before.
    binding.tvScoreTeam2.text = dopScore.scoreTeam
}
