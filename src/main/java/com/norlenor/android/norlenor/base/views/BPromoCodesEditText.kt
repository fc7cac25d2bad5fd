/*
 * Wraps one BEditText in a FrameLayout and forwards text, hint, info text, input type, watcher,
 * enable state and errors to it, so screens use this view and never touch the inner field.
 */
package com.norlenor.android.norlenor.base.views

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tortavan.mylibrary.customView.edittext.redesign.BEditText
import com.tortavan.mylibrary.customView.edittext.redesign.EditTextInputType

/**
 * The promo code field: a BEditText whose code counts as valid only when it is not empty.
 */
class BPromoCodesEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val editText = BEditText(context)

    init {
        // The inner field fills the width and takes only the height it needs.
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * A null text is written as an empty string, so the inner field never receives null.
     */
    var text: String?
        get() = editText.getText()
        set(value) = editText.setText(value ?: "")

    var hint: String?
        get() = editText.hint
        set(value) {
            editText.hint = value
        }

    var infoText: String?
        get() = editText.infoText
        set(value) {
            editText.infoText = value
        }

    fun setEditTextInputType(inputType: EditTextInputType) = editText.setEditTextInputType(inputType)

    fun setTextWatcher(textWatcher: TextWatcher) = editText.setTextWatcher(textWatcher)

    fun setEnable(isEnable: Boolean) {
        editText.isEnable = isEnable
    }

    fun showError(errorText: String) = editText.showError(errorText)

    fun hideError() = editText.hideError()

    fun hideClearTextButton() {
        editText.isShowClearButton = false
    }

    /**
     * Both checks must pass: an empty field is invalid whatever BEditText.isValid says, and &&
     * skips isValid when the field is empty.
     */
    fun isValid(): Boolean = editText.isNotEmpty() && editText.isValid()
}
