/*
 * Renders the footer item of a paged list, turning each PaginationLoaderUiModel variant into a
 * PaginationLoaderState on the item's paginationLoaderLayout. createPaginationLoaderDelegate
 * inflates the item through createViewBinding and gives it one click listener per view holder. On
 * every bind, onBind picks a bind function by variant. Those functions resolve string keys to text
 * through the application context with getTranslatableText, set the layout state, and then make
 * the layout visible.
 */
package com.norlenor.android.norlenor.ui.serveritems.presentation.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.tortavan.mylibrary.customView.ext.getContext
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.new_ui_core_base_molecule.databinding.ItemPaginationLoaderBinding
import com.pelrora.serveritems.api.presentation.uimodels.paginationLoader.PaginationLoaderStrings
import com.pelrora.serveritems.api.presentation.uimodels.paginationLoader.PaginationLoaderUiModel
import com.pelrora.serveritems.api.presentation.uimodels.paginationLoader.PaginationLoaderUiModel.ErrorWithTimeout.Configuration
import redesign.paginationLoader.PaginationLoaderState

/**
 * The on predicate claims only positions whose item is a PaginationLoaderUiModel, so other
 * delegates in the same List<Any> adapter handle every other item.
 */
fun createPaginationLoaderDelegate(
    onPrimaryButtonClick: () -> Unit
): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<PaginationLoaderUiModel, Any, ItemPaginationLoaderBinding>(
    viewBinding = createViewBinding(),
    on = { item, _, _ ->
        item is PaginationLoaderUiModel
    }
) {
    // The listener is built once per view holder, not once per bind, so rebinds reuse it, and each
    // press calls onPrimaryButtonClick.
    val primaryButtonClickListener = View.OnClickListener {
        onPrimaryButtonClick()
    }

    bind {
        // Every bind sets the full state again, so a recycled holder never keeps the state of a
        // previous item.
        onBind(binding, item, primaryButtonClickListener)
    }
}

// Inflates the item without attaching it to the parent
private fun createViewBinding(): (LayoutInflater, ViewGroup) -> ItemPaginationLoaderBinding =
    { layoutInflater, viewGroup ->
        ItemPaginationLoaderBinding.inflate(layoutInflater, viewGroup, false)
    }

private fun onBind(
    binding: ItemPaginationLoaderBinding,
    item: PaginationLoaderUiModel,
    listener: View.OnClickListener
) {
    // Each branch sets a state and then shows the layout, so the item is visible whichever variant
    // arrives.
    when (item) {
        is PaginationLoaderUiModel.UnknownError -> {
            bindUnknownError(binding, item, listener)
        }
        is PaginationLoaderUiModel.ErrorWithTimeout -> {
            bindErrorWithTimeout(binding, item, listener)
        }
        is PaginationLoaderUiModel.Loading -> {
            bindLoading(binding)
        }
    }
}

private fun bindUnknownError(
    binding: ItemPaginationLoaderBinding,
    item: PaginationLoaderUiModel.UnknownError,
    listener: View.OnClickListener
) {
    // The message and the button label both come from resource ids, and the button reports back
    // through the delegate's onPrimaryButtonClick.
    binding.paginationLoaderLayout.state = (
        PaginationLoaderState.ErrorWithButton(
            getMainTextString(item.mainText, binding.getContext().applicationContext),
            getButtonTextString(item.primaryButtonText, binding.getContext().applicationContext),
            listener
        )
    )
    binding.paginationLoaderLayout.isVisible = true
}

private fun bindErrorWithTimeout(
    binding: ItemPaginationLoaderBinding,
    item: PaginationLoaderUiModel.ErrorWithTimeout,
    listener: View.OnClickListener
) {
    // TimeoutWaiting shows extra text built from the timeout and no button, while RetryRequest
    // shows a button. In both cases item.mainText goes into the state as it is, not through
    // getMainTextString.
    when (val configuration = item.configuration) {
        is Configuration.TimeoutWaiting -> {
            binding.paginationLoaderLayout.state = (
                PaginationLoaderState.ErrorWithTimeout(
                    item.mainText,
                    getExtraTextString(
                        configuration.extraText,
                        configuration.timeout,
                        binding.getContext().applicationContext
                    )
                )
            )
        }
        is Configuration.RetryRequest -> {
            binding.paginationLoaderLayout.state = (
                PaginationLoaderState.ErrorWithButton(
                    item.mainText,
                    getButtonTextString(configuration.primaryButtonText, binding.getContext().applicationContext),
                    listener
                )
            )
        }
    }
    binding.paginationLoaderLayout.isVisible = true
}

private fun bindLoading(
    binding: ItemPaginationLoaderBinding
) {
    binding.paginationLoaderLayout.state = (
        PaginationLoaderState.Loading
    )
    binding.paginationLoaderLayout.isVisible = true
}

private fun getMainTextString(mainText: PaginationLoaderStrings.MainText, context: Context): String {
    // Because this when is an expression, it must cover every MainText value, so adding a value
    // fails compilation until it gets a string here; the same rule holds for the Button and
    // ExtraText mappings below.
    return when (mainText) {
        PaginationLoaderStrings.MainText.ErrorOccured -> context.getTranslatableText(R.string.common_error_message)
    }
}

private fun getButtonTextString(buttonText: PaginationLoaderStrings.Button, context: Context): String {
    return when (buttonText) {
        PaginationLoaderStrings.Button.Retry -> context.getTranslatableText(R.string.common_retry)
    }
}

private fun getExtraTextString(extraText: PaginationLoaderStrings.ExtraText, timeout: String, context: Context): String {
    return when (extraText) {
        PaginationLoaderStrings.ExtraText.TryRequestAfter -> {
            // The timeout string is passed as a format argument, so it fills the placeholder of
            // the resolved text.
            context.getTranslatableText(R.string.freebets_try_request_after, timeout)
        }
    }
}
