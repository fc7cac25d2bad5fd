/*
 * Binds list items of type ServerItemUiModel.CellItem.Default to a view-binding cell layout and
 * reports taps on a cell through a callback that receives the item id. When the adapter sends
 * payloads, only the fields named by CellItemDefaultPayload entries are updated. With no payloads,
 * onBind redraws every field. Both paths share the same setter helpers, so a field looks the same
 * whichever path set it.
 */
package com.norlenor.android.norlenor.ui.serveritems.presentation.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.ui.serveritems.presentation.ServerItemsBackgroundCreator
import com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils.CellItemDefaultPayload
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.new_ui_core_base_molecule.databinding.ServerItemCellItemDefaultBinding
import com.pelrora.new_ui_core_base_res.R
import com.pelrora.serveritems.api.presentation.uimodels.ServerItemUiModel

fun createCellItemDefaultDelegate(
    onClick: (Long) -> Unit
): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<ServerItemUiModel.CellItem.Default, Any, ServerItemCellItemDefaultBinding>(
    viewBinding = createViewBinding(),
    block = {
        binding.root.setOnClickListener {
            // The click checks the position first because NO_POSITION means the holder is not
            // currently tied to an adapter position, for example while it is being removed. A tap
            // at that moment is dropped instead of reporting a stale item.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onClick(item.id)
            }
        }

        bind { payloads ->
            if (payloads.isNotEmpty()) {
                // Partial updates leave every field that no payload names exactly as the last full
                // bind set it.
                onBindWithPayloads(binding, payloads)
            } else {
                // An empty payload list means the adapter wants a full rebind, so all fields are
                // rewritten from the current item.
                onBind(binding, item)
            }
        }
    }
)

private fun createViewBinding(): (
    LayoutInflater, ViewGroup
) -> ServerItemCellItemDefaultBinding {
    // The view is inflated with attachToParent set to false because RecyclerView attaches the view
    // itself.
    return { layoutInflater, viewGroup ->
        ServerItemCellItemDefaultBinding.inflate(layoutInflater, viewGroup, false)
    }
}

// Stops at the first payload entry that is not a list of payloads.
private fun onBindWithPayloads(
    binding: ServerItemCellItemDefaultBinding,
    payloads: List<Any>
) {
    payloads.forEach { payloadsList ->
        if (payloadsList !is List<*>) return
        // Entries in the inner list that are not CellItemDefaultPayload are skipped. Payloads are
        // applied in order, so if two entries change the same field, the later one wins.
        payloadsList.forEach { cellItemsDefaultPayload ->
            if (cellItemsDefaultPayload is CellItemDefaultPayload) {
                onBindPayload(
                    payload = cellItemsDefaultPayload,
                    binding = binding
                )
            }
        }
    }
}

private fun onBindPayload(
    payload: CellItemDefaultPayload,
    binding: ServerItemCellItemDefaultBinding
) {
    when (payload) {
        is CellItemDefaultPayload.TitleChanged -> {
            binding.title.text = payload.newTitle
        }

        is CellItemDefaultPayload.SubtitleTopChanged -> {
            setSubtitleTop(
                newText = payload.newSubtitleTop,
                binding = binding
            )
        }

        is CellItemDefaultPayload.SubtitleBottomChanged -> {
            setSubtitleBottom(
                newText = payload.newSubtitleBottom,
                binding = binding
            )
        }

        is CellItemDefaultPayload.DelimiterVisibilityChanged -> {
            setDelimiterVisibility(
                isVisible = payload.isDelimiterVisible,
                binding = binding
            )
        }

        is CellItemDefaultPayload.BackgroundChanged -> {
            setBackground(
                radius = payload.newRadius,
                binding = binding
            )
        }
    }
}

fun onBind(
    binding: ServerItemCellItemDefaultBinding,
    item: ServerItemUiModel.CellItem.Default
) {
    binding.title.text = item.title
    setSubtitleTop(
        newText = item.subtitleTop,
        binding = binding
    )
    setSubtitleBottom(
        newText = item.subtitleBottom,
        binding = binding
    )
    setDelimiterVisibility(
        isVisible = item.isDelimiterVisible,
        binding = binding
    )
    setBackground(
        radius = item.radius,
        binding = binding
    )
}

private fun setSubtitleTop(
    newText: String?,
    binding: ServerItemCellItemDefaultBinding
) {
    // For example, null or "" hides the subtitle, while "abc" sets the text and shows it. Hiding
    // does not clear the previous text, which stays in the view but is not shown.
    if (newText.isNullOrEmpty().not()) {
        binding.subtitleTop.text = newText
        binding.subtitleTop.visibility = View.VISIBLE
    } else {
        binding.subtitleTop.visibility = View.GONE
    }
}

private fun setSubtitleBottom(
    newText: String?,
    binding: ServerItemCellItemDefaultBinding
) {
    if (newText.isNullOrEmpty().not()) {
        binding.subtitleBottom.text = newText
        binding.subtitleBottom.visibility = View.VISIBLE
    } else {
        binding.subtitleBottom.visibility = View.GONE
    }
}

private fun setDelimiterVisibility(
    isVisible: Boolean,
    binding: ServerItemCellItemDefaultBinding
) {
    // GONE is used instead of INVISIBLE so a hidden delimiter takes up no layout space.
    if (isVisible) {
        binding.delimiter.visibility = View.VISIBLE
    } else {
        binding.delimiter.visibility = View.GONE
    }
}

private fun setBackground(
    radius: ServerItemUiModel.CellItem.Radius,
    binding: ServerItemCellItemDefaultBinding
) {
    // A new drawable is built on every call, shaped by the item's radius with 12 as the second
    // argument. Its fill colour is then resolved from resources through the root view's context.
    binding.root.background = ServerItemsBackgroundCreator.createBackgroundWithRadius(
        radius,
        12
    ).apply {
        setColor(binding.root.context.getColor(R.color.default_background_color))
    }
}
