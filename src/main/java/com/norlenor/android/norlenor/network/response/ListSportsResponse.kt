/*
 * Holds an optional list of sports that defaults to null, typed as an ErrorDataResponse subtype.
 */
package com.norlenor.android.norlenor.network.response

class ListSportsResponse(
    val sports: List<SportResponse>? = null
) : ErrorDataResponse()
