/*
 * Bootstrap action type for the auth store; it declares no subtypes.
 */
package com.pelrora.auth.authStore

sealed interface AuthAction
