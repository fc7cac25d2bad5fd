/*
 * Holds a country name, a mutable selected flag and two tag values, all defaulted.
 */
package com.norlenor.android.norlenor.dataClasses.payments

data class FilterCountryData(
    val countryName: String = "",
    var isSelected: Boolean = false,
    val tagValue: Long = 0L,
    val countryTag: String = "",
)
