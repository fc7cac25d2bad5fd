/*
 * Holds a server error code that RegistrationErrorMapper matches, together with 5642, to
 * UserAlreadyRegisteredThrowable.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors

const val USER_ALREADY_REGISTERED = 5641
