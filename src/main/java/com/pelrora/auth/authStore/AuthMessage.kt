/*
 * Message type for the reducer; it declares no subtypes.
 */
package com.pelrora.auth.authStore

sealed interface AuthMessage {

}
