package com.norlenor.android.norlenor.ui.registration.dataProcessing.mvp

/**
 * Only uid is required; every other field defaults to null.
 */
data class DataProcessing(
    val uid: String?,
    val currency: Currency? = null,
    val code: String? = null,
    val countries: MutableList<Country>? = null,
    val regions: MutableList<Region>? = null
)

/**
 * The account currency, country and region a new user picks, as the server's option value (id)
 * and its shown text (name).
 */
data class Currency(val id: Int, val name: String)

data class Country(val id: Int, val name: String)

data class Region(val id: Int, val name: String)
