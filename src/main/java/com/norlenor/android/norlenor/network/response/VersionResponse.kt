/*
 * Wraps one nullable version string, with no SerializedName mapping.
 */
package com.norlenor.android.norlenor.network.response

class VersionResponse(
        val version: String?
)
