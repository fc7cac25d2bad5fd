/*
 * Wraps a nullable list of identification methods inside an ErrorDataResponse.
 */
package com.norlenor.android.norlenor.dataClasses.registration

import com.norlenor.android.norlenor.network.response.ErrorDataResponse

data class IdentificationTypesList(
    val methods: List<IdentificationMethod>?
) : ErrorDataResponse()
