package com.tortavan.mylibrary.customView.edittext.redesign.inputFilters

import android.text.InputFilter
import android.text.Spanned

/**
 * Custom regular expression based input filter for EditText class.
 * The filter clears prohibited symbols from the input string.
 *
 * @param allowedSymbolsRegEx allowed symbols for EditText field.
 */
internal class RegExInputFilter(allowedSymbolsRegEx: String) : InputFilter {
    override fun filter(
        source: CharSequence?,
        sourceStart: Int,
        sourceEnd: Int,
        destination: Spanned?,
        destinationStart: Int,
        destinationEnd: Int
    ): CharSequence {
        // A null source is treated as empty, giving an empty result.
        val enteredText = source
            ?.subSequence(sourceStart, sourceEnd)
            ?.toString()
            ?: ""

        val finalString = StringBuilder()
        // Each character is matched alone against the whole pattern, so the expression must
        // describe one allowed character, not a full string.
        enteredText.forEach { sourceChar ->
            if (regEx.matches(sourceChar.toString())) {
                finalString.append(sourceChar)
            }
        }

        // Always returns a new string, so spans on the source are not carried over even when
        // nothing was removed.
        return finalString.toString()
    }

    private val regEx = Regex(allowedSymbolsRegEx)
}
