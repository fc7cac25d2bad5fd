/*
 * Shows the fast bet settings bottom sheet from store models and turns user actions in it into
 * store intents. Construction sets the static texts, connects every input, click and switch
 * listener to dispatch, and opens the sheet fully expanded. Each render applies the locale once
 * and refreshes the translated texts. If the model has content, two diff renderers then update
 * only the widgets whose part of the model changed. Sheet offsets are compared on the whole model
 * but are only applied together with content.
 */
package com.tortavan.modules.features.fastbet.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.presentation.view.BindingMviView
import com.tortavan.modules.celebrity.ui.textutils.Text
import com.tortavan.modules.celebrity.ui.textutils.getText
import com.tortavan.modules.celebrity.ui.textutils.setTextSpansClickListener
import com.tortavan.modules.celebrity.uiresources.Colors
import com.tortavan.modules.celebrity.uiresources.LocaleNameProvider
import com.tortavan.modules.celebrity.uiresources.fastbet.FastBetSettingsStrings
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore
import com.tortavan.modules.features.fastbet.bl.model.FastBetSettingsOffsetModel
import com.tortavan.modules.features.fastbet.bl.model.FastBetVipState
import com.tortavan.modules.features.fastbet.ui.databinding.FastBetDialogLayoutBinding
import com.tortavan.modules.features.fastbet.ui.models.FastBetRulesModel
import com.tortavan.modules.features.fastbet.ui.models.FastBetSettingsFavoriteBetsModel
import com.tortavan.modules.features.fastbet.ui.models.FastBetSettingsModel
import com.tortavan.modules.features.fastbet.ui.models.FastBetSettingsModelContent
import com.tortavan.modules.features.fastbet.ui.models.FastBetSettingsSumUiModel
import com.tortavan.mylibrary.customView.ext.applyLanguage
import com.tortavan.mylibrary.customView.ext.context
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import redesign.input.outline.base.InputState
import redesign.input.outline.base.currency.OnCurrencyValueChangedListener
import redesign.input.outline.base.currency.CurrencyOutlineInputStateWithDoubleValue
import redesign.input.outline.title.BOutlineTitleState
import redesign.listItems.SpannedTitleState
import redesign.listItems.StrokeState
import redesign.listItems.StrokeValueState

/**
 * Binding-based MVI view that receives FastBetSettingsModel and emits FastBetSettingsStore.Intent.
 * Every widget update goes through the diff renderers below, and every user action becomes one
 * dispatch call.
 */
