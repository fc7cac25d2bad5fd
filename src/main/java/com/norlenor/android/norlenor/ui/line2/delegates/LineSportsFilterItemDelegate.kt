/*
 * Builds an adapter delegate for sport rows in a mixed list and reports clicks to the caller by
 * adapter position. Binding has two paths: a full bind sets the name and check state, and a bind
 * with payloads also sets the name before reapplying the check state. setItemChecked resolves a
 * white icon from the sport id. When the row is checked, it tints the icon and title with the
 * primary color and adds a rounded background. When it is unchecked, it removes the background and
 * uses the white color.
 */
package com.norlenor.android.norlenor.ui.line2.delegates

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.const_.getWhiteSportsIcons
import com.norlenor.android.norlenor.databinding.ItemLineEventsSportBinding
import com.norlenor.android.norlenor.extention.setDrawableWithChangedColor
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.line.impl.presentation.ui.LineFilterItemUiModel

fun getLineSportsFilterItemDelegate(
    sportClick: (position: Int) -> Unit,
): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<LineFilterItemUiModel.SportUiModel,
            Any, ItemLineEventsSportBinding>(
        { layoutInflater, parent -> ItemLineEventsSportBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ ->

            item is LineFilterItemUiModel.SportUiModel
        },
        block = {
            binding.root.setOnClickListener {
                // Clicks on a holder without a position (-1) are ignored, so sportClick never
                // receives -1.
                if (adapterPosition != -1) {
                    sportClick(adapterPosition)
                }
            }
            bind { payloads ->
                if (payloads.isNotEmpty()) {
                    // On the payload path the name is still refreshed, so a renamed sport shows up
                    // without a full rebind.
                    binding.tvSportTitle.text = item.name
                    onBindWithPayloads(binding, item)
                } else {
                    onBind(binding, item)
                }
            }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )

/**
 * Used for a full bind: sets the title, then applies the check state.
 */
private fun onBind(
    binding: ItemLineEventsSportBinding,
    item: LineFilterItemUiModel.SportUiModel
) {
    binding.tvSportTitle.text = item.name
    setItemChecked(binding, item.isChecked, item.sportId.value)
}

private fun onBindWithPayloads(
    binding: ItemLineEventsSportBinding,
    item: LineFilterItemUiModel.SportUiModel
) {
    // Applies the check state without touching the title text.
    setItemChecked(binding, item.isChecked, item.sportId.value)
}

private fun setItemChecked(
    binding: ItemLineEventsSportBinding,
    isChecked: Boolean,
    sportId: Int
) {
    val context = binding.ivSport.context
    // The icon resource is resolved from the numeric sport id.
    val sportDrawableResId = sportId.getWhiteSportsIcons(context)
    if (isChecked) {
        // This is a color resource, used both to tint the icon and to color the title.
        val checkedDrawableResId = R.color.colorPrimary
        binding.ivSport.setDrawableWithChangedColor(sportDrawableResId, checkedDrawableResId)
        binding.tvSportTitle.setTextColor(
            ContextCompat.getColor(context, checkedDrawableResId)
        )
        binding.filterLayout.background = ContextCompat.getDrawable(
            context,
            R.drawable.new_live_filter_background_shape_corner_8
        )
    } else {
        // Clearing the background matters because a recycled row may still carry the checked
        // background from an earlier item.
        binding.filterLayout.background = null
        binding.ivSport.setImageResource(sportDrawableResId)
        val unCheckedDrawableResId = R.color.sport_icons_white_color
        binding.tvSportTitle.setTextColor(
            ContextCompat.getColor(context, unCheckedDrawableResId)
        )
        // After the plain image is set, the icon is set again through the tint helper with the
        // white color.
        binding.ivSport.setDrawableWithChangedColor(sportDrawableResId, unCheckedDrawableResId)
    }
}
