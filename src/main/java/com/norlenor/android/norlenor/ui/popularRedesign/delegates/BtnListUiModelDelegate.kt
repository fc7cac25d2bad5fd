/*
 * Builds the adapter delegate for ExtraButtonInList items, each shown as one text button. Every
 * bind picks the label from the item and passes that same item to the click callback.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.delegates

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemPopularListBttnBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.popular.impl.presentation.ui.ExtraButtonInList

fun createBtnListUiModelDelegate(
    onBtnListClick: (ExtraButtonInList) -> Unit
): AdapterDelegate<List<Any>> {
    return adapterDelegateViewBinding<ExtraButtonInList, Any, ItemPopularListBttnBinding>(
        viewBinding = { layoutInflater, viewGroup ->
            ItemPopularListBttnBinding.inflate(layoutInflater, viewGroup, false)
        },
        block = {
            bind {
                // Only LineButton and LiveButton get a label here, and each maps to its own
                // string.
                if (item == ExtraButtonInList.LineButton) {
                    binding.tvList.setText(R.string.common_go_to_line)
                } else if (item == ExtraButtonInList.LiveButton) {
                    binding.tvList.setText(R.string.common_go_to_live)
                }
                // The listener is set inside bind so that a recycled holder reports the item it
                // now shows.
                binding.tvList.setOnClickListener {
                    onBtnListClick.invoke(item)
                }
            }
        }
    )
}
