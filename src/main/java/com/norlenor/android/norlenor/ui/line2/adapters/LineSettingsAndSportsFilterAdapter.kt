/*
 * Builds the adapter for the horizontal row at the top of the line screen, which holds one
 * settings entry and the sport filter items. Each kind has its own view type, delegate and diff
 * delegate, and clicks are forwarded to the callbacks given.
 */
package com.norlenor.android.norlenor.ui.line2.adapters

import com.tortavan.modules.celebrity.utils.DelegatesDiffUtilCallback
import com.tortavan.modules.celebrity.utils.ViewType
import com.tortavan.modules.celebrity.utils.createAsyncListDifferDelegationAdapterWithFallbackAdapter
import com.norlenor.android.norlenor.ui.line2.delegates.getLineFilterDelegate
import com.norlenor.android.norlenor.ui.line2.delegates.getLineSportsFilterItemDelegate
import com.norlenor.android.norlenor.ui.line2.diffutils.SettingsUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.line2.diffutils.SportUiModelDiffUtilCallbackDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * LineViewImpl uses ids 0 and 1 as keys to cap rvSports' pool at one settings view and eight sport
 * views.
 */
val lineFilterViewType = ViewType(0)
val lineSportsFilterItemViewType = ViewType(1)

/**
 * sportClick receives the adapter position of the tapped sport, which LineViewImpl passes on as
 * the filter index.
 */
internal fun lineSettingsAndSportsAdapter(
    filterClick: () -> Unit,
    sportClick: (Int) -> Unit
): AsyncListDifferDelegationAdapter<Any> =
    createAsyncListDifferDelegationAdapterWithFallbackAdapter(
        diffCallback = getLineSettingsAndSportsAdapterDelegatesDiffUtilCallback(),
        delegateWithViewType = *arrayOf(
            lineFilterViewType to getLineFilterDelegate(filterClick),
            lineSportsFilterItemViewType to getLineSportsFilterItemDelegate(sportClick)
        )
    )

/**
 * One diff delegate for each of the two item models in this row.
 */
private fun getLineSettingsAndSportsAdapterDelegatesDiffUtilCallback() =
    DelegatesDiffUtilCallback(
        delegates = listOf(
            SportUiModelDiffUtilCallbackDelegate(),
            SettingsUiModelDiffUtilCallbackDelegate(),
        ),
    )
