/*
 * Direction of a coefficient change, recorded per outcome in the list state.
 */
package com.pelrora.line.impl.presentation.store.states

enum class CoefficientStateChange {
    Up,
    Down;
}
