/*
 * Turns the profit part of decimal odds into a reduced fraction: 2.5 - 1 = 1.5 shows as 3 / 2, and
 * 1.25 - 1 = 0.25 shows as 1/4 in the formatted form without spaces.
 */
package com.norlenor.android.norlenor.base.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class FractionTest {

    @Test
    fun decimalOddsProfitShowsAsAReducedFraction() {
        assertEquals("3 / 2", Fraction(2.5 - 1).toMyString())
        assertEquals("1/4", Fraction(1.25 - 1).toMyFormattedString())
        assertEquals("0", Fraction(0.0).toMyString())
    }
}
