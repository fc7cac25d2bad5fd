/*
 * Maps each text slot that the line scoreboard interface asks for to one of this app's string
 * resource ids. Each property is a getter that returns a constant id. The class holds no state, so
 * it needs no call order and any instance behaves the same.
 */
package com.norlenor.android.norlenor.resources.linescoreboard

import bc.modules.features.presentation.line.scoreboard.ui.LineScoreboardStrings

import com.norlenor.android.norlenor.R

import javax.inject.Inject

class LineScoreboardStringsImpl @Inject constructor() : LineScoreboardStrings {

    override val loadingTextId: Int
        get() = R.string.loading_text
    /**
     * Retry and cancel use the shared common_ strings, which the error and permission classes here
     * also use, so editing those texts changes every one of these screens.
     */
    override val retryButtonTextId: Int
        get() = R.string.common_retry
    override val errorMessageTextId: Int
        get() = R.string.common_error_message
    override val cancelButtonTextId: Int
        get() = R.string.common_cancel
    override val searchOutcomesHintTextId: Int
        get() = R.string.search_outcomes_hint
    override val lineMatchHasStartedTextId: Int
        get() = R.string.line_match_has_started
    override val lineEventStatusPausedResId: Int
        get() = R.string.event_status_paused
    override val odinarsOnlyTextResId: Int
        get() = R.string.scoreboard_odinars_only_text
    override val statisticFilterMainTitleResId: Int
        get() = R.string.statistic_filter_main_title
    /**
     * The All filter label comes from a sorting-type string that is shared rather than specific to
     * the scoreboard.
     */
    override val filterAllResId: Int
        get() = R.string.common_filter_sorting_type_all
    override val filterStatisticResId: Int
        get() = R.string.common_statistic
    override val lineFilterSelectDescriptionResId: Int
        get() = R.string.live_line_filter_select_description_v2
    override val searchOutcomesEmptyTitleResId: Int
        get() = R.string.search_outcomes_empty_title
    override val liveEventHasEndedResId: Int
        get() = R.string.live_event_has_ended
    override val commonGoToLiveResId: Int
        get() = R.string.common_go_to_live
    override val btnShowAllTextResId: Int
        get() = R.string.common_show_all_events
}
