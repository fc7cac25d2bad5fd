/*
 * Holds two nullable rates read from keys matching their uppercase property names.
 */
package com.norlenor.android.norlenor.network.response

data class ComissionSystemResponse(
    val RATE_F: Double?,
    val RATE_P: Double?
)
