package com.tortavan.modules.celebrity.ui.textutils

interface TextFormatUtils {

    fun replenishmentFormatTwoSymbolAfterDot(value: Double?): String

    /**
     * Formats an amount
     *
     * @param decimalSeparator decimal separator, locale default when null
     * @param groupingSeparator grouping separator, locale default when null
     */
    fun replenishmentFormat(
        value: Double?,
        isPennyRequired: Boolean = false,
        decimalSeparator: Char? = null,
        groupingSeparator: Char? = null
    ): String

    fun replenishmentWithDotFormat(value: Double?): String

    fun cartEditTextFormat(value: Double?): String

    companion object {
        /**
         * Grouped with at most two fraction digits, so 1234.5 formats as 1,234.5 with locale
         * symbols.
         */
        const val replenishmentTwoSymbolPattern = "#,##0.##"
        const val replenishmentPattern = "#,##0.##########"
        /**
         * Two fraction digits are always shown and up to ten in all, so 1234.5 formats as
         * 1,234.50.
         */
        const val replenishmentRequiredPennyPattern = "#,##0.00########"
        const val replenishmentWithDotPattern = "#.##0.##########"
        /**
         * No grouping, so 1234.5 formats as 1234.5.
         */
        const val cartEditTextPattern = "0.##########"
    }
}
