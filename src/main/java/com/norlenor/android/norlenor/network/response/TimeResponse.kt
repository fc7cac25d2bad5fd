/*
 * Time reply with ts and dc strings that is also an ErrorDataResponse.
 */
package com.norlenor.android.norlenor.network.response

data class TimeResponse(val ts: String?, val dc: String?): ErrorDataResponse()
