/*
 * Carries an error status and message as an ErrorDataResponse subtype.
 */
package com.norlenor.android.norlenor.network.response

data class InteractiveBetError(
    val status: Int?,
    val message:String?
):ErrorDataResponse()
