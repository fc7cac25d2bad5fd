/*
 * Builds a RecyclerView adapter delegate that turns SportUiModel entries of a mixed List<Any> into
 * sport filter chips. A tap reports the chip's adapter position to sportClick. Binding fills the
 * title, checked styling and free-bet badge, by two paths depending on whether update payloads are
 * present. Checked chips get a colorPrimary tint on the icon and title plus a rounded background,
 * while unchecked chips use the white sport icon color and no background.
 */
package com.norlenor.android.norlenor.ui.liveKmm.delegates

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.const_.getWhiteSportsIcons
import com.norlenor.android.norlenor.databinding.ItemLineEventsSportBinding
import com.norlenor.android.norlenor.extention.setDrawableWithChangedColor
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsFilterItemUiModel

/**
 * The callback receives the adapter position, not the sport id, so the caller must map it back to
 * its own list.
 */
fun getLiveSportsFilterItemDelegate(
    sportClick: (Int) -> Unit
): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<LiveListEventsFilterItemUiModel.SportUiModel, Any, ItemLineEventsSportBinding>(
        { layoutInflater, root ->
            ItemLineEventsSportBinding.inflate(layoutInflater, root, false)
        }, { item, _, _ -> item is LiveListEventsFilterItemUiModel.SportUiModel }) {
        // The listener is attached once per view holder, so it reads the position at click time;
        // NO_POSITION means the holder is detached or pending removal, and the click is dropped.
        binding.root.setOnClickListener {
            if (bindingAdapterPosition != NO_POSITION) {
                sportClick.invoke(bindingAdapterPosition)
            }
        }
        bind {
            // The lambda argument is the payload list: non-empty means a partial update, empty
            // means a full bind.
            if (it.isNotEmpty()) {
                binding.tvSportTitle.text = item.name
                onBindWithPayloads(binding, item)
            } else {
                onBind(binding, item)
            }
        }
    }

private fun onBind(binding: ItemLineEventsSportBinding, item: LiveListEventsFilterItemUiModel.SportUiModel) {
    binding.tvSportTitle.text = item.name

    setItemChecked(binding, item.isChecked, item.sportId.value)
    setFreeBets(binding, item.isHaveActiveFreeBets)
}
private fun onBindWithPayloads(binding: ItemLineEventsSportBinding, item: LiveListEventsFilterItemUiModel.SportUiModel) {

    setItemChecked(binding, item.isChecked, item.sportId.value)
    setFreeBets(binding, item.isHaveActiveFreeBets)
}
private fun setItemChecked(binding: ItemLineEventsSportBinding, isChecked: Boolean, sportId: Int) {
    val context = binding.ivSport.context
    @DrawableRes val drawableIdRes = sportId.getWhiteSportsIcons(context)
    if (isChecked) {
        @ColorRes val colorPrimary = R.color.colorPrimary
        binding.ivSport.setDrawableWithChangedColor(
            drawableRes = drawableIdRes,
            color = colorPrimary
        )
        binding.tvSportTitle.setTextColor(
            ContextCompat.getColor(
                context,
                colorPrimary
            )
        )
        binding.filterLayout.background =
            ContextCompat.getDrawable(
                context,
                R.drawable.new_live_filter_background_shape_corner_8
            )
    } else {
        // Clearing the background keeps a recycled view that was previously checked from showing
        // the highlight shape.
        binding.filterLayout.background = null
        binding.ivSport.setImageResource(drawableIdRes)
        @ColorRes val sportIconsColor = R.color.sport_icons_white_color
        binding.tvSportTitle.setTextColor(ContextCompat.getColor(context, sportIconsColor))
        binding.ivSport.setDrawableWithChangedColor(
            drawableRes = drawableIdRes,
            color = sportIconsColor
        )
    }
}

private fun setFreeBets(binding: ItemLineEventsSportBinding, isHaveActiveFreeBets: Boolean) {
    if (isHaveActiveFreeBets) {
        binding.ivFreeBet.visibility = View.VISIBLE
    } else {
        // GONE rather than INVISIBLE, so the missing badge takes no layout space.
        binding.ivFreeBet.visibility = View.GONE
    }
}
