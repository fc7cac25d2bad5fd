/*
 * Builds the adapter delegate for the closing row of the filtered live list. The row shows two
 * translated texts and calls onClick when tapped. Its height is not taken from the layout but from
 * calculateItemHeight, which is asked again on every bind. The top-level onBind does the sizing
 * and text work.
 */
package com.norlenor.android.norlenor.ui.liveKmm.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortavan.mylibrary.customView.ext.getContext
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemNewLiveLastItemBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.liveListEvents.impl.presentation.ui.LiveLastFilteredListItem

fun createLiveLastFilteredListItemDelegate(
    onClick: () -> Unit,
    calculateItemHeight: () -> Int
): AdapterDelegate<List<Any>> {
    return adapterDelegateViewBinding<LiveLastFilteredListItem, Any, ItemNewLiveLastItemBinding>(
        viewBinding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
            ItemNewLiveLastItemBinding.inflate(layoutInflater, parent, false)
        },
        block = {
            // нажатие на весь ай2ем
            binding.root.setOnClickListener {
                // Taps on a holder without an adapter position are dropped, so onClick never fires
                // for a row that is leaving the list.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onClick()
                }
            }

            bind { _ ->
                onBind(binding, calculateItemHeight.invoke())
            }
        }
    )
}

fun onBind(binding: ItemNewLiveLastItemBinding, itemHeight: Int) {
    with(binding) {
        // This relies on root already having layout params, which inflating with the parent
        // supplies. Reassigning the changed params asks the view to lay itself out again at the
        // new height.
        root.layoutParams = root.layoutParams.apply {
            height = itemHeight
        }
        // Both texts are resolved with the row's own view context.
        with(root.context) {
            tvTitle.text = getTranslatableText(R.string.new_live_last_sport_item_text)
            tvBtn.text = getTranslatableText(R.string.common_show_all_events)
        }
    }
}
