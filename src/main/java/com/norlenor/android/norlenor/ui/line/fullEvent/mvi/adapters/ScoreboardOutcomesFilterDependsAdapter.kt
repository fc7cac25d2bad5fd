/*
 * Builds a filter-list adapter from exactly the same parts as
 * createScoreboardOutcomesFilterAdapter: view type 0, scoreboardOutcomeFilterTextDelegate
 * receiving onFilterClick, and a diff callback holding only
 * ScoreboardOutcomeFilterCallbackDelegate. The two adapters therefore behave the same and differ
 * only in their public entry point. Each call returns a new, independent
 * AsyncListDifferDelegationAdapter.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.adapters

import com.tortavan.modules.celebrity.utils.DelegatesDiffUtilCallback
import com.tortavan.modules.celebrity.utils.ViewType
import com.tortavan.modules.celebrity.utils.createAsyncListDifferDelegationAdapterWithFallbackAdapter
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.filters.scoreboardOutcomeFilterTextDelegate
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.diffutils.filters.ScoreboardOutcomeFilterCallbackDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

private val filterTextViewViewType = ViewType(0)

fun createScoreboardOutcomesFilterDependsAdapter(onFilterClick: (Int, Int) -> Unit): AsyncListDifferDelegationAdapter<Any> {
    return createAsyncListDifferDelegationAdapterWithFallbackAdapter(
        createLineScoreboardFilterItemsDiffUtilCallbackDelegated(),
        filterTextViewViewType to scoreboardOutcomeFilterTextDelegate(onFilterClick)
    )
}

/**
 * This helper has the same name as the one in ScoreboardOutcomesFilterAdapter.kt. Both are allowed
 * in one package because private top-level functions are visible only inside their own file.
 */
private fun createLineScoreboardFilterItemsDiffUtilCallbackDelegated(): DelegatesDiffUtilCallback {
    return DelegatesDiffUtilCallback(
        listOf(
            ScoreboardOutcomeFilterCallbackDelegate()
        )
    )
}
