/*
 * Turns nullable numbers and numeric strings into display text through the DecimalFormat patterns
 * kept as fields at the bottom of the object, and most formatters treat null or unparsable input
 * as zero. Some formatters fix US or UK symbols, so their separators do not depend on the device,
 * while others take separators from the default locale. Two view helpers sit alongside: one paints
 * a background span over the first case-insensitive match of a search term, and a suspending one
 * inserts line separators so that text wraps at spaces within a measured width.
 */
package com.norlenor.android.norlenor.base.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.singletones.LoginController
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

object TextFormatUtils {
    /**
     * Uses the default locale, so the decimal separator follows the device, and always shows two
     * fraction digits.
     */
    fun sumFormat(value: Double?): String {
        return String.format("%.2f", value)
    }

    /**
     * Pads the number so that its fraction takes the room of four digits, at two spaces per
     * missing digit: 1.5 gives "1.5" plus six spaces, and 2.0 gives "2" plus eight spaces and one
     * more for the absent dot.
     */
    fun rateFormat(value: Double?): String {
        val formatSymbols = DecimalFormatSymbols(Locale.getDefault()).apply {
            decimalSeparator = '.'
            groupingSeparator = ' '
        }
        val formatter = DecimalFormat(cartCoefPattern, formatSymbols)

        val resultValue = formatter.format(value ?: 0.0)
        // A fraction longer than four digits makes this negative, and repeat then appends nothing.
        val spaceCount =
            4 - (resultValue.split(formatSymbols.decimalSeparator).getOrNull(1)?.length ?: 0)
        return buildString {
            append(resultValue)
            repeat(spaceCount) {
                append("  ")
            }
            if (spaceCount == 4) append(" ")
        }
    }

