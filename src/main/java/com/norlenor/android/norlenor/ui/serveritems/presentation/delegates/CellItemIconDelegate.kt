/*
 * Builds a RecyclerView adapter delegate that shows ServerItemUiModel.CellItem.Icon items and
 * reports clicks by item id. A full bind goes through onBind, which runs every setter. A bind with
 * payloads goes through onBindWithPayloads, which unpacks CellItemIconPayload objects and sends
 * each to onBindPayload, so only the setter for the changed field runs. Both paths share the same
 * private setters, so a partial update draws the view the same way a full bind of the new item
 * would.
 */
package com.norlenor.android.norlenor.ui.serveritems.presentation.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.ui.serveritems.presentation.ServerItemsBackgroundCreator
import com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils.CellItemIconPayload
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.new_ui_core_base_molecule.databinding.ServerItemCellItemIconBinding
import com.pelrora.new_ui_core_base_res.R
import com.pelrora.serveritems.api.presentation.uimodels.ServerItemUiModel

/**
 * Фабрика подделегата типа [ServerItemUiModel.CellItem.Icon].
 */
internal fun createCellItemIconDelegate(
    onClick: (id: Long) -> Unit
): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<ServerItemUiModel.CellItem.Icon, Any, ServerItemCellItemIconBinding>(
        createViewBinding()
    ) {
        // The listener is set once per view holder and reads item when the click happens, so it
        // reports the item the holder shows at that moment.
        binding.root.setOnClickListener {
            // bindingAdapterPosition is NO_POSITION while the holder has no adapter position, for
            // example during removal, so clicks in that window are dropped.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) onClick.invoke(item.id)
        }
        // An empty payload list asks for a full rebind; a non-empty one comes from a diff that
        // reported only some fields as changed.
        bind { payloads ->
            if (payloads.isNotEmpty()) {
                onBindWithPayloads(binding, payloads)
            } else {
                onBind(binding, item)
            }
        }
    }

/**
 * Passes attachToParent as false because RecyclerView adds the item view to its parent itself.
 */
private fun createViewBinding(): (LayoutInflater, ViewGroup) -> ServerItemCellItemIconBinding {
    return { inflater, parent ->
        ServerItemCellItemIconBinding.inflate(inflater, parent, false)
    }
}

private fun onBindWithPayloads(
    binding: ServerItemCellItemIconBinding,
    payloads: List<Any>
) {
    payloads.forEach { payloadList ->
        // Processing stops at the first payload that is not a list
        if (payloadList !is List<*>) return
        // Inner entries of other types are skipped by filterIsInstance, so they change nothing
        // here.
        payloadList
            .filterIsInstance<CellItemIconPayload>()
            .forEach { payload ->
                onBindPayload(payload = payload, binding = binding)
            }
    }
}

/**
 * Обрабатывает события, связанные с частичным обновлением ячейки.
 *
 * @see CellItemIconPayload
 */
@Suppress("ComplexMethod")
fun onBindPayload(
    payload: CellItemIconPayload,
    binding: ServerItemCellItemIconBinding
) = when (payload) {
    is CellItemIconPayload.TitleChanged -> binding.title.text = payload.newTitle
    is CellItemIconPayload.SubtitleTopChanged -> setSubtitleTop(
        newText = payload.newSubtitleTop,
        binding = binding
    )
    is CellItemIconPayload.SubtitleBottomChanged -> setSubtitleBottom(
        newText = payload.newSubtitleBottom,
        binding = binding
    )
    is CellItemIconPayload.IconUrlChanged -> setIcon(
        iconUrl = payload.newIconUrl,
        binding = binding
    )
    is CellItemIconPayload.DelimiterVisibilityChanged -> setDelimiterVisibility(
        isVisible = payload.isDelimiterVisible,
        binding = binding
    )
    is CellItemIconPayload.BackgroundChanged -> setBackground(
        radius = payload.newRadius,
        binding = binding
    )
    else -> {}
}

/**
 * Sets every field of the cell, so a recycled view shows nothing left over from its previous item.
 */
fun onBind(
    binding: ServerItemCellItemIconBinding,
    item: ServerItemUiModel.CellItem.Icon
) {
    binding.title.text = item.title
    setSubtitleTop(newText = item.subtitleTop, binding = binding)
    setSubtitleBottom(newText = item.subtitleBottom, binding = binding)
    setIcon(iconUrl = item.iconUrl, binding = binding)
    setDelimiterVisibility(isVisible = item.isDelimiterVisible, binding = binding)
    setBackground(radius = item.radius, binding = binding)
}

private fun setSubtitleTop(newText: String?, binding: ServerItemCellItemIconBinding) {
    // A null or empty subtitle is hidden with GONE so it takes no space; the old text stays in the
    // view but is not shown.
    if (!newText.isNullOrEmpty()) {
        binding.subtitleTop.text = newText
        binding.subtitleTop.visibility = View.VISIBLE
    } else {
        binding.subtitleTop.visibility = View.GONE
    }
}

private fun setSubtitleBottom(newText: String?, binding: ServerItemCellItemIconBinding) {
    if (!newText.isNullOrEmpty()) {
        binding.subtitleBottom.text = newText
        binding.subtitleBottom.visibility = View.VISIBLE
    } else {
        binding.subtitleBottom.visibility = View.GONE
    }
}

private fun setIcon(iconUrl: String, binding: ServerItemCellItemIconBinding) {
    // An empty URL hides the icon with INVISIBLE rather than GONE, so the cell keeps the icon's
    // space.
    if (iconUrl.isNotEmpty()) {
        binding.icon.visibility = View.VISIBLE
        // Glide ties the load to the view's host lifecycle, and a new into() on the same ImageView
        // replaces its earlier request, which matters when holders are recycled.
        Glide.with(binding.icon)
            .load(iconUrl)
            .into(binding.icon)
    } else {
        binding.icon.visibility = View.INVISIBLE
    }
}

private fun setDelimiterVisibility(isVisible: Boolean, binding: ServerItemCellItemIconBinding) {
    if (isVisible) {
        binding.delimiter.visibility = View.VISIBLE
    } else {
        binding.delimiter.visibility = View.GONE
    }
}

private fun setBackground(radius: ServerItemUiModel.CellItem.Radius, binding: ServerItemCellItemIconBinding) {
    // A new drawable is built on every call from radius and the value 12; the fill colour is then
    // read from the root view's context.
    val radiusDrawable = ServerItemsBackgroundCreator.createBackgroundWithRadius(radius, 12)
    radiusDrawable.setColor(binding.root.context.getColor(R.color.default_background_color))
    binding.root.background = radiusDrawable
}
