/*
 * Builds the list adapter for the scoreboard outcome list: group titles, group subtitle rows, 1kf,
 * 2kf and 3kf outcome rows, and an empty view. Each row kind gets a ViewType wrapping its own
 * integer constant and is paired with an adapter delegate that inflates and binds it. Those pairs,
 * plus one DelegatesDiffUtilCallback made of a diff delegate per kind, go to
 * createAsyncListDifferDelegationAdapterWithFallbackAdapter, which returns the
 * AsyncListDifferDelegationAdapter. The caller's click lambdas pass straight into the delegates,
 * so the adapter keeps no state of its own.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.adapters

import com.tortavan.modules.celebrity.utils.DelegatesDiffUtilCallback
import com.tortavan.modules.celebrity.utils.ViewType
import com.tortavan.modules.celebrity.utils.createAsyncListDifferDelegationAdapterWithFallbackAdapter
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list.scoreboardEmptyViewDelegate
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list.scoreboardOutcome1kfDelegate
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list.scoreboardOutcome2kfDelegate
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list.scoreboardOutcome3kfDelegate
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list.scoreboardOutcomeGroupRowDelegate
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list.scoreboardOutcomeGroupTitleDelegate
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.diffutils.outcomes.ScoreboardEmptyViewCallbackDelegate
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.diffutils.outcomes.ScoreboardOutcome1kfDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.diffutils.outcomes.ScoreboardOutcome2kfDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.diffutils.outcomes.ScoreboardOutcome3kfDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.diffutils.outcomes.ScoreboardOutcomeGroupRowDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.diffutils.outcomes.ScoreboardOutcomeGroupTitleDiffUtilCallbackDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroup
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.outcomes.LineScoreboardOutcomeId

/**
 * These vals use constants declared further down the file; that works because const vals are
 * inlined at compile time. Each ViewType is built once per process and shared by every adapter
 * this file creates.
 */
private val outcomeGroupTitleViewType = ViewType(GROUP_TITLE_TYPE_NUMBER)
private val outcomesGroupRowViewType = ViewType(GROUP_ROW_SUBTITLE_TYPE_NUMBER)
private val outcome1KFViewType = ViewType(TYPE_WITH_ONE_KF_TYPE_NUMBER)
private val outcome2KFViewType = ViewType(TYPE_WITH_TWO_KF_TYPE_NUMBER)
private val outcome3KFViewType = ViewType(TYPE_WITH_THREE_KF_TYPE_NUMBER)
private val emptyViewType = ViewType(TYPE_EMPTY_VIEW)

/**
 * Each call builds a new adapter with its own diff callback. Only the group title delegate gets
 * the favourite and expand callbacks, and onOutcomeClick is shared by the 1kf, 2kf and 3kf
 * delegates.
 */
fun createScoreboardOutcomesAdapter(
    onFavouriteButtonClicked: (LineScoreboardOutcomesGroup, Boolean) -> Unit,
    onExpandedButtonClick: (LineScoreboardOutcomesGroup) -> Unit,
    onOutcomeClick: (LineScoreboardOutcomeId) -> Unit
): AsyncListDifferDelegationAdapter<Any> = createAsyncListDifferDelegationAdapterWithFallbackAdapter(
        createLineScoreboardItemsDiffUtilCallbackDelegates(),
        outcomeGroupTitleViewType to scoreboardOutcomeGroupTitleDelegate(onFavouriteButtonClicked, onExpandedButtonClick),
        outcomesGroupRowViewType to scoreboardOutcomeGroupRowDelegate(),
        outcome1KFViewType to scoreboardOutcome1kfDelegate(onOutcomeClick),
        outcome2KFViewType to scoreboardOutcome2kfDelegate(onOutcomeClick),
        outcome3KFViewType to scoreboardOutcome3kfDelegate(onOutcomeClick),
        emptyViewType to scoreboardEmptyViewDelegate()
)

/**
 * There are six diff delegates, one for each row kind paired in createScoreboardOutcomesAdapter,
 * listed in the same order as those pairs, so a new row kind should get an entry in both places.
 */
private fun createLineScoreboardItemsDiffUtilCallbackDelegates(): DelegatesDiffUtilCallback = DelegatesDiffUtilCallback(
    listOf(
        ScoreboardOutcomeGroupTitleDiffUtilCallbackDelegate(),
        ScoreboardOutcomeGroupRowDiffUtilCallbackDelegate(),
        ScoreboardOutcome1kfDiffUtilCallbackDelegate(),
        ScoreboardOutcome2kfDiffUtilCallbackDelegate(),
        ScoreboardOutcome3kfDiffUtilCallbackDelegate(),
        ScoreboardEmptyViewCallbackDelegate()
    )
)

/**
 * The numbers 0 to 5 are each used once, which gives every row kind its own view type.
 */
private const val GROUP_TITLE_TYPE_NUMBER = 0

private const val GROUP_ROW_SUBTITLE_TYPE_NUMBER = 1

private const val TYPE_WITH_ONE_KF_TYPE_NUMBER = 2

private const val TYPE_WITH_TWO_KF_TYPE_NUMBER = 3

private const val TYPE_WITH_THREE_KF_TYPE_NUMBER = 4

private const val TYPE_EMPTY_VIEW = 5
