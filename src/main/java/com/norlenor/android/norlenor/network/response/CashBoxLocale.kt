/*
 * One point's address, hours, coordinates and map settings; city and isExpanded stay mutable.
 */
package com.norlenor.android.norlenor.network.response

data class CashBoxLocale(
    var city: String?,
    val addr: String,
    val work_time: String,
    val lat: Double,
    val lng: Double,
    val map_type: String,
    val zoom: String,
    var isExpanded: Boolean = false
)
