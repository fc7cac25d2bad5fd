/*
 * Turns typed currency into digits grouped by spaces, a dot, and at most two decimal digits, and
 * converts between that text and a Double. formatTypedText rewrites text as it is typed.
 * formatDoubleValue renders a Double through the shared formatter and then passes it through
 * formatTypedText. formatTypedTextToDouble parses the text back and gives 0.0 when parsing fails.
 */
package redesign.input.outline.base.currency

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import redesign.input.outline.base.IOutlineInputTextFormatter

class CurrencyOutlineInputTextFormatter: IOutlineInputTextFormatter {
    private val currencyDecimalSeparator = '.'
    private val currencyGroupingSeparator = ' '
    private val currencyPattern = "#,##0.##########"

    /**
     * These separators override the device locale's, so 1234567 renders as "1 234 567".
     */
    private val unusualSymbols = DecimalFormatSymbols(Locale.getDefault()).also {
        it.decimalSeparator = currencyDecimalSeparator
        it.groupingSeparator = currencyGroupingSeparator
    }
    private val formatter = DecimalFormat(currencyPattern, unusualSymbols)
    // only two digits can exist after decimal separator in user typed text
    private val maxPennySymbols = 2

    companion object {
        private const val NO_DOUBLE_VALUE = "0"
    }

    override fun formatTypedText(text: String): String {
        val cleanText = try {
            text
                .trim()
                .replace("\\s".toRegex(), "")
        } catch (e: Exception) {
            return text
        }

        // A lone dot or comma clears the field to empty, and a single digit is returned unchanged.
        if (cleanText.length <= 1) {
            return if (cleanText == currencyDecimalSeparator.toString() || cleanText == currencyGroupingSeparator.toString() || cleanText == "." || cleanText == ",")
                ""
            else
                text
        }

        return try {
            // Example: "1234567,891" splits into "1234567" and "891" and becomes "1 234 567.89".
            // Text after a second separator is dropped, and an integer part that does not parse
            // becomes "0".
            val split = cleanText.split(currencyDecimalSeparator, '.', ',')
            val pennyPart = split.getOrNull(1)
            val dollarsPart = split.getOrNull(0)

            val dollarsFormatted = dollarsPart?.toBigDecimalOrNull()
                ?.let(formatter::format) ?: NO_DOUBLE_VALUE

            val dollarsWithCommaMark = dollarsFormatted
                .run {
                    // A trailing separator is kept so typing can go on into decimals, so "12,"
                    // becomes "12.".
                    if (pennyPart != null || cleanText.lastOrNull() == '.' || cleanText.lastOrNull() == ',') {
                        this + currencyDecimalSeparator +
                                (pennyPart?.take(maxPennySymbols) ?: "")
                    } else this
                }

            dollarsWithCommaMark
        } catch (e: Exception) {
            text
        }
    }

    fun formatDoubleValue(stringValue: String, doubleValue: Double): String {
         // Zero shows as "0" if the field has text and stays empty otherwise. Any other value is
         // cut, not rounded, to two decimals, so 1234.5678 gives "1 234.56".
         return when {
            doubleValue == 0.0 && stringValue.isNotEmpty() -> {
                NO_DOUBLE_VALUE
            }
            doubleValue == 0.0 && stringValue.isEmpty() -> {
                ""
            }
            else -> {
                val formattedDouble = formatter.format(doubleValue)
                formatTypedText(formattedDouble)
            }
        }
    }

    fun formatTypedTextToDouble(text: String): Double {
        return runCatching {
            formatter.parse(text).toDouble()
        }.getOrNull() ?: 0.toDouble()
    }
}
