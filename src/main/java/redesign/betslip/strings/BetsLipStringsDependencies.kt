/*
 * Extends the shared strings dependencies with the betslip string ids.
 */
package redesign.betslip.strings

import com.tortavan.modules.celebrity.strings.StringsDependencies

/**
 * Strings dependencies that also expose the betslip strings.
 */
interface BetsLipStringsDependencies : StringsDependencies {
    val betsLipStrings: BetslipStrings
}
