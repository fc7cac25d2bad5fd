/*
 * Outline-styled AppCompatEditText driven by BOutlineEditTextState. setState changes only the
 * hint, text or background that differ from localState, which mirrors what the view shows. An
 * internal TextWatcher passes user edits to the external watcher but drops text that already
 * equals localState.text, so text applied through setState is not echoed back. Selection changes
 * go to an optional listener, and any exception it throws is swallowed.
 */
package redesign.input.outline.editText

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatEditText

import com.pelrora.new_ui_core_base_atom.R

import redesign.extensions.getResFromAttr
import redesign.input.outline.base.InputState
import redesign.input.outline.base.OnInputSelectionChangeListener

/**
 * The context is wrapped in a ContextThemeWrapper built from the resource that getResFromAttr
 * finds for defStyleAttr, and the same attribute is then passed as the default style.
 */
open class BOutlineEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.b_base_outline_input_edit_text_style
) : AppCompatEditText(
    ContextThemeWrapper(
        context,
        context.getResFromAttr(
            styleId = defStyleAttr
        )
    ),
    attrs,
    defStyleAttr
), IOutLineEditText {

    /**
     * Last state applied or text seen. The setters diff against it, so it starts as an empty field
     * in InputState.Base.
     */
    private var localState = BOutlineEditTextState()

    private var textWatcher: TextWatcher? = null
    private var onSelectionChangeListener: OnInputSelectionChangeListener? = null

    private val localTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.toString()?.let { text ->
                if (text != localState.text) {
                    localState = localState.copy(text = text)
                    textWatcher?.onTextChanged(text, start, before, count)
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // This call is not filtered, so the external watcher also gets afterTextChanged for
            // programmatic text.
            textWatcher?.afterTextChanged(s)
        }
    }

    init {
        id = View.generateViewId()
        initView()
    }

    private fun initView() {
        setBackgroundResource(R.drawable.input_outline_selector)
        addTextChangedListener(localTextWatcher)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)

        try {
            onSelectionChangeListener?.onSelectionChanged(selStart, selEnd)
        } catch (exc: Exception) {
            // listener errors are ignored
        }
    }

    override fun setState(state: BOutlineEditTextState) {
        // Each setter below compares against the old localState, so localState must be updated
        // only after they run; setText records the new text early.
        if (state == localState) return

        setHint(state)
        setText(state)
        setBackground(state)

        // Replaces the whole snapshot, including the text that setText copied in earlier.
        localState = state
    }

    override fun setTextWatcher(textWatcher: TextWatcher) {
        this.textWatcher = textWatcher
    }

    override fun setSelectionChangeListener(listener: OnInputSelectionChangeListener) {
        onSelectionChangeListener = listener
    }

    private fun setHint(state: BOutlineEditTextState) {
        if (state.hint != localState.hint) {
            this.hint = state.hint
        }

    }

    private fun setText(state: BOutlineEditTextState) {
        if (localState.text != state.text) {
            // Recorded before setText, so the onTextChanged this triggers finds equal text and is
            // not forwarded.
            localState = localState.copy(text = state.text)
            setText(state.text)
        }
    }

    private fun setBackground(state: BOutlineEditTextState) {
        if (state.inputState != localState.inputState) {
            when (state.inputState) {
                InputState.Base -> setBackgroundResource(R.drawable.input_outline_selector)
                InputState.Error -> setBackgroundResource(R.drawable.input_outline_error_background)
            }
        }
    }
}
