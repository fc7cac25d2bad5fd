/*
 * Scales the value by DEFAULT_DENOMINATOR, rounds it, and reduces it by Euclid's gcd.
 */
package com.norlenor.android.norlenor.base.utils

import kotlin.math.roundToInt

/**
 * A decimal as a reduced fraction of at most four decimal places: 1.5 gives 3 / 2.
 */
class Fraction(digit: Double) {

    private val numerator: Int
    private val denominator: Int

    init {
        // 0.3333 gives 3333 / 10000 since their gcd is 1; 2.5 gives 25000 with gcd 5000, hence 5 /
        // 2; digits past the fourth decimal are rounded away.
        val roundDigit = (digit * DEFAULT_DENOMINATOR).roundToInt()
        val gcd = gcd(roundDigit, DEFAULT_DENOMINATOR)
        numerator = roundDigit / gcd
        denominator = DEFAULT_DENOMINATOR / gcd
    }

    /**
     * A value that rounds to 0 prints "0" with no denominator.
     */
    fun toMyString(): String = if (numerator == 0) "0" else "$numerator / $denominator"

    /**
     * The compact form for narrow cells: "3/2".
     */
    fun toMyFormattedString(): String = if (numerator == 0) "0" else "$numerator/$denominator"

    private fun gcd(a: Int, b: Int): Int = if (b == 0) a else gcd(b, a % b)

    companion object {
        const val DEFAULT_DENOMINATOR = 10000
    }
}
