/*
 * Holds one network exchange's request and response details, all as nullable strings.
 */
package com.norlenor.android.norlenor.dataClasses.appLog

data class NetworkLog(
    var method: String? = null,
    var requestBody: String? = null,
    var headers: String? = null,
    var reply: String? = null,
    var requestTime: String? = null,
    var responseCode: String? = null,
    var responseMessage: String? = null,
    var responseRequestUrl: String? = null,
    var responseBodySource: String? = null
) {
    /**
     * Returns fixed text, so printing an instance never shows its field values.
     */
    override fun toString(): String {
        return "non_debug_version"
    }
}
