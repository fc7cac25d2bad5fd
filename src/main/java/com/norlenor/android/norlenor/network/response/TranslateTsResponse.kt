package com.norlenor.android.norlenor.network.response

/**
 * glTs is null when the key is absent, so it must be checked before comparing.
 */
class TranslateTsResponse (val glTs: Long?)
