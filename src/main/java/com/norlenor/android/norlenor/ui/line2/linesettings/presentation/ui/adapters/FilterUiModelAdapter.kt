/*
 * Builds the adapter for the hour filter list. It gives
 * createAsyncListDifferDelegationAdapterWithFallbackAdapter a DelegatesDiffUtilCallback holding
 * one FilterUiModelDiffUtilCallbackDelegate, plus the row delegate, which receives onFilterClick.
 */
package com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui.adapters

import com.tortavan.modules.celebrity.utils.DelegatesDiffUtilCallback
import com.tortavan.modules.celebrity.utils.createAsyncListDifferDelegationAdapterWithFallbackAdapter
import com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui.delegates.createFilterUiModelDelegate
import com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui.diffutils.FilterUiModelDiffUtilCallbackDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * The callback gets the tapped row's adapter position, not the filter id, so callers must look the
 * item up in the current list.
 */
fun createFilterUiModelAdapter(
    onFilterClick: (Int) -> Unit
): AsyncListDifferDelegationAdapter<Any> = createAsyncListDifferDelegationAdapterWithFallbackAdapter(
    createFilterUiModelDiffUtilCallbackDelegates(),
    createFilterUiModelDelegate(onFilterClick)
)

private fun createFilterUiModelDiffUtilCallbackDelegates() = DelegatesDiffUtilCallback(
    listOf(
        FilterUiModelDiffUtilCallbackDelegate()
    )
)
