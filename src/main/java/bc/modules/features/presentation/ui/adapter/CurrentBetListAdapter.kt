/*
 * Builds the asynchronous diffing delegation adapter for the current-bet list. It pairs each of
 * three view types from CurrentBetListViewTypes with a row delegate for the top, event or bottom
 * row. Items are compared through one diff callback built from matching per-model delegates.
 */
package bc.modules.features.presentation.ui.adapter

import bc.modules.features.presentation.ui.delegates.createCurrentBetBottomDelegate
import bc.modules.features.presentation.ui.delegates.createCurrentBetEventDelegate
import bc.modules.features.presentation.ui.delegates.createCurrentBetTopDelegate
import bc.modules.features.presentation.ui.diffutils.CurrentBetBottomUiModelDiffUtilCallbackDelegate
import bc.modules.features.presentation.ui.diffutils.CurrentBetEventUiModelDiffUtilCallbackDelegate
import bc.modules.features.presentation.ui.diffutils.CurrentBetTopUiModelDiffUtilCallbackDelegate
import com.tortavan.modules.celebrity.utils.createAsyncListDifferDelegationAdapterWithFallbackAdapter
import com.tortavan.modules.celebrity.utils.DelegatesDiffUtilCallback
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * Each click lambda is handed unchanged to one delegate and receives a String from it: top rows
 * get the expand callback, event rows get onClick, and bottom rows get the other three.
 */
fun createCurrentBetListAdapter(
    onExpandIconClicked: (String) -> Unit,
    onClick: (String) -> Unit,
    onLiveChatClick: (String) -> Unit,
    onActionButtonClick: (String) -> Unit,
    onAutoCashOutButtonClick: (String) -> Unit
): AsyncListDifferDelegationAdapter<Any> {
    // The diff callback comes first, then one view-type-to-delegate pair per row kind, so adding a
    // row kind means adding a pair here and a diff delegate below.
    return createAsyncListDifferDelegationAdapterWithFallbackAdapter(
        createCurrentBetListDiffUtilsCallbackDelegates(),
        CurrentBetListViewTypes.currentBetTopUiModelViewType to createCurrentBetTopDelegate(
            onExpandIconClicked
        ),
        CurrentBetListViewTypes.currentBetEventUiModelViewType to createCurrentBetEventDelegate(
            onClick
        ),
        CurrentBetListViewTypes.currentBetBottomUiModelViewType to createCurrentBetBottomDelegate(
            onLiveChatClick,
            onActionButtonClick,
            onAutoCashOutButtonClick
        ),
    )
}


/**
 * Wraps the three per-model diff delegates in one callback, so the adapter can compare a list that
 * mixes top, event and bottom models.
 */
private fun createCurrentBetListDiffUtilsCallbackDelegates(): DelegatesDiffUtilCallback {
    return DelegatesDiffUtilCallback(
        listOf(
            CurrentBetTopUiModelDiffUtilCallbackDelegate(),
            CurrentBetEventUiModelDiffUtilCallbackDelegate(),
            CurrentBetBottomUiModelDiffUtilCallbackDelegate()
        )
    )
}
