/*
 * Turns a rate, given as a nullable Double or a String, into display text.
 */
package com.tortavan.modules.celebrity.uiresources

interface RateUtils {

    fun getViewRate(rate: Double?): String

    fun getViewRate(rate: String): String
}
