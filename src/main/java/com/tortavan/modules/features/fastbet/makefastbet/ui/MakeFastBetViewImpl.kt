/*
 * Renders the fast bet bottom sheet from MVI UI models and turns button clicks and dialog
 * dismissal into store intents. Two mvikotlin diff renderers do the work: blocksRenderer compares
 * top-level MakeFastBetUiModel fields, and its content entry hands the nested MakeFastBetContent
 * to contentRenderer. As a result, each view is touched only when its own field changes. Every
 * render first reapplies the locale and the static texts and dispatches OnLocaleSet. Many
 * show/hide changes go through a fade helper that keeps the running animator in the view's tag, so
 * a newer fade replaces an older one.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.arkivanov.mvikotlin.core.utils.diff
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.presentation.view.BindingMviView
import com.tortavan.modules.celebrity.ui.textutils.Text
import com.tortavan.modules.celebrity.ui.textutils.getText
import com.tortavan.modules.celebrity.uiresources.LocaleNameProvider
import com.tortavan.modules.celebrity.uiresources.fastbet.MakeFastBetStrings
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetBottomSheetOffsetsModel
import com.tortavan.modules.features.fastbet.makefastbet.ui.databinding.MakeFastBetDialogLayoutBinding
import com.tortavan.modules.features.fastbet.makefastbet.ui.models.MakeFastBetContent
import com.tortavan.modules.features.fastbet.makefastbet.ui.models.MakeFastBetSportTypeModel
import com.tortavan.modules.features.fastbet.makefastbet.ui.models.MakeFastBetUiModel
import com.tortavan.mylibrary.customView.ext.applyLanguage
import com.tortavan.mylibrary.customView.ext.context
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.google.android.material.bottomsheet.BottomSheetBehavior

import redesign.coef.CoefWithChangeableIconState
import redesign.extensions.ResourcesUtil

/**
 * The fragment reference is used only to toggle whether the dialog can be cancelled.
 */
