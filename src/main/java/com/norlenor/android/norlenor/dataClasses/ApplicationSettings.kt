/*
 * Holds the lookup tables for user settings: the time-zone offsets on offer, the language names
 * and the three odds display formats, plus the rule that picks the basket's rate-change code.
 * Callers work with positions into these lists, and the lookups turn a position back into a value,
 * so reordering a list changes what every position means. getApplicationChangeRateType reads
 * FastBetController and LoginController state and maps it onto ApplicationChangeRate's order. Each
 * IRate object turns a decimal rate into display text for one format.
 */
package com.norlenor.android.norlenor.dataClasses

import android.content.Context
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.Fraction
import com.norlenor.android.norlenor.dataClasses.locale.IRateViewType
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.fastBet.FastBetController
import org.threeten.bp.ZoneOffset
import kotlin.math.roundToInt

/**
 * Default zone: getTimeZoneViewNames(index) falls back to it for -1 or null.
 */
val MOSCOW_TIME_ZONE: ZoneOffset = ZoneOffset.of("+03:00")
val UTC_TIME_ZONE: ZoneOffset = ZoneOffset.of("+00:00")

/**
 * ApplicationLocale reads entries 0 and 1 for its viewName, so this order must follow that enum's
 * localeCode values.
 */
val localeViewNames = arrayListOf(
    "Русский",
    "English"
)

/**
 * List order is the position order, with 36 entries at positions 0 to 35: UTC_TIME_ZONE sits at 11
 * and MOSCOW_TIME_ZONE at 14.
 */
val timeZoneViewNames = arrayListOf(
    ZoneOffset.of("-12:00"),
    ZoneOffset.of("-11:00"),
    ZoneOffset.of("-10:00"),
    ZoneOffset.of("-09:00"),
    ZoneOffset.of("-08:00"),
    ZoneOffset.of("-06:00"),
    ZoneOffset.of("-05:00"),
    ZoneOffset.of("-04:00"),
    ZoneOffset.of("-03:30"),
    ZoneOffset.of("-02:00"),
    ZoneOffset.of("-01:00"),
    UTC_TIME_ZONE,
    ZoneOffset.of("+01:00"),
    ZoneOffset.of("+02:00"),
    MOSCOW_TIME_ZONE,
    ZoneOffset.of("+03:30"),
    ZoneOffset.of("+04:00"),
    ZoneOffset.of("+04:30"),
    ZoneOffset.of("+05:00"),
    ZoneOffset.of("+05:30"),
    ZoneOffset.of("+05:45"),
    ZoneOffset.of("+06:00"),
    ZoneOffset.of("+06:30"),
    ZoneOffset.of("+07:00"),
    ZoneOffset.of("+08:00"),
    ZoneOffset.of("+08:30"),
    ZoneOffset.of("+08:45"),
    ZoneOffset.of("+09:00"),
    ZoneOffset.of("+09:30"),
    ZoneOffset.of("+10:00"),
    ZoneOffset.of("+10:30"),
    ZoneOffset.of("+11:00"),
    ZoneOffset.of("+12:00"),
    ZoneOffset.of("+12:45"),
    ZoneOffset.of("+13:00"),
    ZoneOffset.of("+14:00")
)

/**
 * Both positions are found by lookup. The literal 14 and 11 are used only if the constant is
 * absent, and they equal the actual indices.
 */
val MOSCOW_OFFSET_POSITION = if (timeZoneViewNames.indexOf(MOSCOW_TIME_ZONE) != -1) timeZoneViewNames.indexOf(MOSCOW_TIME_ZONE) else 14
val UTC_OFFSET_POSITION = if (timeZoneViewNames.indexOf(UTC_TIME_ZONE) != -1) timeZoneViewNames.indexOf(UTC_TIME_ZONE) else 11

/**
 * All offsets the settings offer, in the order positions index them.
 */
fun getTimeZoneViewNames(): List<ZoneOffset> = timeZoneViewNames

/**
 * For any index other than -1 or null, the list is read directly, so an index outside 0..35 throws
 * IndexOutOfBoundsException.
 */
fun getTimeZoneViewNames(index: Int?): ZoneOffset {
    return if (index == -1 || index == null) {
        MOSCOW_TIME_ZONE
    } else {
        timeZoneViewNames[index]
    }
}

/**
 * Returns the basket-type code for the active rate-change setting, or null when the position falls
 * outside the enum.
 */
