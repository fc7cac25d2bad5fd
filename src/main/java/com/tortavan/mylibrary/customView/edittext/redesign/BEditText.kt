/*
 * Compound input field made by inflating a layout into a ConstraintLayout. The layout holds a
 * title, an EditText, a custom hint overlay, an info subtitle, an error line and clear, eye and
 * error icons. XML attributes are read once during construction. setEditTextInputType then
 * configures keyboard type, input filters, type-specific watchers and a default validator for the
 * chosen EditTextInputType. A permanent watcher refreshes the phone hint, clear button and error
 * state on every edit. In PHONE mode the hint overlay shows the typed digits merged into a
 * template, and getText prepends the static prefix.
 */
package com.tortavan.mylibrary.customView.edittext.redesign

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.tortavan.mylibrary.R
import com.tortavan.mylibrary.customView.buttons.redesign.PhoneParams
import com.tortavan.mylibrary.customView.edittext.redesign.inputFilters.AccountNumberInputFilter
import com.tortavan.mylibrary.customView.edittext.redesign.inputFilters.DateInputFilter
import com.tortavan.mylibrary.customView.edittext.redesign.inputFilters.LoginInputFilter
import com.tortavan.mylibrary.customView.edittext.redesign.inputFilters.PasswordInputFilter
import com.tortavan.mylibrary.customView.edittext.redesign.inputFilters.PhoneInputFilter
import com.tortavan.mylibrary.customView.edittext.redesign.inputFilters.RegExInputFilter
import com.tortavan.mylibrary.customView.edittext.redesign.textValidators.AccountNumberValidator
import com.tortavan.mylibrary.customView.edittext.redesign.textValidators.LoginValidator
import com.tortavan.mylibrary.customView.edittext.redesign.textValidators.PasswordValidator
import com.tortavan.mylibrary.customView.edittext.redesign.textValidators.PhoneValidator
import com.tortavan.mylibrary.customView.edittext.redesign.textValidators.TextValidator
import com.tortavan.mylibrary.customView.edittext.redesign.textWatchers.DateTextWatcher
import com.tortavan.mylibrary.customView.edittext.redesign.textWatchers.MaskInputTextWatcher
import com.tortavan.mylibrary.customView.edittext.redesign.textWatchers.PhoneNumberTextWatcher
import com.tortavan.mylibrary.customView.edittext.redesign.textWatchers.SumTextWatcher
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.tortavan.mylibrary.databinding.BEditTextLayoutBinding
import kotlin.reflect.KClass

private const val DEFAULT_DATE_FORMAT = "DD.MM.YYYY"

private const val PHONE_NUM_MIN_LEN = 6
/**
 * Length cap applied as a LengthFilter in PHONE_FREE_FORM mode.
 */
private const val PHONE_NUM_MAX_LEN = 18

class BEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned first thing in onCreateView; the view getters below read it, so none of them may
     * run before that.
     */
    private lateinit var binding: BEditTextLayoutBinding
    private val etInput: AppCompatEditText
        get() = binding.etInput
    private val tvTitle: AppCompatTextView
        get() = binding.tvTitle
    private val tvSubTitle: AppCompatTextView
        get() = binding.tvSubTitle
    private val tvError: AppCompatTextView
        get() = binding.tvError
    private val tvCustomHint: AppCompatTextView
        get() = binding.tvCustomHint
    private val tvCurrencyIcon: AppCompatTextView
        get() = binding.tvCurrency
    private val ivClearText: AppCompatImageView
        get() = binding.ivClearText
    private val ivShowHidePassword: AppCompatImageView
        get() = binding.ivShowHidePassword
    private val ivError: AppCompatImageView
        get() = binding.ivError

    /**
     * Kept so the next mask, or a blank mask, can detach it from the EditText.
     */
    private var maskTextWatcher: MaskInputTextWatcher? = null
    /**
     * Toggled by the eye icon; false means the password is masked.
     */
    private var isPasswordVisible = false
    /**
     * Replaced from the editTextType attribute in initAttributes before any setter that checks the
     * type runs.
     */
    private var editTextInputType: EditTextInputType = EditTextInputType.TEXT // def value
    private var fieldInputMask: String? = null
    /**
     * Caller's listener. It is invoked after the internal clear-button handling on each focus
     * change.
     */
    private var focusChangeListener: OnFocusChangeListener? = null
    /**
     * Once true, showError and hideError leave the EditText background alone.
     */
    private var isCustomBackgroundUsed = false
    /**
     * Gate for setAutoFillImportant. While it is false, the autofill hints of the type setters are
     * not applied.
     */
    private var isEnableAutoFieldFill = false
    /**
     * Created by setSumInputType and detached on the next type change.
     */
    private var sumTextWatcher: TextWatcher? = null
    private var sumCurrencyIcon: String = ""

    /**
     * Used by isValid. Type setters install a default only while this is null, so a validator
     * passed to setEditTextInputType takes precedence.
     */
    private var defValidator: TextValidator? = null
    /**
     * When false, isValid ignores defValidator and only requires non-blank text.
     */
    private var isEnableFieldValidator = true
    /**
     * The inner EditText, exposed for callers that need to move focus to it.
     */
    val focusView: View
        get() = etInput

    /**
     * Phone settings from XML. An absent attribute arrives as -1 and is stored as null, and PHONE
     * mode requires all four settings.
     */
    private var phoneLen: Int? = null
    private var phoneCountryCodeLen: Int? = null
    private var phoneCityCodeLen: Int? = null
    private var phoneStaticPart: String? = null

    /**
     * Kept so setEditTextInputType can detach these before installing the next type's watchers.
     */
    private var phoneTextWatcher: TextWatcher? = null
    private var dateTextWatcher: TextWatcher? = null

    /**
     * Stored so setTextInputType can install the filter again; setInputFilter replaces the earlier
     * instance.
     */
    private var allowedSymbolsRegEx: String? = null

    /**
     * A null or empty value hides the title view.
     */
    var title: String? = ""
        set(value) {
            field = value
            tvTitle.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
            tvTitle.text = value ?: ""
        }
    /**
     * The EditText's own hint stays empty and the text is shown through tvCustomHint. In PHONE
     * mode the static-prefix span is tinted with the input's text color so it looks like entered
     * text. This needs phoneStaticPart and a hint at least as long as it, or setSpan throws.
     */
    var hint: String? = ""
        set(value) {
            field = value
            etInput.hint = ""
            if (editTextInputType == EditTextInputType.PHONE && value != null) {
                val spannable = SpannableString(value)
                val currentTextColor = etInput.currentTextColor
                spannable.setSpan(ForegroundColorSpan(currentTextColor), 0, requireNotNull(phoneStaticPart?.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                tvCustomHint.text = spannable
            } else {
                tvCustomHint.text = value ?: ""
            }
        }
    /**
     * The subtitle stays hidden while an error text is shown.
     */
    var infoText: String? = ""
        set(value) {
            field = value
            tvSubTitle.text = value ?: ""
            updateSubtitleErrorVisibility()
        }

    /**
     * Only the inner EditText is disabled. The clear and eye icon listeners check this flag
     * themselves.
     */
    var isEnable: Boolean = true
        set(value) {
            field = value
            etInput.isEnabled = field
        }

    /**
     * Read when the clear button is shown and when padding is computed. Changing it refreshes
     * neither until the next edit or focus change.
     */
    var isShowClearButton: Boolean = true

    // state restore
    companion object {
        /**
         * Bundle keys for the superclass state and for the children's state array.
         */
        private const val SUPER_STATE_KEY: String = "SUPER_STATE_KEY"
        private const val SPARSE_STATE_KEY: String = "SPARSE_STATE_KEY"
    }

    init {
        onCreateView(context = context, attrs = attrs)
    }

    /**
     * In PHONE mode the static prefix is not part of the EditText, so it is prepended here.
     * Validators therefore see the full number; requireNotNull throws if the prefix is missing.
     */
    fun getText(): String {
        val mainInputEditText = etInput.text?.toString() ?: ""
        return if (editTextInputType == EditTextInputType.PHONE) {
            requireNotNull(phoneStaticPart) + mainInputEditText
        } else {
            mainInputEditText
        }
    }

    /**
     * The text passes through the attached filters and watchers, including any phone or date
     * formatting.
     */
    fun setText(text: String) {
        etInput.setText(text)
    }

    /**
     * Attributes must be read before setEditTextInputType, which uses the stored type and phone
     * settings. The permanent watcher is added before the type-specific ones, so it runs first.
     */
    private fun onCreateView(context: Context, attrs: AttributeSet?) {
        binding = BEditTextLayoutBinding.bind(
            inflate(
                context,
                R.layout.b_edit_text_layout,
                this
            )
        )
        initAttributes(context = context, attrs = attrs)
        initClickListeners()

        initTextWatchers()
        setEditTextInputType(editTextInputType = editTextInputType)
        // The clear button appears on focus when there is text and hides on blur, before the
        // caller's listener is told.
        etInput.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                showClearTextButton()
            } else {
                hideClearTextButton()
            }
            focusChangeListener?.onFocusChange(view, hasFocus)
        }
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BEditText, 0, 0)

        isEnableAutoFieldFill = array.getBoolean(R.styleable.BEditText_editTextEnableAutoFill, false)
        isEnableFieldValidator = array.getBoolean(R.styleable.BEditText_isEnableFieldValidator, true)
        isShowClearButton = array.getBoolean(R.styleable.BEditText_editTextIsShowClearButton, true)
        isEnable = array.getBoolean(R.styleable.BEditText_editTextIsEnable, true)

        // -1 is the "absent" default and becomes null.
        phoneLen = array.getInt(R.styleable.BEditText_editTextPhoneLen, -1)
        if (phoneLen == -1) phoneLen = null

        phoneCountryCodeLen = array.getInt(R.styleable.BEditText_editTextPhoneCountryCodeLen, -1)
        if (phoneCountryCodeLen == -1) phoneCountryCodeLen = null

        phoneCityCodeLen = array.getInt(R.styleable.BEditText_editTextPhoneCityCodeLen, -1)
        if (phoneCityCodeLen == -1) phoneCityCodeLen = null

        phoneStaticPart = array.getString(R.styleable.BEditText_editTextPhoneStaticPart)

        // The attribute indexes the enum by declaration order, so a value past the last entry
        // throws.
        editTextInputType = EditTextInputType.entries.toTypedArray()[array.getInt(R.styleable.BEditText_editTextType, 0)]
        // PHONE without all four phone attributes fails at inflation instead of later inside
        // requireNotNull.
        if (editTextInputType == EditTextInputType.PHONE && (phoneLen == null || phoneCountryCodeLen == null || phoneCityCodeLen == null || phoneStaticPart == null)) {
            throw IllegalArgumentException(
                "Attributes are not optional: " +
                        "`app:editTextPhoneLen`, " +
                        "`app:editTextPhoneCountryCodeLen`, " +
                        "`app:editTextPhoneCityCodeLen`, " +
                        "`app:editTextPhoneStaticPart` when app:editTextType=\"PHONE\". " +
                        "Please specify them in XML.",
            )
        }

        // This call and setInputMask throw for any type except TEXT when given a non-blank value.
        // They depend on editTextInputType having been read just above.
        setAllowedSymbolsRegEx(array.getString(R.styleable.BEditText_editTextAllowedSymbolsRegEx))

        setInputMask(array.getString(R.styleable.BEditText_editTextInputMask))
        // The AllCaps filter stays for every type. The cap-characters keyboard flag survives the
        // later setEditTextInputType only for TEXT and LOGIN, whose setup keeps that flag.
        forceAllCaps(array.getBoolean(R.styleable.BEditText_editTextAllCaps, false))
        title = array.getString(R.styleable.BEditText_editTextTitle)
        // Set after the type is known so the hint setter can tint the phone prefix.
        hint = array.getString(R.styleable.BEditText_editTextHint)
        infoText = array.getString(R.styleable.BEditText_editTextInfo)
        val maxLength = array.getInt(R.styleable.BEditText_editTextMaxLength, -1)

        // Zero or negative means no length limit.
        if (maxLength > 0) {
            setInputFilter(InputFilter.LengthFilter(maxLength))
        }

        array.recycle()
    }

    private fun initClickListeners() {
        ivShowHidePassword.setOnClickListener {
            if (isEnable) {
                // Flips visibility and reapplies the password input type with the matching icon.
                isPasswordVisible = !isPasswordVisible
                setPasswordInputType()
            }
        }

        ivClearText.setOnClickListener {
            if (isEnable) {
                // Clearing the text fires the watchers; the error is then hidden explicitly.
                etInput.setText("")
                hideError()
            }
        }
    }

    /**
     * Set type of input, add [InputFilter] or [TextWatcher]
     **/
    fun setEditTextInputType(
        editTextInputType: EditTextInputType,
        validator: TextValidator? = null,
        inputFilter: InputFilter? = null,
    ) {
        // The validator is reset so that passing null clears an earlier caller validator and lets
        // the type setter install its default.
        this.editTextInputType = editTextInputType
        defValidator = null
        setEditTextValidator(validator)

        // Only the five type-specific filters are dropped. RegEx, length and AllCaps filters stay
        // across type changes.
        removeInputFilter(PasswordInputFilter::class)
        removeInputFilter(PhoneInputFilter::class)
        removeInputFilter(LoginInputFilter::class)
        removeInputFilter(AccountNumberInputFilter::class)
        removeInputFilter(DateInputFilter::class)
        inputFilter?.let { setInputFilter(it) }
        // The old type-specific watchers are detached before the text is cleared, so they do not
        // reformat the cleared text.
        etInput.removeTextChangedListener(phoneTextWatcher)
        etInput.removeTextChangedListener(dateTextWatcher)
        etInput.removeTextChangedListener(sumTextWatcher)
        etInput.setText("")
        // Autofill is switched off here on API 26+. The password, phone and login setters switch
        // it back on only while isEnableAutoFieldFill is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            etInput.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
        when (editTextInputType) {
            EditTextInputType.TEXT -> setTextInputType()
            EditTextInputType.PASSWORD -> setPasswordInputType()
            EditTextInputType.ACCOUNT_NUMBER -> setAccountNumberInputType()
            EditTextInputType.LOGIN -> setLoginInputType()
            EditTextInputType.NUMBER -> setNumberInputType()
            EditTextInputType.SUMM -> setSumInputType()
            EditTextInputType.PHONE -> setPhoneInputType()
            EditTextInputType.PHONE_FREE_FORM -> setPhoneFreeFormInputType()
            EditTextInputType.DATE -> setDateInputType()
        }
    }

    fun setEditTextValidator(validator: TextValidator?) {
        defValidator = validator
    }

    /**
     * Keeps at most one filter per runtime class: any filter with the same class name is dropped
     * and the new one is appended last. Example: LengthFilter(10) followed by LengthFilter(5)
     * leaves only the 5-character limit.
     */
    fun setInputFilter(inputFilter: InputFilter) {
        etInput.filters = etInput.filters.filter {
            it.javaClass.name != inputFilter.javaClass.name
        }.toTypedArray() + arrayOf(inputFilter)
    }

    /**
     * Matches the exact class name, so instances of subclasses are not removed.
     */
    fun removeInputFilter(clazz: KClass<*>) {
        etInput.filters = etInput.filters.filter {
            it.javaClass.name != clazz.java.name
        }.toTypedArray()
    }

    /**
     * A null or blank pattern removes any RegExInputFilter instead of adding one.
     */
    fun setAllowedSymbolsRegEx(allowedSymbolsRegEx: String?) {
        if (editTextInputType != EditTextInputType.TEXT && !allowedSymbolsRegEx.isNullOrBlank()) {
            throw IllegalArgumentException(
                "Attribute `editTextAllowedSymbolsRegEx` works only with input type app:editTextType=\"TEXT\"!"
            )
        }
        this.allowedSymbolsRegEx = allowedSymbolsRegEx
        if (!allowedSymbolsRegEx.isNullOrBlank()) {
            setInputFilter(RegExInputFilter(allowedSymbolsRegEx))
        } else {
            removeInputFilter(RegExInputFilter::class)
        }
    }

    /**
     * Follows the same TEXT-only rule as setAllowedSymbolsRegEx.
     */
    fun setInputMask(inputMask: String?) {
        if (editTextInputType != EditTextInputType.TEXT && !inputMask.isNullOrBlank()) {
            throw IllegalArgumentException("Attribute `editTextInputMask` works only with input type app:editTextType=\"TEXT\"!")
        }
        this.fieldInputMask = inputMask
        if (!inputMask.isNullOrBlank()) {
            // Each non-blank mask adds a new watcher. A watcher set earlier is removed from the
            // EditText first.
            maskTextWatcher?.let(::removeTextWatcher)
            maskTextWatcher = MaskInputTextWatcher(etInput, inputMask)
            setTextWatcher(maskTextWatcher!!)
        } else {
            maskTextWatcher?.let(::removeTextWatcher)
            maskTextWatcher = null
        }
    }

    /**
     * Sets or clears only the cap-characters bit with or and and-inverse, leaving the other input
     * type bits as they are.
     */
    fun forceAllCaps(allCaps: Boolean) {
        if (allCaps) {
            setInputFilter(InputFilter.AllCaps())
            etInput.inputType = etInput.inputType or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        } else {
            removeInputFilter(InputFilter.AllCaps::class)
            etInput.inputType = etInput.inputType and InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS.inv()
        }
    }

    /**
     * Watchers added here are not removed by setEditTextInputType.
     */
    fun setTextWatcher(textWatcher: TextWatcher) {
        etInput.addTextChangedListener(textWatcher)
    }

    /**
     * Adds a new watcher on every call. The callback gets the EditText text only, without the
     * phone prefix that getText adds.
     */
    fun onTextChanged(onTextChanged: (text: String) -> Unit) {
        setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                onTextChanged.invoke(p0.toString())
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
    }

    fun enableFieldValidation() {
        isEnableFieldValidator = true
    }

    fun disableFieldValidation() {
        isEnableFieldValidator = false
    }

    fun removeTextWatcher(textWatcher: TextWatcher) {
        etInput.removeTextChangedListener(textWatcher)
    }

    fun showInfoText(infoText: String) {
        this.infoText = infoText
    }

    /**
     * Null hides the subtitle through the infoText setter.
     */
    fun hideInfoText() {
        infoText = null
    }

    /**
     * An empty errorText leaves the error line hidden, because visibility depends on the text. Any
     * later edit clears the error again, since the permanent watcher calls hideError. For PASSWORD
     * the eye icon is hidden while the error icon shows.
     */
    fun showError(errorText: String, isShowErrorIcon: Boolean = false) {
        tvError.text = errorText
        if (!isCustomBackgroundUsed) {
            etInput.background = ContextCompat.getDrawable(context, R.drawable.edit_text_error_background)
        }
        ivError.visibility = if (isShowErrorIcon) VISIBLE else GONE
        if (editTextInputType == EditTextInputType.PASSWORD) {
            ivShowHidePassword.visibility = if (!isShowErrorIcon) VISIBLE else GONE
        } else {
            ivShowHidePassword.visibility = GONE
        }
        ivClearText.visibility = if ((ivError.visibility == VISIBLE || !isShowErrorIcon) || !etInput.hasFocus()) GONE else VISIBLE
        updateSubtitleErrorVisibility()
    }

    /**
     * For PASSWORD, setPasswordInputType runs without changing the input type, only to restore the
     * eye icon and its image.
     */
    fun hideError() {
        tvError.text = ""
        if (!isCustomBackgroundUsed) {
            etInput.background = ContextCompat.getDrawable(context, R.drawable.edit_text_selector)
        }
        ivError.visibility = GONE
        if (editTextInputType == EditTextInputType.PASSWORD) {
            setPasswordInputType(changeInputType = false)
        }
        showClearTextButton()
        updateSubtitleErrorVisibility()
    }

    /**
     * Passing null still counts as custom and removes the background. The flag is never reset.
     */
    fun setCustomBackground(background: Drawable?) {
        isCustomBackgroundUsed = true
        etInput.background = background
    }

    /**
     * Return TRUE if EditText field contains not empty data.
     */
    fun isNotEmpty(): Boolean {
        // Checks the raw EditText, so the phone static prefix is not counted here, unlike in
        // getText.
        return !etInput.text.isNullOrEmpty()
    }

    /**
     * Return TRUE if EditText value is valid.
     * Validation based on [defValidator] function or the text an empty
     * depending on the status of the flag [isEnableFieldValidator]
     **/
    fun isValid(): Boolean {
        // With validation on and no validator, any text is valid. Both branches use getText, so in
        // PHONE mode the static prefix is part of what is checked.
        return if (isEnableFieldValidator) {
            defValidator?.isValid(getText()) ?: true
        } else {
            getText().isNotEmpty() && getText().isNotBlank()
        }
    }

    /**
     * Only one listener is kept; a new one replaces the previous one.
     */
    fun setFocusListener(onFocusChangeListener: OnFocusChangeListener) {
        this.focusChangeListener = onFocusChangeListener
    }

    fun obtainFocus() {
        focusView.requestFocus()
    }

    fun setCurrencyIcon(textIcon: String) {
        // Stored always, but shown only while the type is SUMM.
        sumCurrencyIcon = textIcon
        if (editTextInputType == EditTextInputType.SUMM) {
            tvCurrencyIcon.text = sumCurrencyIcon
            tvCurrencyIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Включение Аутофилл
     * @param type is [IMPORTANT_FOR_AUTOFILL_YES]
     * @param hint Системный хинт подсказка [View.AutofillHints]
     */
    fun enableAutoFill(type: Int = IMPORTANT_FOR_AUTOFILL_YES, hint: String) {
        // The flag is set first because setAutoFillImportant does nothing while it is false. Below
        // API 26 the view is not changed.
        isEnableAutoFieldFill = true
        setAutoFillImportant(type, hint)
    }

    /**
     * Выключить Аутофилл
     */
    fun disableAutoFill() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            isEnableAutoFieldFill = false
            etInput.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
    }

    /**
     * Установить важность Аутофилл
     */
    private fun setAutoFillImportant(importantType: Int = IMPORTANT_FOR_AUTOFILL_YES, hint: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isEnableAutoFieldFill) {
            etInput.importantForAutofill = importantType
            etInput.setAutofillHints(hint)
        }
    }

    private fun setCursorPositionToEnd() {
        etInput.text?.let { length ->
            etInput.setSelection(length.length)
        }
    }

    private fun setTextInputType() {
        // Infix and/or evaluate left to right: the current type is masked down to its
        // cap-characters bit, then the text class is added.
        etInput.inputType = etInput.inputType and InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_CLASS_TEXT
        ivShowHidePassword.visibility = GONE

        allowedSymbolsRegEx?.let {
            setInputFilter(
                RegExInputFilter(allowedSymbolsRegEx!!),
            )
        }
    }

    private fun setPasswordInputType(changeInputType: Boolean = true) {
        ivShowHidePassword.visibility = VISIBLE
        // Changing inputType can reset the cursor, so its position is saved here and restored
        // below.
        val selection = etInput.selectionStart

        if (isPasswordVisible) {
            ivShowHidePassword.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_password_show))
            if (changeInputType) {
                etInput.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
        } else {
            ivShowHidePassword.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_password_hide))
            if (changeInputType) {
                etInput.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
        }

        etInput.setSelection(selection)
        // Reapplied on each toggle; setInputFilter replaces the earlier instance.
        setInputFilter(PasswordInputFilter())
        if (defValidator == null) {
            defValidator = PasswordValidator()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setAutoFillImportant(hint = View.AUTOFILL_HINT_PASSWORD)
        }
    }

    private fun setNumberInputType() {
        etInput.inputType = InputType.TYPE_CLASS_NUMBER
        ivShowHidePassword.visibility = GONE
    }

    private fun setPhoneFreeFormInputType() {
        etInput.inputType = InputType.TYPE_CLASS_PHONE
        ivShowHidePassword.visibility = GONE

        // Replaces any maxLength filter set from XML, because both are LengthFilter instances.
        setInputFilter(InputFilter.LengthFilter(PHONE_NUM_MAX_LEN))
    }

    private fun setDateInputType() {
        etInput.inputType = InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
        ivShowHidePassword.visibility = GONE

        // The watcher and the filter use the same format string. The watcher is stored so the next
        // type change removes it.
        val dateFormat = "DD.MM.YYYY"
        dateTextWatcher = DateTextWatcher(etInput, dateFormat)
        etInput.addTextChangedListener(dateTextWatcher)
        setInputFilter(DateInputFilter(dateFormat))
    }

    private fun setPhoneInputType() {
        etInput.inputType = InputType.TYPE_CLASS_NUMBER
        ivShowHidePassword.visibility = GONE

        // requireNotNull throws if the type is switched to PHONE in code on a view whose XML lacks
        // the phone attributes.
        phoneTextWatcher = PhoneNumberTextWatcher(
            etInput,
            requireNotNull(phoneLen),
            requireNotNull(phoneCountryCodeLen),
            requireNotNull(phoneCityCodeLen),
            requireNotNull(phoneStaticPart),
        )
        etInput.addTextChangedListener(phoneTextWatcher)
        setInputFilter(PhoneInputFilter(requireNotNull(phoneLen)))
        if (defValidator == null) {
            defValidator = PhoneValidator()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setAutoFillImportant(hint = View.AUTOFILL_HINT_PHONE)
        }
    }

    private fun setSumInputType() {
        etInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        ivShowHidePassword.visibility = GONE
        // The watcher attaches itself to the input when it is created.
        sumTextWatcher = SumTextWatcher(etInput)
        etInput.setText("")
        // The currency view is shown with whatever text it already holds; setCurrencyIcon fills in
        // that text.
        tvCurrencyIcon.visibility = VISIBLE
    }

    private fun setLoginInputType() {
        // Starts from the TEXT setup, so a stored allowedSymbolsRegEx filter is installed here as
        // well.
        setTextInputType()

        setInputFilter(LoginInputFilter())

        if (defValidator == null) {
            defValidator = LoginValidator()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setAutoFillImportant(hint = View.AUTOFILL_HINT_USERNAME)
        }
    }

    private fun setAccountNumberInputType() {
        // Uses the NUMBER keyboard, then adds the account filter and, if none is set, the default
        // validator.
        setNumberInputType()
        setInputFilter(AccountNumberInputFilter())
        if (defValidator == null) {
            defValidator = AccountNumberValidator()
        }
    }

    private fun initTextWatchers() {
        etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // On each change the phone hint is rebuilt, the clear button updated, then any
                // error cleared. hideError itself calls showClearTextButton again.
                formatPhoneNumberHint()

                // show/hide clear button
                showClearTextButton()

                // hide error and change background

                hideError()
            }

            override fun afterTextChanged(text: Editable?) {
                val inputText = text.toString()

                // Hint visibility is decided after the change, from the final text.
                showHideHint(inputText)
            }
        })
    }

    private fun showHideHint(inputText: String) {
        if (!hint.isNullOrBlank()) {
            // In PHONE mode the overlay stays visible while there is text, because it shows the
            // typed digits merged into the template. Other types hide it once anything is typed.
            if (inputText.isEmpty() || editTextInputType == EditTextInputType.PHONE) {
                tvCustomHint.visibility = VISIBLE
            } else {
                tvCustomHint.visibility = GONE
            }
        } else {
            tvCustomHint.visibility = GONE
        }
    }

    private fun showClearTextButton() {
        // Never shown while the error icon is visible, for PASSWORD or SUMM, or without focus.
        if (getText().isNotEmpty() && isShowClearButton && (ivError.visibility != VISIBLE)) {
            val showClearButton = !(editTextInputType == EditTextInputType.PASSWORD || editTextInputType == EditTextInputType.SUMM)
            ivClearText.visibility = if (showClearButton && etInput.hasFocus()) VISIBLE else GONE

            // In PHONE mode getText includes the static prefix, so the earlier non-empty check
            // passes even when no digits are typed. The raw EditText length is checked here
            // instead.
            if (editTextInputType == EditTextInputType.PHONE) {
                if (etInput.hasFocus()) {
                    if (etInput.text?.length == 0) {
                        hideClearTextButton()
                    }
                } else {
                    hideClearTextButton()
                }
            }
        } else {
            hideClearTextButton()
        }
        setUpMargins()
    }

    private fun hideClearTextButton() {
        ivClearText.visibility = GONE
        setUpMargins()
    }

    private fun setUpMargins() {
        var leftPadding = DimensionUtil.pxFromDp(12f).toInt()
        var rightPadding = DimensionUtil.pxFromDp(12f).toInt()

        // The right inset is 40dp when the clear button may appear or the type is PASSWORD,
        // otherwise 12dp.
        if (isShowClearButton || editTextInputType == EditTextInputType.PASSWORD) {
            rightPadding = DimensionUtil.pxFromDp(40f).toInt()
        }

        if (editTextInputType == EditTextInputType.PHONE) {
            val rect = Rect()
            val textPaint = tvCustomHint.paint

            val tempHint = SpannableString(phoneStaticPart).toString()
            textPaint.getTextBounds(tempHint, 0, tempHint.length, rect)
            // Widens the left inset by the rendered width of the static prefix in the hint's
            // paint, so typed digits start right after the prefix drawn by the overlay.
            leftPadding += textPaint.measureText(tempHint).toInt()
        }

        etInput.setPadding(leftPadding, 0, rightPadding, 0)
    }

    /**
     * Подставляет введённые цифры в шаблон хинта телефона после статической части.
     * */
    private fun formatPhoneNumberHint() {
        if (editTextInputType == EditTextInputType.PHONE) {
            val currentInput = etInput.text?.toString() ?: ""

            //здесь строим строку как есть
            val tempHint = buildPhoneHint()

            val stringBuilder = StringBuilder()
            // Walks the template. Characters inside the static prefix are kept, the next positions
            // are overwritten one for one by the typed characters whatever the template holds
            // there, and the rest is kept. Example: with a 2-character prefix and input of length
            // 3, indices 0-1 come from the template, 2-4 from the input, and 5 onward from the
            // template.
            tempHint.forEachIndexed { index, char ->
                val staticPartLength = requireNotNull(phoneStaticPart).length
                when {
                    index < staticPartLength -> stringBuilder.append(char)
                    index - staticPartLength < currentInput.length -> {
                        stringBuilder.append(currentInput[index - staticPartLength])
                    }

                    else -> stringBuilder.append(char)
                }
            }

            // Goes through the hint setter, which tints the prefix again.
            hint = stringBuilder.toString()
        }
    }

    /**
     * Only this view's own state goes into the window's container, and the children are saved
     * through onSaveInstanceState. Every instance inflates the same child IDs, so a shared
     * container would let instances overwrite one another's child state.
     */
    override fun saveHierarchyState(container: SparseArray<Parcelable>) {
        dispatchSaveInstanceState(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        // The superclass state and a separate array of all children's states travel together in
        // one Bundle.
        bundle.putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState())
        val childrenStates: SparseArray<Parcelable> = saveChildViewStates(this)
        bundle.putSparseParcelableArray(SPARSE_STATE_KEY, childrenStates)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var restoredState = state
        // A state that is not a Bundle is passed to the superclass unchanged.
        if (state is Bundle) {
            state.getSparseParcelableArray<Parcelable>(SPARSE_STATE_KEY)?.let { restoreChildViewStates(this, it) }
            restoredState = state.getParcelable(SUPER_STATE_KEY)
        }

        super.onRestoreInstanceState(restoredState)
    }

    private fun saveChildViewStates(viewGroup: ViewGroup): SparseArray<Parcelable> {
        val container = SparseArray<Parcelable>()
        // Each child writes itself and its descendants into one container keyed by view ID.
        viewGroup.children.forEach { child: View ->
            child.saveHierarchyState(container)
        }
        return container
    }

    private fun restoreChildViewStates(viewGroup: ViewGroup, childViewStates: SparseArray<Parcelable>) {
        viewGroup.children.forEach { child: View ->
            child.restoreHierarchyState(childViewStates)
        }
    }

    private fun updateSubtitleErrorVisibility() {
        // The error wins over the subtitle: the subtitle shows only when the error is hidden and
        // the subtitle has text.
        tvError.visibility = if (tvError.text.isNotEmpty()) VISIBLE else GONE
        tvSubTitle.visibility = if (tvError.visibility != VISIBLE && tvSubTitle.text.isNotEmpty()) VISIBLE else GONE
    }

    /**
     * Билдит строку которая используется как хинт для отображения на экране как часть поля ввода (Имитация возможности редактирования)
     */
    private fun buildPhoneHint(): String {
        val staticPart = requireNotNull(phoneStaticPart)

        // The length left after removing PHONE_REGEX matches from the static part; it counts
        // toward the country and city code positions.
        val correctDigitsCount = staticPart.replace(PhoneParams.PHONE_REGEX, "").length

        val oneSymbol = "8"
        val code = 123
        val numberPart = "-45-6"
        val twoSymbol = "7"
        val leftHoodCode = "("
        val rightHoodCode = ")"

        val countryCodeAndCityCodeLen = (requireNotNull(phoneCountryCodeLen) + requireNotNull(phoneCityCodeLen))

        // An opening bracket is added only when the static part has none and the city code is at
        // least one long. A closing bracket follows when one was added or the static part already
        // opened one.
        val leftHoodModifier = if (staticPart.contains(leftHoodCode) || requireNotNull(phoneCityCodeLen) < 1) "" else leftHoodCode
        val rightHoodModifier = if (leftHoodModifier.isEmpty() && !staticPart.contains(leftHoodCode)) "" else rightHoodCode
        // Example: phoneLen 11, country code length 1, city code length 3, and a static part
        // without "(" that leaves 1 character. The first padding is 4 - 1 = 3 and the tail padding
        // 11 - 1 - 3 - 3 - 3 = 1. The result is the static part followed by "(888) 123-45-67".
        val firstSpacePaddingLen = countryCodeAndCityCodeLen - correctDigitsCount

        // the digits of the sample tail "123-45-6" take up the rest of the number
        val leftHoodPaddingLen = requireNotNull(phoneLen) - correctDigitsCount - firstSpacePaddingLen - code.toString().length - numberPart.count { it.isDigit() }

        // String.repeat throws if either padding length comes out negative.
        val firstSpacePadding = oneSymbol.repeat(firstSpacePaddingLen)

        val leftHood = leftHoodModifier
        // trim drops the leading space when no closing bracket is used.
        val rightHood = "$rightHoodModifier $code$numberPart".trim()
        val leftSpacePadding = twoSymbol.repeat(leftHoodPaddingLen)

        return "$staticPart$leftHood$firstSpacePadding$rightHood$leftSpacePadding"
    }
}
