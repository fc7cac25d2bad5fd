/*
 * Wraps a single button text string as its own data type.
 */
package com.norlenor.android.norlenor.dataClasses.bonuses

data class BonusesButtonArchive(val btnText: String)
