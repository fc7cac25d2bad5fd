/*
 * Holds update metadata whose fields default to version "0", empty text and no URLs, so only the
 * file hash can be null.
 */
package com.norlenor.android.norlenor.network.response

data class UpdateInfo(
    val actual: String = "0",
    val minimal: String = "0",
    val urls: List<String> = listOf(),
    val description: String = "",
    val ftp_filename: String = "",
    val ftp_file_hash: String? = null
) {
    /**
     * Returns actual unchanged.
     */
    val actualVersion: String
        get() = actual
    /**
     * Returns minimal unchanged.
     */
    val minimalversion: String
        get() = minimal
}
