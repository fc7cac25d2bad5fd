/*
 * Builds a second async-diffing adapter for outcome filter items with the same setup as the plain
 * filter adapter. It uses one filter delegate under a single view type, with diffing through
 * ScoreboardOutcomeFilterCallbackDelegate.
 */
package bc.modules.features.presentation.line.scoreboard.ui.adapters

import bc.modules.features.presentation.line.scoreboard.ui.LineScoreboardStrings
import bc.modules.features.presentation.line.scoreboard.ui.adapters.delegates.lineScoreboardOutcomeFilterDelegate
import bc.modules.features.presentation.line.scoreboard.ui.adapters.diffutils.ScoreboardOutcomeFilterCallbackDelegate
import com.tortavan.modules.celebrity.utils.DelegatesDiffUtilCallback
import com.tortavan.modules.celebrity.utils.ViewType
import com.tortavan.modules.celebrity.utils.createAsyncListDifferDelegationAdapterWithFallbackAdapter
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * This view type is private to this file and is declared separately from the one in the plain
 * filter adapter file.
 */
private val filterTextViewViewType = ViewType(0)

fun createScoreboardOutcomesFilterDependsAdapter(
    lineScoreboardStrings: LineScoreboardStrings,
): AsyncListDifferDelegationAdapter<Any> {
    // Each call builds a new diff callback and delegate, so this adapter shares no instances with
    // the plain filter adapter.
    return createAsyncListDifferDelegationAdapterWithFallbackAdapter(
        diffCallback = createLineScoreboardFilterItemsDiffUtilCallbackDelegated(),
        filterTextViewViewType to lineScoreboardOutcomeFilterDelegate(lineScoreboardStrings),
    )
}

/**
 * Like its twin in the other file, the callback lists only the filter delegate.
 */
private fun createLineScoreboardFilterItemsDiffUtilCallbackDelegated(): DelegatesDiffUtilCallback {
    return DelegatesDiffUtilCallback(
        delegates = listOf(
            ScoreboardOutcomeFilterCallbackDelegate(),
        )
    )
}
