/*
 * Extension that looks up the betting office list strings: it builds the string dependencies from
 * the context's core component and returns the strings object those dependencies expose.
 */
@file:JvmName("BettingOfficeListStringsKt")

package bc.modules.features.presentation.bettingofficelist

import android.content.Context
import com.tortavan.modules.celebrity.factory.getCoreComponent
import com.tortavan.modules.celebrity.strings.GetStringDependencies

fun Context.getBettingOfficeListStrings(): BettingOfficeListStrings {
    val dependencies =
        GetStringDependencies<BettingOfficeListStringsStringsDependencies>(getCoreComponent()).getDependencies()
    return dependencies.bettingOfficeListStrings
}