internal class MakeFastBetViewImpl(
    private val fragment: MakeFastBetFragment,
    private val makeFastBetStrings: MakeFastBetStrings,
    private val localeNameProvider: LocaleNameProvider,
    bindingProvider: () -> MakeFastBetDialogLayoutBinding,
    logger: Logger,
    dispatchersProvider: DispatchersProvider
) : BindingMviView<MakeFastBetDialogLayoutBinding, MakeFastBetUiModel, MakeFastBetStore.Intent>(
    bindingProvider = bindingProvider,
    logger = logger,
    dispatchersProvider = dispatchersProvider
), MakeFastBetView {

    /**
     * Resolved lazily on first use, which is the init block; the behavior is taken from the
     * Material sheet container that wraps this layout.
     */
    private val behaviour by lazy {
        BottomSheetBehavior.from(bottomSheetView)
    }

    /**
     * Searches from the root view because the sheet container is an ancestor of the binding root,
     * not a child; each access repeats the lookup.
     */
    private val bottomSheetView: View
        get() = binding.root.rootView.findViewById(com.google.android.material.R.id.design_bottom_sheet)
    /**
     * diff calls a setter only when its getter's value differs from the last rendered content by
     * equals; the first render calls all of them.
     */
    private val contentRenderer = diff<MakeFastBetContent> {
        diff(get = MakeFastBetContent::isLiveIconVisible, set = { renderLiveIcon(binding, it) })
        diff(get = MakeFastBetContent::sportType, set = { renderSportType(binding, it) })
        diff(get = MakeFastBetContent::eventName, set = { renderEventName(binding, it) })
        diff(get = MakeFastBetContent::betCoefName, set = { renderBetCoefName(binding, it) })
        diff(get = MakeFastBetContent::coefWithChangeableIconState, set = { renderCoefWithChangeableIcon(binding, it) })
        diff(get = MakeFastBetContent::betAmountValue, set = { renderBetAmountValue(binding, it) })
        diff(get = MakeFastBetContent::possibleWinValue, set = { renderPossibleWinValue(binding, it) })
        diff(get = MakeFastBetContent::isMadeFastBetSuccess, set = { renderSuccessMessage(binding, it) })
        diff(get = MakeFastBetContent::outcomeNotAccepted, set = { renderOutcomeNotAccepted(binding, it) })
        diff(get = MakeFastBetContent::isAmountsVisible, set = { renderAmountVisibility(binding, it) })
    }

    /**
     * Entries run in declaration order, so the progress bar and cancel rules update before the
     * content block and buttons.
     */
    private val blocksRenderer = diff<MakeFastBetUiModel> {
        diff(get = MakeFastBetUiModel::isProgressBarVisible, set = { renderProgressBar(binding, it) })
        // Passed as a function reference because the collapse rules act on the sheet behavior and
        // fragment, not on the binding.
        diff(get = MakeFastBetUiModel::canCollapsed, set = ::renderCanCollapsed)
        diff(get = MakeFastBetUiModel::content, set = { renderContent(binding, it) })
        diff(get = MakeFastBetUiModel::isButtonVisible, set = { renderButtonsVisibility(binding, it) })
        diff(get = MakeFastBetUiModel::makeFastBetErrorText, set = { renderMakeBetError(binding, it) })
        diff(get = MakeFastBetUiModel::positiveButtonText, set = { renderPositiveButtonText(binding, it) })
        diff(get = MakeFastBetUiModel::offsetsModel, set = { renderOffsets(binding, it) })
    }

    /**
     * Static labels are set here so they show before the first model arrives. skipCollapsed with
     * STATE_EXPANDED opens the sheet fully, and dragging it down hides it instead of stopping at
     * the collapsed height.
     */
    init {
        binding.makeFastBetPositiveActionButton.setOnClickListener {
            dispatch(MakeFastBetStore.Intent.PositiveActionButtonTextClicked)
        }
        binding.makeFastBetNegativeActionButton.setOnClickListener { dispatch(MakeFastBetStore.Intent.CancelButtonClicked) }
        binding.root.fitsSystemWindows = true
        setupTexts(binding)
        behaviour.run {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Locale and texts are refreshed before diffing so any text a renderer writes uses the current
     * language.
     */
    override fun render(binding: MakeFastBetDialogLayoutBinding, model: MakeFastBetUiModel) {
        setupLocale(binding)
        blocksRenderer.render(model)
    }

    override fun onDismiss() {
        dispatch(MakeFastBetStore.Intent.OnDialogClosed)
    }

    private fun renderLiveIcon(binding: MakeFastBetDialogLayoutBinding, isLiveIconVisible: Boolean) {
        binding.makeFastBetLiveIv.isVisible = isLiveIconVisible
    }

    private fun renderEventName(binding: MakeFastBetDialogLayoutBinding, eventName: String) {
        binding.makeFastBetEventNameTv.text = eventName
    }

    /**
     * A null model or null sportId hides the icon. Otherwise the gray icon is chosen from the
     * sport id and champ type.
     */
    private fun renderSportType(binding: MakeFastBetDialogLayoutBinding, sportType: MakeFastBetSportTypeModel?) {
        val sportTypeId = sportType?.sportId
        if (sportTypeId == null) {
            binding.makeFastBetSportIv.isVisible = false
        } else {
            // sportType is non-null here because sportTypeId came from it.
            val drawableId = ResourcesUtil.getGraySportsIcons(
                sportTypeId.toInt(),
                binding.context,
                sportType!!.champType
            )

            // A resource id of 0 means no icon is mapped, and getDrawable would throw for it. In
            // that case the image is only cleared and the view's visibility is left as it was.
            if (drawableId == 0) {
                binding.makeFastBetSportIv.setImageDrawable(null)
            } else {
                binding.makeFastBetSportIv.setImageDrawable(
                    ContextCompat.getDrawable(binding.root.context, drawableId)
                )
                binding.makeFastBetSportIv.isVisible = true
            }
        }
    }

    private fun renderBetCoefName(binding: MakeFastBetDialogLayoutBinding, betCoefName: String) {
        binding.makeFastBetCoefficientNameTv.text = betCoefName
    }

    private fun renderCoefWithChangeableIcon(
        binding: MakeFastBetDialogLayoutBinding,
        coefWithChangeableIconState: CoefWithChangeableIconState
    ) {
        binding.makeFastBetCoefficientValueView.state = coefWithChangeableIconState
    }

    private fun renderBetAmountValue(binding: MakeFastBetDialogLayoutBinding, betAmountValue: String) {
        binding.makeFastBetAmountValueTv.text = betAmountValue
    }

    private fun renderPossibleWinValue(binding: MakeFastBetDialogLayoutBinding, possibleWinValue: String) {
        binding.makeFastBetPossibleWinValue.text = possibleWinValue
    }

    /**
     * applyLanguage runs only when the provider's locale name differs from the current
     * configuration language. For example, "en" against a context in "ru" switches the language,
     * while "en" against "en" does nothing. The texts are then reloaded and OnLocaleSet is
     * dispatched on every call.
     */
    private fun setupLocale(bindingMviView: MakeFastBetDialogLayoutBinding) {
        if (localeNameProvider.getLocaleName() != bindingMviView.context.resources.configuration.locale.language) {
            context.applyLanguage(localeNameProvider.getLocaleName())
        }
        setupTexts(bindingMviView)
        dispatch(MakeFastBetStore.Intent.OnLocaleSet)
    }

    /**
     * Covers only fixed labels; the positive button text comes from the model through
     * renderPositiveButtonText.
     */
    private fun setupTexts(bindingMviView: MakeFastBetDialogLayoutBinding) {
        with(bindingMviView) {
            makeFastBetNegativeActionButton.text = context.getTranslatableText(makeFastBetStrings.cancelButton)
            makeFastBetAmountTitle.text = context.getTranslatableText(makeFastBetStrings.betAmountTitle)
            makeFastBetPossibleWinTitle.text = context.getTranslatableText(makeFastBetStrings.possibleWinTitle)
            makeFastBetSuccessMessageTv.text = context.getTranslatableText(makeFastBetStrings.madeSuccess)
            makeFastBetOutcomeNotAcceptedText.text =
                context.getTranslatableText(makeFastBetStrings.outcomeNotAccepted)
        }
    }

    /**
     * The fade and the spinner's own animation are switched together, so a hidden bar does not
     * keep spinning.
     */
    private fun renderProgressBar(binding: MakeFastBetDialogLayoutBinding, show: Boolean) {
        binding.makeFastBetLoadingProgressBar.changeVisibilityByAnimation(show)
        if (show) {
            binding.makeFastBetLoadingProgressBar.startAnimation()
        } else {
            binding.makeFastBetLoadingProgressBar.stopAnimation()
        }
    }

    /**
     * A null content hides the block and skips the nested diff. contentRenderer then keeps its
     * last values, so the next non-null content is compared against what was shown before.
     */
    private fun renderContent(binding: MakeFastBetDialogLayoutBinding, content: MakeFastBetContent?) {
        binding.makeFastBetContentLayout.isVisible = content != null
        if (content == null) return
        // Runs only when the content object changes, so while the flag stays false the bet intent
        // is sent once per new content, not on every render.
        if (!content.makeBetRequestedAtLeastOnce) dispatch(MakeFastBetStore.Intent.MakeBetImmediately)
        contentRenderer.render(content)
    }

    private fun renderButtonsVisibility(binding: MakeFastBetDialogLayoutBinding, visible: Boolean) {
        binding.makeFastBetPositiveActionButton.changeVisibilityByAnimation(visible)
        binding.makeFastBetNegativeActionButton.changeVisibilityByAnimation(visible)
    }

    /**
     * A null error hides the view and clears its text.
     */
    private fun renderMakeBetError(binding: MakeFastBetDialogLayoutBinding, error: Text?) {
        binding.makeFastBetErrorMessageTv.isVisible = error != null
        binding.makeFastBetErrorMessageTv.text = error?.getText(binding.context)
    }

    private fun renderSuccessMessage(binding: MakeFastBetDialogLayoutBinding, show: Boolean) {
        binding.makeFastBetSuccessMessageTv.changeVisibilityByAnimation(show)
    }

    /**
     * true fades in the overlay and its text, greys the coefficient name, fades out the
     * coefficient value and disables the positive button; false reverses each step. The divider
     * uses isInvisible so it keeps its space in the layout.
     */
    private fun renderOutcomeNotAccepted(binding: MakeFastBetDialogLayoutBinding, disabled: Boolean) {
        binding.makeFastBetOutcomeNotAcceptedBackground.changeVisibilityByAnimation(disabled)
        binding.makeFastBetOutcomeNotAcceptedText.changeVisibilityByAnimation(disabled)
        binding.makeFastBetInfoDivider.isInvisible = disabled
        binding.makeFastBetCoefficientNameTv.setTextColor(
            binding.context.getColor(
                if (disabled) com.pelrora.new_ui_core_base_res.R.color.disabled_text_color
                else com.pelrora.new_ui_core_base_res.R.color.primary_text_color
            )
        )
        binding.makeFastBetCoefficientValueView.changeVisibilityByAnimation(disabled.not())
        if (disabled) {
            binding.makeFastBetPositiveActionButton.setDisabled()
        } else {
            binding.makeFastBetPositiveActionButton.setEnabled()
        }
    }

    private fun renderAmountVisibility(binding: MakeFastBetDialogLayoutBinding, visible: Boolean) {
        binding.makeFastBetAmountTitleAndValueGroup.isVisible = visible
    }

    /**
     * With false, the sheet cannot be dragged or swiped away, and the dialog ignores back presses
     * and outside touches.
     */
    private fun renderCanCollapsed(canCollapsed: Boolean) {
        behaviour.isHideable = canCollapsed
        behaviour.isDraggable = canCollapsed
        fragment.isCancelable = canCollapsed
    }

    private fun renderPositiveButtonText(
        binding: MakeFastBetDialogLayoutBinding,
        positiveButtonText: Text?
    ) {
        binding.makeFastBetPositiveActionButton.text = positiveButtonText?.getText(binding.context)
    }

    /**
     * Fades alpha over ANIMATION_DURATION_MS. Showing sets VISIBLE when the fade starts, and
     * hiding sets GONE only when it ends, so a hidden view first fades out and then stops taking
     * space.
     */
    private fun View.changeVisibilityByAnimation(isVisible: Boolean) {
        val alpha = if (isVisible) 1f else 0f
        // A running fade is kept in the view's tag so it can be cancelled before a new one starts
        val prevAnimation = getTag(R.id.make_fast_bet_visibility_animation_id) as? Animator
        // Cancelling an Android animator also fires its end callback, so an interrupted fade-out
        // still sets GONE. A following fade-in then sets VISIBLE again in its start callback.
        prevAnimation?.cancel()
        // Starts from the current alpha, so an interrupted fade continues from where it stopped;
        // for example, a view at 0.4 that is told to show goes from 0.4 to 1.
        ValueAnimator.ofFloat(this.alpha, alpha).apply {
            addUpdateListener { animator ->
                this@changeVisibilityByAnimation.alpha = animator.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    if (isVisible) {
                        this@changeVisibilityByAnimation.visibility = View.VISIBLE
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (isVisible.not()) {
                        this@changeVisibilityByAnimation.visibility = View.GONE
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            duration = ANIMATION_DURATION_MS
            // The tag is overwritten by the next fade and is not cleared on end; cancelling a
            // finished animator has no effect.
            setTag(R.id.make_fast_bet_visibility_animation_id, this)
            start()
        }
    }

    /**
     * A null offsets model leaves the container as it is. Otherwise the toolbar and screen heights
     * are passed to the container's setTopOffset.
     */
    private fun renderOffsets(binding: MakeFastBetDialogLayoutBinding, offsets: MakeFastBetBottomSheetOffsetsModel?) {
        if (offsets == null) return
        binding.makeFastBetDialogLayoutContainer.setTopOffset(offsets.toolbarHeight, offsets.screenHeight)
    }

    companion object {
        /**
         * Shared by every fade in changeVisibilityByAnimation.
         */
        private const val ANIMATION_DURATION_MS = 300L
    }
}
