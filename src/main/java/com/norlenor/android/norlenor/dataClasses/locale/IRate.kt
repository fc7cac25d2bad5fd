/*
 * Declares odds display: a betsKfType code, a localized name, and text built from strings or
 * nullable doubles.
 */
package com.norlenor.android.norlenor.dataClasses.locale

import android.content.Context

interface IRate {
    val betsKfType: String
    fun rateName(context: Context): String
    fun viewRate(rate: String): String
    fun viewRate(rate: Double?):String
    fun formattedViewRate(rate: Double?): String
    fun cartFormatted(rate: Double?): String
}
