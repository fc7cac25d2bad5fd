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
