/*
 * Binds the global errors layout to the MVI model. Each rendered StandardGlobalErrorsUiModel goes
 * through a diffing renderer that updates only the title and button fields whose values changed
 * since the previous model. Taps on the two buttons become PrimaryClick and SecondaryClick
 * intents. Text comes from a translatable resource id or a plain string, and the title can instead
 * show a timeout message built from strings.
 */
package bc.modules.features.presentation.standard.global.errors.ui

import androidx.core.view.isVisible

import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsStore
import bc.modules.features.presentation.standard.global.errors.ui.databinding.StandardGlobalErrorsFragmentLayoutBinding
import bc.modules.features.presentation.standard.global.errors.ui.model.StandardGlobalErrorsUiModel
import bc.modules.features.presentation.standard.global.errors.ui.model.TextUIModel
import bc.modules.features.presentation.standard.global.errors.ui.model.TitleUIModel

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.presentation.view.BindingMviView
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText

/**
 * Only strings.timeoutMessageTextId is read here, and only for the timer variant of the title.
 */
class StandardGlobalErrorsViewImpl(
    bindingProvider: () -> StandardGlobalErrorsFragmentLayoutBinding,
    logger: Logger,
    dispatchersProvider: DispatchersProvider,
    val strings: IStandardGlobalErrorsStrings
) : BindingMviView<StandardGlobalErrorsFragmentLayoutBinding, StandardGlobalErrorsUiModel, StandardGlobalErrorsStore.Intent>(
    logger = logger,
    dispatchersProvider = dispatchersProvider,
    bindingProvider = bindingProvider
), StandardGlobalErrorsView {

    /**
     * Uses MVIKotlin's diff DSL. On the first render every setter runs. After that, a setter runs
     * only when its property differs by equality from the one in the previous model, so unchanged
     * views are left untouched.
     */
    private val modelRenderer: ViewRenderer<StandardGlobalErrorsUiModel> = diff {
        diff(get = StandardGlobalErrorsUiModel::isTitleTextVisible, set = { isVisible ->
            renderTitleVisibility(binding, isVisible)
        })
        diff(get = StandardGlobalErrorsUiModel::isPrimaryButtonVisible, set = { isVisible ->
            renderPrimaryButtonVisibility(binding, isVisible)
        })
        diff(get = StandardGlobalErrorsUiModel::isSecondaryButtonVisible, set = { isVisible ->
            renderSecondaryButtonVisibility(binding, isVisible)
        })
        // The whole TitleUIModel is compared, so the title is rewritten whenever that object is
        // unequal to the previous one, even if the displayed text would be the same.
        diff(get = StandardGlobalErrorsUiModel::titleText, set = { titleUIModel ->
            renderTitleText(binding, titleUIModel)
        })
        diff(get = StandardGlobalErrorsUiModel::titleText, set = { titleUIModel ->
            renderTitleText(binding, titleUIModel)
        })
        diff(get = StandardGlobalErrorsUiModel::primaryButtonText, set = { textUIModel ->
            renderPrimaryButtonText(binding, textUIModel)
        })
        diff(get = StandardGlobalErrorsUiModel::secondaryButtonText, set = { textUIModel ->
            renderSecondaryButtonText(binding, textUIModel)
        })
    }

    /**
     * Listeners are attached once at construction. Every tap dispatches a new intent, so repeated
     * taps reach the store repeatedly.
     */
    init {
        binding.btnErrorPrimary.setOnClickListener {
            dispatch(StandardGlobalErrorsStore.Intent.PrimaryClick)
        }
        binding.btnErrorSecondary.setOnClickListener {
            dispatch(StandardGlobalErrorsStore.Intent.SecondaryClick)
        }
    }

    /**
     * The binding argument is not used, because the diff setters capture the view's own binding
     * property.
     */
    override fun render(binding: StandardGlobalErrorsFragmentLayoutBinding, model: StandardGlobalErrorsUiModel) {
        modelRenderer.render(model)
    }

    /**
     * When isNeedToShowTimer is true, the inner titleUIModel is ignored and formattedTimeout is
     * shown instead.
     */
    private fun renderTitleText(
        binding: StandardGlobalErrorsFragmentLayoutBinding,
        titleUIModel: TitleUIModel
    ) {
        if (titleUIModel.isNeedToShowTimer) {
            renderTimeoutText(binding, titleUIModel)
        } else {
            // Resolves to the TextUIModel overload below, not to this method again.
            renderTitleText(binding, titleUIModel.titleUIModel)
        }
    }

    /**
     * A ResText is resolved by resource id through getTranslatableText, and a StringText is shown
     * as given.
     */
    private fun renderTitleText(binding: StandardGlobalErrorsFragmentLayoutBinding, titleTextUIModel: TextUIModel) {
        val translatableText = when (titleTextUIModel) {
            is TextUIModel.ResText -> context.getTranslatableText(titleTextUIModel.resId)
            is TextUIModel.StringText -> titleTextUIModel.stringText
        }
        binding.tvErrorTitle.text = translatableText
    }

    /**
     * formattedTimeout is the only format argument passed with timeoutMessageTextId.
     */
    private fun renderTimeoutText(binding: StandardGlobalErrorsFragmentLayoutBinding, titleUIModel: TitleUIModel) {
        binding.tvErrorTitle.text = context.getString(
            strings.timeoutMessageTextId,
            titleUIModel.formattedTimeout
        )
    }

    /**
     * The androidx isVisible setter maps false to GONE, so a hidden title also gives up its layout
     * space.
     */
    private fun renderTitleVisibility(binding: StandardGlobalErrorsFragmentLayoutBinding, isVisible: Boolean) {
        binding.tvErrorTitle.isVisible = isVisible
    }

    private fun renderPrimaryButtonVisibility(binding: StandardGlobalErrorsFragmentLayoutBinding, isVisible: Boolean) {
        binding.btnErrorPrimary.isVisible = isVisible
    }

    private fun renderSecondaryButtonVisibility(binding: StandardGlobalErrorsFragmentLayoutBinding, isVisible: Boolean) {
        binding.btnErrorSecondary.isVisible = isVisible
    }

    private fun renderPrimaryButtonText(
        binding: StandardGlobalErrorsFragmentLayoutBinding,
        textUIModel: TextUIModel
    ) {
        // Uses the same resolution as the title: resource ids go through getTranslatableText, and
        // plain strings are used as they are.
        binding.btnErrorPrimary.text = when (textUIModel) {
            is TextUIModel.ResText -> context.getTranslatableText(textUIModel.resId)
            is TextUIModel.StringText -> textUIModel.stringText
        }
    }

    private fun renderSecondaryButtonText(
        binding: StandardGlobalErrorsFragmentLayoutBinding,
        textUIModel: TextUIModel
    ) {
        binding.btnErrorSecondary.text = when (textUIModel) {
            is TextUIModel.ResText -> context.getTranslatableText(textUIModel.resId)
            is TextUIModel.StringText -> textUIModel.stringText
        }
    }
}
