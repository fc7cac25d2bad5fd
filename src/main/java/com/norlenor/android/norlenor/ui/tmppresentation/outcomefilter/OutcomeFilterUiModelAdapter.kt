/*
 * Assembles the outcome filter list adapter as an AsyncListDifferDelegationAdapter over Any items.
 * Its diffing is driven by a DelegatesDiffUtilCallback holding
 * OutcomeFilterUiModelDiffUtilCallbackDelegate, and the outcome filter item delegate renders the
 * rows. The click listener and string mapper are passed straight through to that delegate.
 */
package com.norlenor.android.norlenor.ui.tmppresentation.outcomefilter

import com.tortavan.modules.celebrity.utils.DelegatesDiffUtilCallback
import com.tortavan.modules.celebrity.utils.createAsyncListDifferDelegationAdapterWithFallbackAdapter
import com.norlenor.android.norlenor.ui.tmppresentation.res.ASRIToStringResIntMapper
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.pelrora.presentation.uimodels.AbstractStringResId
import com.pelrora.templates.api.domain.models.TemplateId

fun <ASRI : AbstractStringResId> createOutcomeFilterUiModelAdapter(
    outcomeFilterClickListener: (TemplateId?) -> Unit,
    asriToStringResIntMapper: ASRIToStringResIntMapper<ASRI>
): AsyncListDifferDelegationAdapter<Any> {
    val asyncDiffUtil = createOutcomeUiModelDiffUtilsCallbackDelegates()
    return createAsyncListDifferDelegationAdapterWithFallbackAdapter(
        diffCallback = asyncDiffUtil,
        createOutcomeFilterItemUiModelDelegate(
            outcomeFilterClickListener = outcomeFilterClickListener,
            asriToStringResIntMapper = asriToStringResIntMapper
        )
    )
}

private fun createOutcomeUiModelDiffUtilsCallbackDelegates() =
    DelegatesDiffUtilCallback(
        listOf(
            OutcomeFilterUiModelDiffUtilCallbackDelegate()
        )
    )
