/*
 * Strings dependency contract exposing the betting office list strings, which
 * getBettingOfficeListStrings resolves.
 */
package bc.modules.features.presentation.bettingofficelist

import com.tortavan.modules.celebrity.strings.StringsDependencies

interface BettingOfficeListStringsStringsDependencies : StringsDependencies {
    val bettingOfficeListStrings: BettingOfficeListStrings
}
