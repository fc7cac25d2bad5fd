/*
 * Builds the list adapter for the scoreboard outcomes screen. Each item view type is paired with
 * its own adapter delegate, and a diff callback is assembled from one diff delegate per type.
 * Seven integer constants, 0 through 6, are wrapped in ViewType values, and
 * createLineScoreboardOutcomesAdapter registers each value with exactly one delegate. The diff
 * callback list holds the seven matching diff delegates. Adding a new row kind therefore means
 * adding a constant, a ViewType, a delegate pair and a diff delegate together.
 */
package bc.modules.features.presentation.line.scoreboard.ui.adapters

import bc.modules.features.presentation.line.scoreboard.ui.adapters.delegates.scoreboardEmptyItemDelegate
import bc.modules.features.presentation.line.scoreboard.ui.adapters.delegates.scoreboardEmptyViewDelegate
import bc.modules.features.presentation.line.scoreboard.ui.adapters.delegates.scoreboardOutcome1kfDelegate
import bc.modules.features.presentation.line.scoreboard.ui.adapters.delegates.scoreboardOutcome2kfDelegate
import bc.modules.features.presentation.line.scoreboard.ui.adapters.delegates.scoreboardOutcome3kfDelegate
import bc.modules.features.presentation.line.scoreboard.ui.adapters.delegates.scoreboardOutcomeGroupRowDelegate
import bc.modules.features.presentation.line.scoreboard.ui.adapters.delegates.scoreboardOutcomeGroupTitleDelegate
import bc.modules.features.presentation.line.scoreboard.ui.adapters.diffutils.ScoreboardEmptyItemCallbackDelegate
import bc.modules.features.presentation.line.scoreboard.ui.adapters.diffutils.ScoreboardEmptyViewCallbackDelegate
import bc.modules.features.presentation.line.scoreboard.ui.adapters.diffutils.ScoreboardOutcome1kfDiffUtilCallbackDelegate
import bc.modules.features.presentation.line.scoreboard.ui.adapters.diffutils.ScoreboardOutcome2kfDiffUtilCallbackDelegate
import bc.modules.features.presentation.line.scoreboard.ui.adapters.diffutils.ScoreboardOutcome3kfDiffUtilCallbackDelegate
import bc.modules.features.presentation.line.scoreboard.ui.adapters.diffutils.ScoreboardOutcomeGroupRowDiffUtilCallbackDelegate
import bc.modules.features.presentation.line.scoreboard.ui.adapters.diffutils.ScoreboardOutcomeGroupTitleDiffUtilCallbackDelegate

import com.tortavan.modules.celebrity.utils.DelegatesDiffUtilCallback
import com.tortavan.modules.celebrity.utils.ViewType
import com.tortavan.modules.celebrity.utils.createAsyncListDifferDelegationAdapterWithFallbackAdapter
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * View type numbers must stay distinct because each ViewType below keys a separate delegate;
 * reusing a number would make two row kinds share one key.
 */
private const val GROUP_TITLE_TYPE_NUMBER = 0

private const val GROUP_ROW_SUBTITLE_TYPE_NUMBER = 1

private const val TYPE_WITH_ONE_KF_TYPE_NUMBER = 2

private const val TYPE_WITH_TWO_KF_TYPE_NUMBER = 3

private const val TYPE_WITH_THREE_KF_TYPE_NUMBER = 4

private const val TYPE_EMPTY_VIEW = 5

private const val TYPE_EMPTY_ITEM = 6

/**
 * Each ViewType wraps one of the numbers above. These are top-level values, so every adapter this
 * file builds shares the same instances.
 */
private val outcomeGroupTitleViewType = ViewType(GROUP_TITLE_TYPE_NUMBER)
private val outcomesGroupRowViewType = ViewType(GROUP_ROW_SUBTITLE_TYPE_NUMBER)
private val outcome1KFViewType = ViewType(TYPE_WITH_ONE_KF_TYPE_NUMBER)
private val outcome2KFViewType = ViewType(TYPE_WITH_TWO_KF_TYPE_NUMBER)
private val outcome3KFViewType = ViewType(TYPE_WITH_THREE_KF_TYPE_NUMBER)
private val emptyViewType = ViewType(TYPE_EMPTY_VIEW)
private val emptyItem = ViewType(TYPE_EMPTY_ITEM)

/**
 * Returns a new adapter on each call. The first argument is the diff callback, and the rest are
 * view type to delegate pairs built with Kotlin's to operator.
 */
internal fun createLineScoreboardOutcomesAdapter(): AsyncListDifferDelegationAdapter<Any> {
    return createAsyncListDifferDelegationAdapterWithFallbackAdapter(
        createLineScoreboardItemsDiffUtilCallbackDelegates(),
        outcomeGroupTitleViewType to scoreboardOutcomeGroupTitleDelegate(),
        outcomesGroupRowViewType to scoreboardOutcomeGroupRowDelegate(),
        outcome1KFViewType to scoreboardOutcome1kfDelegate(),
        outcome2KFViewType to scoreboardOutcome2kfDelegate(),
        outcome3KFViewType to scoreboardOutcome3kfDelegate(),
        emptyItem to scoreboardEmptyItemDelegate(),
        emptyViewType to scoreboardEmptyViewDelegate()
    )
}

/**
 * Collects seven diff delegates, one for each registered view type, into a single
 * DelegatesDiffUtilCallback that the adapter receives as its first argument.
 */
private fun createLineScoreboardItemsDiffUtilCallbackDelegates(): DelegatesDiffUtilCallback {
    val delegates = listOf(
        ScoreboardOutcomeGroupTitleDiffUtilCallbackDelegate(),
        ScoreboardOutcomeGroupRowDiffUtilCallbackDelegate(),
        ScoreboardOutcome1kfDiffUtilCallbackDelegate(),
        ScoreboardOutcome2kfDiffUtilCallbackDelegate(),
        ScoreboardOutcome3kfDiffUtilCallbackDelegate(),
        ScoreboardEmptyItemCallbackDelegate(),
        ScoreboardEmptyViewCallbackDelegate()
    )

    return DelegatesDiffUtilCallback(delegates)
}
