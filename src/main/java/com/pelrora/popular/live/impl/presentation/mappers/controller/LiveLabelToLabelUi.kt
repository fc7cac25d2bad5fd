/*
 * Converts each label emitted by the live popular store into the label the popular screen handles.
 * Labels with a screen counterpart map to it, carrying the event or championship id where present.
 * Outcome clicks, swipes and scroll-to-top map to null, so callers get nothing to forward for
 * them.
 */
package com.pelrora.popular.live.impl.presentation.mappers.controller

import com.pelrora.popular.impl.presentation.ui.PopularScreenView.PopularScreenLabelUi
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStore

/**
 * Because the when is used as a value, it must cover every label type, so a new label will not
 * compile until it is mapped here.
 */
internal val liveLabelToLabelUi: (PopularLiveStore.PopularLiveLabel) -> PopularScreenLabelUi? = { label ->
    when (label) {
        is PopularLiveStore.PopularLiveLabel.OutcomeClickAction -> null

        is PopularLiveStore.PopularLiveLabel.NavigateToLiveEvent -> PopularScreenLabelUi.NavigateToLiveEvent(label.mainEventId)

        PopularLiveStore.PopularLiveLabel.NavigateToBlockScreen -> PopularScreenLabelUi.NavigateToBlockScreen

        PopularLiveStore.PopularLiveLabel.NavigateToUpdaterScreen -> PopularScreenLabelUi.NavigateToUpdaterScreen

        PopularLiveStore.PopularLiveLabel.NavigateToLiveEvents -> PopularScreenLabelUi.NavigateToLiveEvents

        // The store's OutcomeNotFound becomes the screen's OutcomeInStoreNotFound under a
        // different name.
        PopularLiveStore.PopularLiveLabel.OutcomeNotFound -> PopularScreenLabelUi.OutcomeInStoreNotFound

        is PopularLiveStore.PopularLiveLabel.SwipeLiveChampionshipAction -> null

        is PopularLiveStore.PopularLiveLabel.SwipeLiveMainEventAction -> null

        is PopularLiveStore.PopularLiveLabel.NavigateToLiveChamp -> PopularScreenLabelUi.NavigateToLiveChamp(label.champId)

        // Scroll-to-top also yields null, so this mapper does not pass it on to the screen.
        PopularLiveStore.PopularLiveLabel.ScrollToTopOfList -> null
    }
}
