/*
 * Renders the identification status widget from an IdentStatusUiModel and turns taps into store
 * intents. A hidden model only collapses the widget. A visible model shows it and passes it to a
 * diff-based renderer, which compares it with the last visible model and redraws only the colour,
 * click state and text that changed. Taps dispatch one intent, and only while the model marks the
 * widget as clickable.
 */
package com.tortavan.modules.features.kyc.ui.identification.status

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.presentation.view.BindingMviView
import com.tortavan.modules.celebrity.uiresources.Colors
import com.tortavan.modules.celebrity.uiresources.Drawables
import com.tortavan.modules.features.kyc.ui.identification.status.databinding.FragmentIdentStatusWidgetBinding
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusIntent
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusState
import com.tortavan.mylibrary.customView.ext.context
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import javax.inject.Inject
import redesign.betslip.ext.setRightIcon

internal class IdentStatusView @Inject constructor(
    logger: Logger,
    dispatchersProvider: DispatchersProvider,
    bindingProvider: () -> FragmentIdentStatusWidgetBinding,
    private val colors: Colors,
    private val drawables: Drawables
) : BindingMviView<FragmentIdentStatusWidgetBinding, IdentStatusUiModel, IdentStatusIntent>(
    logger,
    dispatchersProvider,
    bindingProvider
) {
    // Each field is re-rendered only when its value changes
    private val visibleStateRenderer: ViewRenderer<IdentStatusUiModel.VisibleState> =
        diff {
            // On the first visible render there is no previous model, so every setter runs once.
            diff(get = IdentStatusUiModel.VisibleState::statusType, set = { renderStatusType(binding, it) })
            diff(get = IdentStatusUiModel.VisibleState::isClickable, set = { renderClickable(binding, it) })
            // Text is compared with UiText's isEqual instead of data class equality, so only a
            // change that isEqual detects rewrites the label.
            diff(
                get = IdentStatusUiModel.VisibleState::text,
                compare = { new, old -> new.isEqual(old) },
                set = { renderText(binding, it) }
            )
        }

    /**
     * The hidden state does not reset the diff renderer. When the widget becomes visible again,
     * only fields that differ from the last visible model are redrawn, and the views keep
     * everything else.
     */
    override fun render(binding: FragmentIdentStatusWidgetBinding, model: IdentStatusUiModel) {
        when (model) {
            is IdentStatusUiModel.HiddenState -> binding.identStatusWidget.visibility = View.GONE
            is IdentStatusUiModel.VisibleState -> {
                binding.identStatusWidget.visibility = View.VISIBLE
                visibleStateRenderer.render(model)
            }
        }
    }

    private fun renderStatusType(
        binding: FragmentIdentStatusWidgetBinding,
        status: IdentStatusState.VisibleState.StatusType
    ) {
        // Each status type maps to one colour resource id. The when has no else branch, so adding
        // a status type fails to compile until it gets a colour here.
        @ColorRes val backgroundColorRes: Int = when (status) {
            IdentStatusState.VisibleState.StatusType.SUCCESS -> colors.green800
            IdentStatusState.VisibleState.StatusType.INFO -> colors.blue600
            IdentStatusState.VisibleState.StatusType.ERROR -> colors.red500
        }
        // The resource id is resolved to an ARGB colour against the widget's context before it is
        // applied.
        @ColorInt val backgroundColor: Int = ContextCompat.getColor(binding.context, backgroundColorRes)
        binding.identStatusWidget.setBackgroundColor(backgroundColor)
    }

    private fun renderClickable(binding: FragmentIdentStatusWidgetBinding, isClickable: Boolean) {
        if (isClickable) {
            // The store's intent delegates decide what a tap does, for example the delegate
            // registered in RuIdentStatusBlDependencies.
            binding.identStatusWidget.setOnClickListener {
                dispatch(IdentStatusIntent.PerformDefaultStateAction)
            }
            binding.identStatusText.setRightIcon(drawables.icArrowRightGray)
        } else {
            // Clearing both the listener and the arrow stops a banner that was clickable from
            // still acting or looking tappable.
            binding.identStatusWidget.setOnClickListener(null)
            binding.identStatusText.setRightIcon(0)
        }
    }

    private fun renderText(binding: FragmentIdentStatusWidgetBinding, text: UiText) {
        // EmptyText shows an empty label, ResText is looked up as translatable text, and
        // StringText is shown as given.
        binding.identStatusText.text = when (text) {
            is UiText.EmptyText -> ""
            is UiText.ResText -> binding.context.getTranslatableText(text.strResId)
            is UiText.StringText -> text.text
        }
    }
}
