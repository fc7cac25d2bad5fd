/*
 * Renders the identification-method selection screen from an MVI state and turns user taps into
 * intents. render switches on the state: loading shows a progress overlay, errors replace the
 * content with an info panel and up to three action buttons, and data goes through a
 * field-by-field diff renderer and then a dialog step. The level tabs, the method list and the two
 * document lists are wired once in init, and later renders only refill their items. The tab
 * listener and the current two-button dialog are kept in fields so that later renders can detach,
 * dismiss or skip them.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.presentation.view.BindingMviView
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.ActionType
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IconsTheme
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentGroup
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentLevel
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentSelectionData
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentStatus
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentType
import com.tortavan.modules.features.kyc.ui.identification.selection.common.asTime
import com.tortavan.modules.features.kyc.ui.identification.selection.data.IdentTypeUiData
import com.tortavan.modules.features.kyc.ui.identification.selection.databinding.FragmentIdentSelectionBinding
import com.tortavan.modules.features.kyc.ui.identification.selection.di.RootView
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionIntent
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionState
import com.norlenor.android.norlenor.base.utils.ifBlankStr
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.translates_impl.extensions.setTranslatableText
import com.google.android.material.tabs.TabLayout
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import javax.inject.Inject
import redesign.betslip.ext.setTextOrHide
import redesign.betslip.ext.showErrorSnack
import redesign.dialog.TwoButtonsDialog
import redesign.recycler.decoration.DividerItemDecoration

/**
 * rootView is nullable; when it is null, the error snackbar for additional documents is not shown.
 */
