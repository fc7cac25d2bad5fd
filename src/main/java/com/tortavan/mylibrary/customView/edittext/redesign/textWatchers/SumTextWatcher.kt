/*
 * Formats an amount in an EditText as the user types. Spaces group the integer digits by three,
 * ',' separates at most two fraction digits, and the integer part is capped at ten digits. The
 * constructor attaches the watcher itself. afterTextChanged detaches it while rewriting and keeps
 * the cursor at the same distance from the end.
 */
package com.tortavan.mylibrary.customView.edittext.redesign.textWatchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class SumTextWatcher(private val editText: EditText) : TextWatcher {
    private val numbersBeforeDot: Int = 10
    private val numbersAfterDot: Int = 2

    /**
     * These must stay declared above unusualSymbols, whose initializer reads them, because
     * property initializers run in order.
     */
    private var DECIMAL_SEPARATOR = ','
    private var GROUPING_SEPARATOR = ' '

    /**
     * formatter is built from this object once in init, so assigning a new value here later does
     * not change the output.
     */
    var unusualSymbols = DecimalFormatSymbols(Locale.getDefault())
        .apply {
            decimalSeparator = DECIMAL_SEPARATOR
            groupingSeparator = GROUPING_SEPARATOR
        }
    private val formatter: DecimalFormat

    init {
        editText.addTextChangedListener(this)
        formatter = DecimalFormat("#,##0.##########", unusualSymbols)
    }

    override fun afterTextChanged(s: Editable?) {
        editText.removeTextChangedListener(this)
        try {
            if (s != null) {
                // clear string from space which is set every 3 digits
                // restore source string
                val clearString = s.toString().replace(GROUPING_SEPARATOR.toString(), "")

                // This is the cursor's distance from the end, reused below so the cursor keeps its
                // place as spaces shift; e.g. "12345" with the cursor at the end becomes "12 345"
                // with cursor 6.
                val selectionIndex = s.length - editText.selectionStart

                if (clearString.length > 1) {
                    // Both '.' and ',' act as the decimal separator, and parts after the second
                    // are ignored, so "1.2.3" becomes "1,2".
                    val splittedClearString = clearString.split(DECIMAL_SEPARATOR, '.', ',')

                    val fiatDent = splittedClearString.getOrNull(1)?.take(numbersAfterDot)
                    val numberString = splittedClearString.getOrNull(0)?.take(numbersBeforeDot)
                    // A non-numeric integer part falls back to 0.
                    val number = numberString?.toLongOrNull() ?: 0

                    // getting fiat without ".00" case
                    var resultString = if (number == 0L) {
                        number.toString()
                    } else {
                        formatter.format(number)
                    }
                    val lastCharacter = clearString.lastOrNull()

                    // if cents are exsists - adding them to result, if not return integer part of fiat
                    if (fiatDent != null || lastCharacter == '.' || lastCharacter == ',') {
                        // Any separator yields a second split part, even an empty one, so "12,"
                        // stays "12," and "1234.567" becomes "1 234,56".
                        resultString = resultString + DECIMAL_SEPARATOR + fiatDent
                    }

                    // in case set new string if the strings are different
                    if (resultString != s.toString()) {
                        editText.setText(resultString)
                        // get the new cursor select position
                        var selectionPosition = resultString.length - selectionIndex

                        if (editText.length() in 1 until selectionPosition) {
                            // keep the cursor within the text
                            selectionPosition = editText.length()
                        }

                        // A position outside 1..length is not applied.
                        if (selectionPosition > 0 && selectionPosition <= editText.length()) {
                            editText.setSelection(selectionPosition)
                        }
                    }
                } else {
                    // clear any trash symbols
                    if (clearString == DECIMAL_SEPARATOR.toString()
                        || clearString == GROUPING_SEPARATOR.toString()
                        || clearString == "."
                        || clearString == ","
                    ) {
                        editText.setText("")
                    }
                }
            }
        } catch (e: Exception) {

        }
        // This line runs after the catch as well, so a failed rewrite still leaves the watcher
        // attached.
        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
