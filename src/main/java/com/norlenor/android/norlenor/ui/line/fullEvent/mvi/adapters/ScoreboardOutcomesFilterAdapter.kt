/*
 * Builds the adapter for the outcome filter list, which has a single item kind. Text items use
 * view type 0 and are bound by scoreboardOutcomeFilterTextDelegate, which receives onFilterClick
 * with its two Int arguments. List diffing uses a DelegatesDiffUtilCallback holding only
 * ScoreboardOutcomeFilterCallbackDelegate, and the shared helper assembles the
 * AsyncListDifferDelegationAdapter.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.adapters

import com.tortavan.modules.celebrity.utils.DelegatesDiffUtilCallback
import com.tortavan.modules.celebrity.utils.ViewType
import com.tortavan.modules.celebrity.utils.createAsyncListDifferDelegationAdapterWithFallbackAdapter
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.filters.scoreboardOutcomeFilterTextDelegate
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.diffutils.filters.ScoreboardOutcomeFilterCallbackDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * This val is private to its file, so a val with the same name in another file of this package
 * does not clash.
 */
private val filterTextViewViewType = ViewType(0)

fun createScoreboardOutcomesFilterAdapter(onFilterClick: (Int, Int) -> Unit): AsyncListDifferDelegationAdapter<Any> {
    return createAsyncListDifferDelegationAdapterWithFallbackAdapter(
        createLineScoreboardFilterItemsDiffUtilCallbackDelegated(),
        filterTextViewViewType to scoreboardOutcomeFilterTextDelegate(onFilterClick)
    )
}

private fun createLineScoreboardFilterItemsDiffUtilCallbackDelegated(): DelegatesDiffUtilCallback {
    return DelegatesDiffUtilCallback(
        listOf(
            ScoreboardOutcomeFilterCallbackDelegate()
        )
    )
}
