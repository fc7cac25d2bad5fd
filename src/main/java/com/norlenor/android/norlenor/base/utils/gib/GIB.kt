package com.norlenor.android.norlenor.base.utils.gib

object GIB {
    /**
     * The fraud-protection collector on the API host the app works with.
     */
    fun getGibTargetUrl(host: String): String = "https://$host/api/fl"
}
