/*
 * Contract for rate display that formats Double or String rates as strings and gives a
 * Context-based name.
 */
package com.norlenor.android.norlenor.dataClasses

import android.content.Context

interface IRate {

    val betsKfType: String

    fun viewRate(rate: Double?) : String

    fun viewRate(rate: String) : String

    fun rateName(context: Context) : String

    fun formattedViewRate(rate: Double?) : String

    fun cartFormatted(rate: Double?) : String

}