internal class IdentSelectionView @Inject constructor(
    logger: Logger,
    dispatchersProvider: DispatchersProvider,
    bindingProvider: () -> FragmentIdentSelectionBinding,
    private val theme: IconsTheme,
    private val layoutInflater: LayoutInflater,
    private val uiContext: Context,
    @RootView private val rootView: View?,
    private val screenDecoration: ScreenDecoration
) : BindingMviView<FragmentIdentSelectionBinding, IdentSelectionState, IdentSelectionIntent>(
    logger,
    dispatchersProvider,
    bindingProvider
), BackButtonEventHandler {

    /**
     * Each state replaces the previous rendering. An Error state gets LoadIdentSelectionData with
     * the injected theme as its retry intent, so its retry button reloads the whole screen data.
     */
    override fun render(
        binding: FragmentIdentSelectionBinding,
        model: IdentSelectionState
    ) = when (model) {
        is IdentSelectionState.Loading -> renderLoading(binding)
        is IdentSelectionState.Error -> renderError(binding, model, IdentSelectionIntent.LoadIdentSelectionData(theme))
        is IdentSelectionState.ShowData -> renderShowData(binding, model)
    }

    /**
     * Tapping a method row calls onIdentTypeSelected, which turns the tap into one or two intents.
     */
    private val identMethodsAdapter: AsyncListDifferDelegationAdapter<IdentTypeUiData> =
        createIdentMethodsAdapter(
            uiContext,
            ::onIdentTypeSelected
        )

    /**
     * Mandatory and supplementary documents use separate adapter instances from the same factory,
     * so each list keeps its own items.
     */
    private val mandatoryDocsAdapter: AsyncListDifferDelegationAdapter<String> = createAdditionalDocsAdapter()
    private val supplementaryDocsAdapter: AsyncListDifferDelegationAdapter<String> = createAdditionalDocsAdapter()

    /**
     * Each diff entry calls its setter on the first render and afterwards only when that field
     * differs from the last rendered IdentSelectionData. Unchanged parts, such as the tabs or the
     * citizenship switch, are therefore not rebuilt on every state emission.
     */
    private val identSelectionDataRenderer: ViewRenderer<IdentSelectionData> =
        diff<IdentSelectionData> {
            diff(get = { data -> data.identStatus }, set = { identStatus: IdentStatus ->
                renderIdentStatus(binding, identStatus)
            })
            diff(get = { data -> data.headerText }, set = { headerText: String? ->
                renderHeaderText(binding, headerText)
            })
            diff(get = { data -> data.isForeign }, set = { isForeign: Boolean? ->
                renderCitizenship(binding, isForeign)
            })
            diff(get = { data -> data.identLevels }, set = { identLevels: List<IdentLevel> ->
                renderIdentLevels(binding, identLevels)
            })
            diff(get = { data -> data.disabledTimeoutSec }, set = { disabledTimeoutSec: Int? ->
                renderDisabledTimeoutSec(binding, disabledTimeoutSec)
            })
            diff(get = { data -> data.haveAdditionalDocs }, set = { haveAdditionalDocs: Boolean ->
                renderHaveAdditionalDocs(binding, haveAdditionalDocs)
            })
        }

    /**
     * Back presses dispatch Exit without an argument, while the exit confirmation dialog
     * dispatches Exit(true) from its primary button.
     */
    override fun onBackButtonPressed() {
        dispatch(IdentSelectionIntent.Exit())
    }

    /**
     * Layout managers and adapters are attached once here; renders only swap adapter items.
     */
    init {
        with(binding) {
            with(identMethodsList) {
                layoutManager = LinearLayoutManager(uiContext).also { it.orientation = LinearLayoutManager.VERTICAL }
                adapter = identMethodsAdapter
                // Item animations are disabled for the method list, which is refilled whenever the
                // current level is rendered.
                itemAnimator = null
            }
            additionalDocsBtn.setOnClickListener { dispatch(IdentSelectionIntent.ShowAdditionalDocs) }
            supportBtn.setOnClickListener { dispatch(IdentSelectionIntent.OpenSupport) }
            with(mandatoryDocsList) {
                layoutManager = LinearLayoutManager(uiContext).also { it.orientation = LinearLayoutManager.VERTICAL }
                adapter = mandatoryDocsAdapter
                // Dividers are drawn between rows only; setDrawLastDivider(false) leaves the last
                // row without one.
                addItemDecoration(
                    DividerItemDecoration(this@IdentSelectionView.context, LinearLayoutManager.VERTICAL).apply {
                        setDrawLastDivider(false)
                    }
                )
            }
            with(supplementaryDocsList) {
                layoutManager = LinearLayoutManager(uiContext).also { it.orientation = LinearLayoutManager.VERTICAL }
                adapter = supplementaryDocsAdapter
                addItemDecoration(
                    DividerItemDecoration(this@IdentSelectionView.context, LinearLayoutManager.VERTICAL).apply {
                        setDrawLastDivider(false)
                    }
                )
            }
        }
    }

    /**
     * Kept so that renderUpdatedIdentLevels can detach the previous listener before rebuilding the
     * tabs; it is null until the first rebuild.
     */
    private var tabSelectionListener: TabLayout.OnTabSelectedListener? = null

    private fun renderIdentStatus(
        binding: FragmentIdentSelectionBinding,
        identStatus: IdentStatus
    ) {
        // Only NOT_IDENTIFIED shows the status block; every other status hides it.
        binding.identStatusLayout.visibility = if (identStatus == IdentStatus.NOT_IDENTIFIED) {
            View.VISIBLE
        } else View.GONE
    }

    private fun renderHeaderText(
        binding: FragmentIdentSelectionBinding,
        headerText: String?
    ) {
        binding.identStatusDescription.setTextOrHide(headerText)
    }

    private fun renderIdentLevels(
        binding: FragmentIdentSelectionBinding,
        identLevels: List<IdentLevel>,
    ) {
        // Tabs are rebuilt only when the existing tabs no longer match the levels by position and
        // id. Otherwise only the content of the selected level is refreshed, falling back to the
        // first level if no level is marked selected.
        if (isTabsOutdated(binding, identLevels)) {
            renderUpdatedIdentLevels(binding, identLevels)
        } else {
            // identLevels must not be empty here, because first() throws NoSuchElementException on
            // an empty list.
            renderCurrentLevel(binding, identLevels.firstOrNull { it.isSelected } ?: identLevels.first())
        }
    }

    private fun renderUpdatedIdentLevels(
        binding: FragmentIdentSelectionBinding,
        identLevels: List<IdentLevel>
    ) {
        with(binding) {
            // Detaching first keeps the tab removals and the tab.select() calls below from
            // reaching dispatch as if the user had picked a level.
            tabSelectionListener?.let(identLevelTabs::removeOnTabSelectedListener)
            identLevelTabs.removeAllTabs()
            // Falls back to the first level when none is marked selected or when only one level
            // exists.
            var selectedLevel: IdentLevel = identLevels.first()
            // A single level gets no tabs at all. isTabsOutdated then finds no tab at index 0, so
            // a one-level list takes this rebuild path every time identLevels changes.
            if (identLevels.size > 1) {
                identLevels.forEach { level ->
                    identLevelTabs.newTab().setTag(level.id).setText(level.name).let { tab ->
                        identLevelTabs.addTab(tab)
                        // Each tab's tag holds its level id, which isTabsOutdated later reads back
                        // as an Int.
                        if (level.isSelected) {
                            tab.select()
                            selectedLevel = level
                        }
                    }
                }
            }
            renderCurrentLevel(binding, selectedLevel)
            // The listener captures this identLevels list and maps a tab position back to a level
            // id. It is attached only after the tabs are built and selected.
            tabSelectionListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) =
                    tab?.position?.takeIf { it != RecyclerView.NO_POSITION }?.let {
                        dispatch(IdentSelectionIntent.SelectIdentLevel(identLevels[it].id))
                    } ?: Unit

                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            }.also(identLevelTabs::addOnTabSelectedListener)
        }
    }

    private fun isTabsOutdated(
        binding: FragmentIdentSelectionBinding,
        identLevels: List<IdentLevel>
    ): Boolean {
        // The tabs count as outdated if, at any index of identLevels, there is no tab, its tag is
        // not an Int, or the tag differs from that level's id. For example, tags [3, 5] against
        // level ids [3, 5] give false, while ids [3, 7] or [3, 5, 9] give true. Tabs beyond the
        // list's size are not checked.
        var outdated = false
        identLevels.forEachIndexed { index, identLevel ->
            if (binding.identLevelTabs.getTabAt(index)?.tag?.let { it as? Int }?.let { it != identLevel.id } ?: true) {
                outdated = true
            }
        }
        return outdated
    }

    private fun renderCurrentLevel(
        binding: FragmentIdentSelectionBinding,
        identLevel: IdentLevel
    ) {
        with(binding) {
            // A null monthly limit falls back to the translated ident_selection_limits_no text;
            // the same applies to the cash-out limit below.
            betLimit.text = identLevel.betLimitMonthly
                ?: getTranslatableText(uiContext, R.string.ident_selection_limits_no)
            cashoutLimit.text = identLevel.cashOutLimitMonthly
                ?: getTranslatableText(uiContext, R.string.ident_selection_limits_no)
        }
        renderIdentGroups(identLevel.identGroups)
    }

    private fun renderIdentGroups(identGroups: List<IdentGroup>) {
        // Flattens the groups into one list in which only the first type of each group carries the
        // uppercased group name. For example, groups "Bank" [a, b] and "Docs" [c] give ("BANK",
        // a), (null, b), ("DOCS", c). A group without types adds no rows, so its name never
        // appears.
        identGroups.flatMap { identGroup ->
            identGroup.identTypes.mapIndexed { index, identType ->
                IdentTypeUiData(
                    groupName = if (index == 0) identGroup.name.uppercase() else null,
                    identType
                )
            }
        }.let { identMethodsAdapter.setItems(it) }
    }

    private fun renderDisabledTimeoutSec(
        binding: FragmentIdentSelectionBinding,
        disabledTimeoutSec: Int?
    ) {
        with(binding.globalTimeoutError) {
            // The banner shows only for a timeout of at least one second; null, zero and negative
            // values hide it.
            if (disabledTimeoutSec != null && disabledTimeoutSec >= 1) {
                visibility = View.VISIBLE
                text = getTranslatableText(
                    uiContext,
                    R.string.ident_selection_list_timeout,
                    disabledTimeoutSec.asTime()
                )
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun onIdentTypeSelected(identType: IdentType) {
        // OpenSelectedIdentType carries no id, so the selection is dispatched before it. Only
        // OpenLocalScreen types are opened at once; every other action type is just selected.
        dispatch(IdentSelectionIntent.SelectIdentType(identType.id))
        if (identType.actionType is ActionType.OpenLocalScreen) {
            dispatch(IdentSelectionIntent.OpenSelectedIdentType)
        }
    }

    private fun renderLoading(binding: FragmentIdentSelectionBinding) {
        // Only the progress overlay is shown here; the other layouts keep whatever visibility the
        // previous render left them with.
        binding.progressLayout.visibility = View.VISIBLE
        binding.progressSpinner.startAnimation()
    }

    private fun renderAdditionalDocsLoading(
        binding: FragmentIdentSelectionBinding,
        additionalDocsLoading: Boolean
    ) {
        with(binding.additionalDocsBtn) {
            // The button is disabled while documents load, so repeated taps cannot dispatch
            // ShowAdditionalDocs again.
            isEnabled = !additionalDocsLoading
            if (additionalDocsLoading) {
                startProgressAnimation()
            } else {
                stopProgressAnimation()
            }
        }
    }

    private fun renderHaveAdditionalDocs(
        binding: FragmentIdentSelectionBinding,
        haveAdditionalDocs: Boolean
    ) {
        binding.additionalDocsBtnLayout.visibility = when (haveAdditionalDocs) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderError(
        binding: FragmentIdentSelectionBinding,
        error: IdentSelectionState.Error,
        retryIntent: IdentSelectionIntent
    ) {
        // The error panel replaces the tabs, the content and the documents layout; the spinner is
        // stopped because its overlay is hidden.
        with(binding) {
            progressSpinner.stopAnimation()
            identLevelTabs.visibility = View.GONE
            contentLayout.visibility = View.GONE
            additionalDocsLayout.visibility = View.GONE
            infoLayout.visibility = View.VISIBLE
            progressLayout.visibility = View.GONE
        }
        when (error) {
            is IdentSelectionState.Error.Network -> binding.apply {
                infoTitle.visibility = View.GONE
                infoText.visibility = View.VISIBLE
                infoText.text = getTranslatableText(uiContext, R.string.common_network_error_text)
            }
            is IdentSelectionState.Error.Generic -> binding.apply {
                infoTitle.visibility = View.GONE
                infoText.visibility = View.VISIBLE
                // A null message from the server falls back to the translated common error text.
                infoText.text = error.message
                    ?: getTranslatableText(uiContext, R.string.common_error_message)
            }
            is IdentSelectionState.Error.NoData -> binding.apply {
                // NoData is the only error case that shows the title line.
                infoTitle.visibility = View.VISIBLE
                infoText.visibility = View.VISIBLE
                infoTitle.setTranslatableText(R.string.ident_selection_error_getting_ident_methods)
                infoText.setTranslatableText(R.string.ident_selection_error_getting_ident_desc)
            }
            is IdentSelectionState.Error.Timeout -> binding.apply {
                infoTitle.visibility = View.GONE
                // For a timeout, the text is visible only when retry is not offered. A non-blank
                // message is followed by the formatted timeout; a blank or null message uses the
                // translated generic timeout template, with the time as its argument.
                infoText.visibility = if (!error.canRetry) View.VISIBLE else View.GONE
                error.message.takeIf {
                    !it.isNullOrBlank()
                }?.let { infoText.text = "$it ${error.timeoutSec.asTime()}" }
                    ?: kotlin.run {
                        infoText.text = getTranslatableText(
                            uiContext,
                            R.string.ident_selection_generic_timeout,
                            error.timeoutSec.asTime()
                        )
                    }
            }
        }
        renderErrorButtons(binding, error, retryIntent)
    }

    private fun renderErrorButtons(
        binding: FragmentIdentSelectionBinding,
        error: IdentSelectionState.Error,
        retryIntent: IdentSelectionIntent
    ) {
        // Buttons are filled in slot order, so the first offered action always lands on
        // btnPrimary. For example, canRetry false with canContactSupport and canGoMainPage true
        // puts support on btnPrimary and the main page on btnSecondary1, and leaves btnSecondary2
        // hidden. With three flags and three slots, the index never passes 2.
        var currentButtonIndex = 0
        val buttons = listOf(binding.btnPrimary, binding.btnSecondary1, binding.btnSecondary2)
        // Hiding every button first keeps buttons from an earlier error from staying visible. Each
        // shown button gets a new click listener in place of the old one.
        buttons.forEach { button -> button.visibility = View.GONE }
        if (error.canRetry) {
            buttons[currentButtonIndex].apply {
                visibility = View.VISIBLE
                setTranslatableText(R.string.common_retry)
                setOnClickListener { dispatch(retryIntent) }
            }
            currentButtonIndex++
        }
        if (error.canContactSupport) {
            buttons[currentButtonIndex].apply {
                visibility = View.VISIBLE
                setTranslatableText(R.string.common_support_service)
                setOnClickListener { dispatch(IdentSelectionIntent.OpenSupport) }
            }
            currentButtonIndex++
        }
        if (error.canGoMainPage) {
            buttons[currentButtonIndex].apply {
                visibility = View.VISIBLE
                setTranslatableText(R.string.common_to_main_page)
                setOnClickListener { dispatch(IdentSelectionIntent.OpenMainScreen) }
            }
        }
    }

    private fun renderShowData(
        binding: FragmentIdentSelectionBinding,
        data: IdentSelectionState.ShowData
    ) {
        // Data is rendered before the dialog. renderData resets the layouts to the main content,
        // and an AdditionalDocs.Show dialog state can then switch to the documents layout and
        // title.
        binding.progressSpinner.stopAnimation()
        renderData(binding, data.screenData)
        renderDialog(binding, data.onScreenDialog)
    }

    private fun renderData(
        binding: FragmentIdentSelectionBinding,
        data: IdentSelectionData
    ) {
        // The tab row appears only with more than one level, which matches
        // renderUpdatedIdentLevels adding no tabs for a single level.
        binding.identLevelTabs.visibility = when {
            data.identLevels.size > 1 -> View.VISIBLE
            else -> View.GONE
        }
        binding.contentLayout.visibility = View.VISIBLE
        binding.additionalDocsLayout.visibility = View.GONE
        // The title is reset on every data render; a later AdditionalDocs.Show in the same render
        // replaces it.
        screenDecoration.setScreenTitle(getTranslatableText(uiContext, R.string.common_identification))
        binding.infoLayout.visibility = View.GONE
        binding.progressLayout.visibility = View.GONE
        identSelectionDataRenderer.render(data)
    }

    private fun renderCitizenship(
        binding: FragmentIdentSelectionBinding,
        isForeign: Boolean?
    ) {
        with(binding) {
            // A null isForeign hides the block and leaves the switch without a listener.
            citizenshipLayout.visibility = when (isForeign != null) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            // The listener is removed before isChecked is set, so the programmatic change does not
            // dispatch. Checked means not foreign: isForeign false gives a checked switch, and a
            // user unchecking it dispatches SelectForeignStatus(true).
            citizenshipSwitcher.setOnCheckedChangeListener(null)
            citizenshipSwitcher.isChecked = isForeign != true
            if (isForeign != null) {
                citizenshipSwitcher.setOnCheckedChangeListener { _, _ ->
                    dispatch(IdentSelectionIntent.SelectForeignStatus(!citizenshipSwitcher.isChecked))
                }
            }
        }
    }

    /**
     * The last dialog built by createDialog. renderDialog uses it to dismiss the dialog or to
     * avoid opening a second one.
     */
    private var twoButtonsDialog: TwoButtonsDialog? = null

    private fun renderDialog(
        binding: FragmentIdentSelectionBinding,
        dialog: IdentSelectionState.ShowData.Dialog?
    ) {
        // A null dialog in the state dismisses and forgets the current one.
        if (dialog == null) {
            twoButtonsDialog?.dismiss()
            twoButtonsDialog = null
        } else if (twoButtonsDialog?.isShowing() != true) {
            when (dialog) {
                is IdentSelectionState.ShowData.Dialog.ConfirmExit -> {
                    // The primary button dispatches Exit(true) and the secondary button dispatches
                    // plain Exit(), the same intent a back press sends.
                    createDialog(
                        title = getTranslatableText(
                            uiContext,
                            R.string.ident_selection_exit_dialog_title
                        ),
                        text = getTranslatableText(
                            uiContext,
                            R.string.ident_selection_exit_dialog_text
                        ),
                        primaryButtonText = getTranslatableText(uiContext, R.string.common_continue),
                        secondaryButtonText = getTranslatableText(uiContext, R.string.common_go),
                        primaryButtonAction = { dispatch(IdentSelectionIntent.Exit(true)) },
                        secondaryButtonAction = { dispatch(IdentSelectionIntent.Exit()) },
                    ).show()
                }
                is IdentSelectionState.ShowData.Dialog.AdditionalDocs -> {
                    renderAdditionalDocs(binding, dialog)
                }
                is IdentSelectionState.ShowData.Dialog.ConfirmIdentTypeSelection -> {
                    // The ident type name is inserted into both the title and the text. Cancel
                    // dispatches SelectIdentType with a null id.
                    createDialog(
                        title = getTranslatableText(
                            uiContext,
                            R.string.ident_selection_redirect_dialog_title,
                            dialog.identTypeName
                        ),
                        text = getTranslatableText(
                            uiContext,
                            R.string.ident_selection_redirect_dialog_text,
                            dialog.identTypeName
                        ),
                        primaryButtonText = getTranslatableText(uiContext, R.string.common_go),
                        secondaryButtonText = getTranslatableText(uiContext, R.string.common_cancel),
                        primaryButtonAction = { dispatch(IdentSelectionIntent.OpenSelectedIdentType) },
                        secondaryButtonAction = { dispatch(IdentSelectionIntent.SelectIdentType(null)) },
                    ).show()
                }
            }
        }
    }

    private fun renderAdditionalDocs(
        binding: FragmentIdentSelectionBinding,
        additionalDocs: IdentSelectionState.ShowData.Dialog.AdditionalDocs
    ) {
        // Loading only starts the docs button's progress; every other case stops that progress
        // first.
        when (additionalDocs) {
            is IdentSelectionState.ShowData.Dialog.AdditionalDocs.Loading -> {
                renderAdditionalDocsLoading(binding, true)
            }
            is IdentSelectionState.ShowData.Dialog.AdditionalDocs.Show -> {
                // Show swaps the main content for the documents layout under its own title and
                // fills both document lists.
                screenDecoration.setScreenTitle(
                    getTranslatableText(
                        uiContext,
                        R.string.identification_foreign_citizens_title_docs
                    )
                )
                renderAdditionalDocsLoading(binding, false)
                binding.apply {
                    contentLayout.visibility = View.GONE
                    additionalDocsLayout.visibility = View.VISIBLE
                    infoLayout.visibility = View.GONE
                    progressLayout.visibility = View.GONE
                }
                mandatoryDocsAdapter.setItems(additionalDocs.docs.mandatory)
                supplementaryDocsAdapter.setItems(additionalDocs.docs.supplementary)
            }
            is IdentSelectionState.ShowData.Dialog.AdditionalDocs.Error.Generic -> {
                renderAdditionalDocsLoading(binding, false)
                // The snackbar appears only when rootView is non-null. A null msg uses the
                // translated registration error text.
                rootView?.showErrorSnack(
                    additionalDocs.msg
                        ?: getTranslatableText(uiContext, R.string.registration_global_error_text)
                )
            }
            is IdentSelectionState.ShowData.Dialog.AdditionalDocs.Error.Timeout -> {
                renderAdditionalDocsLoading(binding, false)
                renderDocsTimeoutSec(binding, additionalDocs.timeoutSec, additionalDocs.message)
            }
            is IdentSelectionState.ShowData.Dialog.AdditionalDocs.Error.Network -> {
                renderAdditionalDocsLoading(binding, false)
                // A network error reuses the full-screen error panel with ShowAdditionalDocs as
                // the retry intent. If that error offers retry, its button re-requests the
                // documents instead of the screen data.
                renderError(
                    binding,
                    IdentSelectionState.Error.Network,
                    IdentSelectionIntent.ShowAdditionalDocs
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderDocsTimeoutSec(
        binding: FragmentIdentSelectionBinding,
        disabledTimeoutSec: Int?,
        msg: String?
    ) {
        with(binding.additionalDocsTimeout) {
            // Uses the same threshold as renderDisabledTimeoutSec. A timeout of at least one
            // second shows the message followed by the formatted time and hides the docs button;
            // anything else hides the message and shows the button again. ifBlankStr chooses
            // between msg and the translated timer text.
            if (disabledTimeoutSec != null && disabledTimeoutSec >= 1) {
                visibility = View.VISIBLE
                text = "${
                    ifBlankStr(
                        msg,
                        getTranslatableText(
                            uiContext,
                            R.string.registration_step_1_data_check_timer_text
                        )
                    )
                } ${disabledTimeoutSec.asTime()}"
                binding.additionalDocsBtn.visibility = View.GONE
            } else {
                visibility = View.GONE
                binding.additionalDocsBtn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds the dialog and records it in twoButtonsDialog before the caller shows it, so later
     * renders can check isShowing and dismiss it.
     */
    private fun createDialog(
        title: String? = null,
        text: String,
        primaryButtonText: String,
        secondaryButtonText: String? = null,
        primaryButtonAction: () -> Unit,
        secondaryButtonAction: (() -> Unit)? = null
    ) = TwoButtonsDialog(
        uiContext = uiContext,
        layoutInflater = layoutInflater,
        title = title,
        text = text,
        primaryButtonText = primaryButtonText,
        secondaryButtonText = secondaryButtonText,
        primaryButtonAction = primaryButtonAction,
        secondaryButtonAction = secondaryButtonAction
    ).also {
        twoButtonsDialog = it
    }

}
