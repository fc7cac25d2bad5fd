package com.norlenor.android.norlenor.network.response

/**
 * glTs is null when the key is absent, so it must be checked before comparing; the server's
 * message comes with the error fields.
 */
class TranslateTsResponse (val glTs: Long?) : ErrorDataResponse()
