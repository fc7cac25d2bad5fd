/*
 * Builds the two list adapters of the identification selection screen on
 * AsyncListDifferDelegationAdapter, which diffs each submitted list in the background and rebinds
 * only changed rows. The methods adapter binds IdentTypeUiData wrappers, joining status text with
 * the formatted timeout and dimming disabled methods. The documents adapter binds plain strings.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection

import android.content.Context
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.tortavan.modules.celebrity.utils.DataClassDiffUtilItemCallback
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentType
import com.tortavan.modules.features.kyc.ui.identification.selection.common.asTime
import com.tortavan.modules.features.kyc.ui.identification.selection.data.IdentTypeUiData
import com.tortavan.modules.features.kyc.ui.identification.selection.databinding.ItemAdditionalDocBinding
import com.tortavan.modules.features.kyc.ui.identification.selection.databinding.ItemIdentMethodBinding
import redesign.betslip.ext.setTextOrHide

/**
 * Rows of identification methods: the group name over the first method of each group, then the
 * method's icon, name, description and status; a tap on an enabled method reports its type.
 */
internal fun createIdentMethodsAdapter(
    context: Context,
    onIdentTypeSelected: (IdentType) -> Unit
): AsyncListDifferDelegationAdapter<IdentTypeUiData> = AsyncListDifferDelegationAdapter(
    DataClassDiffUtilItemCallback(),
    adapterDelegateViewBinding<IdentTypeUiData, IdentTypeUiData, ItemIdentMethodBinding>(
        viewBinding = { layoutInflater, parent -> ItemIdentMethodBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Set once per created row, not per bind. It reads item at tap time, so a recycled row
        // reports the method bound at that moment.
        binding.identMethodCard.setOnClickListener { onIdentTypeSelected(item.item) }

        bind {
            val identType = item.item
            // setTextOrHide collapses the group header whenever groupName is null or empty.
            binding.groupName.setTextOrHide(item.groupName)
            binding.identMethodName.text = identType.name
            binding.identMethodDescription.setTextOrHide(identType.description)
            // A running timer is shown after the status text, as the screen's other timeouts are.
            val timeoutSec = identType.disabledTimeoutSec?.takeIf { it >= 1 }
            // Joins the present parts with one space: status text plus asTime of the seconds when
            // both exist. A timeout of 0 or below is dropped by takeIf, and with neither part the
            // empty join becomes null, so the view hides.
            binding.identMethodError.setTextOrHide(
                listOfNotNull(identType.statusDescription, timeoutSec?.asTime())
                    .joinToString(" ")
                    .ifBlank { null }
            )
            // A disabled card does not fire its click listener, so the tap is swallowed; the alpha
            // below only signals it.
            binding.identMethodCard.isEnabled = identType.isEnabled
            binding.identMethodItem.alpha = if (identType.isEnabled) 1f else DISABLED_ALPHA
            // Loading into the same ImageView replaces the request left by the row's previous
            // item.
            Glide.with(context).load(identType.iconUrl).into(binding.identMethodIcon)
        }
    }
)

/**
 * Rows of document names, one text per row.
 */
internal fun createAdditionalDocsAdapter(): AsyncListDifferDelegationAdapter<String> =
    AsyncListDifferDelegationAdapter(
        DataClassDiffUtilItemCallback(),
        adapterDelegateViewBinding<String, String, ItemAdditionalDocBinding>(
            viewBinding = { layoutInflater, parent -> ItemAdditionalDocBinding.inflate(layoutInflater, parent, false) }
        ) {
            bind { binding.docItem.text = item }
        }
    )

/**
 * Alpha of a disabled method's row, half opacity.
 */
private const val DISABLED_ALPHA = 0.5f
