/*
 * State holding an authorization check that is evaluated each time it is invoked.
 */
package com.pelrora.auth.authStore

data class AuthState (
    val isAuthorized: () -> Boolean
)
