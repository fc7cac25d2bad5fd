/*
 * Holds two compile-time string constants: a GIB customer id and target URL.
 */
package com.norlenor.android.norlenor.singletones

object GIB {

    const val GIB_CUSTOMER_ID: String = "YOUR_GIB_CUSTOMER_ID"
    const val GIB_TARGET_URL: String = "https://lf.sportsbook.example/api/fl"

}
