/*
 * Reformats money typed into an EditText. afterTextChanged strips the space grouping and splits
 * the integer from the fraction on '.' or ','. It then regroups the integer by thousands, keeps
 * two fraction digits after '.', and caps the length. Changed text is written back, which fires
 * afterTextChanged again until the text matches, and replaceSelection then restores the cursor.
 */
package redesign.betslip.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class MoneyTextWatcher constructor(
    val editText: EditText,
    private val maxElementCount: Int = 16
) : TextWatcher {
    private var currentDigit: Double? = null
    private val replenishmentPattern = "#,##0.##########"

    private var decimalSeparator: Char = '.'
    private var groupingSeparator: Char = ' '

    /**
     * The fixed '.' and space separators override the default locale's own, so the grouping and
     * decimal marks in the output don't follow the locale.
     */
    private var unusualSymbols =
        DecimalFormatSymbols(Locale.getDefault()).also {
            it.decimalSeparator = decimalSeparator
            it.groupingSeparator = groupingSeparator
        }

    val formatter = DecimalFormat(replenishmentPattern, unusualSymbols)

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            try {
                val stringValue = it.toString().replace(groupingSeparator.toString(), "")
                // The cursor is counted from the end, because reformatting shifts the characters
                // before it.
                var selection = it.length - editText.selectionStart

                if (stringValue.length > 1) {
                    // For example, "12345,6" splits to ["12345", "6"] and becomes "12 345.6". An
                    // empty or unparsable integer part counts as 0.
                    val stringWithSeparators = stringValue.split(decimalSeparator, '.', ',')
                    val stringWithoutSeparators = stringWithSeparators.getOrNull(1)

                    val value = stringWithSeparators.getOrNull(0)?.toLongOrNull() ?: 0L
                    val lastSymbol = stringValue.lastOrNull()

                    var processedString =
                        if (value == 0L) "0" else formatter.format(value)

                    // A trailing separator alone, as in "12,", still yields "12." so decimals can
                    // keep being typed.
                    if (stringWithoutSeparators != null || (lastSymbol == '.' || lastSymbol == ',')) {
                        processedString += decimalSeparator + (stringWithoutSeparators?.take(2)
                            ?: "")
                    }

                    if (processedString.length > maxElementCount)
                        processedString = processedString.substring(0, maxElementCount)

                    if (processedString != it.toString()) {
                        editText.setText(processedString)
                        replaceSelection(selection, processedString)
                    }
                } else if (stringValue == decimalSeparator.toString() || stringValue == groupingSeparator.toString() || stringValue == "." || stringValue == ",") {
                    // A lone separator in an empty field is cleared, while a single digit passes
                    // through unformatted.
                    editText.setText("")
                }
            } catch (e: Exception) {
            }
        }
    }

    // Keeps the cursor at the same distance from the end of the reformatted text
    private fun replaceSelection(selection: Int, text: String) {
        // The cursor is clamped to the text length. Otherwise, when the distance from the end,
        // less the fraction and its separator, leaves remainder 3 modulo 4 (three digits plus a
        // space per group), it steps one left. Positions outside 1..length are not applied.
        var newSelection = text.length - selection
        val decimalCount2 = editText.length()
        val decimalIndex =
            text.split(decimalSeparator, '.', ',').getOrNull(1)?.length?.plus(1) ?: 0

        if (newSelection > decimalCount2 && decimalCount2 > 0) {
            newSelection = decimalCount2
        } else if ((selection - decimalIndex) % 4 == 3) {
            newSelection--
        }

        if (newSelection in 1..editText.length())
            editText.setSelection(newSelection)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
