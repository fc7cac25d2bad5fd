/*
 * A plain class, not a data class, carrying three nullable strings, so instances compare by
 * identity.
 */
package com.norlenor.android.norlenor.network.response

class BetsEvent (
    val kf: String?,
    val ps: String?,
    val md: String?
)
