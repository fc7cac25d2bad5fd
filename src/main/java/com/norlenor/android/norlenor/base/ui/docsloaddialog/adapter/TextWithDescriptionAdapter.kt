/*
 * Builds a list adapter that shows each item's text and optional description and reports taps by
 * adapter position. Items are diffed off the main thread with the given item callback, so only
 * changed rows are rebound.
 */
package com.norlenor.android.norlenor.base.ui.docsloaddialog.adapter

import android.view.View
import com.tortavan.modules.celebrity.utils.DataClassDiffUtilItemCallback
import com.tortavan.modules.celebrity.utils.createAsyncListDifferDelegationAdapterWithFallbackAdapter
import com.norlenor.android.norlenor.databinding.ItemTextWithDescriptionBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

fun createCheckableTextWithDescriptionAdapter(
    onItemPicked: (Int) -> Unit
): AsyncListDifferDelegationAdapter<ItemTextWithDescription> = createAsyncListDifferDelegationAdapterWithFallbackAdapter(
    DataClassDiffUtilItemCallback<ItemTextWithDescription>(),
    adapterDelegateViewBinding<ItemTextWithDescription, ItemTextWithDescription, ItemTextWithDescriptionBinding>(
        { layoutInflater, viewGroup ->
            ItemTextWithDescriptionBinding.inflate(layoutInflater, viewGroup, false)
        }
    ) {
        // Set once per view holder, so the position is read at click time; it can be -1
        // (NO_POSITION) while the row is being removed.
        binding.checkableItem.setOnClickListener {
            onItemPicked(bindingAdapterPosition)
        }
        bind {
            binding.apply {
                tvTitle.text = item.text
                // Both branches set visibility because rows are recycled: a view that last showed
                // description "A" and is reused for an item with "" must be hidden again.
                if (item.description.isNotEmpty()) {
                    tvDescription.text = item.description
                    tvDescription.visibility = View.VISIBLE
                } else
                    tvDescription.visibility = View.GONE
            }
        }
    }
)
