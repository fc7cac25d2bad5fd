/*
 * Renders a server item cell with an arrow in a RecyclerView row and applies partial updates to
 * it. The delegate matches only CellItem.Arrow items, inflates the row binding and wires a click
 * that reports the item id. On each bind it either applies every change payload one by one or,
 * when there are none, sets all fields from the item. Full binds and payload binds share the same
 * setters for subtitles, delimiter and background, so both paths show a field the same way.
 */
package com.norlenor.android.norlenor.ui.serveritems.presentation.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.ui.serveritems.presentation.ServerItemsBackgroundCreator
import com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils.CellItemArrowPayload
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.new_ui_core_base_molecule.databinding.ServerItemCellItemArrowBinding
import com.pelrora.new_ui_core_base_res.R
import com.pelrora.serveritems.api.presentation.uimodels.ServerItemUiModel

internal fun createCellItemArrowDelegate(
    onClick: (id: Long) -> Unit,
): AdapterDelegate<List<Any>> {
    return adapterDelegateViewBinding<
            ServerItemUiModel.CellItem.Arrow,
            Any,
            ServerItemCellItemArrowBinding>(
        viewBinding = createViewBinding(),
        on = { item, _, _ ->
            item is ServerItemUiModel.CellItem.Arrow
        },
        block = {
            binding.root.setOnClickListener {
                // A holder with no adapter position, such as one being removed, ignores taps;
                // otherwise the id of the item bound at tap time is reported.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onClick(item.id)
                }
            }
            bind { payloads ->
                if (payloads.isNotEmpty()) {
                    // Non-empty payloads mean only some fields changed, so only those are updated;
                    // an empty list means a new or fully changed item and binds everything.
                    binding.onBindWithPayloads(payloads)
                } else {
                    binding.onBind(item)
                }
            }
        }
    )
}

private fun createViewBinding(): (LayoutInflater, ViewGroup) -> ServerItemCellItemArrowBinding =
    { layoutInflater: LayoutInflater, viewGroup: ViewGroup ->
        ServerItemCellItemArrowBinding.inflate(
            /* inflater = */ layoutInflater,
            /* parent = */ viewGroup,
            /* attachToParent = */ false
        )
    }

private fun ServerItemCellItemArrowBinding.onBindWithPayloads(
    payloads: List<Any>,
) {
    // Each payload is expected to be a List of CellItemArrowPayload; other entries inside a list
    // are skipped, but a payload that is not a List returns from the whole function, so any
    // payloads after it are not applied.
    payloads.forEach { payload ->
        when (payload) {
            is List<*> -> {
                payload.forEach { payloadValue ->
                    when (payloadValue) {
                        is CellItemArrowPayload -> onBindPayload(payloadValue)
                    }
                }
            }
            else -> return
        }
    }
}

private fun ServerItemCellItemArrowBinding.onBindPayload(payload: CellItemArrowPayload) {
    when (payload) {
        is CellItemArrowPayload.TitleChanged -> {
            title.text = payload.newTitle
        }
        is CellItemArrowPayload.SubtitleTopChanged -> {
            setSubtitleTop(payload.newSubtitleTop)
        }
        is CellItemArrowPayload.SubtitleBottomChanged -> {
            setSubtitleBottom(payload.newSubtitleBottom)
        }
        is CellItemArrowPayload.DelimiterVisibilityChanged -> {
            setDelimiterVisibility(payload.isDelimiterVisible)
        }
        is CellItemArrowPayload.BackgroundChanged -> {
            setBackground(payload.newRadius)
        }
    }
}

private fun ServerItemCellItemArrowBinding.onBind(item: ServerItemUiModel.CellItem.Arrow) {
    title.text = item.title
    setSubtitleTop(item.subtitleTop)
    setSubtitleBottom(item.subtitleBottom)
    setDelimiterVisibility(item.isDelimiterVisible)
    setBackground(item.radius)
}

private fun ServerItemCellItemArrowBinding.setSubtitleTop(
    newText: String?
) {
    // Null or empty text hides the view without clearing its old text, so the text is set only
    // when it will be shown.
    if (newText.isNullOrEmpty().not()) {
        subtitleTop.text = newText
        subtitleTop.isVisible = true
    } else {
        subtitleTop.isVisible = false
    }
}

private fun ServerItemCellItemArrowBinding.setSubtitleBottom(
    newText: String?
) {
    if (newText.isNullOrEmpty().not()) {
        subtitleBottom.text = newText
        subtitleBottom.isVisible = true
    } else {
        subtitleBottom.isVisible = false
    }
}

private fun ServerItemCellItemArrowBinding.setDelimiterVisibility(
    isVisible: Boolean
) {
    if (isVisible) {
        delimiter.isVisible = true
    } else {
        delimiter.isVisible = false
    }
}

/**
 * Builds a new drawable on every call with a 12 dp radius for the given Radius value and the
 * default background colour, replacing the previous background.
 */
private fun ServerItemCellItemArrowBinding.setBackground(
    radius: ServerItemUiModel.CellItem.Radius
) {
    root.background =
        ServerItemsBackgroundCreator.createBackgroundWithRadius(radius = radius, dp = 12)
            .apply {
                setColor(root.context.getColor(R.color.default_background_color))
            }
}
