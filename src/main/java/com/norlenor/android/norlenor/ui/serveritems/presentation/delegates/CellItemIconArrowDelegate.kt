/*
 * Binds one clickable list-cell type (title, two optional subtitles, remote icon, delimiter and a
 * rounded background) for a delegate-based RecyclerView adapter. The delegate inflates the binding
 * once per view holder, then on each bind picks between a full pass over the item and a partial
 * pass driven by change payloads. Both passes call the same setter helpers, so a field looks the
 * same whether it was set fully or by a payload. The click callback receives only the item id.
 */
package com.norlenor.android.norlenor.ui.serveritems.presentation.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.ui.serveritems.presentation.ServerItemsBackgroundCreator
import com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils.CellItemIconArrowPayload
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.new_ui_core_base_molecule.databinding.ServerItemCellItemIconArrowBinding
import com.pelrora.new_ui_core_base_res.R
import com.pelrora.serveritems.api.presentation.uimodels.ServerItemUiModel

fun createCellItemIconArrowDelegate(onClick: (id: Long) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<ServerItemUiModel.CellItem.IconArrow, Any, ServerItemCellItemIconArrowBinding>(
        viewBinding = createViewBinding()
    ) {
        // The listener is set once per holder but reads the item at click time. The position check
        // skips clicks while the holder is detached or its row is being removed, when the item may
        // be stale.
        binding.root.setOnClickListener {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onClick(item.id)
            }
        }

        // Non-empty payloads mean only some fields changed, so only those views are touched. An
        // empty list means a new or rebound row, so every field is set.
        bind { payloads ->
            if (payloads.isNotEmpty()) {
                onBindWithPayloads(binding, payloads)
            } else {
                onBind(binding, item)
            }
        }
    }

private fun createViewBinding(): (
    layoutInflater: LayoutInflater, parent: ViewGroup
) -> ServerItemCellItemIconArrowBinding {
    return { layoutInflater, parent ->
        ServerItemCellItemIconArrowBinding.inflate(layoutInflater, parent, false)
    }
}

// Each payload entry is expected to be a list of CellItemIconArrowPayload changes
private fun onBindWithPayloads(
    binding: ServerItemCellItemIconArrowBinding,
    payloads: List<Any>,
) {
    payloads.forEach { payloadsList ->
        if (payloadsList !is List<*>) return
        // Non-matching elements inside a list are ignored.
        payloadsList.forEach { payload ->
            if (payload is CellItemIconArrowPayload) {
                onBindPayload(payload, binding)
            }
        }
    }
}

private fun onBindPayload(
    payload: CellItemIconArrowPayload,
    binding: ServerItemCellItemIconArrowBinding,
) {
    // Each payload updates exactly one view through the same helper the full bind uses.
    when (payload) {
        is CellItemIconArrowPayload.TitleChanged -> {
            binding.title.text = payload.newTitle
        }

        is CellItemIconArrowPayload.SubtitleTopChanged -> {
            setSubtitleTop(payload.newSubtitleTop, binding)
        }

        is CellItemIconArrowPayload.SubtitleBottomChanged -> {
            setSubtitleBottom(payload.newSubtitleBottom, binding)
        }

        is CellItemIconArrowPayload.IconUrlChanged -> {
            setIcon(payload.newIconUrl, binding)
        }

        is CellItemIconArrowPayload.DelimiterVisibilityChanged -> {
            setDelimiterVisibility(payload.isDelimiterVisible, binding)
        }

        is CellItemIconArrowPayload.BackgroundChanged -> {
            setBackground(payload.newRadius, binding)
        }
    }
}

private fun onBind(
    binding: ServerItemCellItemIconArrowBinding,
    item: ServerItemUiModel.CellItem.IconArrow,
) {
    binding.title.text = item.title
    setSubtitleTop(item.subtitleTop, binding)
    setSubtitleBottom(item.subtitleBottom, binding)
    setIcon(item.iconUrl, binding)
    setDelimiterVisibility(item.isDelimiterVisible, binding)
    setBackground(item.radius, binding)
}

private fun setSubtitleTop(
    newText: String?,
    binding: ServerItemCellItemIconArrowBinding,
) {
    // Both null and "" hide the subtitle. The old text stays in the view, but GONE also frees its
    // space.
    if (!newText.isNullOrEmpty()) {
        with(binding.subtitleTop) {
            text = newText
            visibility = View.VISIBLE
        }
    } else {
        binding.subtitleTop.visibility = View.GONE
    }
}

private fun setSubtitleBottom(
    newText: String?,
    binding: ServerItemCellItemIconArrowBinding,
) {
    if (!newText.isNullOrEmpty()) {
        with(binding.subtitleBottom) {
            text = newText
            visibility = View.VISIBLE
        }
    } else {
        binding.subtitleBottom.visibility = View.GONE
    }
}

private fun setIcon(iconUrl: String, binding: ServerItemCellItemIconArrowBinding) {
    // An empty URL leaves the icon INVISIBLE rather than GONE, so the icon's space is kept and the
    // text does not shift. No load is started in that case.
    if (iconUrl.isNotEmpty()) {
        binding.icon.visibility = View.VISIBLE
        Glide.with(binding.icon).load(iconUrl).into(binding.icon)
    } else {
        binding.icon.visibility = View.INVISIBLE
    }
}

private fun setDelimiterVisibility(
    isVisible: Boolean,
    binding: ServerItemCellItemIconArrowBinding,
) {
    if (isVisible) {
        binding.delimiter.visibility = View.VISIBLE
    } else {
        binding.delimiter.visibility = View.GONE
    }
}

private fun setBackground(
    radius: ServerItemUiModel.CellItem.Radius,
    binding: ServerItemCellItemIconArrowBinding,
) {
    with(binding.root) {
        // A new drawable is built on every call. Its fill colour is read from the root view's
        // context, so it follows that context's resources.
        background = ServerItemsBackgroundCreator.createBackgroundWithRadius(radius, 12)
            .apply { setColor((binding.root.context.getColor(R.color.default_background_color))) }
    }
}
