/*
 * Shows the betslip settings as a bottom sheet. getInstance packs the starting BetslipSettingsData
 * into the fragment arguments and keeps a save callback, and onViewStateRestored fills the
 * switches, the two favourite-bet amount fields and the coefficient radio group from those
 * arguments. Every control's listener rebuilds a BetslipSettingsData through getSettingsData and
 * compares it with the arguments, so the single bottom button reads as close when nothing differs
 * and as accept otherwise. Amount fields are checked against minBet on each edit, and while either
 * field is in error, save only scrolls to it. Changed data is handed to the callback, and the
 * caller can then use showLoading, hideLoading and hide.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipsettings

import android.content.res.ColorStateList
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import com.tortavan.modules.celebrity.factory.getCoreComponent
import com.tortavan.modules.celebrity.strings.GetStringDependencies
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.color.MaterialColors
import com.pelrora.new_ui_core_base_molecule.databinding.BetslipSettingsLayoutBinding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.parcelize.Parcelize
import redesign.betslip.ext.setTextColorAttr
import redesign.betslip.strings.BetsLipStringsDependencies
import redesign.betslip.utils.MoneyTextWatcher

class BetslipSettingsView : BottomSheetDialogFragment() {

    private var _binding: BetslipSettingsLayoutBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroyView
     * clears it, which is why the public loading methods check isVisible first.
     */
    private val binding get() = _binding!!

    /**
     * Frame animation of the loading icon, held so it can be stopped when loading ends or the view
     * is destroyed.
     */
    private var animationDrawable: AnimationDrawable? = null

    /**
     * Parcelable payload carried in the fragment arguments; maxHeight caps the sheet height when
     * non-null, and settings is the baseline every edit is compared against.
     */
    @Parcelize
    data class Arguments(
        val maxHeight: Int?,
        val settings: BetslipSettingsData,
    ) : Parcelable

    /**
     * Read once from the bundle set by getInstance; the trailing !! makes any other construction
     * path fail on first access.
     */
    private val screenArguments: Arguments by lazy {
        // Points the bundle at this class's loader so the Parcelize class can be unmarshalled.
        arguments?.classLoader = Arguments::class.java.classLoader
        // API 33 added the typed getParcelable overload; older levels use the untyped one.
        if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable(ARGUMENTS_KEY, Arguments::class.java)
        } else {
            arguments?.getParcelable(ARGUMENTS_KEY)
        }!!
    }

    /**
     * Set only in getInstance and not stored in the bundle, so a restored instance has none;
     * cleared in onDestroyView.
     */
    private var onSaveSettingsClickCallback: ((BetslipSettingsData) -> Unit)? = null

    /**
     * Latest validation result for each amount field, written by showBet1InputError and
     * showBet2InputError and read by the save button.
     */
    private var hasInput1Error: Boolean = false
    private var hasInput2Error: Boolean = false

    /**
     * Character limit passed to both MoneyTextWatcher instances.
     */
    private val maxInputChars = 12
    /**
     * Resolved lazily because requireContext needs an attached fragment; first used in setupTexts.
     */
    private val betslipStings by lazy {
        val coreComponent = requireContext().getCoreComponent()
        val featureDeps = GetStringDependencies<BetsLipStringsDependencies>(coreComponent).getDependencies()
        featureDeps.betsLipStrings
    }

    /**
     * Switches the button between the close look (unchanged) and the accept look (changed), then
     * records the flag that showLoading and the save click read.
     */
    private fun setSameData(value: Boolean) {
        if (value) {
            showCloseButton()
        } else {
            showAcceptButton()
        }
        isSameData = value
    }

    private var isSameData = true

    /**
     * Fixed separators keep formatted amounts independent of the device locale; the parsers strip
     * spaces and expect '.' as the decimal point.
     */
    private val unusualSymbols = DecimalFormatSymbols(Locale.getDefault()).apply {
        decimalSeparator = '.'
        groupingSeparator = ' '
    }
    private val replenishmentPattern = "#,##0.##########"
    private val formatter = DecimalFormat(replenishmentPattern, unusualSymbols)

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // No title and the module's bottom-sheet theme; this has to be set in onCreate, before the
        // dialog is built.
        setStyle(
            STYLE_NO_TITLE,
            com.pelrora.new_ui_core_base_molecule.R.style.AppBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = BetslipSettingsLayoutBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here, before onViewStateRestored fills the controls, so the
        // filling fires them and the close/accept state and error hints follow the loaded values.
        setupTexts()
        setupBehaviour()
        setupActionButtons()
        setupEditTexts()
        setupSwitches()
        setupRadioGroup()
        // Starts in the non-loading state, which also picks the button tint from isSameData.
        showLoading(false)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A recreated instance has no callback, so the sheet closes instead of offering a save
        // that would do nothing; dismissAllowingStateLoss avoids the exception dismiss can throw
        // once state has been saved.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        } else {
            // Runs after the framework's own view-state restore, so these values are not
            // overwritten by it.
            updateLayoutWithSettingsData(screenArguments.settings)
        }
    }

    /**
     * Drops the callback and the animation along with the binding, so nothing touches the view
     * after it is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onSaveSettingsClickCallback = null
        animationDrawable?.stop()
        animationDrawable = null
        _binding = null
    }

    fun hide() {
        dismiss()
    }

    /**
     * Public hooks for the code that receives saved data; the isVisible guard skips them when the
     * view is gone and binding would throw.
     */
    fun showLoading() {
        if (!isVisible) return
        showLoading(true)
    }

    fun hideLoading() {
        if (!isVisible) return
        showLoading(false)
    }

    private fun setupRadioGroup() = with(binding) {
        radioGroup.setOnCheckedChangeListener { _, _ ->
            checkDataChanged()
        }
    }

    /**
     * Uses data-class equality over all fields. For example, toggling only swAutoVip makes the
     * comparison false and shows accept, and toggling it back restores close.
     */
    private fun checkDataChanged() = setSameData(screenArguments.settings == getSettingsData())

    private fun setupSwitches() = with(binding) {
        swClearBetslip.setOnCheckedChangeListener { _, _ ->
            checkDataChanged()
        }
        swShowWarning.setOnCheckedChangeListener { _, _ ->
            checkDataChanged()
        }
        swRememberLast.setOnCheckedChangeListener { _, _ ->
            checkDataChanged()
        }
        swAutoVip.setOnCheckedChangeListener { _, _ ->
            checkDataChanged()
        }
    }

    private fun setupBehaviour() {
        // BottomSheetDialogFragment builds a BottomSheetDialog, so the cast holds; its behavior
        // controls dragging and height.
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.behavior
        // Opens fully expanded, and with skipCollapsed a downward drag hides the sheet instead of
        // stopping halfway.
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheet.skipCollapsed = true
        screenArguments.maxHeight?.let {
            bottomSheet.maxHeight = it
        }
        // Lays the view out again so a new maxHeight takes effect.
        view?.requestLayout()
    }

    private fun setupEditTexts() = with(binding) {
        // Registered before the validating watcher, so on each edit it receives afterTextChanged
        // first.
        val textWatcher = MoneyTextWatcher(
            binding.etFavouriteBet1,
            maxInputChars
        )
        etFavouriteBet1.addTextChangedListener(textWatcher)
        binding.etFavouriteBet1.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Spaces from grouping are stripped before parsing; empty or unparsable text
                // throws and becomes null, which counts as an error. With minBet 10, "5" fails,
                // while "1 000" parses to 1000.0 and passes.
                val enteredValue = try {
                    s.toString().replace(" ", "").toDouble()
                } catch (e: NumberFormatException) {
                    null
                }
                showBet1InputError(
                    inputError = enteredValue == null ||
                            enteredValue < screenArguments.settings.minBet
                )
                checkDataChanged()
                // The hint shows only while the field is empty.
                binding.etFavouriteBet1.text?.let { binding.tvHint1.isVisible = it.length == 0 }
            }
        })

        // Same pipeline for the second field, with its own error flag and hint.
        val textWatcher2 = MoneyTextWatcher(
            binding.etFavouriteBet2,
            maxInputChars
        )
        etFavouriteBet2.addTextChangedListener(textWatcher2)
        binding.etFavouriteBet2.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                val enteredValue = try {
                    s.toString().replace(" ", "").toDouble()
                } catch (e: NumberFormatException) {
                    null
                }
                showBet2InputError(
                    inputError = enteredValue == null ||
                            enteredValue < screenArguments.settings.minBet
                )
                checkDataChanged()
                binding.etFavouriteBet2.text?.let { binding.tvHint2.isVisible = it.length == 0 }
            }
        })
    }

    /**
     * Stores the flag, toggles the error line and recolors the separator from theme attributes;
     * the message embeds minBet, formatted like the fields, and the field's currency.
     */
    private fun showBet1InputError(inputError: Boolean) = with(binding) {
        hasInput1Error = inputError
        animateLayout()
        tvFavBet1ErrorHint.isVisible = inputError
        binding.favBet1Separator.setBackgroundColor(
            if (inputError) {
                MaterialColors.getColor(
                    requireView(),
                    com.pelrora.new_ui_core_base_molecule.R.attr.betslip_separator_error_color
                )
            } else {
                MaterialColors.getColor(
                    requireView(),
                    com.pelrora.new_ui_core_base_molecule.R.attr.betslip_separator_color
                )
            }
        )
        binding.tvFavBet1ErrorHint.text = getTranslatableText(
            betslipStings.betslip_settings_favourite_bet_error_hint,
            formatter.format(screenArguments.settings.minBet),
            screenArguments.settings.favouriteBet1Currency,
        )
    }

    private fun showBet2InputError(inputError: Boolean) = with(binding) {
        hasInput2Error = inputError
        animateLayout()
        tvFavBet2ErrorHint.isVisible = inputError
        binding.favBet2Separator.setBackgroundColor(
            if (inputError) {
                MaterialColors.getColor(
                    requireView(),
                    com.pelrora.new_ui_core_base_molecule.R.attr.betslip_separator_error_color
                )
            } else {
                MaterialColors.getColor(
                    requireView(),
                    com.pelrora.new_ui_core_base_molecule.R.attr.betslip_separator_color
                )
            }
        )
        binding.tvFavBet2ErrorHint.text = getTranslatableText(
            betslipStings.betslip_settings_favourite_bet_error_hint,
            formatter.format(screenArguments.settings.minBet),
            screenArguments.settings.favouriteBet2Currency,
        )
    }

    private fun setupActionButtons() = with(binding) {
        btnSave.setOnClickListener {
            // Errors block saving: the first failing field, bet 1 before bet 2, is scrolled to by
            // its y offset and nothing is sent.
            if (hasInput1Error) {
                scrollView.scrollTo(
                    0,
                    etFavouriteBet1.y.toInt()
                )
                return@setOnClickListener
            }
            if (hasInput2Error) {
                scrollView.scrollTo(
                    0,
                    etFavouriteBet2.y.toInt()
                )
                return@setOnClickListener
            }
            {
                // An unchanged form just closes; otherwise the current data goes to the callback
                // and the sheet stays open.
                if (isSameData) {
                    dismiss()
                } else {
                    onSaveSettingsClickCallback?.invoke(
                        getSettingsData()
                    )
                }
            }.invoke()
        }
    }

    /**
     * Cancel colors, matching the isSameData branch in showLoading.
     */
    private fun showCloseButton() = with(binding) {
        tvSaveButtonTitle.text = requireContext().getTranslatableText(
            betslipStings.betslip_settings_close_button_title
        )
        tvSaveButtonTitle.setTextColorAttr(com.pelrora.new_ui_core_base_molecule.R.attr.betslip_cancel_button_text_color)
        btnSave.backgroundTintList = ColorStateList.valueOf(
            MaterialColors.getColor(
                requireView(),
                com.pelrora.new_ui_core_base_molecule.R.attr.betslip_cancel_button_background_color
            )
        )
    }

    /**
     * Action colors, matching the default branch in showLoading.
     */
    private fun showAcceptButton() = with(binding) {
        tvSaveButtonTitle.text = requireContext().getTranslatableText(
            betslipStings.betslip_settings_accept_button_title
        )
        tvSaveButtonTitle.setTextColorAttr(com.pelrora.new_ui_core_base_molecule.R.attr.betslip_action_button_text_color)
        btnSave.backgroundTintList = ColorStateList.valueOf(
            MaterialColors.getColor(
                requireView(),
                com.pelrora.new_ui_core_base_molecule.R.attr.betslip_action_button_default_tint
            )
        )
    }

    private fun updateLayoutWithSettingsData(
        settingsData: BetslipSettingsData
    ) = with(binding) {
        // Each assignment fires the listeners set in onViewCreated, so checkDataChanged runs
        // several times; only the state after the last radio button counts.
        swClearBetslip.isChecked = settingsData.clearBetslip
        swShowWarning.isChecked = settingsData.showWarningOnClear
        swRememberLast.isChecked = settingsData.saveLastBetAmount
        swAutoVip.isChecked = settingsData.isAutoVipEnable
        // A null amount leaves the field empty, which the validator then marks as an error.
        etFavouriteBet1.setText(
            settingsData.bet1Amount?.let { formatter.format(it) } ?: ""
        )
        etFavouriteBet2.setText(
            settingsData.bet2Amount?.let { formatter.format(it) } ?: ""
        )
        tvHint1.text = getTranslatableText(
            betslipStings.betslip_settings_favourite_bet_hint,
            formatter.format(settingsData.minBet),
        )
        tvHint2.text = getTranslatableText(
            betslipStings.betslip_settings_favourite_bet_hint,
            formatter.format(settingsData.minBet),
        )
        tvFavouriteBet1Currency.text = settingsData.favouriteBet1Currency
        tvFavouriteBet2Currency.text = settingsData.favouriteBet2Currency
        // Exactly one radio button ends up checked, provided coefChangeType is one of these four
        // values.
        rbAlways.isChecked = settingsData.coefChangeType == CoefChangeType.ALWAYS
        rbUpAndDown.isChecked = settingsData.coefChangeType == CoefChangeType.UPANDDOWN
        rbUp.isChecked = settingsData.coefChangeType == CoefChangeType.UP
        rbNever.isChecked = settingsData.coefChangeType == CoefChangeType.NEVER
    }

    private fun getSettingsData(): BetslipSettingsData = with(binding) {
        BetslipSettingsData(
            clearBetslip = swClearBetslip.isChecked,
            showWarningOnClear = swShowWarning.isChecked,
            saveLastBetAmount = swRememberLast.isChecked,
            isAutoVipEnable = swAutoVip.isChecked,
            bet1Amount = etFavouriteBet1.text.toString().replace(" ", "").toDoubleOrNull(),
            bet2Amount = etFavouriteBet2.text.toString().replace(" ", "").toDoubleOrNull(),
            coefChangeType = radioGroup.checkedRadioButtonId.toChangeCoefType(),
            favouriteBet1Currency = screenArguments.settings.favouriteBet1Currency,
            favouriteBet2Currency = screenArguments.settings.favouriteBet2Currency,
            minBet = screenArguments.settings.minBet
        )
    }

    /**
     * Maps the checked radio id; -1 (nothing checked) or any unknown id falls back to NEVER.
     */
    private fun @receiver:IdRes Int.toChangeCoefType(): CoefChangeType {
        return when (this) {
            com.pelrora.new_ui_core_base_molecule.R.id.rbAlways -> CoefChangeType.ALWAYS
            com.pelrora.new_ui_core_base_molecule.R.id.rbUpAndDown -> CoefChangeType.UPANDDOWN
            com.pelrora.new_ui_core_base_molecule.R.id.rbUp -> CoefChangeType.UP
            com.pelrora.new_ui_core_base_molecule.R.id.rbNever -> CoefChangeType.NEVER
            else -> CoefChangeType.NEVER
        }
    }

    /**
     * Disables clicks and swaps the title for the animated icon while loading; when loading ends,
     * the tint is picked again from isSameData, because loading replaced it.
     */
    private fun showLoading(isLoading: Boolean) = with(binding) {
        binding.btnSave.isClickable = !isLoading
        animateLoading(isLoading)
        binding.tvSaveButtonTitle.isVisible = !isLoading
        binding.ivLoading.isVisible = isLoading
        binding.btnSave.backgroundTintList = ColorStateList.valueOf(
            MaterialColors.getColor(
                requireView(),
                when {
                    isLoading -> com.pelrora.new_ui_core_base_molecule.R.attr.betslip_accept_button_loading_background
                    isSameData -> com.pelrora.new_ui_core_base_molecule.R.attr.betslip_cancel_button_background_color
                    else -> com.pelrora.new_ui_core_base_molecule.R.attr.betslip_action_button_default_tint
                }
            )
        )
    }

    private fun animateLoading(
        isAnimate: Boolean
    ) {
        if (isAnimate) {
            // The as? cast leaves animationDrawable null when the icon is not a frame animation,
            // and then start and stop do nothing.
            animationDrawable = binding.ivLoading.drawable as? AnimationDrawable
            animationDrawable?.start()
        } else {
            animationDrawable?.stop()
            animationDrawable = null
        }
    }

    /**
     * Sets every label from translated strings; the button starts with the accept title until the
     * first checkDataChanged replaces it.
     */
    private fun setupTexts() = with(binding) {
        val context = root.context
        tvSettingsTitle.text = context.getTranslatableText(betslipStings.betslip_settings_title)
        swClearBetslip.text = context.getTranslatableText(betslipStings.betslip_settings_clear_betslip)
        swShowWarning.text = context.getTranslatableText(betslipStings.betslip_settings_provide_warning)
        swRememberLast.text = context.getTranslatableText(betslipStings.betslip_settings_save_last_bet)
        swAutoVip.text = context.getTranslatableText(betslipStings.betslip_settings_auto_vip_tg)
        tvFavouriteBetsTitle.text = context.getTranslatableText(betslipStings.betslip_settings_favourite_bet_title)
        tvFavouriteBet1.text = context.getTranslatableText(betslipStings.betslip_settings_favourite_bet_1_title)
        tvFavouriteBet2.text = context.getTranslatableText(betslipStings.betslip_settings_favourite_bet_2_title)
        tvCoefTitle.text = context.getTranslatableText(betslipStings.betslip_settings_coef_auto_title)
        rbAlways.text = context.getTranslatableText(betslipStings.betslip_settings_coef_auto_always)
        rbUpAndDown.text = context.getTranslatableText(betslipStings.betslip_settings_coef_auto_up_and_down)
        rbUp.text = context.getTranslatableText(betslipStings.betslip_settings_coef_auto_up)
        rbNever.text = context.getTranslatableText(betslipStings.betslip_settings_coef_auto_never)
        tvSaveButtonTitle.text = context.getTranslatableText(betslipStings.betslip_settings_accept_button_title)
    }

    private fun animateLayout() {}

    companion object {
        const val TAG = "Betslip_Settings_View"

        private const val ARGUMENTS_KEY = "Betslip_Settings_View_ARGUMENTS_KEY"
        /**
         * The only shown construction path that supplies both the arguments bundle and the
         * callback; the callback lives on the instance, not in the bundle.
         */
        fun getInstance(
            arguments: Arguments,
            onSaveSettingsClickCallback: (BetslipSettingsData) -> Unit
        ) = BetslipSettingsView().apply {
            val bundle = Bundle()
            bundle.putParcelable(ARGUMENTS_KEY, arguments)
            this.arguments = bundle
            this.onSaveSettingsClickCallback = onSaveSettingsClickCallback
        }
    }
}
