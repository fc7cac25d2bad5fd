/*
 * Pairs a URL with ext_id_req, typed as an ErrorDataResponse subtype.
 */
package com.norlenor.android.norlenor.network.response

data class InteractiveBetInTsupis(
        val url:String?,
        val ext_id_req: String?
) : ErrorDataResponse()
