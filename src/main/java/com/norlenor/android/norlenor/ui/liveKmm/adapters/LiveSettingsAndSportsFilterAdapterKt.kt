/*
 * Builds the adapter for the live filter item and the sport items. The filter delegate gets
 * filterClick, and the sport item delegate gets sportClick, which takes the sport id as an Int.
 * Updates are compared by a diff callback made of one delegate for each of the two kinds.
 */
package com.norlenor.android.norlenor.ui.liveKmm.adapters

import com.tortavan.modules.celebrity.utils.DelegatesDiffUtilCallback
import com.tortavan.modules.celebrity.utils.createAsyncListDifferDelegationAdapterWithFallbackAdapter
import com.norlenor.android.norlenor.ui.liveKmm.adapters.LiveSettingsAndSportsFilterAdapter.liveFilterViewType
import com.norlenor.android.norlenor.ui.liveKmm.adapters.LiveSettingsAndSportsFilterAdapter.liveSportsFilterItemViewType
import com.norlenor.android.norlenor.ui.liveKmm.delegates.getLiveFilterDelegate
import com.norlenor.android.norlenor.ui.liveKmm.delegates.getLiveSportsFilterItemDelegate
import com.norlenor.android.norlenor.ui.liveKmm.diffutils.LiveSettingsUiModelDiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.liveKmm.diffutils.LiveSportUiModelDiffUtilCallbackDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/** [com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter] with:
 * [LiveFilterUiModel]
 * [LiveSportUiModel]
 * */
fun liveSettingsAndSportsAdapter(
    filterClick: () -> Unit,
    sportClick: (sportId: Int) -> Unit
): AsyncListDifferDelegationAdapter<Any> =
    createAsyncListDifferDelegationAdapterWithFallbackAdapter(
        diffCallback = getLiveSettingsAndSportsAdapterDelegatesDiffUtilCallback(),
        liveFilterViewType to getLiveFilterDelegate(filterClick),
        liveSportsFilterItemViewType to getLiveSportsFilterItemDelegate(sportClick)
    )

/**
 * Lists the sport diff delegate before the settings one, the reverse of the view type registration
 * order. A new callback is created on each call.
 */
private fun getLiveSettingsAndSportsAdapterDelegatesDiffUtilCallback() = DelegatesDiffUtilCallback(
    listOf(
        LiveSportUiModelDiffUtilCallbackDelegate(),
        LiveSettingsUiModelDiffUtilCallbackDelegate()
    )
)
