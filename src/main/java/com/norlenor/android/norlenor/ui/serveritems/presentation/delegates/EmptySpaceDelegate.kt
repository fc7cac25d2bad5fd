/*
 * Creates an adapter delegate for EmptySpaceUiModel that only inflates a spacer layout; the empty
 * block means nothing is bound, because the item has no data for the layout to show.
 */
package com.norlenor.android.norlenor.ui.serveritems.presentation.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.new_ui_core_base_molecule.databinding.ItemEmptySpace16Binding
import com.pelrora.serveritems.api.presentation.uimodels.EmptySpaceUiModel

/**
 * Делегат для [EmptySpaceUiModel], отображает пустой отступ.
 */
internal fun createEmptySpaceDelegate(): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<EmptySpaceUiModel, Any, ItemEmptySpace16Binding>(
        createViewBinding()
    ) {}

/**
 * Passes attachToParent as false because RecyclerView attaches item views itself.
 */
private fun createViewBinding(): (LayoutInflater, ViewGroup) -> ItemEmptySpace16Binding {
    return { inflater, parent ->
        ItemEmptySpace16Binding.inflate(inflater, parent, false)
    }
}
