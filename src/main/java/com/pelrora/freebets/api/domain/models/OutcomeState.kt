/*
 * Marks an outcome as available or locked, using singleton objects.
 */
package com.pelrora.freebets.api.domain.models

sealed interface OutcomeState {
    object Available : OutcomeState
    object Locked : OutcomeState
}
