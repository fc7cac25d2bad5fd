/*
 * Throwable carrying an optional temporary token, data and timeout strings, each null by default.
 */
package com.norlenor.android.norlenor.network

class AuthConformationError(
        val tempAuthToken: String? = null,
        val dataValue: String? = null,
        val timeoutValue: String? = null) : Throwable()
