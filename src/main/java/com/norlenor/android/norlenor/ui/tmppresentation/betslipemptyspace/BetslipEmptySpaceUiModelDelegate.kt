/*
 * Supplies an adapter delegate that shows BetslipEmptySpaceUiModel items as an empty spacer layout
 * with nothing bound.
 */
package com.norlenor.android.norlenor.ui.tmppresentation.betslipemptyspace

import com.norlenor.android.norlenor.databinding.EmptyBetslilpListSpaceBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.presentation.uimodels.listitems.BetslipEmptySpaceUiModel

/**
 * Matches BetslipEmptySpaceUiModel items within a List<Any>; inflating with attachToParent false
 * leaves attaching the view to the RecyclerView.
 */
fun createBetslipEmptySpaceUiModelDelegate(): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<BetslipEmptySpaceUiModel, Any, EmptyBetslilpListSpaceBinding>(
        { layoutInflater, parent -> EmptyBetslilpListSpaceBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Spacer item: nothing to bind
    }
