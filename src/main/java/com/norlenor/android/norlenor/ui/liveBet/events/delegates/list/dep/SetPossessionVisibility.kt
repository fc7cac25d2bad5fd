/*
 * Shows which side holds possession on a dependent-event row by toggling four indicator icons, two
 * per team. INVISIBLE keeps an icon's space while GONE removes it, so the resulting layout depends
 * on which value each branch uses. Simple and ServerAndReceiver give identical results: only the
 * holder's main icon shows and both secondary icons collapse.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.delegates.list.dep

import android.view.View
import com.norlenor.android.norlenor.databinding.ItemLiveDepEventWithCommentBinding
import com.pelrora.live.api.ui.possession.LivePossessionTypeUiModel
import com.pelrora.live.api.ui.possession.LivePossessionUiModel

fun setPossessionVisibility(binding: ItemLiveDepEventWithCommentBinding, possession: LivePossessionUiModel) {
    when (possession) {
        is LivePossessionUiModel.Empty -> {
            binding.ivFirstTeam.visibility = View.INVISIBLE
            binding.ivFirstTeam2.visibility = View.GONE
            binding.ivSecondTeam.visibility = View.INVISIBLE
            binding.ivSecondTeam2.visibility = View.GONE
        }
        is LivePossessionUiModel.PossessionOfFirst -> {
            when (possession.type) {
                LivePossessionTypeUiModel.ServerAndReceiver -> {
                    binding.ivFirstTeam.visibility = View.VISIBLE
                    binding.ivFirstTeam2.visibility = View.GONE
                    binding.ivSecondTeam.visibility = View.INVISIBLE
                    binding.ivSecondTeam2.visibility = View.GONE
                }
                LivePossessionTypeUiModel.Simple -> {
                    binding.ivFirstTeam.visibility = View.VISIBLE
                    binding.ivFirstTeam2.visibility = View.GONE
                    binding.ivSecondTeam.visibility = View.INVISIBLE
                    binding.ivSecondTeam2.visibility = View.GONE
                }
                // Tennis uses the secondary icon instead. For first-team possession ivFirstTeam2
                // shows, and ivSecondTeam2 is INVISIBLE rather than GONE, so both secondary slots
                // keep their space.
                LivePossessionTypeUiModel.Tennis -> {
                    binding.ivFirstTeam.visibility = View.INVISIBLE
                    binding.ivFirstTeam2.visibility = View.VISIBLE
                    binding.ivSecondTeam.visibility = View.INVISIBLE
                    binding.ivSecondTeam2.visibility = View.INVISIBLE
                }
            }
        }
        is LivePossessionUiModel.PossessionOfSecond -> {
            when (possession.type) {
                LivePossessionTypeUiModel.ServerAndReceiver -> {
                    binding.ivFirstTeam.visibility = View.INVISIBLE
                    binding.ivFirstTeam2.visibility = View.GONE
                    binding.ivSecondTeam.visibility = View.VISIBLE
                    binding.ivSecondTeam2.visibility = View.GONE
                }
                LivePossessionTypeUiModel.Simple -> {
                    binding.ivFirstTeam.visibility = View.INVISIBLE
                    binding.ivFirstTeam2.visibility = View.GONE
                    binding.ivSecondTeam.visibility = View.VISIBLE
                    binding.ivSecondTeam2.visibility = View.GONE
                }
                // Mirror of the first-team tennis case: ivSecondTeam2 shows and ivFirstTeam2 is
                // INVISIBLE, so it still takes up its space.
                LivePossessionTypeUiModel.Tennis -> {
                    binding.ivFirstTeam.visibility = View.INVISIBLE
                    binding.ivFirstTeam2.visibility = View.INVISIBLE
                    binding.ivSecondTeam.visibility = View.INVISIBLE
                    binding.ivSecondTeam2.visibility = View.VISIBLE
                }
            }
        }
    }
}
