/*
 * Converts a line-store label into the screen's UI label. Labels the screen does not react to,
 * namely swipe and outcome-click actions, become null, and the event and championship ids are
 * carried over unchanged.
 */
package com.pelrora.popular.line.impl.presentation.mappers.controller

import com.pelrora.popular.impl.presentation.ui.PopularScreenView
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStore

/**
 * The when has no else branch and is used as the lambda's result, so it must cover every Label
 * subtype; adding a Label will not compile until it gets a branch here.
 */
internal val lineLabelToLabelUi: (label: PopularLineStore.Label) -> PopularScreenView.PopularScreenLabelUi? =
    { label ->
        when (label) {
            PopularLineStore.Label.NavigateToBlockScreen -> PopularScreenView.PopularScreenLabelUi.NavigateToBlockScreen
            PopularLineStore.Label.NavigateToUpdaterScreen -> PopularScreenView.PopularScreenLabelUi.NavigateToUpdaterScreen
            is PopularLineStore.Label.NavigateToLineEvent -> PopularScreenView.PopularScreenLabelUi.NavigateToLineEvent(
                label.mainEventId
            )
            PopularLineStore.Label.OutcomeNotFound -> PopularScreenView.PopularScreenLabelUi.OutcomeInStoreNotFound
            is PopularLineStore.Label.SwipeLineChampionshipAction,
            is PopularLineStore.Label.SwipeLineMainEventAction,
            is PopularLineStore.Label.OutcomeClickAction -> null
            PopularLineStore.Label.NavigateToLineEvents -> PopularScreenView.PopularScreenLabelUi.NavigateToLineEvents
            is PopularLineStore.Label.NavigateToLineChamp -> PopularScreenView.PopularScreenLabelUi.NavigateToLineChamp(label.champId)
        }
    }
