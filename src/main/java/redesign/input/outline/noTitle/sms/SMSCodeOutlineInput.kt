/*
 * Builds a row of single-digit SMSCodeEditText slots, sized by the digitsCount attribute, with a
 * hidden subtitle below for error text. Typing in a slot records its text in pinStates and resets
 * localState to Base. It then moves focus forward, moves it back when the slot is cleared, or
 * passes the joined code to listener once every slot is filled. Focus is narrowed so that only the
 * last filled slot and the first empty slot can take it. Setting localState pushes its InputState
 * to every slot and to the subtitle, and a paste into any slot spreads the code across the slots
 * through setCode.
 */
package redesign.input.outline.noTitle.sms

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Space

import androidx.appcompat.widget.LinearLayoutCompat

import com.norlenor.android.norlenor.base.utils.DimensionUtil
import redesign.input.outline.base.InputState
import redesign.input.outline.editText.BOutlineEditTextState
import redesign.input.outline.sms_code.OnSmsCodePasteListener
import redesign.input.outline.sms_code.SMSCodeEditText
import redesign.input.outline.title.BOutlineTitle
import redesign.input.outline.title.BOutlineTitleState

/**
 * Slot count used when the layout sets no digitsCount attribute.
 */
private const val DEFAULT_DIGITS_COUNT = 4
private const val NUMBERS_SPACING_DP = 10

class SMSCodeOutlineInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    /**
     * Declared before both arrays because Kotlin runs property initializers top to bottom, and
     * both arrays and each slot's maxSize are sized by this value.
     */
    private val smsCodeLength: Int = getDigitsCountAttribute(context, attrs)
    var listener: OnSmsCodeCompleteListener? = null
    private val subtitle = BOutlineTitle(context)
    var localState = SMSCodeInputState()
        set(value) {
            // onStateChanged runs before the field is assigned and only when the new data class
            // differs by equality, so assigning an equal state redraws nothing.
            if (value != field) onStateChanged(value)
            field = value
        }

    /**
     * Holds each slot's text and InputState; isInputCodeFull and buildFullCode read these entries
     * rather than the views.
     */
    private val pinStates = Array(smsCodeLength) { BOutlineEditTextState() }
    private val pinEditTextFields: Array<SMSCodeEditText> =
        Array(smsCodeLength) { index -> createSMSCodeInput(context, index) }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        onCreateView(context)
    }

    private fun getDigitsCountAttribute(context: Context, attrs: AttributeSet?): Int {
        val array = context.theme.obtainStyledAttributes(
            attrs, com.pelrora.new_ui_core_base_res.R.styleable.SMSCodeOutlineInput, 0, 0
        )
        val result =
            if (array.hasValue(com.pelrora.new_ui_core_base_res.R.styleable.SMSCodeOutlineInput_digitsCount)) {
                array.getInt(com.pelrora.new_ui_core_base_res.R.styleable.SMSCodeOutlineInput_digitsCount, DEFAULT_DIGITS_COUNT)
            } else DEFAULT_DIGITS_COUNT
        array.recycle()
        return result
    }

    private fun onCreateView(context: Context) {
        LinearLayoutCompat(context).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            orientation = HORIZONTAL
            gravity = Gravity.CENTER
            // A Space goes before every slot except the first, so four slots get three 10dp gaps.
            pinEditTextFields.forEachIndexed { index, item ->
                if (index > 0) addView(createSpace(context))
                addView(item)
            }
        }.also { addView(it) }

        subtitle.apply {
            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = DimensionUtil.dpToPx(4)
            }
        }.also { addView(it) }

        // Starts GONE; this class never makes it visible directly and only passes states to
        // subtitle.setState.
        subtitle.visibility = View.GONE
    }

    private fun createSpace(context: Context) = Space(context).apply {
        layoutParams = LinearLayoutCompat.LayoutParams(
            DimensionUtil.dpToPx(NUMBERS_SPACING_DP),
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
    }

    private fun createSMSCodeInput(context: Context, position: Int) =
        SMSCodeEditText(context, onSmsCodePasteListener = object : OnSmsCodePasteListener {
            override fun onCodePaste(code: String) {
                // A paste in any slot fills the slots starting from the first one, not from the
                // slot that was pasted into.
                setCode(code)
            }
        }, maxSize = smsCodeLength).apply {
            // Backspace on an already empty slot is consumed and moves focus to the previous slot;
            // on slot 0, setFocusTo(-1) finds no field and only refreshes focusability.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_UP) {
                    if (pinEditTextFields.getOrNull(position)?.text?.isEmpty() == true) {
                        setFocusTo(position - 1)
                        return@setOnKeyListener true
                    }
                }
                false
            }
            setTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    pinStates[position] = pinStates[position].copy(text = s?.toString().orEmpty())
                    // Any edit clears an error that is showing, because the setter redraws every
                    // slot and the subtitle in Base state.
                    localState = localState.copy(errorTitle = "", inputState = InputState.Base)
                    when {
                        // Checked first, so filling the last empty slot reports the code instead
                        // of advancing focus.
                        isInputCodeFull() -> {
                            pinEditTextFields.getOrNull(position)?.clearFocus()
                            listener?.onCodeComplete(buildFullCode())
                        }
                        s?.toString()?.isEmpty() == true -> setFocusTo(position - 1)
                        else -> s?.toString()?.let { setFocusTo(position + 1) }
                    }
                }
            })

            onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) setSelection(pinStates[position].text.length)
            }

            // Swallow touches while the previous slot is still empty
            setOnTouchListener { _, _ ->
                position != 0 && pinStates[position - 1].text.isEmpty()
            }
        }

    /**
     * Makes only the last filled slot and the first empty slot focusable, then focuses and selects
     * the requested slot if that index exists; with four slots holding "1" and "2", only slots 1
     * and 2 stay focusable.
     */
    private fun setFocusTo(position: Int) {
        val lastEntered = getLastEntered()
        val nextEmpty = getNextEmpty()

        pinEditTextFields.forEach {
            it.apply {
                val setFocus = it == lastEntered || it == nextEmpty
                isFocusable = setFocus
                isFocusableInTouchMode = setFocus
            }
        }

        pinEditTextFields.getOrNull(position)?.apply {
            requestFocus()
            selectAll()
        }
    }

    private fun getLastEntered(): SMSCodeEditText? {
        for (index in pinEditTextFields.size - 1 downTo 0) {
            val field = pinEditTextFields[index]
            val text = field.text

            if (!text.isNullOrEmpty()) return field
        }
        return null
    }

    private fun getNextEmpty() = pinEditTextFields.firstOrNull {
        val text = it.text
        text.isNullOrEmpty()
    }

    /**
     * Counts non-empty pinStates entries, so the code counts as full only when all smsCodeLength
     * slots hold text.
     */
    private fun isInputCodeFull(): Boolean {
        val filledSlots = pinStates.filter {
            it.text.isNotEmpty()
        }

        return filledSlots.count() == smsCodeLength
    }

    private fun onStateChanged(state: SMSCodeInputState) {
        pinEditTextFields.forEachIndexed { index, field ->
            pinStates[index] = pinStates[index].copy(inputState = state.inputState)
            field.setState(pinStates[index])
        }

        // errorTitle reaches the subtitle only in the Error state; any other state sends a Base
        // state with no title given.
        if (state.inputState == InputState.Error) {
            subtitle.setState(BOutlineTitleState(title = state.errorTitle, inputState = InputState.Error))
        } else {
            subtitle.setState(BOutlineTitleState(inputState = InputState.Base))
        }
    }

    /**
     * Empties every slot's stored text while keeping its InputState, then removes focus from all
     * slots.
     */
    fun cleanCode() {
        pinEditTextFields.forEachIndexed { index, item ->
            pinStates[index] = pinStates[index].copy(text = "")
            item.setState(pinStates[index])
        }
        pinEditTextFields.forEach { it.clearFocus() }
    }

    fun setCode(code: String) {
        // Writes to the fields only and does not touch pinStates directly; characters past the
        // last slot are dropped, so "12345" in four slots gives 1, 2, 3, 4, and a shorter code
        // leaves the later slots as they were.
        code.forEachIndexed { index, symbol ->
            pinEditTextFields.getOrNull(index)
                ?.setState(BOutlineEditTextState(text = symbol.toString(), inputState = InputState.Base))
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        pinEditTextFields.forEach { it.isEnabled = enabled }
    }

    /**
     * Joins the slot texts in order, so "1", "2", "3", "4" gives "1234".
     */
    private fun buildFullCode() = pinStates.joinToString("") { it.text }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // When every slot is filled there is no slot to focus, and false is returned.
        val nextField = getNextEmpty() ?: return false
        nextField.apply {
            // Restores focusability that setFocusTo may have removed before asking for focus; the
            // keyboard is shown only if the slot actually took focus.
            isFocusable = true
            isFocusableInTouchMode = true
            val childFocused = requestFocus()
            selectAll()
            if (childFocused) {
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(nextField, InputMethodManager.SHOW_IMPLICIT)
            }
            return childFocused
        }
    }
}
