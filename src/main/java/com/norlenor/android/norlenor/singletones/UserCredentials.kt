/*
 * Holds a user's login details, and only the password is required.
 */
package com.norlenor.android.norlenor.singletones

data class UserCredentials(
    var user: String? = null,
    var account_number: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var password: String
) {
}
