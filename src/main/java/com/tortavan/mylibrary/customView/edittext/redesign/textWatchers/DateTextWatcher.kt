package com.tortavan.mylibrary.customView.edittext.redesign.textWatchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * A date editText text watcher.
 * Based on dateFormat monitors editable value and formats it accordingly.
 *
 * @param dateFormat is the date format used for validation.
 * Only day, month, and year formats are allowed, separated with the same separator char.
 *
 * @param editText target editText
 */
internal class DateTextWatcher(private val editText: EditText, private val dateFormat: String) : TextWatcher {

    private var isRemovalOperation: Boolean = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // The change counts as removal when it doesn't add more characters than it replaces
        isRemovalOperation = after <= count
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // We need to do nothing
    }

    // Tries to add separators wherever needed AFTER the text has already been changed
    override fun afterTextChanged(s: Editable) {
        // Detached while editing, otherwise setText would re-enter this watcher recursively.
        editText.removeTextChangedListener(this)

        val result = DateFormatter(dateFormat, s.toString(), editText.selectionEnd, isRemovalOperation)

        // Rewrites only when formatting changed the text, leaving the caret alone otherwise.
        if (s.toString() != result.formattedDate) {
            editText.setText(result.formattedDate)
            // newSelection is already bounded by the new text length, so setSelection stays in
            // range.
            editText.setSelection(result.newSelection)
        }

        // Reattached in every path, so the watcher stays active after each edit.
        editText.addTextChangedListener(this)
    }
}

// Minimum and maximum allowed values for the date, to filter out wrong values
internal const val MIN_DAY = 1
internal const val MAX_DAY = 31

internal const val MIN_MONTH = 1
internal const val MAX_MONTH = 12

/**
 * Year bounds also decide how many year digits removeLastUntilValid keeps, e.g. a leading "4" is
 * dropped because 4000 exceeds 3000.
 */
internal const val MIN_YEAR = 1900
internal const val MAX_YEAR = 3000
