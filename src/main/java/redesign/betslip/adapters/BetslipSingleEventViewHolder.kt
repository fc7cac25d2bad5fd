/*
 * Renders one betslip event as a RecyclerView row, showing the sport icon, title, coefficient and
 * its trend arrow, the stake input with its currency suffix, favourite-stake chips and a VIP
 * switch. The full onBind draws every view from a BetslipEventItem. The payload onBind reads a
 * Bundle of change keys and redraws only the views that match those keys. Each user action goes to
 * the nullable IBetslipItemOuterView together with the last bound eventItem, so a listener must
 * not fire before the first bind. Text watchers are attached in onBind and removed in
 * onViewRecycled. The hasEditTextError flag decides whether a change of focus may replace the
 * input background.
 */
package redesign.betslip.adapters

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.google.android.material.color.MaterialColors
import com.pelrora.new_ui_core_base_molecule.R
import com.pelrora.new_ui_core_base_molecule.databinding.BetslipSingleItemLayoutBinding
import redesign.betslip.entity.BetslipCoefStatus
import redesign.betslip.entity.BetslipEventItem
import redesign.betslip.entity.BetslipEventStatus
import redesign.betslip.entity.VipStateUiModel
import redesign.betslip.ext.setTextColorAttr
import redesign.betslip.strings.BetslipStrings
import redesign.betslip.uimodels.CurrencySelectionUiModel
import redesign.betslip.uimodels.InputLockedUiModel
import redesign.betslip.uimodels.SimpleCurrencyUiModel
import redesign.betslip.utils.MoneyTextWatcher

/**
 * viewPool is shared with the nested favourites list, so chip holders can be reused across rows.
 * betslipStrings is read only once, to label the VIP switch.
 */
