/*
 * Top-level listing that keys each sport by Long, plus an ntime string.
 */
package com.norlenor.android.norlenor.network.response

class TestSportsResponse(
    val sports: Map<Long, TestSportResponse>? = null,
    val ntime: String? = null
)
