/*
 * Builds the picker's list adapter. Each Item becomes a row whose title is its text and whose
 * check mark is visible only when isChecked. New lists are diffed with the given callback before
 * rows are updated.
 */
@file:JvmName("CheckableTextAdapterKt")

package com.norlenor.android.norlenor.base.ui.component.adapter

import androidx.core.view.isVisible
import com.tortavan.modules.celebrity.utils.DataClassDiffUtilItemCallback
import com.tortavan.modules.celebrity.utils.createAsyncListDifferDelegationAdapterWithFallbackAdapter
import com.norlenor.android.norlenor.databinding.ItemCheckableTextBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

fun createCheckableTextAdapter(onItemPicked: (Int) -> Unit): AsyncListDifferDelegationAdapter<Item> =
    createAsyncListDifferDelegationAdapterWithFallbackAdapter(
        diffCallback = DataClassDiffUtilItemCallback(),
        delegate = *arrayOf(
            adapterDelegateViewBinding<Item, Item, ItemCheckableTextBinding>(
                { layoutInflater, parent -> ItemCheckableTextBinding.inflate(layoutInflater, parent, false) }
            ) {
                    // Set once per view holder. It reads the position at tap time, so it stays
                    // correct after the list changes.
                    binding.checkableItem.setOnClickListener { onItemPicked(bindingAdapterPosition) }
                    bind {
                        binding.title.text = item.title
                        // An unchecked row hides the mark with GONE.
                        binding.checkbox.isVisible = item.isChecked
                    }
            },
        ),
    )
