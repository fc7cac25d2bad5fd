package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list

import com.norlenor.android.norlenor.databinding.EmptyLineScoreboardListSpaceBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.ScoreboardOutcomeListItem

// Пустой элемент списка табло, данные не привязываются
fun scoreboardEmptyViewDelegate(): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<ScoreboardOutcomeListItem.EmptyViewUIModel, Any, EmptyLineScoreboardListSpaceBinding>(
        { layoutInflater, parent ->
            EmptyLineScoreboardListSpaceBinding.inflate(layoutInflater, parent, false)
        }
    ) {
    }
