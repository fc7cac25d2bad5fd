/*
 * Pins KfDisplayType output: decimal odds keep two decimals for 1.5, one for 12.3, and group
 * thousands with a space; American odds come out negative below 2.0 and with a plus sign above.
 */
package com.pelrora.settings.api.domain.model

import org.junit.Assert.assertEquals
import org.junit.Test

class KfDisplayTypeTest {

    @Test
    fun decimalOddsKeepTwoDecimalsUnderTenAndGroupThousands() {
        assertEquals("1.50", KfDisplayType.Decimal.format(1.5))
        assertEquals("12.3", KfDisplayType.Decimal.format(12.3))
        assertEquals("1 220.12", KfDisplayType.Decimal.format(1220.12))
    }

    @Test
    fun americanOddsAreNegativeUnderTwoAndSignedAbove() {
        // 1.5 gives -100 / (1.5 - 1) = -200, and 2.5 gives (2.5 - 1) × 100 = +150.
        assertEquals("-200", KfDisplayType.American.format(1.5))
        assertEquals("+150", KfDisplayType.American.format(2.5))
    }
}