class BetslipSingleEventViewHolder(
    val binding: BetslipSingleItemLayoutBinding,
    private val betslipItemOuterView: IBetslipItemOuterView?,
    viewPool: RecyclerView.RecycledViewPool,
    betslipStrings: BetslipStrings
) : BetslipEventViewHolder(binding) {

    companion object {
        /**
         * This is the identity hash of the companion object. It stays fixed while the process runs
         * but is not a compile-time constant, so it must not be persisted.
         */
        val VIEW_TYPE = BetslipSingleEventViewHolder.Companion.hashCode()
    }

    /**
     * Each bind replaces this value, and every click and text listener reads it. Reading it before
     * the first onBind throws UninitializedPropertyAccessException.
     */
    private lateinit var eventItem: BetslipEventItem
    /**
     * setInputError sets this flag. While it is true, setFocusedState returns early so the error
     * background stays in place.
     */
    private var hasEditTextError = false

    /**
     * One listener instance is reused for every bind of this holder instead of a new one being
     * allocated each time.
     */
    private val focusListener by lazy {
        View.OnFocusChangeListener { view, hasFocus ->
            setFocusedState(hasFocus)
        }
    }

    /**
     * mutate() gives this holder its own drawable state, so the tint does not spread to other
     * users of the same resource. The colour comes from a theme attribute resolved against
     * tvCoefAmount. The value is null if the drawable cannot be loaded.
     */
    private val coefIncreasedImage by lazy {
        ContextCompat.getDrawable(
            binding.root.context,
            com.pelrora.new_ui_core_base_res.R.drawable.ic_arrow_increased
        )?.mutate()?.also {
            it.setTint(
                MaterialColors.getColor(
                    binding.tvCoefAmount,
                    R.attr.betslip_coef_increased_color
                )
            )
        }
    }

    /**
     * Built the same way as the increased arrow, but tinted with the colour for a decreased
     * coefficient.
     */
    private val coefDecreasedImage by lazy {
        ContextCompat.getDrawable(
            binding.root.context,
            com.pelrora.new_ui_core_base_res.R.drawable.ic_arrow_decreased
        )?.mutate()?.also {
            it.setTint(
                MaterialColors.getColor(
                    binding.tvCoefAmount,
                    R.attr.betslip_coef_decreased_color
                )
            )
        }
    }

    /**
     * The watcher is bound to etInput. Its formatter also turns numeric bet amounts into display
     * text during binds.
     */
    private val moneyTextWatcher by lazy {
        MoneyTextWatcher(
            binding.etInput
        )
    }

    /**
     * The nested list is configured once per holder, not on every bind.
     */
    init {
        binding.rvFavouriteBets.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFavouriteBets.adapter =
            FavouriteBetsAdapter().apply {
                // Focus is cleared before the outer view is notified. The payload path skips
                // betAmountChanged while etInput is focused, so this order lets the selected
                // amount reach the field.
                setOnFavouriteBetSelectedListener { favouriteBet ->
                    hideKeyboard()
                    binding.etInput.clearFocus()
                    betslipItemOuterView?.onFavouriteBetSelected(eventItem, favouriteBet)
                }
            }
        binding.rvFavouriteBets.setRecycledViewPool(viewPool)
        binding.rvFavouriteBets.addOnItemTouchListener(BetslipFavouriteBetTouchInterceptor())

        // setEventStatus turns off clickability for LOCKED rows, so this fires only while the
        // event is AVAILABLE.
        binding.clickNavigatorView.setOnClickListener {
            betslipItemOuterView?.onOutcomeClick(
                eventItem.eventId,
                eventItem.posId
            )
        }
        // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
        // removed. The value is passed on unchanged.
        binding.root.setOnClickListener {
            betslipItemOuterView?.onItemClick(
                eventItem,
                bindingAdapterPosition
            )
        }
        binding.ivDelete.setOnClickListener {
            betslipItemOuterView?.onDeleteItemClick(
                eventItem,
                bindingAdapterPosition
            )
        }
        // The dropdown icon and the currency suffix send the same callback.
        // setCurrencySelectionUiModel decides whether either one takes clicks.
        binding.ivEndIcon.setOnClickListener {
            betslipItemOuterView?.onInputDropdownClick(
                eventItem,
                bindingAdapterPosition
            )
        }
        binding.tvSuffixCurrency.setOnClickListener {
            betslipItemOuterView?.onInputDropdownClick(
                eventItem,
                bindingAdapterPosition
            )
        }
        // The overlay is shown only while the input is locked. It catches taps that the disabled
        // EditText would otherwise ignore.
        binding.vTransparentClickableView.setOnClickListener {
            betslipItemOuterView?.onInputClick(eventItem)
        }

        binding.vipSwitch.text =
            binding.root.context.getTranslatableText(betslipStrings.betslip_vip_switch_text)
    }

    /**
     * Full bind. The event status is applied before the coefficient status and the input models.
     * setInputError runs last so that its subtitle text can replace the plain subtitle written
     * just before it.
     */
    override fun onBind(item: BetslipEventItem) {
        eventItem = item

        binding.ivLive.visibility = if (item.isLive) View.VISIBLE else View.GONE
        val img = item.sportIcon
        // A null icon and a resource id of 0 both hide the icon and clear it. For example,
        // sportIcon = 0 takes the else branch, and only a non-zero id is loaded.
        when {
            img == null -> {
                binding.ivSportIcon.visibility = View.GONE
                binding.ivSportIcon.setImageDrawable(null)
            }
            img != 0 -> {
                binding.ivSportIcon.visibility = View.VISIBLE
                binding.ivSportIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        img
                    )
                )
            }
            else -> {
                binding.ivSportIcon.visibility = View.GONE
                binding.ivSportIcon.setImageDrawable(null)
            }
        }
        binding.tvTitle.text = item.title
        binding.tvCoefName.text = item.coefName

        // setEventStatus also writes coefAmount, time, score and the input lock, so it must run on
        // every full bind.
        setEventStatus(item)
        setCoefStatus(item)
        favAdapter?.submitList(item.favouriteBetList)

        // A null betAmount leaves the field empty, so the hint shows.
        if (item.betAmount == null) {
            binding.etInput.setText("")
        } else {
            binding.etInput.setText((moneyTextWatcher.formatter?.format(item.betAmount)))
        }
        // The watchers are attached after setText. On a freshly recycled holder, the text set
        // during the bind is therefore not reported to the outer view as typing.
        binding.etInput.addTextChangedListener(moneyTextWatcher)
        binding.etInput.addTextChangedListener(onTextChangeWatcher)

        binding.etInput.onFocusChangeListener = focusListener
        binding.etInput.hint = item.inputHint
        binding.tvInputSubtitle.text = item.inputSubtitle
        binding.tvSubtitleValue.text = item.inputSubtitleValue

        setSimpleCurrencyUiModel(item.simpleCurrencyUiModel)
        setCurrencySelectionUiModel(item.currencySelectionUiModel)
        setInputLockedUiModel(item.inputLockedUiModel)
        // isNullOrBlank means an error string made only of spaces shows no error here.
        setInputError(!item.inputError.isNullOrBlank(), item)
    }

    /**
     * Partial bind. Only payloads[0] is read, and it is cast straight to Bundle, so any other
     * payload type throws. Each key is checked on its own. Some keys take their value from the
     * Bundle and others take it from the item.
     */
    override fun onBind(item: BetslipEventItem, payloads: List<Any>) {
        eventItem = item

        if (payloads.isEmpty()) {
            return
        }
        val bundle = payloads[0] as Bundle

        if (bundle.containsKey("inputHintChanged")) {
            binding.etInput.hint =
                bundle.getString("inputHintChanged")
        }

        // Time and score are applied only to AVAILABLE events. LOCKED rows keep them hidden.
        if (bundle.containsKey("timeChanged")
            && item.eventStatus == BetslipEventStatus.AVAILABLE) {

            // An empty time uses INVISIBLE, so its space stays in the layout. An empty score uses
            // GONE.
            if (item.time.isNullOrEmpty()) {
                binding.tvTime.visibility = View.INVISIBLE
                binding.tvTime.text = ""
            } else {
                binding.tvTime.visibility = View.VISIBLE
                binding.tvTime.text = item.time
            }
        }

        if (bundle.containsKey("scoreChanged")
            && item.eventStatus == BetslipEventStatus.AVAILABLE) {

            val score = bundle.getString("scoreChanged")
            if (score.isNullOrBlank()) {
                binding.tvScore.visibility = View.GONE
            } else {
                binding.tvScore.visibility = View.VISIBLE
                binding.tvScore.text = score
            }
        }

        // The typed getSerializable(String, Class) is used only when SDK_INT equals TIRAMISU. On
        // other versions a safe cast follows the untyped call. If the result is null, the views
        // stay unchanged.
        if (bundle.containsKey("SIMPLE_CURRENCY_UI_MODEL_CHANGED")) {
            val simpleCurrencyUiModel =
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(
                        "SIMPLE_CURRENCY_UI_MODEL_CHANGED",
                        SimpleCurrencyUiModel::class.java
                    )
                } else {
                    bundle.getSerializable("SIMPLE_CURRENCY_UI_MODEL_CHANGED") as? SimpleCurrencyUiModel
                }
            if (simpleCurrencyUiModel != null) {
                setSimpleCurrencyUiModel(simpleCurrencyUiModel)
            }
        }

        if (bundle.containsKey("CURRENCY_SELECTION_UI_MODEL_CHANGED")) {
            val currencySelectionUiModel =
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(
                        "CURRENCY_SELECTION_UI_MODEL_CHANGED",
                        CurrencySelectionUiModel::class.java
                    )
                } else {
                    bundle.getSerializable("CURRENCY_SELECTION_UI_MODEL_CHANGED") as? CurrencySelectionUiModel
                }
            if (currencySelectionUiModel != null) {
                setCurrencySelectionUiModel(currencySelectionUiModel)
            }
        }

        if (bundle.containsKey("INPUT_LOCKED_UI_MODEL_CHANGED")) {
            val inputLockedUiModel =
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(
                        "INPUT_LOCKED_UI_MODEL_CHANGED",
                        InputLockedUiModel::class.java
                    )
                } else {
                    bundle.getSerializable("INPUT_LOCKED_UI_MODEL_CHANGED") as? InputLockedUiModel
                }
            if (inputLockedUiModel != null) {
                setInputLockedUiModel(inputLockedUiModel)
            }
        }

        if (bundle.containsKey("inputSubtitleChanged")) {
            binding.tvInputSubtitle.text =
                bundle.getString("inputSubtitleChanged")
        }

        if (bundle.containsKey("inputSubtitleValueChanged")) {
            binding.tvSubtitleValue.text =
                bundle.getString("inputSubtitleValueChanged")
        }

        // The Bundle string only decides whether there is an error. The message shown comes from
        // item.inputError. Here isNullOrEmpty treats a string of spaces as an error.
        if (bundle.containsKey("inputErrorChanged")) {
            setInputError(
                !bundle.getString("inputErrorChanged").isNullOrEmpty(),
                item
            )
        }

        // This reapplies the whole status block, which includes the coefficient text, the input
        // lock and the VIP switch.
        if (bundle.containsKey("eventStatusChanged")) {
            setEventStatus(item)
        }

        if (bundle.containsKey("coefAmountChanged")) {
            binding.tvCoefAmount.text =
                bundle.getString("coefAmountChanged")
        }

        if (bundle.containsKey("coefStatusChanged")) {
            setCoefStatus(item)
        }

        // For an AVAILABLE event, the switch is rebuilt and its checked state is reported back
        // through syncVipChecked, but only for Visible states. Any other event status hides the
        // switch.
        if (bundle.containsKey("vipStateUiModelChanged")) {
            if ((item.eventStatus == BetslipEventStatus.AVAILABLE)) {
                setupVipSwitcher(item.vipStateUiModel)

                val vipStateUiModel = item.vipStateUiModel
                if (vipStateUiModel != VipStateUiModel.Hide && vipStateUiModel is VipStateUiModel.Visible) {
                    betslipItemOuterView?.syncVipChecked(eventItem, vipStateUiModel.checked)
                }
            } else {
                goneVipSwitcher()
            }
        }

        // The value is skipped while the user is typing, so their input is not overwritten.
        // Because the watchers are attached, the setText below reports the new text through
        // onTextChanged.
        if (bundle.containsKey("betAmountChanged")
            && !binding.etInput.isFocused) {
            val betAmount = bundle.getDouble("betAmountChanged")
            // An amount equal to emptyBetAmount clears the field. Any other amount is formatted by
            // the MoneyTextWatcher formatter.
            if (betAmount == emptyBetAmount) {
                binding.etInput.setText("")
            } else {
                binding.etInput.setText((moneyTextWatcher.formatter?.format(betAmount)))
            }
        }

        if (bundle.containsKey("favoriteSumListChanged")) {
            favAdapter?.submitList(item.favouriteBetList)
        }
    }

    /**
     * Removing both watchers stops a recycled holder from reporting text changes for its old item.
     * It also stops the watchers from piling up on the next onBind.
     */
    override fun onViewRecycled() {
        binding.etInput.removeTextChangedListener(moneyTextWatcher)
        binding.etInput.removeTextChangedListener(onTextChangeWatcher)
    }

    /**
     * Clearing focus makes focusListener fire, which restores the default background unless an
     * error is shown, so focus does not stay on a row that is off screen.
     */
    override fun onViewDetachedFromWindow() {
        if(binding.etInput.isFocused) {
            binding.etInput.clearFocus()
        }
    }

    /**
     * Only AVAILABLE and LOCKED change the views. Any other status leaves the row as it was last
     * drawn.
     */
    private fun setEventStatus(item: BetslipEventItem) {
        when (item.eventStatus) {
            BetslipEventStatus.AVAILABLE -> {
                binding.clickNavigatorView.isClickable = true
                binding.clickNavigatorView.isFocusable = true

                binding.container.setBackgroundColor(
                    MaterialColors.getColor(
                        binding.container,
                        R.attr.betslip_item_available_color
                    )
                )
                binding.tvCoefName.setTextColorAttr(R.attr.betslip_item_coef_name_color)
                binding.tvCoefAmount.visibility = View.VISIBLE
                binding.tvBetLocked.visibility = View.GONE
                binding.tvCoefAmount.text = item.coefAmount
                binding.vgInput.visibility = View.VISIBLE
                // The LOCKED branch hides the overlay outright, so the lock model is applied again
                // here to restore it when the input is locked.
                setInputLockedUiModel(item.inputLockedUiModel)

                setupVipSwitcher(item.vipStateUiModel)

                binding.tvInputSubtitle.visibility = View.VISIBLE
                binding.tvSubtitleValue.visibility = View.VISIBLE

                // The favourites row shows only when the item has at least one favourite bet.
                binding.rvFavouriteBets.visibility =
                    if (item.favouriteBetList.isNotEmpty()) View.VISIBLE else View.GONE

                if (item.time.isNullOrEmpty()) {
                    binding.tvTime.visibility = View.INVISIBLE
                    binding.tvTime.text = ""
                } else {
                    binding.tvTime.visibility = View.VISIBLE
                    binding.tvTime.text = item.time
                }

                val score = item.score
                if (score.isNullOrBlank()) {
                    binding.tvScore.visibility = View.GONE
                } else {
                    binding.tvScore.visibility = View.VISIBLE
                    binding.tvScore.text = item.score
                }
            }
            // A locked event hides the stake input, subtitles, favourites, time, score and VIP
            // switch, and shows lockCause in place of the coefficient.
            BetslipEventStatus.LOCKED -> {
                binding.clickNavigatorView.isClickable = false
                binding.clickNavigatorView.isFocusable = false

                binding.container.setBackgroundColor(
                    MaterialColors.getColor(
                        binding.container,
                        R.attr.betslip_item_locked_color
                    )
                )
                binding.tvCoefName.setTextColorAttr(R.attr.betslip_item_coef_name_locked_color)
                binding.tvCoefAmount.visibility = View.GONE
                binding.tvBetLocked.visibility = View.VISIBLE
                binding.tvBetLocked.text = item.lockCause
                binding.vgInput.visibility = View.GONE
                binding.vTransparentClickableView.visibility = View.GONE

                goneVipSwitcher()

                binding.tvInputSubtitle.visibility = View.GONE
                binding.tvSubtitleValue.visibility = View.GONE
                binding.rvFavouriteBets.visibility = View.GONE
                binding.tvTime.visibility = View.INVISIBLE
                binding.tvTime.text = ""
                binding.tvScore.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * The arrow goes in the start (left) compound slot. DEFAULT clears it so a recycled row shows
     * no stale arrow. Any other status keeps the previous styling.
     */
    private fun setCoefStatus(item: BetslipEventItem) {
        when (item.coefStatus) {
            BetslipCoefStatus.DEFAULT -> {
                binding.tvCoefAmount.setTextColorAttr(R.attr.betslip_coef_default_color)
                binding.tvCoefAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            BetslipCoefStatus.INCREASED -> {
                binding.tvCoefAmount.setTextColorAttr(R.attr.betslip_coef_increased_color)
                binding.tvCoefAmount.setCompoundDrawablesWithIntrinsicBounds(
                    coefIncreasedImage,
                    null,
                    null,
                    null
                )
            }
            BetslipCoefStatus.DECREASED -> {
                binding.tvCoefAmount.setTextColorAttr(R.attr.betslip_coef_decreased_color)
                binding.tvCoefAmount.setCompoundDrawablesWithIntrinsicBounds(
                    coefDecreasedImage,
                    null,
                    null,
                    null
                )
            }
            else -> {}
        }
    }

    /**
     * Each branch clears what the other one sets, the text for Icon and the drawable for Symbol,
     * so a recycled row never shows both.
     */
    private fun setSimpleCurrencyUiModel(simpleCurrencyUiModel: SimpleCurrencyUiModel) {
        val context = binding.tvSuffixCurrency.context
        when (simpleCurrencyUiModel) {
            is SimpleCurrencyUiModel.Icon -> {
                binding.tvSuffixCurrency.text = ""
                binding.tvSuffixCurrency.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        simpleCurrencyUiModel.icon
                    ), null, null, null
                )
            }
            is SimpleCurrencyUiModel.Symbol -> {
                binding.tvSuffixCurrency.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                binding.tvSuffixCurrency.text = simpleCurrencyUiModel.symbol
            }
        }
    }

    /**
     * The flag controls the icon's visibility and the clickability of both views. The currency
     * suffix stays visible but takes no clicks when the flag is false.
     */
    private fun setCurrencySelectionUiModel(currencySelectionUiModel: CurrencySelectionUiModel) {
        binding.ivEndIcon.visibility =
            if (currencySelectionUiModel.flag) View.VISIBLE else View.GONE
        binding.ivEndIcon.isClickable = currencySelectionUiModel.flag
        binding.ivEndIcon.isFocusable = currencySelectionUiModel.flag
        binding.tvSuffixCurrency.isClickable = currencySelectionUiModel.flag
        binding.tvSuffixCurrency.isFocusable = currencySelectionUiModel.flag
    }

    /**
     * When the input is locked, the EditText is disabled and the overlay is shown instead, and its
     * clicks go to onInputClick.
     */
    private fun setInputLockedUiModel(inputLockedUiModel: InputLockedUiModel) {
        binding.etInput.isEnabled = !inputLockedUiModel.flag
        binding.vTransparentClickableView.visibility =
            if (inputLockedUiModel.flag) View.VISIBLE else View.GONE
        binding.vTransparentClickableView.isClickable = inputLockedUiModel.flag
        binding.vTransparentClickableView.isFocusable = inputLockedUiModel.flag
    }

    /**
     * The active or default background follows focus, but it never replaces the error background.
     */
    private fun setFocusedState(hasFocus: Boolean) {
        if (hasEditTextError) return
        if (hasFocus) {
            binding.vgInput.setBackgroundResource(R.drawable.text_input_background_active_betslip)
        } else {
            binding.vgInput.setBackgroundResource(R.drawable.text_input_background_default_betslip)
        }
    }

    /**
     * The flag is set first. In the else branch it is already false, so setFocusedState does not
     * return early and restores the background that matches focus.
     */
    private fun setInputError(isError: Boolean, item: BetslipEventItem) {
        hasEditTextError = isError
        if (isError) {
            binding.vgInput.setBackgroundResource(R.drawable.text_input_background_error_betslip)
            binding.tvInputSubtitle.text = item.inputError
            binding.tvInputSubtitle.setTextColorAttr(R.attr.edit_text_error_subtitle_color)
            binding.tvSubtitleValue.setTextColorAttr(R.attr.edit_text_error_subtitle_color)
        } else {
            setFocusedState(binding.etInput.hasFocus())
            binding.tvInputSubtitle.text = item.inputSubtitle
            binding.tvInputSubtitle.setTextColorAttr(R.attr.edit_text_subtitle_color)
            binding.tvSubtitleValue.setTextColorAttr(R.attr.edit_text_subtitle_value_color)
        }
    }

    /**
     * The root's window token is used, and the call does nothing if the InputMethodManager service
     * is unavailable.
     */
    private fun hideKeyboard() {
        binding.root.context.getSystemService<InputMethodManager>()
            ?.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * Hide removes the switch. Visible.Disable clears its listeners and disables it.
     * Visible.Enable wires the listeners and enables it. The checked state is set after the
     * listeners, and because only a click listener reports changes, this programmatic update does
     * not call onVipChecked.
     */
    private fun setupVipSwitcher(vipStateUiModel: VipStateUiModel) {
        when (vipStateUiModel) {
            VipStateUiModel.Hide -> {
                goneVipSwitcher()
            }
            is VipStateUiModel.Visible -> {
                binding.vipSwitch.visibility = View.VISIBLE

                when (vipStateUiModel) {
                    is VipStateUiModel.Visible.Disable -> {
                        binding.vipSwitch.setOnTouchListener(null)
                        binding.vipSwitch.setOnClickListener(null)
                        binding.vipSwitch.isEnabled = false
                    }
                    is VipStateUiModel.Visible.Enable -> {
                        // Consume move events so the switch only reacts to taps
                        binding.vipSwitch.setOnTouchListener { view, motionEvent ->
                            if (motionEvent.action == MotionEvent.ACTION_MOVE) {
                                return@setOnTouchListener true
                            }
                            return@setOnTouchListener false
                        }
                        // The click listener runs after the switch has toggled, so isChecked
                        // already holds the new value.
                        binding.vipSwitch.setOnClickListener {
                            betslipItemOuterView?.onVipChecked(
                                eventItem,
                                binding.vipSwitch.isChecked
                            )
                        }
                        binding.vipSwitch.isEnabled = true
                    }
                }

                binding.vipSwitch.isChecked = vipStateUiModel.checked
            }
            else -> {}
        }
    }

    /**
     * The touch and checked-change listeners are cleared. A click listener set by Enable stays,
     * but the switch is disabled and gone, so it cannot fire.
     */
    private fun goneVipSwitcher() {
        binding.vipSwitch.setOnTouchListener(null)
        binding.vipSwitch.setOnCheckedChangeListener(null)
        binding.vipSwitch.visibility = View.GONE
        binding.vipSwitch.isEnabled = false
        binding.vipSwitch.isChecked = false
    }

    /**
     * This watcher is created as the holder is built, before any bind attaches it. It reports
     * every text change, typed or set in code, while it is attached.
     */
    private val onTextChangeWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun afterTextChanged(p0: Editable?) {
            // The position comes from adapterPosition, while the click listeners use
            // bindingAdapterPosition.
            betslipItemOuterView?.onTextChanged(eventItem, p0.toString(), adapterPosition)
        }
    }

    /**
     * This is null if the nested list's adapter is not a FavouriteBetsAdapter. The safe calls in
     * the binds then skip the update.
     */
    private val favAdapter: FavouriteBetsAdapter?
        get() {
            return binding.rvFavouriteBets.adapter as? FavouriteBetsAdapter
        }
}
