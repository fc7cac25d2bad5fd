/*
 * Gives three interchangeable ways to print an odds value: Decimal delegates to the platform
 * formatter, American converts it to a signed whole number, and English prints the value minus one
 * as a fraction.
 */
package com.pelrora.settings.api.domain.model

import com.pelrora.settings.api.domain.formatPlatformSpecific
import kotlin.math.roundToInt

public sealed interface KfDisplayType {
    @Suppress("MagicNumber")
    public data object Decimal : KfDisplayType {
        override fun format(value: Double): String = formatPlatformSpecific(value)
    }

    public data object American : KfDisplayType {
        override fun format(value: Double): String {
            val number = value.americanFormat()
            return if (number > 0) {
                "+$number"
            } else {
                number.toString()
            }
        }

        private fun Double.americanFormat(): Int {
            // Below 2 the result is negative, so 1.5 gives 100 / -0.5 = -200; otherwise 2.5 gives
            // 150, printed as +150.
            val execute = if (this < 2) {
                100 / (1 - this)
            } else {
                100 * (this - 1)
            }
            return execute.roundToInt()
        }
    }

    public data object English : KfDisplayType {
        override fun format(value: Double): String {
            // Removing one first means 2.5 is printed as 3 / 2.
            return Fraction(value - 1).toMyString()
        }
    }

    public fun format(value: Double): String
}
