/*
 * Builds an adapter delegate that shows the filters entry in a list of mixed items, reusing the
 * sport row layout. Clicks reach the callback only while the row has a valid adapter position. A
 * full bind sets the translated title, the white text color and the check-mark visibility. A bind
 * with payloads only updates the check mark.
 */
package com.norlenor.android.norlenor.ui.line2.delegates

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemLineEventsSportBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.line.impl.presentation.ui.LineFilterItemUiModel

fun getLineFilterDelegate(
    filterClick: () -> Unit,
): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<LineFilterItemUiModel.SettingsUiModel,
            Any, ItemLineEventsSportBinding>(
        { layoutInflater, parent -> ItemLineEventsSportBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ ->

            item is LineFilterItemUiModel.SettingsUiModel
        },
        block = {
            binding.root.setOnClickListener {
                // -1 means the holder has no adapter position, for example while its item is being
                // removed, so such clicks are dropped.
                if (bindingAdapterPosition != -1) {
                    // The callback gets no position, because only one filters entry is expected.
                    filterClick()
                }
            }

            val onBind = {
                binding.tvSportTitle.text = getTranslatableText(
                    context,
                    R.string.common_filters
                )
                if (item.isChecked) {
                    binding.ivIsFilterChecked.visibility = View.VISIBLE
                } else {
                    // GONE rather than INVISIBLE, so the row takes no space for the hidden mark.
                    binding.ivIsFilterChecked.visibility = View.GONE
                }
                binding.tvSportTitle.setTextColor(ContextCompat.getColor(binding.tvSportTitle.context, R.color.sport_icons_white_color))
            }
            val onBindWithPayloads = {
                if (item.isChecked) {
                    binding.ivIsFilterChecked.visibility = View.VISIBLE
                } else {
                    binding.ivIsFilterChecked.visibility = View.GONE
                }
            }

            bind { payloads ->
                if (payloads.isNotEmpty()) {
                    // A partial update only toggles the check mark and keeps the title and color
                    // from the last full bind.
                    onBindWithPayloads()
                } else {
                    // On a full bind the title is looked up again through getTranslatableText each
                    // time.
                    onBind()
                }
            }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
