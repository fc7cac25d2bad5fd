/*
 * Builds the list adapter that shows outcome UI models in six layouts, three table variants and
 * three list variants. Each layout is registered under its own view type together with a delegate
 * that receives the same outcome click callback. A separate diff callback, built from six
 * per-model diff delegates, is passed to the same factory so the adapter can compute list updates.
 * The mapping from view type to delegate and the diff callback are built fresh on every call, so
 * nothing is shared between adapters.
 */
package com.norlenor.android.norlenor.ui.line2.adapters.ext

import com.tortavan.modules.celebrity.utils.DelegatesDiffUtilCallback
import com.tortavan.modules.celebrity.utils.ViewType
import com.tortavan.modules.celebrity.utils.createAsyncListDifferDelegationAdapterWithFallbackAdapter
import com.norlenor.android.norlenor.ui.line2.delegates.ext.list.createListOutcomeUiModel1v1Delegate
import com.norlenor.android.norlenor.ui.line2.delegates.ext.list.createListOutcomeUiModel1v2Delegate
import com.norlenor.android.norlenor.ui.line2.delegates.ext.list.createListOutcomeUiModel1v3Delegate
import com.norlenor.android.norlenor.ui.line2.delegates.ext.table.createTableOutcomeUiModel1v1Delegate
import com.norlenor.android.norlenor.ui.line2.delegates.ext.table.createTableOutcomeUiModel1v2Delegate
import com.norlenor.android.norlenor.ui.line2.delegates.ext.table.createTableOutcomeUiModel1v3Delegate
import com.norlenor.android.norlenor.ui.line2.diffutils.ext.list.ListOutcomeUiModel1v1DiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.line2.diffutils.ext.list.ListOutcomeUiModel1v2DiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.line2.diffutils.ext.list.ListOutcomeUiModel1v3DiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.line2.diffutils.ext.table.TableOutcomeUiModel1v1DiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.line2.diffutils.ext.table.TableOutcomeUiModel1v2DiffUtilCallbackDelegate
import com.norlenor.android.norlenor.ui.line2.diffutils.ext.table.TableOutcomeUiModel1v3DiffUtilCallbackDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.pelrora.line.api.domain.models.outcome.OutcomeId

/**
 * View type ids run from 0 to 5, with even ids for table layouts and odd ids for list layouts;
 * each id is paired with exactly one delegate below, so any new layout needs an id not already in
 * this range.
 */
val tableOutcomeUiModel1v1ViewType = ViewType(0)
val listOutcomeUiModel1v1ViewType = ViewType(1)
val tableOutcomeUiModel1v2ViewType = ViewType(2)
val listOutcomeUiModel1v2ViewType = ViewType(3)
val tableOutcomeUiModel1v3ViewType = ViewType(4)
val listOutcomeUiModel1v3ViewType = ViewType(5)

/**
 * Every delegate gets the same onOutcomeClick, so a click in any layout reports an OutcomeId
 * through this one callback. The adapter is typed on Any, so items of all six model kinds can
 * share one list.
 */
fun createOutcomeUiModelAdapter(
    onOutcomeClick: (OutcomeId) -> Unit
): AsyncListDifferDelegationAdapter<Any> {
    return createAsyncListDifferDelegationAdapterWithFallbackAdapter(
        createOutcomeUiModelDiffUtilsCallbackDelegates(),
        tableOutcomeUiModel1v1ViewType to createTableOutcomeUiModel1v1Delegate(onOutcomeClick),
        listOutcomeUiModel1v1ViewType to createListOutcomeUiModel1v1Delegate(onOutcomeClick),
        tableOutcomeUiModel1v2ViewType to createTableOutcomeUiModel1v2Delegate(onOutcomeClick),
        listOutcomeUiModel1v2ViewType to createListOutcomeUiModel1v2Delegate(onOutcomeClick),
        tableOutcomeUiModel1v3ViewType to createTableOutcomeUiModel1v3Delegate(onOutcomeClick),
        listOutcomeUiModel1v3ViewType to createListOutcomeUiModel1v3Delegate(onOutcomeClick)
    )
}

/**
 * Combines one diff delegate per model kind, six in all, matching the six view types registered
 * above. Here the table delegates come before the list delegates, which is a different order from
 * the view type pairs in the adapter.
 */
private fun createOutcomeUiModelDiffUtilsCallbackDelegates(): DelegatesDiffUtilCallback {
    return DelegatesDiffUtilCallback(
        listOf(
            TableOutcomeUiModel1v1DiffUtilCallbackDelegate(),
            TableOutcomeUiModel1v2DiffUtilCallbackDelegate(),
            TableOutcomeUiModel1v3DiffUtilCallbackDelegate(),
            ListOutcomeUiModel1v1DiffUtilCallbackDelegate(),
            ListOutcomeUiModel1v2DiffUtilCallbackDelegate(),
            ListOutcomeUiModel1v3DiffUtilCallbackDelegate()
        )
    )
}
