/*
 * Shows a bottom sheet where the user picks one of four policies for handling changed bet rates,
 * and reports the pick to whoever opened it. The current policy comes from the fragment arguments
 * on first display or from the saved instance state after recreation, and its checkbox is the only
 * one made visible. Tapping an option stores it in `state`, publishes it as a fragment result
 * under `RATE_CHANGED_DIALOG_RESULT_TAG`, and dismisses the sheet. Cancel dismisses without
 * publishing anything. Strings and the locale provider are taken from `coreComponent` in
 * `onAttach`, so they are ready before any view setup reads them.
 */
package com.tortavan.modules.features.fastbet.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.fragment.app.setFragmentResult
import com.tortavan.modules.celebrity.factory.coreComponent
import com.tortavan.modules.celebrity.mvi.binding.viewBinding
import com.tortavan.modules.celebrity.uiresources.LocaleNameProvider
import com.tortavan.modules.celebrity.uiresources.fastbet.FastBetSettingsStrings
import com.tortavan.modules.features.fastbet.ui.databinding.FastBetRateChangedDialogLayoutBinding
import com.tortavan.modules.features.fastbet.ui.models.FastBetRateChangedDialogState
import com.tortavan.mylibrary.customView.ext.applyLanguage
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FastBetRateChangedDialogFragment : BottomSheetDialogFragment() {

    private lateinit var fastBetSettingsString: FastBetSettingsStrings
    private lateinit var localeNameProvider: LocaleNameProvider
    private val layoutRes = R.layout.fast_bet_rate_changed_dialog_layout
    private val binding: FastBetRateChangedDialogLayoutBinding by viewBinding(FastBetRateChangedDialogLayoutBinding::bind)
    /**
     * Starts as Always, is replaced from arguments or saved state in `initBehaviour`, and is what
     * `onSaveInstanceState` and the fragment result carry.
     */
    private var state: FastBetRateChangedDialogState = FastBetRateChangedDialogState.Always()
    /**
     * Looks up Material's `design_bottom_sheet` container from the root view. It is lazy because
     * `requireView()` throws if this is read before `onCreateView` has returned a view.
     */
    private val bottomSheetView: View by lazy { requireView().rootView.findViewById(com.google.android.material.R.id.design_bottom_sheet) }
    private val behaviour: BottomSheetBehavior<View> by lazy { BottomSheetBehavior.from(bottomSheetView) }

    /**
     * Dependencies are assigned before `super.onAttach`, so they exist by the time `onViewCreated`
     * uses them.
     */
    override fun onAttach(context: Context) {
        context.coreComponent.let {
            fastBetSettingsString = it.getFastBetSettingsStrings()
            localeNameProvider = it.getLocaleNameProvider()
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in `onCreate`, before the dialog is built, for the style and theme to take
        // effect.
        setStyle(STYLE_NO_TITLE, com.pelrora.new_ui_core_base_atom.R.style.bottomSheetDialog4CornerRadiusTheme)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the current selection lets `initBehaviour` prefer it over the original arguments
        // when the fragment is recreated.
        outState.putParcelable(RATE_CHANGED_DIALOG_STATE_KEY, state)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(layoutRes, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().applyLanguage(localeNameProvider.getLocaleName())
        localeNameProvider.getLocaleName()
        initTextFields()
        initClickListeners()
        initBehaviour(savedInstanceState)
    }

    private fun initBehaviour(savedInstanceState: Bundle?) {
        // A non-null saved bundle wins over the arguments. For example, after a rotation the last
        // shown selection is restored rather than the one passed to `newInstance`.
        with(savedInstanceState ?: requireArguments()) {
            // With `skipCollapsed` set, a downward swipe hides the sheet instead of stopping at
            // the collapsed height.
            behaviour.skipCollapsed = true
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED

            requireContext().applyLanguage(localeNameProvider.getLocaleName())

            // Sets the bundle's class loader to this module's loader so that
            // `FastBetRateChangedDialogState` can be unparceled.
            classLoader = FastBetRateChangedDialogState::class.java.classLoader

            // From API 33 the typed `getParcelable` overload is used; older versions need the
            // untyped call.
            val state = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(RATE_CHANGED_DIALOG_STATE_KEY, FastBetRateChangedDialogState::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable(RATE_CHANGED_DIALOG_STATE_KEY)
            }
            // A missing or unreadable entry falls back to Always, matching the field's default.
            initState(state ?: FastBetRateChangedDialogState.Always())
        }
        setupBehaviour()
        initTextFields()
        initClickListeners()
    }

    private fun setupBehaviour() {
        behaviour.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        setupOffset()
    }

    /**
     * Applies top and bottom offsets only when the state carries an `offsetsModel`; a null model
     * leaves the container as laid out.
     */
    private fun setupOffset() {
        state.offsetsModel?.let {
            val (top, bottom) = it
            binding.fastBetRateChangedDialogLayoutContainer.setTopOffset(top, bottom)
        }
    }

    /**
     * Re-renders only when the new state differs from the current one.
     */
    private fun setState(newState: FastBetRateChangedDialogState) {
        if (state != newState) {
            state = newState
            initState(newState)
        }
    }

    /**
     * Every label is resolved through `getTranslatableText` from keys held in
     * `FastBetSettingsStrings`.
     */
    private fun initTextFields() {
        with(requireContext()) {
            binding.betRateChangedTitle
                .text = getTranslatableText(fastBetSettingsString.coefChangeTitle)
            binding.betRateChangedTypeAlways
                .text = getTranslatableText(fastBetSettingsString.coefChangedAlwaysText)
            binding.betRateChangedTypeUpAnd10PercentDown
                .text = getTranslatableText(fastBetSettingsString.coefChangedIncreaseAndTenPercentDownText)
            binding.betRateChangedTypeUp
                .text = getTranslatableText(fastBetSettingsString.coefChangedIncreaseText)
            binding.betRateChangedTypeNever
                .text = getTranslatableText(fastBetSettingsString.coefChangedNeverText)
            binding.btnCancel
                .text = getTranslatableText(fastBetSettingsString.coefChangeCancelButton)
        }
    }

    /**
     * Each option row maps to exactly one state. Cancel only dismisses, so the result listener
     * receives nothing in that case.
     */
    private fun initClickListeners() {
        with(binding) {
            betRateChangedTypeAlways.setOnClickListener {
                finishWithResult(FastBetRateChangedDialogState.Always())
            }
            betRateChangedTypeUpAnd10PercentDown.setOnClickListener {
                finishWithResult(FastBetRateChangedDialogState.UpAnd10PercentDown())
            }
            betRateChangedTypeUp.setOnClickListener {
                finishWithResult(FastBetRateChangedDialogState.Up())
            }
            betRateChangedTypeNever.setOnClickListener {
                finishWithResult(FastBetRateChangedDialogState.Never())
            }
            btnCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Hides all four checkboxes, then shows the one matching `newState`. `isInvisible` keeps the
     * hidden checkboxes' space, so rows do not shift when the selection changes.
     */
    private fun initState(newState: FastBetRateChangedDialogState) {
        state = newState
        clearCheckboxes()
        when (newState) {
            is FastBetRateChangedDialogState.Always -> {
                binding.betRateChangedTypeAlwaysCheckbox.isInvisible = false
            }
            is FastBetRateChangedDialogState.UpAnd10PercentDown -> {
                binding.betRateChangedTypeUpAnd10PercentDownCheckbox.isInvisible = false
            }
            is FastBetRateChangedDialogState.Up -> {
                binding.betRateChangedTypeUpCheckbox.isInvisible = false
            }
            is FastBetRateChangedDialogState.Never -> {
                binding.betRateChangedTypeNeverCheckbox.isInvisible = false
            }
        }
    }

    private fun clearCheckboxes() {
        binding.betRateChangedTypeAlwaysCheckbox.isInvisible = true
        binding.betRateChangedTypeUpAnd10PercentDownCheckbox.isInvisible = true
        binding.betRateChangedTypeUpCheckbox.isInvisible = true
        binding.betRateChangedTypeNeverCheckbox.isInvisible = true
    }

    /**
     * The order matters: `setState` must run before `setFragmentResult`, which reads `state`, and
     * `dismiss` comes last.
     */
    private fun finishWithResult(state: FastBetRateChangedDialogState) {
        setState(state)
        setFragmentResult()
        dismiss()
    }

    /**
     * Publishes the chosen state under `RATE_CHANGED_DIALOG_RESULT_BUNDLE_KEY` inside a result
     * keyed by `RATE_CHANGED_DIALOG_RESULT_TAG`.
     */
    private fun setFragmentResult() {
        setFragmentResult(
            requestKey = RATE_CHANGED_DIALOG_RESULT_TAG,
            result = bundleOf(
                RATE_CHANGED_DIALOG_RESULT_BUNDLE_KEY to state
            )
        )
    }

    companion object {
        /**
         * The same key is used for the arguments and the saved instance state, which is why
         * `initBehaviour` can read either bundle the same way.
         */
        private const val RATE_CHANGED_DIALOG_STATE_KEY = "rateChangeDialogStateKey"
        const val RATE_CHANGE_DIALOG_TAG = "rateChangedDialogTag"
        const val RATE_CHANGED_DIALOG_RESULT_TAG = "rateChangedResultTag"
        const val RATE_CHANGED_DIALOG_RESULT_BUNDLE_KEY = "rateChangedDialogResultBundleKey"

        /**
         * Puts the initial state into the arguments so that it survives recreation and is read
         * back by `initBehaviour`.
         */
        fun newInstance(state: FastBetRateChangedDialogState) = FastBetRateChangedDialogFragment()
            .apply {
                arguments = bundleOf(RATE_CHANGED_DIALOG_STATE_KEY to state)
            }
    }
}
