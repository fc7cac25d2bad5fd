/*
 * Holds a host address string and its priority; both may be null.
 */
package com.norlenor.android.norlenor.network

data class HostObject(
    val ip: String?,
    val priority: Int?
)
