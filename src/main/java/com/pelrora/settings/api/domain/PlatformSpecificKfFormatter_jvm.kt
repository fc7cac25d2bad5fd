/*
 * Turns a decimal odds value into text with java.text.DecimalFormat. The size of the amount picks
 * one of three patterns, and every pattern uses a point for decimals and a space between thousand
 * groups.
 */
package com.pelrora.settings.api.domain

import com.pelrora.settings.api.domain.model.KfDisplayType
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

public fun KfDisplayType.formatPlatformSpecific(amount: Double): String {
    val format = DecimalFormatSymbols(Locale.UK)
        .apply {
            decimalSeparator = '.'
            groupingSeparator = ' '
        }
    // Below 10 at least two decimals are kept, from 10 up to but not including 100 at least one,
    // and from 100 none, so 6.5 gives 6.50, 12 gives 12.0 and 1220 gives 1 220.
    val decimalFormat =
        if (amount < TWO_SYM_MIN_VALUE) {
            // 6.01 1.1 4.02 7.5
            DecimalFormat(STANDARD_PATTERN_WITH_TWO_SYM_AFTER_DOT)
        } else if (amount >= TWO_SYM_MIN_VALUE && amount < TWO_SYM_MAX_VALUE) {
            // 12.3 20.4 11.1
            DecimalFormat(STANDARD_PATTERN_WITH_ONE_SYM_AFTER_DOT)
        } else {
            // 120.23 1220.12
            DecimalFormat(REPLENISHMENT_PATTERN)
        }
            .apply {
                decimalFormatSymbols = format
            }

    return decimalFormat.format(amount)
}

private const val STANDARD_PATTERN_WITH_TWO_SYM_AFTER_DOT = "#,##0.00#######"
private const val STANDARD_PATTERN_WITH_ONE_SYM_AFTER_DOT = "#,##0.0#######"
private const val REPLENISHMENT_PATTERN = "#,##0.##########"

private const val TWO_SYM_MIN_VALUE = 10
private const val TWO_SYM_MAX_VALUE = 100
