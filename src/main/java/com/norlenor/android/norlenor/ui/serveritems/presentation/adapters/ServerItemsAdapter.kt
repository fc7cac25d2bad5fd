/*
 * Builds the RecyclerView adapter for the server items list, which shows four kinds of cell item,
 * an empty-space row and a pagination loader row. createServerItemsAdapter passes a diff callback
 * and one adapter delegate per row kind to a shared helper. The private builder assembles that
 * diff callback from one diff delegate for each of the same six row kinds, so list updates are
 * compared per kind. The list is typed Any, so each delegate picks out its own items.
 */
package com.norlenor.android.norlenor.ui.serveritems.presentation.adapters

import com.tortavan.modules.celebrity.utils.DelegatesDiffUtilCallback
import com.tortavan.modules.celebrity.utils.DiffUtilCallbackDelegate
import com.tortavan.modules.celebrity.utils.createAsyncListDifferDelegationAdapterWithFallbackAdapter
import com.norlenor.android.norlenor.ui.serveritems.presentation.delegates.createCellItemArrowDelegate
import com.norlenor.android.norlenor.ui.serveritems.presentation.delegates.createCellItemDefaultDelegate
import com.norlenor.android.norlenor.ui.serveritems.presentation.delegates.createCellItemIconArrowDelegate
import com.norlenor.android.norlenor.ui.serveritems.presentation.delegates.createCellItemIconDelegate
import com.norlenor.android.norlenor.ui.serveritems.presentation.delegates.createEmptySpaceDelegate
import com.norlenor.android.norlenor.ui.serveritems.presentation.delegates.createPaginationLoaderDelegate
import com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils.CellItemArrowDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils.CellItemDefaultDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils.CellItemIconArrowDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils.CellItemIconDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils.EmptySpaceDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils.PaginationLoaderDiffUtilCallbackDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * onClick receives the id of a tapped cell item and is shared by all four cell delegates;
 * onPaginationRetryButtonClick defaults to a no-op for callers that have no pagination.
 */
fun createServerItemsAdapter(
    onClick: (Long) -> Unit,
    onPaginationRetryButtonClick: () -> Unit = {},
): AsyncListDifferDelegationAdapter<Any> {
    return createAsyncListDifferDelegationAdapterWithFallbackAdapter(
        createServerItemsDiffUtilsCallbackDelegates(),
        createCellItemDefaultDelegate(
            onClick = onClick
        ),
        createCellItemIconDelegate(
            onClick = onClick
        ),
        createCellItemArrowDelegate(
            onClick = onClick
        ),
        createCellItemIconArrowDelegate(
            onClick = onClick
        ),
        createEmptySpaceDelegate(),
        createPaginationLoaderDelegate(
            onPaginationRetryButtonClick,
        )
    )
}

/**
 * Lists one diff delegate for each row kind rendered above, so each of the six kinds has its own
 * comparison when the list changes.
 */
private fun createServerItemsDiffUtilsCallbackDelegates(): DelegatesDiffUtilCallback {
    return DelegatesDiffUtilCallback(
        listOf<DiffUtilCallbackDelegate>(
            CellItemDefaultDiffUtilCallbackDelegate(),
            CellItemIconDiffUtilCallbackDelegate(),
            CellItemArrowDiffUtilCallbackDelegate(),
            CellItemIconArrowDiffUtilCallbackDelegate(),
            EmptySpaceDiffUtilCallbackDelegate(),
            PaginationLoaderDiffUtilCallbackDelegate(),
        )
    )
}