    /**
     * US symbols always give '.' and ',' here, whatever the device locale, so 1234.5 becomes
     * "1,234.5" and trailing zeros are dropped.
     */
    fun rateWithoutSpacingFormat(value: Double?): String {
        val replenishmentFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US)
        val formatter = DecimalFormat(replenishmentPattern, replenishmentFormatSymbols)
        return formatter.format(value ?: 0.0)
    }

    /**
     * Gives the same text as rateWithoutSpacingFormat, because both patterns are the same string.
     */
    fun cartCoefFormat(value: Double?): String {
        val cartCoefFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US)
        val formatter = DecimalFormat(cartCoefPattern, cartCoefFormatSymbols)
        return formatter.format(value ?: 0.0)
    }

    /**
     * The pattern has no grouping, so 1234.5 gives "1234.5".
     */
    fun cartEditTextFormat(value: Double?): String {
        val cartEditTextFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US)
        val formatter = DecimalFormat(cartEditTextPattern, cartEditTextFormatSymbols)
        return formatter.format(value ?: 0.0)
    }

    /**
     * With isPennyRequired, 5.0 gives "5.00" instead of "5"; separators come from the default
     * locale.
     */
    fun replenishmentFormat(value: Double?, isPennyRequired: Boolean = false): String {
        val formatter = DecimalFormat(if (isPennyRequired) replenishmentRequiredPennyPattern else replenishmentPattern)
        return formatter.format(value ?: 0.0)
    }

    fun replenishmentFormat(value: Int?): String {
        val formatter = DecimalFormat(replenishmentPattern)
        return formatter.format(value ?: 0)
    }

    /**
     * The sum as replenishmentFormat gives it, followed by the user's currency icon.
     */
    fun replenishmentFormatWithCurrency(value: Int?): String =
        LoginController.getSumWithCurrencyIco(replenishmentFormat(value))

    /**
     * Null or non-numeric text is formatted as 0 and gives "0".
     */
    fun replenishmentFormat(value: String?): String {
        val formatter = DecimalFormat(replenishmentPattern)
        return formatter.format(value?.toDoubleOrNull() ?: 0.0)
    }

    /**
     * RoundingMode.DOWN drops the fraction instead of rounding, so 1999.99 gives "1 999".
     */
    fun balanceMenuItemFormat(value: Double?): String {
        val symbols = DecimalFormatSymbols.getInstance().apply { groupingSeparator = ' ' }
        val formatter = DecimalFormat(balanceMenuItemPattern, symbols).apply {
            roundingMode = RoundingMode.DOWN
        }
        return formatter.format(value ?: 0.0)
    }

    /**
     * Keeps at least two fraction digits: 3.0 gives "3.00" and 3.14159 stays "3.14159".
     */
    fun interactiveBetsFormat(value: Double?): String {
        val formatter = DecimalFormat(replenishmentPatternNeedPenny)
        return formatter.format(value ?: 0.0)
    }

    /**
     * Always shows exactly two fraction digits, rounded by DecimalFormat's default HALF_EVEN mode.
     */
    fun summWithTwoSymbolsFormat(value: Double?): String {
        val formatter = DecimalFormat(summWithTwoSymbols)
        return formatter.format(value ?: 0.0)
    }

    fun rateBetFormat(value: Double): String {
        val symbols = DecimalFormatSymbols(Locale.UK).apply {
            decimalSeparator = '.'
            groupingSeparator = ' '
        }
        // Values below 10 are caught first, so the second branch only takes 10 up to 100: 2.5
        // gives "2.50", 25 gives "25.0" and 250 gives "250".
        val formatter = when {
            value < 10 -> DecimalFormat(standartPatternWithTwoSymbAfterDot)
            value >= 5.0 && value < 100.0 -> DecimalFormat(standartPatternWithOneSymbAfterDot)
            else -> DecimalFormat(replenishmentPattern)
        }.apply {
            // Replaces the symbols that the pattern took from the default locale, so the output
            // always has '.' and spaces.
            decimalFormatSymbols = symbols
        }
        return formatter.format(value)
    }

    fun interactiveBetsFormat(value: String?): String {
        val formatter = DecimalFormat(replenishmentPatternNeedPenny)
        return formatter.format(value?.toDoubleOrNull() ?: 0.0)
    }

    /**
     * "5" gives "5.00%", non-numeric text such as "abc" is kept as "abc%", and null gives just
     * "%".
     */
    fun getRateSuperexpressStr(rate: String?): String {
        val rateDouble = rate?.toDoubleOrNull()

        return if (rateDouble == null) {
            rate.orEmpty() + "%"
        } else {
            interactiveBetsFormat(rateDouble) + "%"
        }
    }

    fun highlightSearchText(
        textView: TextView,
        text: String,
        highlightText: String
    ) {
        val spannableString = SpannableString(text)
        // The search ignores case and only takes the first match; when nothing matches, the plain
        // text is still set.
        val startPos = text.indexOf(highlightText, 0, true)
        val endPos = startPos + highlightText.length
        if (startPos != -1) {
            val spanColor = BackgroundColorSpan(
                ResourcesCompat.getColor(
                    textView.context.resources,
                    R.color.app_theme_color_bright_yellow,
                    null
                )
            )
            spannableString.setSpan(spanColor, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannableString
    }

    suspend fun formatTextWithCorrectBreakLines(
        currentTextViewWidth: Float,
        paint: TextPaint,
        text: String
    ) = withContext(Dispatchers.Default) {
        // Text that already fits is returned as it is, and no per-letter measuring is done.
        if (currentTextViewWidth >= paint.measureText(text)) return@withContext text

        var lineWidth = 0f
        var wordSectionSize = 0f
        var separatorPosition: Int? = null
        val letterSizeArray = FloatArray(text.length)
        paint.getTextWidths(text, letterSizeArray)

        val separator = System.getProperty("line.separator")
        val newTextBuilder = StringBuilder(text)
        // Counts the characters inserted into the builder, so that an index in text still points
        // at the right place in newTextBuilder.
        var shift = 0

        // With letters 10 px wide and a width of 100, "aaaa bbbbbb" goes over at the eleventh
        // letter, the space at index 4 becomes the separator, and the width carries on at 60 for
        // "bbbbbb".
        for ((index, char) in text.withIndex()) {
            val letterSize = letterSizeArray[index]
            wordSectionSize += letterSize
            lineWidth += letterSize

            if (char.code == ' '.code) {
                separatorPosition = index
                wordSectionSize = 0f
            }

            if (lineWidth > currentTextViewWidth) {
                separatorPosition?.let { newTextBuilder.replace(it + shift, it + 1 + shift, separator) }
                    ?: run {
                        // no space seen yet: break the line right before this letter
                        newTextBuilder.insert(index + shift, separator)
                        shift += separator.length
                        wordSectionSize = letterSize
                    }
                // The new line starts with the width of the word after the last space, because
                // that word moves down with the break.
                lineWidth = wordSectionSize
            }
            // Lets the coroutine be cancelled between letters of long text.
            yield()
        }

        newTextBuilder.toString()
    }

    /**
     * In these patterns '0' marks a digit that is always shown, '#' an optional one and ',' the
     * grouping place.
     */
    val summWithTwoSymbols = "#,##0.00"
    val replenishmentPatternNeedPenny = "#,##0.00########"
    val replenishmentPattern = "#,##0.##########"
    val replenishmentRequiredPennyPattern = "#,##0.00########"
    val cartEditTextPattern = "0.##########"
    val cartCoefPattern = "#,##0.##########"
    val rateWithZeroPattern = "#,##0.0000######"
    val standartPatternWithOneSymbAfterDot = "#,##0.0#######"
    val standartPatternWithTwoSymbAfterDot = "#,##0.00#######"
    private const val balanceMenuItemPattern = "#,###"
}
