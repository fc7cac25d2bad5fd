package com.tortavan.mylibrary.customView.edittext.redesign.inputFilters

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter for date in EditText field.
 * The filter clears prohibited symbols from the input string, and blocks input if the
 * resulting text is longer than allowed by the dateFormat.
 *
 * @param dateFormat used to extract the allowed input length, and to detect separators present in it.
 */
internal class DateInputFilter(private val dateFormat: String) : InputFilter {

    override fun filter(
        source: CharSequence?,
        sourceStart: Int,
        sourceEnd: Int,
        destination: Spanned?,
        destinationStart: Int,
        destinationEnd: Int
    ): CharSequence {
        val enteredText = source?.subSequence(sourceStart, sourceEnd)?.toString() ?: ""
        // Digits and the format's separator survive; every other character typed or pasted is
        // dropped before the length check.
        val validEnteredText = dateProhibitedSymbolsRegEx.replace(enteredText, "")

        val textBeforeEntered = destination?.subSequence(0, destinationStart)?.toString() ?: ""
        val textAfterEntered = destination?.subSequence(destinationEnd, destination.length)?.toString() ?: ""

        // Length is measured on the text as it would be after the edit, so a replacement of
        // selected text is judged by its net size.
        val fullResultingText = textBeforeEntered + validEnteredText + textAfterEntered

        // Over-long results reject the whole insertion rather than truncating it; returning the
        // cleaned text replaces the original source.
        return if (fullResultingText.length > dateFormat.length) {
            ""
        } else {
            validEnteredText
        }
    }

    private fun getDatePartsSeparator() = dateFormat.replace(Regex("[DMY]"), "").take(1)

    /**
     * Initialised after the functions it calls, but getDatePartsSeparator only reads the
     * constructor property, so declaration order is harmless here.
     */
    private val dateProhibitedSymbolsRegEx = Regex("[^\\d${getDatePartsSeparator()}]")
}