fun getApplicationChangeRateType(): String? {
    val rates = ApplicationChangeRate.values()

    // With fast bet on, its index moves up by one and wraps over the four values: 0 gives NEVER
    // and 3 wraps to ALWAYS. A null index counts as 0.
    val rateIndex: Int = if (FastBetController.isFastBetEnabled) {
        val fastBetRateIndex = FastBetController.getFastBetRateChange() ?: 0
        (fastBetRateIndex + 1) % ApplicationChangeRate.values().size
    } else {
        // Otherwise the login setting's position indexes the enum directly, and null means ALWAYS.
        LoginController.rateChangePosition ?: 0
    }

    // getOrNull returns null for an out-of-range position instead of throwing.
    return rates.getOrNull(rateIndex)?.basketType
}

/**
 * A format's position here is its odds-format setting: 0 decimal, 1 fractional, 2 American.
 */
val rateViewNames: ArrayList<IRate> = arrayListOf(
    object : IRate {
        override val betsKfType: String = "koeff"
        override fun rateName(context: Context): String {
            return context.getString(R.string.rate_name_normal)

        }

        override fun viewRate(rate: String): String {
            // Text that does not parse as a number is returned unchanged.
            return rate.toDoubleOrNull()?.let { viewRate(it) } ?: rate
        }

        override fun viewRate(rate: Double?): String {
            // A null rate is formatted as 0.0, not left blank.
            return TextFormatUtils.rateBetFormat(rate ?: 0.0)
        }

        override fun formattedViewRate(rate: Double?): String {
            return TextFormatUtils.rateFormat(rate ?: 0.0)
        }

        override fun cartFormatted(rate: Double?): String {
            return TextFormatUtils.cartCoefFormat(rate)
        }

    },
    object : IRate {
        override val betsKfType: String = "english"
        override fun rateName(context: Context): String {
            return context.getString(R.string.rate_name_fraction)
        }

        override fun viewRate(rate: String): String {
            // Whitespace is stripped before parsing. Text that still fails to parse becomes null
            // and shows as empty.
            return viewRate("\\s".toRegex().replace(rate, "").toDoubleOrNull())
        }

        override fun viewRate(rate: Double?): String {
            return if (rate != null) {
                // The fraction is built from the net return per unit stake, so a decimal 2.5 is
                // passed as 1.5.
                val fraction = Fraction(rate - 1)
                fraction.toMyString()
            } else {
                ""
            }
        }

        override fun formattedViewRate(rate: Double?): String {
            return if (rate != null) {
                val fraction = Fraction(rate - 1)
                fraction.toMyFormattedString()
            } else {
                ""
            }
        }

        override fun cartFormatted(rate: Double?): String {
            // The cart shows the same formatted fraction as formattedViewRate.
            return formattedViewRate(rate)
        }

    },
    object : IRate {
        override val betsKfType: String = "american"
        override fun rateName(context: Context): String {
            return context.getString(R.string.rate_name_american)
        }

        override fun viewRate(rate: String): String {
            return viewRate("\\s".toRegex().replace(rate, "").toDoubleOrNull())
        }

        // Converts decimal odds to American (moneyline) odds
        override fun viewRate(rate: Double?): String {
            val localRate = rate ?: return "0"
            // Below 2.0 the result is negative: 1.5 gives 100 / (1 - 1.5) = -200; 3.0 gives +200.
            // A null rate is shown as 0; exactly 1.0 divides by zero.
            val americanRate = if (localRate < 2.0) {
                (100 / (1 - localRate)).roundToInt()
            } else {
                (100 * (localRate - 1)).roundToInt()
            }

            // Only positive values get a plus sign. Negatives keep their own minus, and 0 is shown
            // with no sign.
            return if (americanRate > 0) {
                "+$americanRate"
            } else {
                americanRate.toString()
            }
        }

        override fun formattedViewRate(rate: Double?): String {
            // American odds use one text for every display, so both formatted variants delegate to
            // viewRate.
            return viewRate(rate)
        }

        override fun cartFormatted(rate: Double?): String {
            return viewRate(rate)
        }

    }
)

/**
 * The names of the languages in ApplicationLocale's order (ru, en, kk, uz, ky), each in itself.
 */
fun getLocaleViewNames(): List<String> = localeViewNames + listOf("Қазақша", "Oʻzbekcha", "Кыргызча")

/**
 * The odds formats in the order of the stored setting: 0 decimal, 1 fractional, 2 American.
 */
fun getRateViewNames(): List<IRateViewType> = listOf(
    IRateViewType.DecimalViewType(),
    IRateViewType.EnglishViewType(),
    IRateViewType.AmericanViewType()
)
