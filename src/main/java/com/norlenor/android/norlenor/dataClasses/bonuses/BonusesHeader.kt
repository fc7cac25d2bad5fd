/*
 * Wraps a single header name string as its own data type.
 */
package com.norlenor.android.norlenor.dataClasses.bonuses

data class BonusesHeader(val bonusesHeaderName: String)
