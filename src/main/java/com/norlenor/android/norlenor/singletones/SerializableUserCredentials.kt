/*
 * Carries login fields; only password is required, the rest default to null.
 */
package com.norlenor.android.norlenor.singletones

import java.io.Serializable

data class SerializableUserCredentials(
    var user: String? = null,
    var account_number: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var password: String
): Serializable
