/*
 * Holds a list of domain strings, compared by value as a data class.
 */
package com.norlenor.android.norlenor.network.interceptors

data class AppDomains(
    val domains: List<String>
)
