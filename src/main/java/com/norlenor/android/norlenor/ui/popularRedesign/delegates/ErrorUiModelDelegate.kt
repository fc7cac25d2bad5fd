/*
 * Builds a list adapter delegate that draws each ErrorUiModel item as a message with a retry
 * button, and forwards button taps to the caller's callback.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.delegates

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemErrorLayoutBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.popular.impl.presentation.ui.uiModels.ErrorUiModel

/**
 * The caller owns the retry behaviour: this delegate only calls it and keeps no state of its own.
 */
fun createErrorUiModelDelegate(
    onRetryAfterErrorClick: () -> Unit
) = adapterDelegateViewBinding<ErrorUiModel, Any, ItemErrorLayoutBinding>(
    viewBinding = { layoutInflater, root ->
        ItemErrorLayoutBinding.inflate(layoutInflater, root, false)
    },
    on = { item, _, _ ->
        item is ErrorUiModel
    },
    block = {
        bind {
            // The context is taken from the bound view so that both strings resolve through
            // getTranslatableText.
            val context = binding.btnInfo.context
            binding.tvInfo.text = context.getTranslatableText(R.string.common_error_message)
            binding.btnInfo.text = context.getTranslatableText(R.string.common_retry)
            // A listener is set on every bind and replaces the previous one, so a recycled row
            // never holds more than one listener.
            binding.btnInfo.setOnClickListener {
                onRetryAfterErrorClick()
            }
        }
    }
)
