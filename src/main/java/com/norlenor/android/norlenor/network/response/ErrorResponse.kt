/*
 * Holds an error response body's optional amount field.
 */
package com.norlenor.android.norlenor.network.response

data class ErrorResponse(
        val amount: String?
)
