package com.tortavan.mylibrary.customView.edittext.redesign.inputFilters

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter for EditText fields that contain phone numbers.
 * The filter blocks all the input if the field already contains phoneLength digits.
 *
 * @param phoneLength defines the limit of digits.
 */
internal class PhoneInputFilter(private val phoneLength: Int) : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // Counts the digits already in the field, ignoring the typed source, so input is blocked
        // only once the limit has been reached.
        val enteredNumber = dest?.toString()?.replace(phoneProhibitedSymbolsRegEx, "") ?: ""

        // Deletions also arrive with an empty source, so they still pass when the field is full.
        return if (enteredNumber.length >= phoneLength) { "" } else { source?.toString() ?: "" }
    }

    /**
     * Dots are kept along with digits and therefore count toward phoneLength.
     */
    private val phoneProhibitedSymbolsRegEx = Regex("[^\\d.]")
}
