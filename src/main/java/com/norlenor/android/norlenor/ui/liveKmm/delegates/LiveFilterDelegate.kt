/*
 * Builds the adapter delegate for the live list's filter settings row. The row shows a translated
 * filters title in a fixed white colour. It also shows a check icon only while the item's
 * isChecked is true. Tapping anywhere on the row calls filterClick. A bind with an empty payload
 * list redraws the title, icon and colour. A bind with any payload updates only the icon.
 */
package com.norlenor.android.norlenor.ui.liveKmm.delegates

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemLineEventsSportBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsFilterItemUiModel

fun getLiveFilterDelegate(
    filterClick: () -> Unit
): AdapterDelegate<List<Any>> {
    return adapterDelegateViewBinding<LiveListEventsFilterItemUiModel.SettingsUiModel, Any, ItemLineEventsSportBinding>(
        viewBinding = { layoutInflater, parent ->
            ItemLineEventsSportBinding.inflate(layoutInflater, parent, false)
        },
        block = {
            binding.root.setOnClickListener {
                // Taps that arrive while the holder has no adapter position, such as after its
                // item was removed, are ignored and do not call filterClick.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    filterClick()
                }
            }
            val onBind = {
                with(binding) {
                    tvSportTitle.text =
                        context.getTranslatableText(R.string.common_filters)
                    // Comparing with true treats a null isChecked the same as false, so the icon
                    // is hidden.
                    if (item.isChecked == true) {
                        this.ivIsFilterChecked.visibility = View.VISIBLE
                    } else ivIsFilterChecked.visibility = View.GONE
                    this.tvSportTitle.setTextColor(
                        ContextCompat.getColor(
                            this.tvSportTitle.context,
                            R.color.sport_icons_white_color
                        )
                    )
                }
            }
            val onBindWithPayloads = {
                with(binding) {
                    if (item.isChecked == true) {
                        this.ivIsFilterChecked.visibility = View.VISIBLE
                    } else ivIsFilterChecked.visibility = View.GONE
                }
            }

            bind { payloads ->
                if (payloads.isNotEmpty()) {
                    onBindWithPayloads()
                } else {
                    onBind()
                }
            }
        }
    )
}
