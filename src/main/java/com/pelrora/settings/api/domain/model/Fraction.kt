/*
 * Approximates a double as a fraction reduced by its greatest common divisor on a base of ten
 * thousand, and prints it as numerator over denominator.
 */
package com.pelrora.settings.api.domain.model

import kotlin.math.roundToInt

internal class Fraction(digit: Double) {

    private var numerator: Int = 0

    private var denominator: Int = 0

    init {
        // Keeps four decimal places: 1.5 becomes 15000, the gcd with 10000 is 5000, giving 3 / 2.
        val roundDigit: Int = (digit * DEFAULT_DENOMINATOR).roundToInt()
        val nod: Int = roundDigit.findNod(DEFAULT_DENOMINATOR)

        this.numerator = roundDigit / nod
        this.denominator = DEFAULT_DENOMINATOR / nod
    }

    fun toMyString(): String {
        // Zero arrives here with denominator 1, because the gcd of 0 and 10000 is 10000.
        if (numerator == 0) return "0"
        return "$numerator / $denominator"
    }

    // Greatest common divisor (Euclid)
    @Suppress("NestedBlockDepth")
    private fun Int.findNod(initialB: Int): Int {
        var a = this
        var b = initialB
        while (b != 0) {
            val rest = a % b
            a = b
            b = rest
        }
        return a
    }

    companion object {
        const val DEFAULT_DENOMINATOR: Int = 10000
    }
}
