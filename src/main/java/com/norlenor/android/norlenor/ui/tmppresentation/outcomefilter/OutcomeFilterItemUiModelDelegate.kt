/*
 * Builds a RecyclerView adapter delegate that shows one OutcomeFilterItemUiModel as a tappable
 * text chip and reports taps with the item's TemplateId. A full bind sets the name text and the
 * checked or unchecked colors. A bind that carries payloads from the diff callback updates only
 * the parts those payloads name. Both paths use the same setName and setCheckedColors helpers, so
 * a full bind and a partial bind give the same look for the same item state.
 */
package com.norlenor.android.norlenor.ui.tmppresentation.outcomefilter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tortavan.mylibrary.customView.ext.context
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemLineFilterByTimeBinding
import com.norlenor.android.norlenor.ui.tmppresentation.convertToString
import com.norlenor.android.norlenor.ui.tmppresentation.res.ASRIToStringResIntMapper
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.presentation.uimodels.AbstractStringResId
import com.pelrora.presentation.uimodels.TextUiModel
import com.pelrora.presentation.uimodels.filteritems.OutcomeFilterItemUiModel
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * The on check matches OutcomeFilterItemUiModel with any type argument, because generics are
 * erased at runtime. Callers must therefore put only items whose ASRI fits
 * asriToStringResIntMapper into the list.
 */
fun <ASRI : AbstractStringResId> createOutcomeFilterItemUiModelDelegate(
    outcomeFilterClickListener: (TemplateId?) -> Unit,
    asriToStringResIntMapper: ASRIToStringResIntMapper<ASRI>
) = adapterDelegateViewBinding<OutcomeFilterItemUiModel<ASRI>, Any, ItemLineFilterByTimeBinding>(
    viewBinding = { layoutInflater, viewGroup ->
        ItemLineFilterByTimeBinding.inflate(
            layoutInflater,
            viewGroup,
            false
        )
    },
    on = { item, _, _ ->
        item is OutcomeFilterItemUiModel<*>
    }
) {
    binding.root.setOnClickListener {
        // The position is NO_POSITION while the holder is being removed, or before layout catches
        // up with a change, so taps in that window are dropped.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            outcomeFilterClickListener(item.id)
        }
    }
    // Payloads are non-empty only when the diff callback produced a change payload for this
    // position. Otherwise the view is bound from scratch.
    bind { payloads ->
        if (payloads.isNotEmpty()) {
            onBindWithPayloads(binding, item, payloads, asriToStringResIntMapper)
        } else {
            onBind(binding, item, asriToStringResIntMapper)
        }
    }
}

private fun <ASRI : AbstractStringResId> onBind(
    binding: ItemLineFilterByTimeBinding,
    item: OutcomeFilterItemUiModel<ASRI>,
    asriToStringResIntMapper: ASRIToStringResIntMapper<ASRI>
) {
    binding.setName(item.textUiModel, asriToStringResIntMapper)
    binding.setCheckedColors(item.isChecked)
}

private fun <ASRI : AbstractStringResId> ItemLineFilterByTimeBinding.setName(
    textUiModel: TextUiModel<ASRI>,
    asriToStringResIntMapper: ASRIToStringResIntMapper<ASRI>
) {
    this.tvName.text = textUiModel.convertToString(context, asriToStringResIntMapper)
}

private fun <ASRI : AbstractStringResId> onBindWithPayloads(
    binding: ItemLineFilterByTimeBinding,
    item: OutcomeFilterItemUiModel<ASRI>,
    payloads: List<Any>,
    asriToStringResIntMapper: ASRIToStringResIntMapper<ASRI>
) {
    for (payloadsList in payloads) {
        // Each payload is expected to be the list built by getChangePayload. A payload of any
        // other type ends the whole partial bind, and the remaining payloads are not applied.
        if (payloadsList !is List<*>) return
        for (payload in payloadsList) {
            when (val loads = payload as? OutcomeFilterItemUiModelPayLoads) {
                null -> Unit
                is OutcomeFilterItemUiModelPayLoads.IsCheckedChange -> {
                    binding.setCheckedColors(loads.newIsChecked)
                }
                is OutcomeFilterItemUiModelPayLoads.TextUiModelChanged -> {
                    // TextUiModelChanged carries no value, so the text is read from the current
                    // item.
                    binding.setName(item.textUiModel, asriToStringResIntMapper)
                }
            }
        }
    }
}

private fun ItemLineFilterByTimeBinding.setCheckedColors(betTypeIsActive: Boolean) {
    val context = this@setCheckedColors.root.context
    if (betTypeIsActive) {
        this.tvName.setBackgroundResource(R.drawable.bet_types_filter_checked_background)
        this.tvName.setTextColor(ContextCompat.getColor(context, com.pelrora.new_ui_core_base_res.R.color.white))
    } else {
        this.tvName.setBackgroundResource(R.drawable.bet_types_filter_unchecked_background)
        this.tvName.setTextColor(ContextCompat.getColor(context, R.color.sportTitleColor))
    }
}
