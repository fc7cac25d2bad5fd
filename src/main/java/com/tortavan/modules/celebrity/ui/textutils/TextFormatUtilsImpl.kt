/*
 * Formats nullable amounts as strings with java.text.DecimalFormat, turning null into 0.0.
 * Patterns come from the TextFormatUtils constants. Symbols are the default locale's, Locale.US, a
 * fixed dot-and-space set held in one shared formatter, or per-call separator overrides.
 */
package com.tortavan.modules.celebrity.ui.textutils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class TextFormatUtilsImpl : TextFormatUtils {

    private val currencyDecimalSeparator = '.'
    private val currencyGroupingSeparator = ' '
    private val currencyPattern = TextFormatUtils.replenishmentTwoSymbolPattern

    private val unusualSymbols =
        DecimalFormatSymbols(Locale.getDefault()).apply {
            decimalSeparator = currencyDecimalSeparator
            groupingSeparator = currencyGroupingSeparator
        }
    /**
     * Built once and reused by replenishmentWithDotFormat, with at most two fraction digits, so
     * 1234.567 gives "1 234.57".
     */
    private val formatter = DecimalFormat(currencyPattern, unusualSymbols)

    override fun replenishmentFormatTwoSymbolAfterDot(value: Double?): String =
        DecimalFormat(TextFormatUtils.replenishmentTwoSymbolPattern)
            .format(value ?: 0.0)

    override fun replenishmentFormat(
        value: Double?,
        isPennyRequired: Boolean,
        decimalSeparator: Char?,
        groupingSeparator: Char?
    ): String {
        val symbols = getDcimalFormatSymbols(decimalSeparator, groupingSeparator)
        // The penny pattern forces two fraction digits, so 1234.5 with ',' and ' ' gives "1
        // 234,50" rather than "1 234,5".
        val pattern = if (!isPennyRequired) {
            TextFormatUtils.replenishmentPattern
        } else {
            TextFormatUtils.replenishmentRequiredPennyPattern
        }
        return DecimalFormat(pattern, symbols).format(value ?: 0.0)
    }

    override fun replenishmentWithDotFormat(value: Double?): String {
        // Like the other methods, null is replaced by 0.0 before formatting.
        return formatter.format(value ?: 0.0)
    }

    /**
     * Locale.US symbols keep '.' as the decimal separator whatever the device locale, and the
     * pattern has no grouping, so 1234.5 gives "1234.5".
     */
    override fun cartEditTextFormat(value: Double?) =
        DecimalFormat(
            TextFormatUtils.cartEditTextPattern,
            DecimalFormatSymbols.getInstance(Locale.US)
        ).format(value ?: 0.0)

    /**
     * Starts from the default locale's symbols and replaces only the separators passed as
     * non-null.
     */
    private fun getDcimalFormatSymbols(
        decimalSeparator: Char?,
        groupingSeparator: Char?
    ): DecimalFormatSymbols {
        val formatSymbols = DecimalFormatSymbols(Locale.getDefault())
        if (decimalSeparator != null) {
            formatSymbols.decimalSeparator = decimalSeparator
        }
        if (groupingSeparator != null) {
            formatSymbols.groupingSeparator = groupingSeparator
        }
        return formatSymbols
    }
}
