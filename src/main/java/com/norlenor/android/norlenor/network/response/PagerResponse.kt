/*
 * Holds a nullable page number, which can be reassigned, and a read-only count.
 */
package com.norlenor.android.norlenor.network.response

data class PagerResponse(var page: Int?,
                         val count: Int?)
