/*
 * Builds an outline input inside a ConstraintLayout container from an edit text, a subtitle and,
 * for title-bearing states, a title. Typed text passes through the settings' formatter and is
 * stored by the subclass's updateLocalStateWithText. The new text is then reported to the text
 * change listener, and the cursor may be moved afterwards. Assigning localState pushes the state
 * to the child views through setStateToViews. Validation, editor setup and cursor placement also
 * come from the swappable settings.
 */
package redesign.input.outline.base

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import redesign.input.outline.editText.BOutlineEditText
import redesign.input.outline.editText.BOutlineEditTextState
import redesign.input.outline.title.BOutlineTitle
import redesign.input.outline.title.BOutlineTitleState
import redesign.input.outline.withTitle.BWithTitleOutlineInputState

abstract class BaseOutlineInput<T : IOutlineInputState> @JvmOverloads constructor(
    settings: IOutlineInputTypeSettings,
    editTextStyleAttr: Int,
    state: T,
    context: Context,
    attrs: AttributeSet? = null
) :
    OutlineInputContainer(context, attrs), IOutlineInput<T> {

    /*
    BOutlineTitle создаётся лениво — только при первом обращении к title.
    Добавляется в контейнер лишь для состояний BWithTitleOutlineInputState.
     */
    protected val title by lazy { BOutlineTitle(context) }
    private val editText = BOutlineEditText(context, defStyleAttr = editTextStyleAttr)
    private val subtitle = BOutlineTitle(context)
    private var settings: IOutlineInputTypeSettings = settings

    /**
     * The constructor value is stored without running this setter, so the views get a state only
     * when setUpFieldInitialState or later code assigns one. Every assignment, even of an equal
     * value, redraws the views.
     */
    var localState: T = state
        set(value) {
            field = value
            setStateToViews(value)
        }

    private val localTextWatcher = object : TextWatcher {
        override fun onTextChanged(newText: CharSequence, start: Int, before: Int, count: Int) {
            // This is captured before the subclass updates the state, so the cursor strategy can
            // compare the old text with the new.
            val textBeforeChanges = localState.editTextState.text
            // When the edit text already holds the stored text, the value is neither formatted nor
            // reported again. The cursor step below still runs in that case.
            if (localState.editTextState.text != newText.toString()) {
                val formatterText = settings.textFormatter.formatTypedText(newText.toString())
                updateLocalStateWithText(
                    text = formatterText
                )
                notifyLocalStateChanged()
            }
            setCursorPosition(
                textBeforeChanges,
                start,
                before,
                count
            )
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * This runs before the subclass's own property initializers, so overrides of onCreate,
     * setUpFieldInitialState and updateLocalStateWithText called from here cannot rely on subclass
     * fields yet.
     */
    init {
        onCreateView(context, attrs)
    }

    /**
     * These initializers run after the init block, so a listener set during construction is reset
     * to null. Set listeners only after the view is built.
     */
    private var textChangeListener: IOutlineInputTextChangeListener<T>? = null
    override fun setTextChangedListener(listener: IOutlineInputTextChangeListener<T>) {
        textChangeListener = listener
    }

    private var focusChangeListener: IOutlineInputFocusChangeListener? = null
    override fun setFocusChangeListener(listener: IOutlineInputFocusChangeListener) {
        focusChangeListener = listener
    }

    private var onEditorActionListener: TextView.OnEditorActionListener? = null
    override fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        onEditorActionListener = listener
    }

    override fun isFieldValid(): Boolean = settings.textValidator.isFieldValid(
        text = localState.editTextState.text
    )

    abstract fun updateLocalStateWithText(text: String)

    /**
     * Здесь под капотом вызывается метод
     * Если надо добавить свои фишки, то переопределяем вот это:)
     */
    open protected fun onCreate(context: Context, attrs: AttributeSet?) {}

    private fun addViewsToContainer() {
        editText.addTextChangedListener(localTextWatcher)
        // Editor actions are delegated to the listener; with no listener this returns false, so
        // the platform's default handling goes on.
        editText.setOnEditorActionListener { v, actionId, event ->
            onEditorActionListener?.onEditorAction(v, actionId, event) ?: false
        }
        // The check uses the state given at construction. Touching title here is what creates it,
        // and later states never add or remove it.
        if (localState is BWithTitleOutlineInputState) {
            addViewsToContainer(editText, subtitle, title)
        } else {
            addViewsToContainer(editText, subtitle)
        }
    }

    /**
     * Вызывай в потомках, если переопределен
     */
    open protected fun setStateToViews(state: T) {
        // The input's own inputState is copied into both child states, so base or error mode
        // always matches across the edit text and the subtitle.
        editText.setState(state.editTextState.copy(inputState = state.inputState))
        editText.isEnabled = state.isEnable
        subtitle.setState(state.subtitleState.copy(inputState = state.inputState))
        subtitle.isEnabled = state.isEnable
    }

    /**
     * Вызывай в потомках, если переопределен
     */
    open protected fun onFieldFocusChanged(hasFocus: Boolean) {
        focusChangeListener?.onFocusChanged(hasFocus)
    }

    /**
     * Order matters: onCreate runs before any view is added, the initial state is set once the
     * views exist, and editor parameters are applied after that.
     */
    private fun onCreateView(context: Context, attrs: AttributeSet?) {
        onCreate(
            context = context,
            attrs = attrs
        )
        addViewsToContainer()
        setUpFieldInitialState()
        settings.inputFieldInitializer.setEditTextParams(
            editText = editText
        )
        editText.setOnFocusChangeListener { _, hasFocus ->
            onFieldFocusChanged(hasFocus)
        }
    }

    private fun setCursorPosition(textBeforeChange: String, start: Int, before: Int, count: Int) {
        val newText = localState.editTextState.text
        val position = settings.cursorPosition.calculateCursorPosition(
            textBeforeChange = textBeforeChange,
            text = newText,
            start = start,
            before = before,
            count = count
        )
        // A null position leaves the cursor where the edit text put it. Larger values are clamped:
        // for example, 9 with stored text of length 6 sets the selection to 6.
        if (position != null) {
            val editTextPosition =
                if (position > localState.editTextState.text.length) localState.editTextState.text.length
                else position
            editText.setSelection(editTextPosition)
        }
    }

    open protected fun notifyLocalStateChanged() {
        textChangeListener?.onTextChanged(
            text = localState.editTextState.text,
            state = localState
        )
    }

    /**
     * Later typing uses the new formatter, validator and cursor strategy, but editor parameters
     * are not applied again.
     */
    protected fun updateInputSettings(newSettings: IOutlineInputTypeSettings) {
        settings = newSettings
    }

    protected fun getEditTextId(): Int = editText.id

    /**
     * Direction and rect are ignored and the edit text is focused. Only when that succeeds does it
     * ask for the soft keyboard implicitly.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        val requestSuccessful = editText.requestFocus()
        if (requestSuccessful) {
            val inputService =
                editText.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputService?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
        return requestSuccessful
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText.isEnabled = enabled
    }
}
