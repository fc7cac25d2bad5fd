/*
 * Maps each Long key to a list of MsSportResponse entries.
 */
package com.norlenor.android.norlenor.network.response

class MsResponse(
    val sports:HashMap<Long, List<MsSportResponse>>
)