internal class FastBetSettingsViewImpl(
    private val colors: Colors,
    private val fastBetSettingsStrings: FastBetSettingsStrings,
    private val localeNameProvider: LocaleNameProvider,
    bindingProvider: () -> FastBetDialogLayoutBinding,
    logger: Logger,
    dispatchersProvider: DispatchersProvider
) :
    BindingMviView<FastBetDialogLayoutBinding, FastBetSettingsModel, FastBetSettingsStore.Intent>(
        logger,
        dispatchersProvider,
        bindingProvider
    ), FastBetSettingsView {

    /**
     * Stays true for the rest of this instance after the first render, so applyLanguage runs at
     * most once per view. A later change from localeNameProvider is not applied here.
     */
    private var isLocaleSet = false

    /**
     * Each entry compares its part of the content with the value from the previous render and
     * calls its setter only on a change. If favoriteBets is unchanged while vipState changes, only
     * renderVipState runs.
     */
    private val contentRenderer = diff<FastBetSettingsModelContent> {
        diff(get = { it.sumInputState }, set = { renderSumInputState(binding, it) })
        diff(get = { it.favoriteBets }, set = { renderFavoriteBets(binding, it) })
        diff(get = { it.currentChangeRateText }, set = { renderChangeRate(binding, it) })
        diff(get = { it.shouldConfirmFastBet }, set = { renderShouldConfirmFastBet(binding, it) })
        diff(get = { it.rulesModel }, set = { renderRules(binding, it) })
        diff(get = { it.vipState }, set = { renderVipState(binding, it) })
        diff(get = { it.saveButtonEnabled }, set = { renderSaveButtonEnabled(binding, it) })
    }

    /**
     * Reads the whole model, not the content, because bottomSheetOffsets sits outside
     * FastBetSettingsModelContent.
     */
    private val offsetRenderer = diff<FastBetSettingsModel> {
        diff(get = { it.bottomSheetOffsets }, set = { renderTopMargin(it) })
    }

    init {
        binding.fastBetSettingsTitleTv.text = binding.context.getTranslatableText(fastBetSettingsStrings.title())
        // The listener passes both the raw input string and its decimal value, so the store gets
        // the text as typed as well as the parsed number.
        binding.fastBetSettingsSumInput.currencyValueStateChanged = OnCurrencyValueChangedListener { str, dec ->
            dispatch(FastBetSettingsStore.Intent.OnSumChanged(str, dec))
        }
        binding.fastBetSettingsFavoriteSum1Tv.setOnClickListener {
            dispatch(FastBetSettingsStore.Intent.FavoriteBet1Selected)
        }
        binding.fastBetSettingsFavoriteSum2Tv.setOnClickListener {
            dispatch(FastBetSettingsStore.Intent.FavoriteBet2Selected)
        }
        binding.fastBetSelectedChangeRateCell.setOnClickListener {
            dispatch(FastBetSettingsStore.Intent.ChangeRateClicked)
        }
        // The new checked value is forwarded, so the store can record the rules confirmation
        // directly from the switch.
        binding.fastBetSettingsConfirmRulesSt.setStrokeSwitchCheckedStateChangedListener { checkedValue ->
            dispatch(FastBetSettingsStore.Intent.RulesConfirmationClicked(checkedValue))
        }
        // The checked value is ignored here. The store works out the new VIP state on its own, and
        // renderVipState then writes it back to the switch.
        binding.fastBetSettingsVipEnabledSt.setStrokeSwitchCheckedStateChangedListener {
            dispatch(FastBetSettingsStore.Intent.VipCheckedStateChanged)
        }
        binding.fastBetSettingsShouldConfirmBetSt.setStrokeSwitchCheckedStateChangedListener { checkedValue ->
            dispatch(FastBetSettingsStore.Intent.ShouldShowConfirmValueChanged(checkedValue))
        }
        binding.fastBetSettingsSaveSettingsBtn.text = binding.context.getTranslatableText(fastBetSettingsStrings.saveButtonText())
        binding.fastBetSettingsCancelSettingsBtn.text = binding.context.getTranslatableText(fastBetSettingsStrings.cancelButtonText())
        binding.fastBetSettingsSaveSettingsBtn.setOnClickListener {
            dispatch(FastBetSettingsStore.Intent.ButtonSaveClicked)
        }
        binding.fastBetSettingsCancelSettingsBtn.setOnClickListener {
            dispatch(FastBetSettingsStore.Intent.CancelClicked)
        }
        // Reads behaviour, which looks up the Material sheet container in the root view. That
        // container must already be in the hierarchy at construction. skipCollapsed makes the
        // sheet go straight from expanded to hidden when dragged down.
        behaviour.skipCollapsed = true
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The container comes from the Material bottom sheet, not from this layout, so the lookup
     * starts at rootView instead of binding. Nothing is cached, and each access searches again.
     */
    private val bottomSheetView: View
        get() = binding.root.rootView.findViewById(com.google.android.material.R.id.design_bottom_sheet)

    private val behaviour: BottomSheetBehavior<View>
        get() = BottomSheetBehavior.from(bottomSheetView)


    /**
     * Locale and texts are set before the content renderers, so any getTranslatableText call made
     * during diffing sees the applied language. When content is null, neither renderer runs and
     * both keep their last compared values.
     */
    override fun render(binding: FastBetDialogLayoutBinding, model: FastBetSettingsModel) {
        setLocale()
        setupTranslatableTexts()
        model.content?.let {
            contentRenderer.render(it)
            offsetRenderer.render(model)
        }
    }

    /**
     * Called on every render, so these three labels are set again even if nothing changed,
     * repeating what the init block did.
     */
    private fun setupTranslatableTexts() {
        binding.fastBetSettingsTitleTv.text = binding.context.getTranslatableText(fastBetSettingsStrings.title())
        binding.fastBetSettingsSaveSettingsBtn.text = binding.context.getTranslatableText(fastBetSettingsStrings.saveButtonText())
        binding.fastBetSettingsCancelSettingsBtn.text = binding.context.getTranslatableText(fastBetSettingsStrings.cancelButtonText())
    }

    /**
     * The subtitle state always uses InputState.Error, but its title is null when there is no
     * error. The outer inputState decides the look. With error = null it becomes Base with no
     * subtitle text. With an error text it becomes Error and shows that text under the field.
     */
    private fun renderSumInputState(binding: FastBetDialogLayoutBinding, inputUiModel: FastBetSettingsSumUiModel) {
        val currency = inputUiModel.currency.getText(binding.context).toString()
        binding.fastBetSettingsSumInput.setCurrency(currency)
        val placeholder = inputUiModel.placeHolder.getText(binding.context).toString()
        val sumInputState = BOutlineTitleState(
            title = inputUiModel.error?.getText(binding.context)?.toString(),
            inputState = InputState.Error
        )
        binding.fastBetSettingsSumInput.setStateWithDouble(
            CurrencyOutlineInputStateWithDoubleValue(
                subtitleState = sumInputState,
                inputState = if (inputUiModel.error != null) InputState.Error else InputState.Base,
                editTextHint = placeholder,
                doubleValue = inputUiModel.value
            )
        )
    }

    /**
     * Writes the prepared string values of both favorite sums as they are, with no formatting
     * here.
     */
    private fun renderFavoriteBets(binding: FastBetDialogLayoutBinding, favoriteBets: FastBetSettingsFavoriteBetsModel) {
        binding.fastBetSettingsFavoriteSum1Tv.text = favoriteBets.favoriteBet1.stringValue
        binding.fastBetSettingsFavoriteSum2Tv.text = favoriteBets.favoriteBet2.stringValue
    }

    /**
     * Only the value part comes from the model. The title is the fixed translated label, looked up
     * again each time the rate text changes.
     */
    private fun renderChangeRate(binding: FastBetDialogLayoutBinding, newRateChange: Text) {
        val coefChangeText = binding.context.getTranslatableText(fastBetSettingsStrings.coefChnageTitleText)
        binding.fastBetSelectedChangeRateCell.setLocalState(
            state = StrokeState(
                title = coefChangeText,
                valueState = StrokeValueState(newRateChange.getText(binding.context).toString())
            )
        )
    }

    private fun renderShouldConfirmFastBet(binding: FastBetDialogLayoutBinding, shouldConfirm: Boolean) {
        val shouldConfirmText = binding.context.getTranslatableText(fastBetSettingsStrings.shouldConfirmBetTitle)
        binding.fastBetSettingsShouldConfirmBetSt.setLocalState(
            state = StrokeState(
                title = shouldConfirmText,
                isSwitchChecked = shouldConfirm
            )
        )
    }

    /**
     * A click listener is attached to the spans of the freshly built rules text before it goes
     * into the switch title, so tapping a link sends its linkId to the store instead of opening
     * anything here.
     */
    private fun renderRules(binding: FastBetDialogLayoutBinding, rules: FastBetRulesModel) {
        val rulesText = rules.rulesText.getText(binding.context)
        rulesText.setTextSpansClickListener { linkText ->
            dispatch(FastBetSettingsStore.Intent.OnLinkClicked(linkText.linkId))
        }
        binding.fastBetSettingsConfirmRulesSt.setLocalState(
            state = StrokeState(
                spannedTitle = SpannedTitleState(
                    rulesText,
                    ContextCompat.getColor(binding.context, colors.blueColorForAllThemes()),
                    true
                ),
                isSwitchChecked = rules.rulesConfirmed
            )
        )
    }

    /**
     * The switch state is set even when the switch is hidden, so it already shows the right value
     * if VIP later becomes available.
     */
    private fun renderVipState(binding: FastBetDialogLayoutBinding, vipState: FastBetVipState) {
        binding.fastBetSettingsVipEnabledSt.isVisible = vipState.isVipAvailable
        binding.fastBetSettingsVipEnabledSt.setLocalState(
            state = StrokeState(
                title = binding.context.getTranslatableText(fastBetSettingsStrings.isVIPBetEnabled()),
                isSwitchChecked = vipState.isVipEnabled
            )
        )
    }

    private fun renderSaveButtonEnabled(binding: FastBetDialogLayoutBinding, enabled: Boolean) {
        binding.fastBetSettingsSaveSettingsBtn.isEnabled = enabled
    }

    /**
     * Guard for the once-only language setup described at isLocaleSet.
     */
    private fun setLocale() {
        if (isLocaleSet.not()) {
            binding.context.applyLanguage(localeNameProvider.getLocaleName())
            isLocaleSet = true
        }
    }

    /**
     * A null offsets model leaves the current top offset unchanged. Otherwise the toolbar height
     * and screen offset are passed on to the root view.
     */
    private fun renderTopMargin(offsets: FastBetSettingsOffsetModel?) {
        if (offsets == null) return
        binding.root.setTopOffset(offsets.toolbarHeight, offsets.offsetScreenHeight)
    }
}
