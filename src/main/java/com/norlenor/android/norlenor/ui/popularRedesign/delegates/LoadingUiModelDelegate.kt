/*
 * Builds a list adapter delegate for LoaderUiModel items that starts a progress animation on the
 * layout's button when a row is bound and stops it when the row is recycled.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.delegates

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemErrorLayoutBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.popular.impl.presentation.ui.uiModels.LoaderUiModel

// Reuses the error layout; the button shows a progress animation instead of text
fun createLoadingUiModelDelegate() = adapterDelegateViewBinding<LoaderUiModel, Any, ItemErrorLayoutBinding>(
    viewBinding = { layoutInflater, root ->
        ItemErrorLayoutBinding.inflate(layoutInflater, root, false)
    },
    on = { item, _, _ ->
        item is LoaderUiModel
    },
    block = {
        bind {
            val context = binding.btnInfo.context
            // The row shows the same message string that the error delegate uses.
            binding.tvInfo.text = context.getTranslatableText(R.string.common_error_message)
            // The text is cleared so that the progress animation on the button is not drawn over a
            // label.
            binding.btnInfo.text = ""
            // Posting delays the start until after this bind call returns and the view's queued
            // work runs.
            binding.btnInfo.post {
                binding.btnInfo.startProgressAnimation()
            }
        }

        onViewRecycled {
            // The animation is stopped here so that it does not keep running on a row that is
            // reused for another item.
            binding.btnInfo.stopProgressAnimation()
        }
    }
)
