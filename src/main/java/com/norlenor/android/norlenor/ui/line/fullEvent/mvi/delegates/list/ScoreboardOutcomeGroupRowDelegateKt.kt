/*
 * Builds an adapter delegate that claims only OutcomeGroupRow items from a mixed list, inflates
 * the bet title row without attaching it to the parent, and shows each group's title.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.databinding.ItemRowBetTitleV2Binding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.ScoreboardOutcomeListItem

/**
 * Делегат строки с заголовком группы исходов табло.
 */
fun scoreboardOutcomeGroupRowDelegate(): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<ScoreboardOutcomeListItem.OutcomeGroupRow, Any, ItemRowBetTitleV2Binding>(
        viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
            ItemRowBetTitleV2Binding.inflate(inflater, parent, false)
        },
        on = { item, _, _: Int -> item is ScoreboardOutcomeListItem.OutcomeGroupRow },
    ) {
        // Runs on every bind, including recycled rows, so the title text is always replaced with
        // the current item's.
        bind {
            binding.tvName.text = item.title
        }
    }
