/*
 * Implements three odds formats behind the sealed IRateViewType, each turning a decimal odds value
 * into text. The decimal form hands values to TextFormatUtils, the American form converts them to
 * signed whole numbers, and the fractional form prints the rate minus one as a Fraction. String
 * input is first parsed to a Double.
 */
package com.norlenor.android.norlenor.dataClasses.locale

import android.content.Context
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.Fraction
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import kotlin.math.roundToInt

sealed interface IRateViewType : IRate {
    class DecimalViewType : IRateViewType {
        override val betsKfType: String = "koeff"
        override fun rateName(context: Context): String = context.getTranslatableText(R.string.rate_name_normal)
        override fun viewRate(rate: String): String {
            // A string that does not parse is returned unchanged.
            return rate.toDoubleOrNull()?.let { viewRate(it) } ?: rate
        }
        /**
         * Null is formatted as 0.0 here and in formattedViewRate, while cartFormatted hands null
         * on as it is.
         */
        override fun viewRate(rate: Double?): String = TextFormatUtils.rateBetFormat(rate ?: 0.0)
        override fun formattedViewRate(rate: Double?): String = TextFormatUtils.rateFormat(rate ?: 0.0)
        override fun cartFormatted(rate: Double?): String = TextFormatUtils.cartCoefFormat(rate)
    }

    class AmericanViewType : IRateViewType {
        override val betsKfType: String = "american"
        override fun rateName(context: Context): String = context.getTranslatableText(R.string.rate_name_american)
        /**
         * Whitespace is stripped before parsing, so a spaced number still converts, and
         * unparseable text takes the null path.
         */
        override fun viewRate(rate: String): String = viewRate(Regex("\\s").replace(rate, "").toDoubleOrNull())
        override fun viewRate(rate: Double?): String {
            val rate: Double = rate ?: return "0"
            // Rates below 2 give negatives, e.g. 1.5 gives 100 / -0.5 = -200; from 2 up they are
            // positive, e.g. 2.5 gives 100 * 1.5 = 150, shown as +150.
            val amRate = if (rate < 2)
                100 / (1 - rate)
            else
                100 * (rate - 1)
            val viewRate = amRate.roundToInt()
            // Only values above zero get a plus sign.
            return if (viewRate > 0)
                "+$viewRate"
            else
                viewRate.toString()
         }
        override fun formattedViewRate(rate: Double?): String = viewRate(rate)
        override fun cartFormatted(rate: Double?): String = viewRate(rate)
    }

    class EnglishViewType : IRateViewType {
        override val betsKfType: String = "english"
        override fun rateName(context: Context): String = context.getTranslatableText(R.string.rate_name_fraction)
        override fun viewRate(rate: String): String = viewRate(Regex("\\s").replace(rate, "").toDoubleOrNull())
        /**
         * Fraction receives the profit part, so 2.5 becomes Fraction(1.5); null gives an empty
         * string.
         */
        override fun viewRate(rate: Double?): String = if (rate != null) Fraction(rate - 1).toMyString() else ""
        override fun formattedViewRate(rate: Double?): String = if (rate != null) Fraction(rate - 1).toMyFormattedString() else ""
        override fun cartFormatted(rate: Double?): String = formattedViewRate(rate)
    }
}
