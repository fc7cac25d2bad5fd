/*
 * Provides a currency input without a title that shows a currency label beside the edit text and
 * reports each text change together with a parsed double. The constructor passes the currency
 * settings to the base class and also keeps them. Their text formatter is used in two places:
 * parsing typed text in notifyLocalStateChanged, and formatting an incoming double in
 * setStateWithDouble. setUpFieldInitialState adds and styles the currency label, and
 * setStateToViews keeps the label's enabled flag in step with the state.
 */
package redesign.input.outline.noTitle.currency

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import redesign.input.outline.base.currency.CurrencyOutlineInputStateWithDoubleValue
import redesign.input.outline.base.currency.CurrencyOutlineInputTypeSettings
import redesign.input.outline.base.currency.ICurrencyOutlineInput
import redesign.input.outline.base.currency.OnCurrencyValueChangedListener
import redesign.input.outline.editText.BOutlineEditText
import redesign.input.outline.editText.BOutlineEditTextState
import redesign.input.outline.noTitle.BNoTitleOutlineInput
import redesign.input.outline.noTitle.BNoTitleOutlineInputState

class CurrencyNoTitleOutlineInput : BNoTitleOutlineInput, ICurrencyOutlineInput{
    override var currencyTextView: AppCompatTextView? = null

    var currencyValueStateChanged: OnCurrencyValueChangedListener? = null
    /**
     * The same settings object the base class gets, kept here because its textFormatter is needed
     * after construction.
     */
    private val currencySettings: CurrencyOutlineInputTypeSettings

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null,
        currencySettings: CurrencyOutlineInputTypeSettings = CurrencyOutlineInputTypeSettings()
    ) : super(currencySettings, context, attrs) {
        this.currencySettings = currencySettings
    }

    override fun addCurrencyTextViewToContainer(
        context: Context,
        layout: ConstraintLayout,
    ) {
        super.addCurrencyTextViewToContainer(context, layout)
    }

    override fun initCurrencyTextViewStyle() {
        super.initCurrencyTextViewStyle()
    }

    override fun setCurrency(currency: String) {
        super.setCurrency(currency)
    }

    /**
     * Finds the first child that is a BOutlineEditText, so this is null until such a child has
     * been added.
     */
    override val editTextView: View? get() {
        return children.firstOrNull { it is BOutlineEditText }
    }

    override fun setStateToViews(state: BNoTitleOutlineInputState) {
        super.setStateToViews(state)
        // The currency label follows state.isEnable; nothing happens while currencyTextView is
        // still null.
        currencyTextView?.isEnabled = state.isEnable
    }

    override fun setUpFieldInitialState() {
        // Adds the label to this layout before styling it.
        addCurrencyTextViewToContainer(
            context,
            this
        )
        initCurrencyTextViewStyle()
    }

    /**
     * Copies localState, changing only the edit text's text; the hint and the other parts of the
     * state stay as they were.
     */
    override fun updateLocalStateWithText(text: String) {
        localState = localState.copy(
            editTextState = localState.editTextState.copy(
                text = text
            )
        )
    }

    override fun notifyLocalStateChanged() {
        super.notifyLocalStateChanged()
        // Parsed from the same text that is passed to the listener, so the listener receives both
        // the raw text and its double value.
        val doubleValue = currencySettings.textFormatter.formatTypedTextToDouble(localState.editTextState.text)
        currencyValueStateChanged?.invoke(
            localState.editTextState.text,
            doubleValue
        )
    }

    fun setStateWithDouble(state: CurrencyOutlineInputStateWithDoubleValue) {
        val newState = BNoTitleOutlineInputState(
            editTextState = createEditTextState(state),
            subtitleState = state.subtitleState,
            inputState = state.inputState,
            isEnable = state.isEnable
        )
        // When the built state equals the current one, localState is not assigned at all.
        if (newState != localState) {
            localState = newState
        }
    }

    /**
     * The formatter receives the text shown now as well as the new double, so the resulting text
     * can depend on the current text; only hint and text are set here.
     */
    private fun createEditTextState(state: CurrencyOutlineInputStateWithDoubleValue): BOutlineEditTextState {
        return BOutlineEditTextState(
            hint = state.editTextHint,
            text = currencySettings.textFormatter.formatDoubleValue(
                localState.editTextState.text,
                state.doubleValue
            )
        )
    }
}
