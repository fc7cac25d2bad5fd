/*
 * Sets up a phone-number outline input with no title. onCreate reads the mask text, the maximum
 * length and the optional hint-mask attributes from the PhoneEditText styleable. It builds a
 * PhoneMaskImpl from them, installs it as input settings and can overlay a PhoneOutlineInputHint
 * on the edit text. The mask's country code drives focus handling and clearPhone, which put the
 * code into localState or remove it, and every text update is passed on to the hint overlay.
 */
package redesign.input.outline.noTitle.phone

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.pelrora.new_ui_core_base_atom.R
import redesign.input.outline.base.BaseInputTypeSettings
import redesign.input.outline.base.FieldStrings
import redesign.input.outline.base.getFieldStrings
import redesign.input.outline.base.phone.PhoneInputTypeSettings
import redesign.input.outline.base.phone.PhoneOutlineInputHint
import redesign.input.outline.base.phone.phoneMask.MaskLength
import redesign.input.outline.base.phone.phoneMask.PhoneMask
import redesign.input.outline.base.phone.phoneMask.PhoneMaskImpl
import redesign.input.outline.editText.BOutlineEditTextState
import redesign.input.outline.noTitle.BNoTitleOutlineInput
import redesign.input.outline.noTitle.BNoTitleOutlineInputState

/**
 * Fallback maximum, used when no phoneLength resource is set or its text does not parse as an
 * integer.
 */
private const val DEFAULT_MAX_PHONE_LENGTH = 15

class PhoneNoTitleOutlineInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BNoTitleOutlineInput(BaseInputTypeSettings(), context, attrs) {

    /**
     * Lateinit and assigned at the end of onCreate; setUpFieldInitialState reads it, so it must be
     * assigned before that runs or the read throws.
     */
    private lateinit var fieldsStrings: FieldStrings

    private var phoneHintView: PhoneOutlineInputHint? = null

    override fun onCreate(context: Context, attrs: AttributeSet?) {
        super.onCreate(context, attrs)
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.PhoneEditText,
            0, 0
        )
        val ph = context.getTranslatableText(
            typedArray.getResourceId(
                R.styleable.PhoneEditText_phoneMask,
                0
            )
        )

        // A resource id of 0 means the attribute is absent and gives the default; otherwise the
        // translated text is parsed, so "10" gives 10 and "abc" gives 15.
        val phl = typedArray.getResourceId(R.styleable.PhoneEditText_phoneLength, 0).let {
            if (it == 0) null else it
        }?.let {
            context.getTranslatableText(
                it
            )
        }?.toIntOrNull() ?: DEFAULT_MAX_PHONE_LENGTH

        val phoneMaskEnable = typedArray.getBoolean(R.styleable.PhoneEditText_phoneHintEnable, false)

        // A positive length becomes a fixed IntegerValue, while a parsed 0 or negative value
        // becomes MaskLength.NotEmpty.
        val mask = PhoneMaskImpl(
            mask = ph,
            phoneLength = if (phl > 0) MaskLength.IntegerValue(phl) else MaskLength.NotEmpty
        )

        updateInputSettings(
            PhoneInputTypeSettings(mask)
        )

        // countryCode is derived lazily from this field on its first read.
        phoneMask = mask

        if (phoneMaskEnable) {
            // The overlay is added only when the flag is set, the resource id is positive and the
            // translated text is not blank.
            val phoneHint = typedArray.getResourceId(
                R.styleable.PhoneEditText_phoneHintMask,
                -1,
            ).takeIf { it > 0 }?.let {
                context.getTranslatableText(it)

            }?.takeIf { it.isNotBlank() }

            if (phoneHint != null) {
                addHintView(context, attrs, phoneHint)
            }
        }
        typedArray.recycle()
        fieldsStrings = getFieldStrings(context)
    }

    // Prefills the country code on focus and drops it again if nothing else was typed.
    override fun onFieldFocusChanged(hasFocus: Boolean) {
        super.onFieldFocusChanged(hasFocus)
        val currentText = localState.editTextState.text
        if (hasFocus) {
            // Text no longer than the country code counts as empty. With a three-character code,
            // an empty or three-character text is replaced by the code itself, and a longer number
            // is left as it is.
            if (currentText.length <= countryCode.length) {
                localState = localState.copy(
                    editTextState = localState.editTextState.copy(text = countryCode)
                )

                updateHintText(localState.editTextState.text)
            }

            phoneHintView?.isVisible = true
        } else {
            // On blur, a field that holds only the code or less is cleared to an empty string,
            // which undoes the prefill done on focus.
            if (currentText.length <= countryCode.length) {
                localState = localState.copy(
                    editTextState = localState.editTextState.copy(text = "")
                )
            }
            phoneHintView?.isVisible = false
        }
    }

    override fun setUpFieldInitialState() {
        localState = BNoTitleOutlineInputState(
            editTextState = BOutlineEditTextState(
                hint = context.getTranslatableText(fieldsStrings.b_phone_outline_default_hint)
            )
        )
    }

    /**
     * Resets the number to just the country code, or to an empty string when the mask has none,
     * then refreshes the hint overlay.
     */
    fun clearPhone() {
        localState = localState.copy(
            editTextState = localState.editTextState.copy(text = countryCode)
        )

        updateHintText(localState.editTextState.text)
    }

    fun phoneMaskCountryCodeLength(): Int {
        return phoneMask?.findCountryCodeInMask()?.length ?: 0
    }

    /**
     * Cached after the first read; it is empty when phoneMask is null or the mask has no country
     * code.
     */
    private val countryCode by lazy { phoneMask?.findCountryCodeInMask().orEmpty() }

    private var phoneMask: PhoneMask? = null
    private fun addHintView(context: Context, attrs: AttributeSet?, hint: String) {
        val hintView = PhoneOutlineInputHint(context, attrs).also {
            addView(it)
        }

        hintView.setHintMask(hint)

        val marginStart = hintView.resources.getDimension(R.dimen.input_outline_edittext_padding_start).toInt()
        val marginEnd = hintView.resources.getDimension(R.dimen.input_outline_edittext_padding_end).toInt()

        val constraintSet = ConstraintSet()

        with(constraintSet) {
            // Cloning the current layout keeps the constraints of the other children before the
            // hint's constraints are added and applied back.
            clone(this@PhoneNoTitleOutlineInput)

            // Pinning top and bottom to the edit text with MATCH_CONSTRAINT makes the overlay as
            // tall as the field, and the side margins match the edit text padding.
            connect(hintView.id, ConstraintSet.TOP, getEditTextId(), ConstraintSet.TOP)
            connect(hintView.id, ConstraintSet.BOTTOM, getEditTextId(), ConstraintSet.BOTTOM)

            connect(hintView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, marginStart)
            connect(hintView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, marginEnd)

            constrainWidth(hintView.id, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(hintView.id, ConstraintSet.MATCH_CONSTRAINT)

            applyTo(this@PhoneNoTitleOutlineInput)
        }

        phoneHintView = hintView
    }

    override fun updateLocalStateWithText(text: String) {
        super.updateLocalStateWithText(text)
        // Keeps the hint overlay in step with every text update that comes through the base class.
        updateHintText(text)
    }

    private fun updateHintText(formattedPhone: String) {
        phoneHintView?.updateHint(formattedPhone)
    }
}
