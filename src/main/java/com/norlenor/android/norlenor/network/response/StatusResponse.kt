/*
 * Status reply holding a nullable numeric status, its text and a success flag.
 */
package com.norlenor.android.norlenor.network.response

data class StatusResponse(val status: Int?, val status_text: String?, val success: Int?) : ErrorDataResponse()
