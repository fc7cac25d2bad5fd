/*
 * A currency input with a title, built on BWithTitleOutlineInput and given
 * CurrencyOutlineInputTypeSettings through the base constructor. Its overridden hooks add a
 * currency text view to the container, find the edit field among the direct children, write typed
 * text into localState, and copy the enabled flag onto the currency view.
 */
package redesign.input.outline.withTitle.currency

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import redesign.input.outline.base.currency.CurrencyOutlineInputTypeSettings
import redesign.input.outline.base.currency.ICurrencyOutlineInput
import redesign.input.outline.editText.BOutlineEditText
import redesign.input.outline.withTitle.BWithTitleOutlineInput
import redesign.input.outline.withTitle.BWithTitleOutlineInputState

class CurrencyWithTitleOutlineInput : BWithTitleOutlineInput, ICurrencyOutlineInput {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(
        CurrencyOutlineInputTypeSettings(),
        context,
        attrs
    )

    override var currencyTextView: AppCompatTextView? = null


    /**
     * Looked up on every access as the first direct child that is a BOutlineEditText, or null if
     * there is none. Nested children are not searched.
     */
    override val editTextView: View? get() {
        return children.find { child ->
            child is BOutlineEditText
        }
    }

    override fun setUpFieldInitialState() {
        addCurrencyTextViewToContainer(context, this)
        initCurrencyTextViewStyle()
    }

    override fun updateLocalStateWithText(text: String) {
        with(localState) {
            // Only the edit-text sub-state's text changes. Data-class copy keeps the rest of
            // localState, and the result is reassigned.
            localState = copy(editTextState = editTextState.copy(text = text))
        }
    }

    override fun setStateToViews(state: BWithTitleOutlineInputState) {
        super.setStateToViews(state)
        // Runs after the base applies the state, so the currency view's enabled flag follows
        // state.isEnable. It is skipped while currencyTextView is null.
        this.currencyTextView?.isEnabled = state.isEnable
    }
}
